/*
 * Holds a single state value that starts as a Cholesterol built from 0, the current time, 60, 98,
 * 100, the loaded gender and the stored user age, wrapped by w0_2.c into cholesterolState.
 */
package android.module.cholesterol.ui;

import android.module.cholesterol.db.Cholesterol;

import app.settings3.GlobalPrefs;

import kotlinx.coroutines.flow.c2_2;

public final class CholesterolViewModel extends l6.j_2 {

    public final c2_2<Cholesterol> cholesterolState;

    public CholesterolViewModel() {
        long currentTimeMillis = System.currentTimeMillis();
        int gender = app.support.AppUtils.loadGender();
        // 2097024 marks the constructor parameters that take their default values
        cholesterolState = androidx.compose.foundation.gestures.w0_2.c(new Cholesterol(0L, currentTimeMillis, 60, 98, 100, gender, GlobalPrefs.getUserAge()));
    }
}
