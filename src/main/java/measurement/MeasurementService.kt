/*
 * Exposes the platform MeasurementManager through suspend functions behind the abstract
 * MeasurementService. Each callback-based call runs inside suspendCancellableCoroutine with an
 * outcome receiver built from the continuation by ActivityLauncher.asOutcomeReceiver. The caller
 * stays suspended until that receiver resumes it or the coroutine is cancelled. Runnable::run
 * serves as the executor, so callbacks run directly on whatever thread the manager delivers them
 * on. The manager is fetched once at construction and shared by getMeasurementApiStatus,
 * registerSource and registerTrigger.
 */
package measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.support.ActivityLauncher
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementService {
    abstract suspend fun getMeasurementApiStatus(): Int
    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent)
    abstract suspend fun registerTrigger(trigger: Uri)

    @SuppressLint("NewApi", "ClassVerificationFailure")
    class PlatformMeasurementService(context: Context) : MeasurementService() {
        // getSystemService returns null when the service is absent, so !! makes construction throw
        // rather than letting a later call fail.
        private val manager: MeasurementManager = context.getSystemService(
            MeasurementManager::class.java
        )!!

        // Unlike the two register calls, this one returns the value the continuation resumes with,
        // as the status Int.
        override suspend fun getMeasurementApiStatus(): Int = suspendCancellableCoroutine { continuation ->
            manager.getMeasurementApiStatus(
                Runnable::run,
                ActivityLauncher.asOutcomeReceiver(continuation)
            )
        }

        override suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent) {
            // Typed as Any because only completion matters here; the resumed value is discarded.
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerSource(
                    attributionSource,
                    inputEvent,
                    Runnable::run,
                    ActivityLauncher.asOutcomeReceiver(continuation)
                )
            }
        }

        override suspend fun registerTrigger(trigger: Uri) {
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerTrigger(
                    trigger,
                    Runnable::run,
                    ActivityLauncher.asOutcomeReceiver(continuation)
                )
            }
        }

        suspend fun deleteRegistrations(request: DeletionRequestParams) {
            suspendCancellableCoroutine<Any> {
                DeletionRequest.Builder()
                // Always fails before the platform API is reached.
                throw NullPointerException()
            }
        }

        suspend fun registerWebSource(request: WebSourceRequest) {
            suspendCancellableCoroutine<Any> {
                // Always fails before the platform API is reached.
                throw NullPointerException()
            }
        }

        suspend fun registerWebTrigger(request: WebTriggerRequest) {
            suspendCancellableCoroutine<Any> {
                // Always fails before the platform API is reached.
                throw NullPointerException()
            }
        }
    }
}
