package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint

/** The base of the Topics adapters: holds the platform TopicsManager and turns a request into the platform's. */
@SuppressLint("NewApi", "ClassVerificationFailure")
open class TopicsManagerBase(protected val mTopicsManager: TopicsManager?) {

    open fun toPlatformRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()
    }
}
