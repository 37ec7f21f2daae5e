package chartui

import androidx.compose.foundation.gestures.a_2

/** Heart-rate values on the left axis: whole numbers, no label below zero. */
class LeftAxisFormatter : bb.c_2() {
    override fun b(value: Float): String = if (a_2.U(value) >= 0) a_2.U(value).toString() else ""
}

/** The same labels on the right axis (right-to-left layouts). */
class RightAxisFormatter : bb.c_2() {
    override fun b(value: Float): String = if (a_2.U(value) >= 0) a_2.U(value).toString() else ""
}
