// Stand-in for Firebase Remote Config's ConfigCacheClient (obfuscated): keeps the config in memory; it has no storage here.
package config

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class ConfigStore(val executor: Executor = Executors.newSingleThreadExecutor()) {
    @Volatile
    var current: ConfigSnapshot? = null
}
