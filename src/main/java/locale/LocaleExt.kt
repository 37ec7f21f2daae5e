package locale

import java.util.Locale

/** The name of the language in the language itself, as reported on the language screen. */
fun Locale.toDisplayName(): String = getDisplayName(this)
