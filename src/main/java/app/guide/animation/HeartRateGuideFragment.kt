/*
 * Hosts the guide measurement animation and builds its view binding lazily from the fragment's
 * root view. Pausing cancels the view's animations. Resuming does nothing until the view has a
 * nonzero width. After that it either resumes a paused animator set, or, if the set never started,
 * resets the views, swaps in a fresh AnimationSetListener and starts it.
 */
package app.guide.animation

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.module.heartrate.guide.GuideMeasureView
import databinding.FragmentHrGuideAnimBinding

class HeartRateGuideFragment : BaseFragment() {
    /**
     * Lazy, so the root view is read only on first use in onPause or onResume, after it exists.
     */
    private val binding: Lazy<FragmentHrGuideAnimBinding> = lazy {
        val root = rootView
        val measureView = ViewBindings.findChildViewById<GuideMeasureView>(root, R.id.guideMeasureView)
        // A missing child view fails fast with a NullPointerException whose message ends with that
        // view's resource name.
        if (measureView == null) {
            val string = root.getResources().getResourceName(R.id.guideMeasureView)
            throw NullPointerException(
                StringBuilder().append(ij.a_2.k("", ""))
                    .append(string).toString()
            )
        }
        FragmentHrGuideAnimBinding(root as ConstraintLayout, measureView)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_hr_guide_anim
    }

    override fun onPause() {
        super.onPause()
        binding.value.guideMeasureView.cancelAnimations()
    }

    override fun onResume() {
        super.onResume()
        val view = binding.value.guideMeasureView
        // A zero width means the view has not been laid out yet, so nothing starts and a later
        // resume tries again.
        if (view.viewWidth != 0.0f) {
            if (view.animatorSet.isPaused()) {
                view.animatorSet.resume()
            } else {
                if (!view.animatorSet.isStarted()) {
                    view.resetViews()
                    // Clearing listeners before adding one keeps listeners from piling up across
                    // repeated starts.
                    view.animatorSet.removeAllListeners()
                    view.animatorSet.addListener(AnimationSetListener(view))
                    view.animatorSet.start()
                }
            }
        }
    }
}
