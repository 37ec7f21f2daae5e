/*
 * Immutable holder of a named value, its unit and an optional suffix.
 */
package app.prefs

data class StringQuad(val name: String, val value: String, val unit: String, val suffix: String = "")
