/*
 * Hosts the guide screen in a Fragment: each onCreateView builds a new ComposeView on the
 * fragment's context, applies a composition strategy and sets GuideComposables2.screen as its
 * content, while onPause and onResume only call through to the superclass.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.g2_2
import androidx.fragment.app.Fragment

class GuideComposeFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        val context = requireContext()
        val view = ComposeView(context)
        view.setViewCompositionStrategy(g2_2.a_2.a)
        view.setContent(GuideComposables2.screen)
        return view
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
