package ads

/** How many full-screen ads were shown in this launch. */
object AdFrequency {
    var count: Int = 0
}
