/*
 * Bottom sheet whose whole view is a bare FrameLayout hosting InsightsCategoryFragment as a child
 * fragment. The container's view id is generated once and saved in the instance state. After
 * recreation, the child fragment that the fragment manager restores finds a container with the
 * same id. The child is added only on a first creation.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.trending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights.InsightsCategoryFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Bottom sheet with the insights list, shown when an insights notification names no single insight. */
class TrendingSheet : BottomSheetDialogFragment() {

    companion object {
        private const val KEY_CONTAINER_ID = "container_id"

        fun newInstance(): TrendingSheet = TrendingSheet()
    }

    /**
     * View.NO_ID means no id has been chosen yet for this instance.
     */
    private var containerId = View.NO_ID

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            if (containerId == View.NO_ID) {
                // Example: on first creation there is no bundle, so generateViewId() supplies the
                // id; after recreation the saved id is reused, and a saved NO_ID is treated like
                // no bundle.
                containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID)
                    ?.takeIf { it != View.NO_ID } ?: View.generateViewId()
            }
            id = containerId
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the child fragment manager restores the child itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(view.id, InsightsCategoryFragment()).commit()
        }
    }
}
