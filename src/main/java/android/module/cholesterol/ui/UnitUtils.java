/*
 * Static helpers for density-based size conversions, string building and error logging, plus a
 * picker listener that posts each newly chosen value as a user_age event. Every conversion takes a
 * y1.b density, and the logging helpers pass assembled text to af_2.b.
 */
package android.module.cholesterol.ui;

import android.content.Context;

import com.android.framework.ui.ProfileActivity;
import com.mbridge.msdk.foundation.tools.af_2;
import com.cytevex.widget.picker.NumberPickerView;

import app.health.HealthStoreHelper;
import app.health.UserDataEvent;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class UnitUtils implements NumberPickerView.e_2 {
    @Override // com.cytevex.widget.picker.NumberPickerView.e_2
    public final void a(NumberPickerView numberPickerView, int oldValue, int newValue) {
        // The build read ProfileActivity's delegated-property table and HealthStoreHelper's lazy store here, unused.
        Object dataStore = HealthStoreHelper.INSTANCE;
        // oldValue is ignored; every change posts a new UserDataEvent keyed user_age that carries
        // only newValue.
        a1.c_2.u0(new UserDataEvent(newValue, "user_age", null, true));
    }

    public static int toIntPx(float value, y1.b density) {
        float c0 = density.c0(value);
        // Either infinity, even a negative one, maps to Integer.MAX_VALUE before rounding; finite
        // values go to U.
        return Float.isInfinite(c0) ? Integer.MAX_VALUE : androidx.compose.foundation.gestures.a_2.U(c0);
    }

    public static float spToPx(long sp, y1.b density) {
        // Only a value whose unit part equals 4294967296L converts, giving getDensity() times X()
        // times the numeric part. Any other unit throws IllegalStateException.
        if (y1.j_2.a(y1.i_2.b(sp), 4294967296L)) {
            return density.getDensity() * (density.X() * y1.i_2.c(sp));
        }
        throw new IllegalStateException("Only Sp can convert to Px".toString());
    }

    public static long toPackedPx(long size, y1.b density) {
        // The sentinel y1.f.b_3 returns y0.f.c unchanged. Any other size has its y1.f.b and y1.f.a
        // parts run through c0 and repacked by fj.a_2.i.
        if (size != y1.f.b_3) {
            return fj.a_2.i(density.c0(y1.f.b(size)), density.c0(y1.f.a(size)));
        }
        int ignored = y0.f.d;
        return y0.f.c;
    }

    public static long pxToSp(float px, y1.b density) {
        // Reverses spToPx: px is divided by getDensity() times X() and tagged with 4294967296L.
        // For example, with density 2 and X() 1, 30 px gives 15.
        return androidx.activity.q_2.t0(px / (density.getDensity() * density.X()), 4294967296L);
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    /**
     * Appends the resource string and the separator to sb, copies sb's text onto sb2, and returns
     * a fresh empty builder. sb keeps its contents, so a caller that reuses it sees the text
     * accumulate.
     */
    public static StringBuilder appendResourceString(Context context, int resId, StringBuilder sb, char separator, StringBuilder sb2) {
        sb.append(context.getString(resId));
        sb.append(separator);
        sb2.append(sb.toString());
        return new StringBuilder();
    }

    public static StringBuilder buildLogMessage(String str, long value, String str2) {
        return new StringBuilder(str).append(value).append(str2);
    }

    public static void logError(Exception exc, StringBuilder sb, String str) {
        // A message-less exception appends "null", per StringBuilder.append, before the whole text
        // goes to af_2.b with str.
        sb.append(exc.getMessage());
        af_2.b(str, sb.toString());
    }

    public static void logThrowable(String str, Throwable th, String str2) {
        af_2.b(str2, new StringBuilder(str).append(th).toString());
    }

    public static Iterator loadProviders() {
        try {
            // Yields exactly one handler, an AndroidExceptionPreHandler; any failure while
            // building it is rethrown as ServiceConfigurationError with the original cause.
            return Arrays.asList(new kotlinx.coroutines.CoroutineExceptionHandler[]{new kotlinx.coroutines.android.AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
