// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (obfuscated): its activated-config store and executor.
package remote

import config.ConfigStore
import java.util.concurrent.Executor

class ConfigProvider(val configStore: ConfigStore, val executor: Executor)
