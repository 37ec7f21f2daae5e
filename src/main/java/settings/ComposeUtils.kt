package settings

/** The app-wide instance created once when the policy manager starts. */
class ComposeUtils {
    companion object {
        @JvmField
        var instance: ComposeUtils? = null
    }
}
