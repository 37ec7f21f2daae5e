package props

/** The delegated property that a preference serves. */
typealias PrefProperty = kotlin.reflect.KProperty<*>
