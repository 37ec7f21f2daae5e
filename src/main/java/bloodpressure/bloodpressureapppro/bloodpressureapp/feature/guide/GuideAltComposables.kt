/*
 * Declares top-level guide-page values, each built by passing ComposeUtils.F an integer, a lambda
 * and false. Image entries take a scope, a composer and invalidationType. They call i1_2.a with a
 * drawable from AdPrefs.m0 and run without any check. Text entries take only a composer and
 * invalidationType. They test invalidationType first, then either call composer.z() alone or call
 * o3_2.b with a string resource, a padding from ComposeUtils, the white color, size T(10) and the
 * HindVadodara bold style. No entry reads another entry or shares state with it.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import a1.AdPrefs
import app.support.ActivityUtils
import app.support.BmiCalculator
import androidx.compose.animation.e_2
import androidx.compose.foundation.i1_2
import androidx.compose.material.o3_2
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.g
import fj.ComposeUtils
import app.theme.HindVadodaraStyles

/**
 * imagePageTwo draws img_2_bg and passes f.a_2.d in the fifth position. imageHeartRateAlt below
 * has the same shape but passes f.a_2.b.
 */
public val imagePageTwo = ComposeUtils.F(-1025348661, { scope: e_2, composer: g, invalidationType: Int ->
    val i = d0_2.a_5
    i1_2.a(AdPrefs.m0(bloodpressure.bloodpressureapppro.bloodpressureapp.R.drawable.img_2_bg, composer), null, null, null, androidx.compose.ui.layout.f.a_2.d, 0f, null, composer, 24632, 108)
}, false)

public val imageHeartRateAlt = ComposeUtils.F(2074221428, { scope: e_2, composer: g, invalidationType: Int ->
    val i = d0_2.a_5
    i1_2.a(AdPrefs.m0(bloodpressure.bloodpressureapppro.bloodpressureapp.R.drawable.img_heart_rate, composer), null, null, null, androidx.compose.ui.layout.f.a_2.b, 0f, null, composer, 24632, 108)
}, false)

/**
 * textPageOneAlt and textPageThree read the same string id, 2131952274, so editing that string
 * changes both. They differ only in padding (Z with 5 and 2 versus Y with 2) and in 3072 versus
 * 3120.
 */
public val textPageOneAlt = ComposeUtils.F(393535129, { composer: g, invalidationType: Int ->
    if ((invalidationType and 11) == 2 && composer.h()) {
        composer.z()
    } else {
        val i = d0_2.a_5
        val s = ActivityUtils.stringResource(2131952274, composer)
        val h = androidx.compose.ui.h_2.a_2.a
        val padding = ComposeUtils.Z(h, 5, 2)
        o3_2.b(s, padding, BmiCalculator.w(bloodpressure.bloodpressureapppro.bloodpressureapp.R.color.white, composer), androidx.activity.q_2.T(10), null, null, null, 0L, null, null, 0L, 0, false, 0, null, HindVadodaraStyles.hindVadodaraBold, composer, 3072, 0, 32752)
    }
}, false)

/**
 * placeholderD branches the same way as the text entries, but its else branch makes no drawing
 * call.
 */
public val placeholderD = ComposeUtils.F(1863712144, { composer: g, invalidationType: Int ->
    if ((invalidationType and 11) == 2 && composer.h()) {
        composer.z()
    } else {
        val i = d0_2.a_5
    }
}, false)

public val textPageTwoAlt = ComposeUtils.F(657232154, { composer: g, invalidationType: Int ->
    if ((invalidationType and 11) == 2 && composer.h()) {
        composer.z()
    } else {
        val i = d0_2.a_5
        // textPageTwoAlt is the only entry here that uses string id 2131952047.
        val s = ActivityUtils.stringResource(2131952047, composer)
        val h = androidx.compose.ui.h_2.a_2.a
        val padding = ComposeUtils.Y(h, 2)
        o3_2.b(s, padding, BmiCalculator.w(bloodpressure.bloodpressureapppro.bloodpressureapp.R.color.white, composer), androidx.activity.q_2.T(10), null, null, null, 0L, null, null, 0L, 0, false, 0, null, HindVadodaraStyles.hindVadodaraBold, composer, 3120, 0, 32752)
    }
}, false)

public val textPageThree = ComposeUtils.F(2127409169, { composer: g, invalidationType: Int ->
    if ((invalidationType and 11) == 2 && composer.h()) {
        composer.z()
    } else {
        val i = d0_2.a_5
        val s = ActivityUtils.stringResource(2131952274, composer)
        val h = androidx.compose.ui.h_2.a_2.a
        val padding = ComposeUtils.Y(h, 2)
        o3_2.b(s, padding, BmiCalculator.w(bloodpressure.bloodpressureapppro.bloodpressureapp.R.color.white, composer), androidx.activity.q_2.T(10), null, null, null, 0L, null, null, 0L, 0, false, 0, null, HindVadodaraStyles.hindVadodaraBold, composer, 3120, 0, 32752)
    }
}, false)

/**
 * textPageFour and textPageFive pass identical arguments, including string id 2131951967. Only the
 * integer given first to ComposeUtils.F differs.
 */
public val textPageFour = ComposeUtils.F(708085138, { composer: g, invalidationType: Int ->
    if ((invalidationType and 11) == 2 && composer.h()) {
        composer.z()
    } else {
        val i = d0_2.a_5
        val s = ActivityUtils.stringResource(2131951967, composer)
        val h = androidx.compose.ui.h_2.a_2.a
        val padding = ComposeUtils.Y(h, 2)
        o3_2.b(s, padding, BmiCalculator.w(bloodpressure.bloodpressureapppro.bloodpressureapp.R.color.white, composer), androidx.activity.q_2.T(10), null, null, null, 0L, null, null, 0L, 0, false, 0, null, HindVadodaraStyles.hindVadodaraBold, composer, 3120, 0, 32752)
    }
}, false)

public val textPageFive = ComposeUtils.F(-711238893, { composer: g, invalidationType: Int ->
    if ((invalidationType and 11) == 2 && composer.h()) {
        composer.z()
    } else {
        val i = d0_2.a_5
        val s = ActivityUtils.stringResource(2131951967, composer)
        val h = androidx.compose.ui.h_2.a_2.a
        val padding = ComposeUtils.Y(h, 2)
        o3_2.b(s, padding, BmiCalculator.w(bloodpressure.bloodpressureapppro.bloodpressureapp.R.color.white, composer), androidx.activity.q_2.T(10), null, null, null, 0L, null, null, 0L, 0, false, 0, null, HindVadodaraStyles.hindVadodaraBold, composer, 3120, 0, 32752)
    }
}, false)
