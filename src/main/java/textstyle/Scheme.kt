package textstyle

import androidx.annotation.Keep

/** One done day of a challenge: its place in the run and its date key. */
@Keep
data class Scheme(
    val pos: Int,
    val date: Long,
) {
    // The date key under the name the challenge detail reads it by
    val _cdt: Long get() = date
}
