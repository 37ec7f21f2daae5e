/*
 * Groups, inside one object, MeasurePolicyNode values that ComposeUtils.F builds from an integer,
 * a lambda and false. Image entries call i1_2.a with a drawable from AdPrefs.m0. Text entries
 * check invalidationType, then call either composer.z() or o3_2.b. Every text entry here uses
 * white_80, size T(12), HindVadodara regular and padding Z with 10 and 2. The text comes from
 * AppHelper.decodeString, not from a resource lookup. The four placeholder entries make no drawing
 * call in either branch.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import a1.AdPrefs
import app.support.BmiCalculator
import androidx.compose.animation.e_2
import androidx.compose.foundation.i1_2
import androidx.compose.material.o3_2
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.g
import fj.ComposeUtils
import app.telemetry.AppHelper
import app.theme.HindVadodaraStyles
import t0.MeasurePolicyNode

// The guide pages' compiled composable parts, as the card contents reach them
object GuideComposables {
/**
 * Unlike imageHeartRate, imagePageOne passes SizeKt.f(h_2.a_2.a) as the third argument and leaves
 * the fifth null. It also ends with 440 and 120 instead of 24632 and 108.
 */
public val imagePageOne: MeasurePolicyNode = ComposeUtils.F(-583623957, { animatedContentScope: e_2, composer: g, invalidationType: Int ->
    val companion: d0_2.b = d0_2.a_5
    i1_2.a(AdPrefs.m0(bloodpressure.bloodpressureapppro.bloodpressureapp.R.drawable.img_1_bg, composer), null, androidx.compose.foundation.layout.SizeKt.f(androidx.compose.ui.h_2.a_2.a), null, null, 0.0f, null, composer, 440, 120)
}, false)

/**
 * Apart from the first integer given to ComposeUtils.F, this matches imageHeartRateAlt in
 * GuideAltComposables. Both draw img_heart_rate with f.a_2.b.
 */
public val imageHeartRate: MeasurePolicyNode = ComposeUtils.F(-1779021164, { animatedContentScope: e_2, composer: g, invalidationType: Int ->
    val companion: d0_2.b = d0_2.a_5
    i1_2.a(AdPrefs.m0(bloodpressure.bloodpressureapppro.bloodpressureapp.R.drawable.img_heart_rate, composer), null, null, null, androidx.compose.ui.layout.f.a_2.b, 0.0f, null, composer, 24632, 108)
}, false)

public val textPageOne: MeasurePolicyNode = ComposeUtils.F(-1573013278, { composer: g, invalidationType: Int ->
    if ((invalidationType and 11) == 2 && composer.h()) {
        composer.z()
    } else {
        val companion: d0_2.b = d0_2.a_5
        // The string is whatever AppHelper.decodeString returns for its two arguments. Changing
        // the text means changing that call, not a string resource.
        o3_2.b(
            AppHelper.decodeString("", ""),
            ComposeUtils.Z(androidx.compose.ui.h_2.a_2.a, 10, 2),
            BmiCalculator.w(bloodpressure.bloodpressureapppro.bloodpressureapp.R.color.white_80, composer),
            androidx.activity.q_2.T(12),
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            null,
            HindVadodaraStyles.hindVadodaraRegular,
            composer,
            3126,
            0,
            32752
        )
    }
}, false)

/**
 * textPageTwo passes exactly the same arguments as textPageOne, so the two show the same text in
 * the same style.
 */
public val textPageTwo: MeasurePolicyNode = ComposeUtils.F(1720186763, { composer: g, invalidationType: Int ->
    if ((invalidationType and 11) == 2 && composer.h()) {
        composer.z()
    } else {
        val companion: d0_2.b = d0_2.a_5
        o3_2.b(
            AppHelper.decodeString("", ""),
            ComposeUtils.Z(androidx.compose.ui.h_2.a_2.a, 10, 2),
            BmiCalculator.w(bloodpressure.bloodpressureapppro.bloodpressureapp.R.color.white_80, composer),
            androidx.activity.q_2.T(12),
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            null,
            HindVadodaraStyles.hindVadodaraRegular,
            composer,
            3126,
            0,
            32752
        )
    }
}, false)

/**
 * placeholderE through placeholderH share one body: the invalidationType check, then an else
 * branch that only reads d0_2.a_5. They differ only in the integer given to ComposeUtils.F.
 */
public val placeholderE: MeasurePolicyNode = ComposeUtils.F(265861482, { composer: g, invalidationType: Int ->
    if ((invalidationType and 11) == 2 && composer.h()) {
        composer.z()
    } else {
        val companion: d0_2.b = d0_2.a_5
    }
}, false)

public val placeholderF: MeasurePolicyNode = ComposeUtils.F(-1188463799, { composer: g, invalidationType: Int ->
    if ((invalidationType and 11) == 2 && composer.h()) {
        composer.z()
    } else {
        val companion: d0_2.b = d0_2.a_5
    }
}, false)

public val placeholderG: MeasurePolicyNode = ComposeUtils.F(681278913, { composer: g, invalidationType: Int ->
    if ((invalidationType and 11) == 2 && composer.h()) {
        composer.z()
    } else {
        val companion: d0_2.b = d0_2.a_5
    }
}, false)

public val placeholderH: MeasurePolicyNode = ComposeUtils.F(-1359396192, { composer: g, invalidationType: Int ->
    if ((invalidationType and 11) == 2 && composer.h()) {
        composer.z()
    } else {
        val companion: d0_2.b = d0_2.a_5
    }
}, false)
}
