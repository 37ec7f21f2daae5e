/*
 * Renders an insight article as a list of Pair items whose Int tag selects which section of the
 * shared item_knowledge_detail layout is shown and filled with the paired text. Text views follow
 * the layout direction unless the content is translated, in which case they are always
 * left-to-right. getItemViewType gives every row its own view type, so a holder whose sections
 * were revealed for one tag is not rebound to a row with another tag.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights

import android.os.Build
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import helpers.LayoutDirUtils
import locale.AppLocale
import app.telemetry.AppHelper

/**
 * translated is mutable and is read at bind time both for text alignment and for the tag-6
 * translate tip text.
 */
class InsightsDetailAdapter(
    data: List<Any>,
    var translated: Boolean
) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_knowledge_detail, data){

    init {
        setHasStableIds(true)
    }

    /**
     * Right-to-left alignment needs both an RTL layout and untranslated text; for example, an RTL
     * interface showing translated text is still aligned left.
     */
    fun TextView.applyTextAlignment() {
        if (LayoutDirUtils.isRtl(mContext) && !translated) {
            gravity = Gravity.RIGHT
            textDirection = View.TEXT_DIRECTION_RTL
        } else {
            gravity = Gravity.LEFT
            textDirection = View.TEXT_DIRECTION_LTR
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Unchecked cast: an item that is not a Pair, or one whose first value is not an Int,
        // throws ClassCastException during binding.
        item as Pair<Any, CharSequence>
        when (item.first as Int) {
            5 -> {
                // The extra v_content view is revealed only for the row at layout position 1.
                if (helper.layoutPosition == 1) helper.setGone(R.id.v_content, true)
                helper.setGone(R.id.tv_content, true)
                val second = item.second as String
                // The flag-taking fromHtml overload exists only from API 24, so older devices use
                // the single-argument form.
                helper.setText(R.id.tv_content, if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(second, 0) else Html.fromHtml(second))
                helper.getView<TextView>(R.id.tv_content).applyTextAlignment()
            }
            2 -> {
                helper.setGone(R.id.cl_content_1, true)
                // Rows at layout positions 1 and 2 hide these three views.
                if (helper.layoutPosition == 1 || helper.layoutPosition == 2) {
                    helper.setGone(R.id.rcv_last_bottom, false)
                    helper.setGone(R.id.s_content_1, false)
                    helper.setGone(R.id.rcv_content_1, false)
                }
                // The bold marker sits on the leading side: in RTL layouts the right marker is
                // shown, otherwise the left one.
                if (LayoutDirUtils.isRtl(mContext)) {
                    helper.setGone(R.id.v_bold_content_1_left, false)
                    helper.setGone(R.id.v_bold_content_1_right, true)
                } else {
                    helper.setGone(R.id.v_bold_content_1_left, true)
                    helper.setGone(R.id.v_bold_content_1_right, false)
                }
                helper.setText(R.id.tv_bold_content_1, item.second)
                helper.getView<TextView>(R.id.tv_bold_content_1).applyTextAlignment()
            }
            3 -> {
                helper.setGone(R.id.tv_bold_content_2, true)
                helper.setText(R.id.tv_bold_content_2, item.second)
                helper.getView<TextView>(R.id.tv_bold_content_2).applyTextAlignment()
            }
            4 -> {
                helper.setGone(R.id.tv_bold_content_3, true)
                helper.setText(R.id.tv_bold_content_3, item.second)
                helper.getView<TextView>(R.id.tv_bold_content_3).applyTextAlignment()
            }
            7 -> {
                helper.setGone(R.id.cl_newline_content, true)
                val isLast = helper.layoutPosition == 1 || helper.layoutPosition == 2
                // rcv_last_content_bottom is shown for every row except layout positions 1 and 2,
                // despite the name isLast.
                helper.setGone(R.id.rcv_last_content_bottom, !isLast)
                val second = item.second as String
                helper.setText(R.id.tv_newline_content, if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(second, 0) else Html.fromHtml(second))
                helper.getView<TextView>(R.id.tv_newline_content).applyTextAlignment()
            }
            6 -> {
                // The text decides between a translate tip, a nested TypeAdapter list and a
                // newline divider; any other text leaves the row unchanged.
                when (item.second as String) {
                    AppHelper.decode("", "") -> {
                        if (translated) {
                            // When translated, the tip is formatted with the display language of
                            // AppLocale.locale; otherwise a fixed string is used.
                            helper.setText(R.id.tv_translate_content, mContext.getString(2131952491, AppLocale.locale.displayLanguage))
                        } else {
                            helper.setText(R.id.tv_translate_content, mContext.getString(2131952626))
                        }
                        helper.setGone(R.id.cv_knowledge_tip_translate, true)
                        // Taps on the tip card go to the adapter's child-click listener rather
                        // than the item-click listener.
                        helper.addOnClickListener(R.id.cv_knowledge_tip_translate)
                    }
                    AppHelper.decode("", "") -> {
                        val cl = helper.getView<ConstraintLayout>(R.id.cl_rv)
                        val rv = helper.getView<RecyclerView>(R.id.rv)
                        // A new TypeAdapter is created on every bind of this row, using the
                        // current translated value.
                        rv.adapter = TypeAdapter(mContext, translated)
                        cl.visibility = View.VISIBLE
                    }
                    "\n" -> {
                        helper.setGone(R.id.v_newline, true)
                    }
                    else ->{

                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Header and footer rows keep the library's view types; every other row uses its position
        // as its type, so no two content rows share recycled holders.
        return when (val viewType = super.getItemViewType(position)) {
            BaseQuickAdapter.HEADER_VIEW,
            BaseQuickAdapter.FOOTER_VIEW -> viewType
            else -> position
        }
    }
}
