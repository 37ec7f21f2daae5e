package markers

/**
 * Marks a collection or iterator that is read-only from Kotlin's side.
 */
interface ReadOnlyMarker
