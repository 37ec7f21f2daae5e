package ads

/** The ads' debug switch: the ad debug screen turns it off while it lists the ads. */
object AdDebugConfig {
    var enabled = false
}
