package app.viewmodel

/**
 * A [CreationExtras] implementation that starts from a copy of other extras.
 *
 * @param initialExtras extras to initialize this instance.
 */
class MutableCreationExtras(
    initialExtras: CreationExtras = Empty
) : CreationExtras() {
    init {
        extras.putAll(initialExtras.extras)
    }
}
