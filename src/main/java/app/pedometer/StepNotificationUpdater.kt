/*
 * Emits its level into the pedometer status flow, suspending until the emit returns.
 */
package app.pedometer

class StepNotificationUpdater(
    val level: Int,
) {
    suspend fun update() {
        PedometerController.statusFlow.emit(level)
    }
}
