/*
 * Binds InsightRange items as category cards. high is read as a string resource for the title,
 * count is loaded by Glide into the cover image, and low is the category number that picks both
 * the title color and the card background. The category colors follow the same 1 to 5 mapping that
 * InsightListActivity uses for its header, so a card and the list it opens share a color.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.util.DeviceCheck
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class InsightsCategoryAdapter(activity: Activity, list: ArrayList<InsightRange>) :
    BaseQuickAdapter<InsightRange, BaseViewHolder>(R.layout.item_insight_category, list) {
    private val context: Context = activity

    override fun convert(helper: BaseViewHolder, item: InsightRange) = with(context) {
        val title = getString(item.high)
        val tvTitle = helper.getView<TextView>(R.id.ac_tv_title)
        // Titles without a space get one line, and any title with a space may take two. "Blood
        // pressure" splits into 2 parts, so it gets two lines.
        if (title.split(" ").size <= 1) {
            tvTitle.maxLines = 1
        } else {
            tvTitle.maxLines = 2
        }
        tvTitle.text = title
        // Category 4 uses a black title and every other category uses white, matching the black
        // header text InsightListActivity uses for category 4.
        if (item.low == 4) {
            helper.setTextColor(R.id.ac_tv_title, DeviceCheck.getColor(R.color.black, this@with))
        } else {
            helper.setTextColor(R.id.ac_tv_title, DeviceCheck.getColor(R.color.white, this@with))
        }
        val icon = helper.getView<ImageView>(R.id.ac_iv_cover)
        Glide.with(this@InsightsCategoryAdapter.mContext)
            .load(item.count)
            .into(icon)
        val parentLayout = helper.getView<CardView>(R.id.parent_layout)
        parentLayout.setCardBackgroundColor(
            DeviceCheck.getColor(
                when (item.low) {
                    1 -> R.color.insight_category_color_hr
                    2 -> R.color.insight_category_color_bs
                    3 -> R.color.insight_category_color_bmi
                    4 -> R.color.insight_category_color_cho
                    5 -> R.color.insight_category_color_hd
                    else -> R.color.insight_category_color_bp
                }, this@InsightsCategoryAdapter.mContext
            )
        )
    }
}
