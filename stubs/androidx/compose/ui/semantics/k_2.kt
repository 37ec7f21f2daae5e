// Stand-in for Compose UI's SemanticsConfigurationKt: getOrNull(config, key).
package androidx.compose.ui.semantics

object k_2 {
    @JvmStatic
    fun <T> a(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? = config.getOrNull(key)
}
