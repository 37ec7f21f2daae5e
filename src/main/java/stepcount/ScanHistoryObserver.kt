package stepcount

/**
 * The saved hardware-counter state that the step calculators read and move on. Negative values
 * mean not loaded yet: StepState.loadState then reads them from the service store.
 */
internal open class ScanHistoryObserver {
    var hardSaveTime: Long = -1L
    var hardSaveDateTime: Long = -1L
    var hardSaveStep: Int = -1
    var cacheSaveSpeed: Float = -1f
    var maxMs: Long = 0L
}
