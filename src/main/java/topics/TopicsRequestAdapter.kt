/*
 * Gets the platform TopicsManager system service for the shared base class, and turns each library
 * TopicsRequest into the platform GetTopicsRequest by copying its SDK name and observation flag
 * through the builder.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import android.content.Context

/** [TopicsRequestAdapter] extends [TopicsManagerBase]. */
@SuppressLint("NewApi", "ClassVerificationFailure")

class TopicsRequestAdapter(context: Context) : TopicsManagerBase(
    context.getSystemService(TopicsManager::class.java)
) {

    override fun toPlatformRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .setShouldRecordObservation(request.shouldRecordObservation)
            .build()
    }
}
