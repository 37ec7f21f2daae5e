package android.module.cholesterol.ui

/**
 * Forwards the view model's events to [PageScrollCollector].
 */
class ObserveLoadingJob(private val activity: CholesterolHomeActivity) {
    suspend fun run() {
        activity.viewModel.events.collect(PageScrollCollector(activity))
    }
}
