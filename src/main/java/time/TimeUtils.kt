package time

/** The monitor that date-key work holds while the time zone changes. */
object TimeUtils {
    @JvmField
    val lock = Any()
}
