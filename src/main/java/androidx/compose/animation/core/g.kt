package androidx.compose.animation.core

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import bmi.chart2.BmiSliceLoader
import com.android.framework.model.SliceInfo
import com.android.module.bmi.db.BMIDataBean

// The app's version and feedback settings, the step-store key helpers and the data-store factory its callers use.
class g {
    companion object {
        // Address that feedback mails go to; empty until the app sets one
        @JvmField
        var h: String = ""

        // Version text added to feedback mails
        @JvmField
        var i: String = ""

        // Set once feedback was sent
        @JvmField
        var j: Boolean = false

        // App.onCreate: the version text of this build
        @JvmStatic
        fun J(version: String) {
            i = version
        }

        // Called by App.onCreate after J; nothing in the tree shows more work here
        @JvmStatic
        fun I() {
        }

        // editor[longKey(key)] = value
        @JvmStatic
        fun F(editor: MutablePreferences, key: String, value: Long) {
            editor[longPreferencesKey(key)] = value
        }

        // editor[stringKey(key)] = value
        @JvmStatic
        fun G(editor: MutablePreferences, key: String, value: String) {
            editor[stringPreferencesKey(key)] = value
        }

        // editor[intKey(key)] = value
        @JvmStatic
        fun E(editor: MutablePreferences, key: String, value: Int) {
            editor[intPreferencesKey(key)] = value
        }

        // prefs[intKey(key)] ?: default
        @JvmStatic
        fun u(prefs: Preferences, key: String, default: Int): Int = prefs[intPreferencesKey(key)] ?: default

        // PreferenceDataStoreFactory.create(migrations = ..., produceFile = ...)
        @JvmStatic
        fun l(migrations: List<DataMigration<Preferences>>, produceFile: () -> File): DataStore<Preferences> =
            PreferenceDataStoreFactory.create(migrations = migrations, produceFile = produceFile)

        // CornerRadius(x, y) packed as a Long (x in the high 32 bits, y in the low)
        @JvmStatic
        fun c(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        // The two numbers of a BMI range text such as "18.5-24.9"; a single number stands for both ends
        @JvmStatic
        fun L(range: String?): Pair<Float, Float> {
            val numbers = Regex("\\d+(\\.\\d+)?").findAll(range ?: "").map { it.value.toFloat() }.toList()
            val first = numbers.getOrElse(0) { 0f }
            return Pair(first, numbers.getOrElse(1) { first })
        }

        // The BMI slices of the record's age and gender
        @JvmStatic
        fun w(bean: BMIDataBean): ArrayList<SliceInfo> = BmiSliceLoader.loadBmiSlices(bean.age, bean.gender).second

        // The slice that the record's BMI falls in
        @JvmStatic
        fun x(bean: BMIDataBean): SliceInfo {
            val slices = w(bean)
            return slices.lastOrNull { bean.bmi >= it.minValue } ?: slices.first()
        }

        // The record's weight in the given unit (1 kg, else lb)
        @JvmStatic
        fun z(bean: BMIDataBean, unit: Int): Double {
            val weight = bean.weight
            val isKg = bean.weightUnit == 1
            return if (unit == 1) {
                if (isKg) weight else weight * 0.45359237
            } else {
                if (isKg) weight * 2.2046226218487757 else weight
            }
        }

        // The record's height in the given unit (0 cm, else inches)
        @JvmStatic
        fun t(bean: BMIDataBean, unit: Int): Double {
            val height = bean.height
            val isCm = bean.heightUnit == 0
            return if (unit == 0) {
                if (isCm) height else height * 2.54
            } else {
                if (isCm) height / 2.54 else height
            }
        }

        // The record's notes
        @JvmStatic
        fun v(bean: BMIDataBean): List<String>? = bean.notes

        // Crashlytics' logger
        @JvmField
        val f = CrashlyticsLog()
    }
}
