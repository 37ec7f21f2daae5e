package markers

/**
 * Marks the synthetic constructors that take default arguments; always passed as null.
 */
class ConstructorMarker private constructor()
