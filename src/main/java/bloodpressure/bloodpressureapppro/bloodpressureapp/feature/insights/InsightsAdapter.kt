package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights

import android.content.Context
import android.widget.ImageView
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.telemetry.AppHelper
import textfit.autoSizeText
import textfit.fitsOnSingleLine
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
        val maxLines = if (title.fitsOnSingleLine()) 1 else 4
        val maxWidth =
            DeviceCheck.getScreenWidth() - AppHelper.ceilToInt(AppHelper.dpToPx(196))
        tvTitle.autoSizeText(
            maxTextSize = maxTextSize,
            maxWidth = maxWidth,
            maxLines = maxLines,
            isInLines = false
        )
        val icon = helper.getView<ImageView>(R.id.ac_iv_cover)
        Glide.with(mContext)
            .load(item.img)
            .into(icon)
    }
}
