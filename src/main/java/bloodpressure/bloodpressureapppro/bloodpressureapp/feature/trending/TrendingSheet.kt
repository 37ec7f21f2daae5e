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
        fun newInstance(): TrendingSheet = TrendingSheet()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(view.id, InsightsCategoryFragment()).commit()
        }
    }
}
