package model

/** An ad source that a loader tries in order, named by its (hidden) config [key]. */
class AdType(val key: String)
