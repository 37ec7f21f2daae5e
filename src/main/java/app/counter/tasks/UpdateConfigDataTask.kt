/*
 * Copies configuration from a Bundle into ServiceBasicStore. Three float values go through
 * CounterService.syncFloatPref; the notification flag, sensitivity and goal are written only when
 * they differ from the stored value. A null bundle returns at once and leaves storage untouched.
 */
package app.counter.tasks

import kotlinx.coroutines.CoroutineScope
import android.os.Bundle
import com.google.android.pedometer.data.ServiceBasicStore
import com.google.android.pedometer.service.CounterService

class UpdateConfigDataTask(private val service: CounterService, private val config: Bundle?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    fun execute() {
        if (config == null) {
            return
        }
        CounterService.syncFloatPref(config, "key_step_stride")
        CounterService.syncFloatPref(config, "key_step_duration")
        CounterService.syncFloatPref(config, "key_weight")
        // Bundle.getBoolean gives false for a missing key, so an absent key can replace a stored
        // true with false.
        val pref = config.getBoolean("key_notification")
        if (pref != ServiceBasicStore.getBoolean("key_notification", false)) {
            ServiceBasicStore.putBoolean("key_notification", pref)
        }
        // getInt gives 0 for a missing key, matching the store default: stored 0 with no key
        // writes nothing, stored 5 with no key writes 0.
        val it = config.getInt("key_sensitivity_new")
        if (it != ServiceBasicStore.getInt("key_sensitivity_new", 0)) {
            ServiceBasicStore.putInt("key_sensitivity_new", it)
        }
        val it2 = config.getInt("key_goal")
        if (it2 != ServiceBasicStore.getInt("key_goal", 0)) {
            ServiceBasicStore.putInt("key_goal", it2)
        }
    }
}
