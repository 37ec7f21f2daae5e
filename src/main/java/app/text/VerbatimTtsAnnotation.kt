package app.text

/**
 * The text-to-speech annotation that asks the text-to-speech engine to speak the text verbatim.
 *
 * @param verbatim The verbatim text.
 */
class VerbatimTtsAnnotation(
    /**
     * The verbatim text.
     */
    val verbatim: String
) : TtsAnnotation() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is VerbatimTtsAnnotation) return false

        if (verbatim != other.verbatim) return false

        return true
    }

    override fun hashCode(): Int {
        return verbatim.hashCode()
    }

    override fun toString(): String {
        return "VerbatimTtsAnnotation(verbatim=$verbatim)"
    }
}
