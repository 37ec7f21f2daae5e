/*
 * Builds the insights list's view binding from a fragment's root view, checking that the
 * recycler_view and sub_title children both exist. If either child is absent, it throws a
 * NullPointerException whose message ends with that view's resource name.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.databinding.RecyclerLayoutBinding
import app.telemetry.AppHelper

class BindingFactory : (Fragment) -> RecyclerLayoutBinding {
    override fun invoke(fragment: Fragment): RecyclerLayoutBinding {
        val requireView = fragment.requireView()
        // missingId follows whichever lookup is running, so the exception names the first absent
        // child: recycler_view if that lookup fails, otherwise sub_title.
        var missingId = R.id.recycler_view
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(requireView, R.id.recycler_view)
        if (recyclerView != null) {
            missingId = R.id.sub_title
            if (ViewBindings.findChildViewById<TextView>(requireView, R.id.sub_title) != null) {
                // The root is cast to ConstraintLayout, so a root of any other type throws
                // ClassCastException rather than the NullPointerException below.
                return RecyclerLayoutBinding(requireView as ConstraintLayout, recyclerView)
            }
        }
        val resourceName = requireView.resources.getResourceName(missingId)
        throw NullPointerException("${AppHelper.decode("", "")}$resourceName")
    }
}
