/*
 * Builds the EmptyStateBinding for a fragment's already-created view after checking that every
 * child the binding needs is present. The checks run in a fixed order, and missingId is moved
 * forward just before each one, so a failed check leaves it holding that child's id. If all eight
 * children are found, the root view is wrapped in the binding. Otherwise a NullPointerException
 * carrying the missing view's resource name is thrown.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.databinding.EmptyStateBinding

class EmptyStateBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws if the fragment has no view, that is, before its view is created or
        // after it is destroyed.
        val view = fragment.requireView()
        // id of the first required child that is checked; reported when it is missing
        var missingId = R.id.bubble_arrow
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.bubble_arrow) != null) {
            missingId = R.id.bubble_content
            if (ViewBindings.findChildViewById<TextView>(view, R.id.bubble_content) != null) {
                missingId = R.id.empty_layout
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.empty_layout) != null) {
                    missingId = R.id.fab_add_placeholder
                    if (ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.fab_add_placeholder) != null) {
                        missingId = R.id.iv_empty
                        if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.iv_empty) != null) {
                            missingId = R.id.layout_alarm_bubble
                            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_alarm_bubble) != null) {
                                missingId = R.id.recycler_view
                                if (ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view) != null) {
                                    missingId = R.id.tv_empty
                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_empty) != null) {
                                        // The root itself must be a ConstraintLayout, or this cast
                                        // throws ClassCastException.
                                        return EmptyStateBinding(view as ConstraintLayout)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if bubble_arrow and bubble_content exist but empty_layout does not,
        // missingId is empty_layout here, and its full resource name becomes the exception
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("" + resourceName)
    }
}
