/*
 * Binds each Insights item to a row: the remote title, auto-sized to a width budget, and a cover
 * image loaded with Glide from getImg.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights

import android.content.Context
import android.widget.ImageView
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.telemetry.AppHelper
import app.ui.util.TextFitUtils
import app.util.DeviceCheck
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import android.widget.TextView

class InsightsAdapter(activity: InsightListActivity, list: List<Insights>) :
    BaseQuickAdapter<Insights, BaseViewHolder>(R.layout.item_insights, list) {
    private val context: Context = activity

    override fun convert(helper: BaseViewHolder, item: Insights) {
        val title = item.getRemoteTitle(context)
        val tvTitle = helper.getView<TextView>(R.id.ac_tv_title)
        tvTitle.text = title
        val maxTextSize = AppHelper.spToPx(20)
        // A title that fits on a single line is capped at 1 line; otherwise it may wrap to 4.
        val maxLines = if (TextFitUtils.fitsOnSingleLine(title)) 1 else 4
        // Screen width minus 196 dp rounded up. At density 3 on a 1080 px screen, that is 1080 −
        // 588 = 492 px.
        val maxWidth =
            DeviceCheck.getScreenWidth() - AppHelper.ceilToInt(AppHelper.dpToPx(196))
        TextFitUtils.autoSizeText(
            tvTitle,
            textSize = maxTextSize,
            maxWidth = maxWidth,
            maxLines = maxLines
        )
        val icon = helper.getView<ImageView>(R.id.ac_iv_cover)
        Glide.with(mContext)
            .load(item.getImg())
            .into(icon)
    }
}
