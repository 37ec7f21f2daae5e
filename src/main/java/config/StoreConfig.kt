package config

/** Settings shared by the KotStoreModel stores. */
object StoreConfig {
    /** Whether a preference stores the time of each write when its caller does not say. */
    var updateTimeDefault: Boolean = false
}
