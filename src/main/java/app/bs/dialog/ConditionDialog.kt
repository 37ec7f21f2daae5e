/*
 * Builds one condition-picking AlertDialog at a time and keeps it in currentDialog so the click
 * handlers can close it. The layout's four required children are looked up first. A shared Ref
 * holder starts with the passed condition. ConditionHolderSetter writes the adapter's choice into
 * it, and DoneClickHandler reads it and hands it to onDone.
 */
package app.bs.dialog

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.view.util.setOnClickWithTrigger
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.module.bs.adapter.ConditionAdapter
import com.android.module.bs.data.Conditions
import kotlin.jvm.internal.Ref
import strings.StringDecoder
import views.ViewFinder

object ConditionDialog {
    /**
     * Null when no dialog is tracked; DialogDismisser and DoneClickHandler clear it.
     */
    var currentDialog:AlertDialog? = null

    @JvmStatic
    fun showConditionDialog(
        mContext: FragmentActivity,
        condition: Conditions,
        selectedConditionIds: List<Conditions>,
        onDone: (Conditions) -> Unit
    ): AlertDialog? {
        // Closes any earlier dialog first; a failure is only logged, so a new dialog is still
        // built.
        try {
            currentDialog?.dismiss()
            currentDialog = null

        } catch (e: Exception) {
            e.printStackTrace()
        }
        val alert = AlertDialog.Builder(mContext, R.style.Dialog)
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_condition, null, false)

        // Tracks the child currently looked up, so a missing one can be reported by name
        var missingId = R.id.ac_tv_done
        val acTvDone = ViewFinder.findChildView(view, R.id.ac_tv_done) as AppCompatTextView?
        if (acTvDone != null) {
            missingId = R.id.ac_tv_title
            if (ViewFinder.findChildView(view, R.id.ac_tv_title) as AppCompatTextView? != null) {
                missingId = R.id.rv_condition
                val rvCondition = ViewFinder.findChildView(view, R.id.rv_condition) as RecyclerView?
                if (rvCondition != null) {
                    missingId = R.id.v_bg
                    val vBg: View? = ViewFinder.findChildView(view, R.id.v_bg)
                    if (vBg != null) {
                        val layout = view as ConstraintLayout

                        // If Done is pressed without a new choice, the original condition is
                        // returned.
                        var conditionRef = Ref.ObjectRef<Conditions>()
                        conditionRef.element = condition

                        rvCondition.setAdapter(ConditionAdapter(mContext,condition,selectedConditionIds,ConditionHolderSetter(conditionRef)))

                        setOnClickWithTrigger(vBg,DialogDismisser)

                        acTvDone.setOnClickWithTrigger(DoneClickHandler(onDone,conditionRef))

                        alert.setView(layout)

                        // The dialog is created here but not shown.
                        currentDialog = alert.create()

                        return currentDialog
                    }
                }
            }
        }
        // Reached only if a lookup returned null; missingId then names that child, e.g.
        // R.id.rv_condition when the RecyclerView is absent.
        val resourceName = view.getResources().getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode("", "") + resourceName)
    }
}
