// Stand-in for Firebase Remote Config's in-memory update after a write (obfuscated lambda of ConfigCacheClient.put).
package config

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ConfigSuccessContinuation(
    private val store: ConfigStore,
    private val snapshot: ConfigSnapshot
) : SuccessContinuation<Any?, Any?> {
    override fun then(result: Any?): Task<Any?> {
        store.current = snapshot
        return Tasks.forResult<Any?>(snapshot)
    }
}
