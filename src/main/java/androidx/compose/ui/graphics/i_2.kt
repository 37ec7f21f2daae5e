package androidx.compose.ui.graphics

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.gestures.w0_2
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Reader
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

// App start-up and event logging, gender names, and the list/text helpers of the Kotlin library its callers use.
class i_2 {
    companion object {
        // First call of App.onCreate: keeps the application context for w0_2.r()
        @JvmStatic
        fun t(application: Application) {
            w0_2.g(application)
        }

        // Logs an analytics event with one string parameter
        @JvmStatic
        fun D(context: Context, name: String, key: String, value: String?) {
            if (name.isEmpty()) return
            val bundle = Bundle()
            bundle.putString(key, value)
            FirebaseAnalytics.getInstance(context).logEvent(name, bundle)
        }

        // Name of a gender code: 1 male, 2 female, other codes "other"
        @JvmStatic
        fun o(gender: Int): String {
            val res = when (gender) {
                1 -> R.string.gender_male
                2 -> R.string.gender_female
                else -> R.string.gender_other
            }
            return w0_2.r().getString(res)
        }

        // listOf(element)
        @JvmStatic
        fun <T> v(element: T): List<T> = java.util.Collections.singletonList(element)

        // listOf(array)
        @JvmStatic
        fun <T> w(elements: Array<out T>): List<T> = if (elements.isEmpty()) emptyList() else elements.asList()

        // listOf(vararg elements)
        @JvmStatic
        @JvmName("wOf")
        fun <T> w(vararg elements: T): List<T> = if (elements.isEmpty()) emptyList() else elements.asList()

        // listOf(array)
        @JvmStatic
        fun <T> x(elements: Array<out T>): List<T> = w(elements)

        // arrayListOf(element)
        @JvmStatic
        fun <T> e(element: T): ArrayList<T> = arrayListOf(element)

        // SupervisorJob()
        @JvmStatic
        fun d(): CompletableJob = SupervisorJob()

        // lastIndex of the list
        @JvmStatic
        fun p(list: List<*>): Int = list.size - 1

        // Reader.readText()
        @JvmStatic
        fun A(reader: Reader): String = reader.readText()

        // throwIndexOverflow()
        @JvmStatic
        fun H(): Nothing = throw ArithmeticException("Index overflow has happened.")
    }
}
