package app.collection

/** The parcel writer's caches of reflected methods and classes by name. */
class CacheMap<K, V> : HashMap<K, V>()
