/*
 * Handles a tap on a gender row in one of two lists, chosen by which public constructor built it.
 * Both branches map the row's adapter position to a gender code (0 to 1, 1 to 2, anything else to
 * -1) and do nothing when the row is already selected. The GuideGenderView path stores the code on
 * the view, and the ProfileActivity path posts a UserDataEvent under "user_gender"; each then
 * refreshes its list.
 */
package app.picker

import android.view.View
import app.health.UserDataEvent
import com.android.framework.guide.GuideGenderView
import com.android.framework.ui.ProfileActivity
import com.chad.library.adapter.base.BaseViewHolder
import prefs.AdPrefs

class GenderOptionClickListener private constructor(
    private val type: Int,
    private val selected: Boolean,
    private val first: Any,
    private val second: Any,
    private val holder: BaseViewHolder
) : View.OnClickListener {
    /**
     * Type 1, with the adapter stored as first and the activity as second to match the casts in
     * the else branch.
     */
    constructor(
        selected: Boolean,
        adapter: ProfileActivity.GenderAdapter,
        holder: BaseViewHolder,
        activity: ProfileActivity
    ) : this(1, selected, adapter, activity, holder)

    constructor(
        selected: Boolean,
        view: GuideGenderView,
        adapter: GuideGenderView.GenderAdapter,
        holder: BaseViewHolder
    ) : this(0, selected, view, adapter, holder)

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val view = first as GuideGenderView
                val adapter = second as GuideGenderView.GenderAdapter
                if (!selected) {
                    // A holder with no position reports -1, which falls to the else case and gives
                    // code -1.
                    val gender = when (holder.adapterPosition) {
                        0 -> 1
                        1 -> 2
                        else -> -1
                    }
                    view.currGender = gender
                    view.adapter.notifyDataSetChanged()
                }
            }

            else -> {
                val adapter = first as ProfileActivity.GenderAdapter
                val activity = second as ProfileActivity
                if (!selected) {
                    val gender = when (holder.adapterPosition) {
                        0 -> 1
                        1 -> 2
                        else -> -1
                    }
                    AdPrefs.postEvent(UserDataEvent(gender, "user_gender", null, true))
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
