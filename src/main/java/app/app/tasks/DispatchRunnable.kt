/*
 * Runs one of many small jobs chosen by `caseId`, casting `target` to the type that job needs. All
 * input comes from `target`, since `run` takes no arguments. The jobs fall into three groups:
 * resizing or relayout of UI (bottom bar titles, the alarm picker), refreshes (the notes adapter,
 * a permission dialog), and forwarding work (sending a string over the bridge, or passing `target`
 * to a static method of its own class). Any `caseId` outside 0–16 goes to the dialog fragment
 * action.
 */
package app.tasks

import android.util.TypedValue

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import app.bridge.FlutterBridge
import dialogs.ActionDialogHost
import events.SendMode
import permissionguide.BasePermissionDialog
import app.support.ActivityLauncher
import app.ui.util.TextFitUtils

import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main.MainActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.tag.EditAddNotesAdapter

import com.android.framework.widget.AlarmPickerDialog

import com.inmobi.media.C1
import com.inmobi.media.Kb
import com.inmobi.media.M6
import com.inmobi.media.bc
import com.inmobi.media.i5_2
import com.inmobi.media.q1_2
import com.inmobi.media.x7_2
import com.vungle.ads.internal.presenter.MRAIDPresenter

import java.lang.ref.WeakReference
import java.util.Collections

/**
 * A wrong `target` type is not caught at construction; it throws ClassCastException only when
 * `run` executes.
 */
class DispatchRunnable(
    private val target: Any,
    private val caseId: Int,

    ) : Runnable {

    override fun run() {
        when (caseId) {
            0 -> {
                target as TaskHost
                Collections.emptyList<Any>()
                throw NullPointerException()

            }

            1 -> {
                target as NotifyTarget
                throw NullPointerException()
            }

            2 -> {
                val activity = target as MainActivity
                // `lineCount` is 0 until a title has been laid out, so running before layout finds
                // no wrapped titles and changes nothing.
                val invalidItems = activity.binding.bottomBar.items.filter { it.title.lineCount > 1 }
                if (invalidItems.isNotEmpty()) {
                    // Shrink every title to the smallest size that lets the wrapped ones fit on one line
                    val minTextSize = invalidItems.minOf { item ->
                        TextFitUtils.fitTextSizeWithDefaults(
                            item.title.paint,
                            item.title.textSize,
                            item.title.text.toString(),
                            item.title.width,
                            1,
                            true,
                            176

                        )
                    }
                    // All titles get the smallest fitted size so that they match. For example, if
                    // the wrapped titles fit at 30px and 26px, every title becomes 26px. Titles
                    // already at that size are skipped.
                    activity.binding.bottomBar.items.forEach { item ->
                        if (item.title.textSize != minTextSize) {
                            item.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize)
                        }
                    }
                }
            }

            3 -> {
                val adapter = target as EditAddNotesAdapter
                adapter.notifyDataSetChanged()

            }

            4 -> {
                val pickerDialog = target as AlarmPickerDialog
                val bind = pickerDialog.binding
                // The dialog is compacted only when its root height reaches the screen height
                // minus the value from `V`; shorter dialogs keep their layout.
                val dialogHeight = bind.rootLayout.height
                val limitHeight =
                    ActivityLauncher.screenHeight(pickerDialog.context) - androidx.activity.q_2.V(pickerDialog.context)

                if (dialogHeight >= limitHeight) {
                    val dp5 = pickerDialog.context.resources.getDimensionPixelSize(
                        R.dimen.dp_5
                    )
                    bind.weekDaysChooser.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topMargin = dp5
                    }

                    val dp40 =
                        pickerDialog.context.resources.getDimensionPixelSize(R.dimen.dp_40)
                    val dp20 =
                        pickerDialog.context.resources.getDimensionPixelSize(R.dimen.dp_20)
                    bind.timePicker.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        // The negative top margin raises the picker by the dp_40 dimension, and
                        // `bottomToBottom = 0` anchors it to the parent's bottom.
                        topMargin = -dp40
                        bottomMargin = dp20
                        bottomToBottom = 0
                    }
                    // Scaling shrinks only the drawing, not the measured bounds, so the margins
                    // above are what change the layout space.
                    bind.timePicker.scaleX = 0.7f
                    bind.timePicker.scaleY = 0.7f

                    val dp10 =
                        pickerDialog.context.resources.getDimensionPixelSize(R.dimen.dp_10)
                    bind.startText.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topMargin = dp10
                        // -1 clears the top-to-bottom constraint so the start text can anchor to
                        // the parent's bottom instead.
                        topToBottom = -1
                        bottomToBottom = 0
                    }
                }
            }

            5 -> {
                target as BasePermissionDialog
                target.refresh()
            }

            6 -> {
                val e = target as String
                // The dispatcher is nullable; when it is absent, the string is dropped without
                // error.
                FlutterBridge.dispatcher?.send(e, false, SendMode.DEFAULT)
            }

            // Cases 7 through 16 each hand `target` to a static method of the class it is cast to.
            7 -> C1.a(target as C1)

            8 -> Kb.b(target as Kb)

            9 -> M6.e(target as M6)

            10 -> bc.a(target as bc)

            11 -> i5_2.c(target as i5_2)

            12 -> q1_2.c(target as q1_2)

            // Here `target` is a WeakReference rather than an instance of the class.
            13 -> x7_2.a(target as WeakReference<*>)

            14 -> com.vungle.ads.g.a.g(target as com.vungle.ads.g) //vungle

            15 -> com.vungle.ads.internal.a_2.a.c(target as com.vungle.ads.internal.a_2) //vungle

            16 -> MRAIDPresenter.b(target as MRAIDPresenter) //vungle

            else -> {
                // Reached by every unmatched `caseId`, including negative ones.
                target as ActionDialogHost.ActionDialogFragment
                target.perform()
            }
        }
    }
}
