package android.module.cholesterol.ui

import kotlinx.coroutines.flow.collectLatest

/**
 * Renders every view state emitted by the home screen's view model.
 */
class ObserveStateJob(private val activity: CholesterolHomeActivity) {
    suspend fun run() {
        val renderer = ViewStateRenderer(activity)
        activity.viewModel.state.collectLatest { state -> renderer.render(state) }
    }
}
