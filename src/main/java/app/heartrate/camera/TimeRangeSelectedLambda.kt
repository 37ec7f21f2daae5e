package app.heartrate.camera

import android.hardware.Camera

/** Orders preview sizes from the smallest to the largest area. */
class TimeRangeSelectedLambda : Comparator<Camera.Size> {
    override fun compare(a: Camera.Size, b: Camera.Size): Int =
        (a.width * a.height).compareTo(b.width * b.height)
}
