package tracking

/**
 * Hooks that the host app may set to hear about ad events; each is a function value or null.
 */
object AdConfig {

    @JvmField
    val callbacks = Callbacks()

    class Callbacks {
        /** (Context?, String) -> Unit: one line of the ad log. */
        @JvmField
        var logCallback: Any? = null

        /** (Context, Bundle) -> Unit: the paid-event bundle. */
        @JvmField
        var bundleCallback: Any? = null

        /** (JSONObject) -> Unit: the paid event as JSON. */
        @JvmField
        var jsonCallback: Any? = null
    }
}
