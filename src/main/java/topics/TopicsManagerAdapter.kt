package topics

import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import android.content.Context

/** [TopicsManagerAdapter] extends [TopicsManagerBase]. */
@SuppressLint("NewApi", "ClassVerificationFailure")
class TopicsManagerAdapter(context: Context) :
    TopicsManagerBase(context.getSystemService(TopicsManager::class.java))
