// Stand-in for Firebase Remote Config's write step of ConfigCacheClient.put (obfuscated lambda): stores a config.
package config

import java.util.concurrent.Callable

class ConfigFetchCallable(private val store: ConfigStore, private val snapshot: ConfigSnapshot) : Callable<Any?> {
    override fun call(): Any? {
        store.current = snapshot
        return null
    }
}
