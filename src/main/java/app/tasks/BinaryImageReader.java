/*
 * Groups several small callbacks in one class, and the constructor's type picks the branch that
 * apply takes. c reads the arch, libraryName and buildId fields of a JSON object into a
 * Crashlytics model object. d gives the app's minimum SDK level as text, f titles a tab by its
 * position, and g starts the shared Player if one exists and then passes a result list to the
 * callback. The final type field is the only state, so the methods can be called in any order.
 */
package app.tasks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.module.cholesterol.ui.UnitUtils;
import android.os.Build;
import android.util.JsonReader;
import android.view.View;

import app.bridge.Player;
import app.telemetry.AppHelper;

import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.tag.EditNotesActivity;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.List;

public final class BinaryImageReader implements c0.a_2, com.google.android.material.tabs.e_2.b, mb.g, wb.q_2.a_2, bf.f.a_2, ie.a_2.a_3, bk.b.c_2
{
    /**
     * Set once by the constructor and read only by apply, where 0 picks the first branch and any
     * other value picks the Cursor branch.
     */
    public final int type;

    /**
     * Empty, so an exception handed to this callback is dropped.
     */
    @Override
    public final void a(Exception exc)
    {
    }

    public final Object apply(Object obj)
    {
        switch (this.type) {
            case 0:
                return ((g4.b) obj).s0();
            default:
                Cursor cursor = (Cursor) obj;
                mb.b encoding = wb.q_2.f;
                // Any type other than 0 treats obj as a Cursor, and the result is true only when
                // the cursor has at least one row, so 0 rows gives false.
                return !(cursor.getCount() > 0) ? false : true;
        }
    }

    @Override
    public final Object c(JsonReader jsonReader) throws IOException
    {
        String partial;
        String missing;
        String current;
        re.d_2 encoder = ie.a_2.a;
        jsonReader.beginObject();
        String buildId = null;
        String libraryName = null;
        String arch = null;
        while (jsonReader.hasNext()) {
            current = jsonReader.nextName();
            // getClass throws NullPointerException on a null name before the switch is reached.
            current.getClass();
            switch (current) {
                case "arch":
                    arch = jsonReader.nextString();
                    if (arch != null) {
                        break;
                    } else {
                        // These checks reject a null value for a key that is present, while a key
                        // that never appears is caught by the missing-properties check after the
                        // loop.
                        throw new NullPointerException("Null arch");
                    }
                case "libraryName":
                    libraryName = jsonReader.nextString();
                    if (libraryName != null) {
                        break;
                    } else {
                        throw new NullPointerException("Null libraryName");
                    }
                case "buildId":
                    buildId = jsonReader.nextString();
                    if (buildId != null) {
                        break;
                    } else {
                        throw new NullPointerException("Null buildId");
                    }
                default:
                    // Unknown keys have their value skipped, so the reader is left at the next
                    // name.
                    jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The names of absent fields are gathered here, each with a leading space, so if only arch
        // and libraryName are missing the text is " arch libraryName".
        current = "";
        if (arch == null) {
            current = " arch";
        }
        if (libraryName == null) {
            partial = current + " libraryName";
        } else {
            partial = current;
        }
        if (buildId == null) {
            missing = UnitUtils.concat(partial, " buildId");
        } else {
            missing = partial;
        }
        // An empty text means all three fields were read and the model is built; otherwise the
        // exception names every absent field.
        if (missing.isEmpty()) {
            return new com.google.firebase.crashlytics.internal.model.d_2(arch, libraryName, buildId);
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    @Override
    public final String d(Context context)
    {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns the manifest minSdkVersion as text, such as "21". The field only exists from API
        // 24, so older devices or a null ApplicationInfo give an empty string.
        return (applicationInfo == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }

    @Override
    public final void f(TabLayout.Tab tab, int i)
    {
        kotlin.reflect.KProperty<?>[] properties = EditNotesActivity.delegatedProperties;
        AppHelper.decodeString("", "");
        // Position 0, and any position other than 1 or 2, keeps this default string resource,
        // while 1 and 2 each switch to their own.
        int stringId = 2131951802;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    stringId = 2131952633;
                }
            } else {
                stringId = 2131951717;
            }
        }
        View view = tab.view;
        // A tab that is not attached has no view to load resources from, so it is rejected.
        if (view == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        tab.setText(view.getResources().getText(stringId));
    }

    @Override
    public final void g(Object obj, bk.a_2 callback)
    {
        Player.Companion playerCompanion = Player.Companion;
        AppHelper.decodeString("", "");
        List list;
        try {
            Player player = Player.Companion.getInstance();
            if (player != null) {
                player.start();
            }
            list = androidx.compose.ui.graphics.i_2.v(null);
        } catch (Throwable error) {
            list = AppHelper.toErrorList(error);
        }
        callback.b(list);
    }

    public BinaryImageReader(int i)
    {
        this.type = i;
    }
}
