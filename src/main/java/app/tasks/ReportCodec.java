/*
 * Another callback class whose type field selects the branch taken in apply and in c. For type 3,
 * apply reads the first column of the next Cursor row as a Long. Its default branch writes a
 * CrashlyticsReport through the shared ie.a_2.a encoder and returns the text as UTF-8 bytes. For
 * type 6, c decodes a record of a filename and Base64 contents; otherwise it fills a builder from
 * name, size, uuid and baseAddress fields. d looks up the installer package, f titles one of two
 * tabs, and g reports whether the shared Player is running.
 */
package app.tasks;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import app.bridge.Player;
import app.telemetry.AppHelper;

import com.android.module.heartrate.guide.GuideMeasureWidget;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.List;

public final class ReportCodec implements c0.a_2, com.google.android.material.tabs.e_2.b, wb.q_2.a_2, bf.f.a_2, ve.a_2.a_3, ie.a_2.a_3, mb.d_2, bk.b.c_2
{
    /**
     * Picks the branch in apply (0, 1, 3, or anything else) and in c (6 or anything else); the
     * other methods ignore it.
     */
    public final int type;

    public final Object apply(Object obj)
    {
        switch (this.type) {
            case 0:
                return ((g4.b) obj).F();
            case 1:
                return ((g4.b) obj).D();
            case 3:
                Cursor cursor = (Cursor) obj;
                mb.b encoding = wb.q_2.f;
                // Returns null when the cursor has no further row; otherwise it returns column 0
                // of that row as a Long.
                if (!cursor.moveToNext()) {
                    return null;
                }
                return Long.valueOf(cursor.getLong(0));
            default:
                CrashlyticsReport crashlyticsReport = (CrashlyticsReport) obj;
                le.a_2.b.getClass();
                re.d_2 encoder = ie.a_2.a;
                encoder.getClass();
                StringWriter stringWriter = new StringWriter();
                // An IOException is not passed on, and the method returns the bytes of the text
                // the writer holds at that point.
                try {
                    encoder.a(crashlyticsReport, stringWriter);
                } catch (IOException unused) {
                }
                return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override
    public final Object c(JsonReader json) throws IOException
    {
        switch (this.type) {
            case 6:
                re.d_2 encoder = ie.a_2.a;
                byte[] contents = null;
                json.beginObject();
                String filename = null;
                while (json.hasNext()) {
                    String key = json.nextName();
                    key.getClass();
                    if (!key.equals("filename")) {
                        if (!key.equals("contents")) {
                            json.skipValue();
                        } else {
                            // Malformed Base64 makes Base64.decode throw IllegalArgumentException,
                            // which is not caught here.
                            contents = Base64.decode(json.nextString(), 2);
                            if (contents == null) {
                                throw new NullPointerException("Null contents");
                            }
                        }
                    } else {
                        filename = json.nextString();
                        if (filename == null) {
                            throw new NullPointerException("Null filename");
                        }
                    }
                }
                json.endObject();
                // Absent fields are listed with a leading space each. If neither field is present,
                // the message becomes "Missing required properties: filename contents".
                String missing = "";
                if (filename == null) {
                    missing = " filename";
                }
                if (contents == null) {
                    missing = missing.concat(" contents");
                }
                if (missing.isEmpty()) {
                    return new com.google.firebase.crashlytics.internal.model.g(filename, contents);
                }
                throw new IllegalStateException("Missing required properties:".concat(missing));
            default:
                re.d_2 jsonEncoder = ie.a_2.a;
                // Unlike the type-6 branch, this branch makes no missing-field check: each value
                // goes onto the builder as it is read, and the builder is finished after
                // endObject.
                com.google.firebase.crashlytics.internal.model.o_2.a_2 builder = new com.google.firebase.crashlytics.internal.model.o_2.a_2();
                json.beginObject();
                while (json.hasNext()) {
                    String nextName = json.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "name":
                            String nextString = json.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null name");
                            }
                            builder.c = nextString;
                            break;
                        case "size":
                            builder.b = json.nextLong();
                            break;
                        case "uuid":
                            // uuid arrives as Base64 text, and its decoded bytes become the stored
                            // string.
                            byte[] decode = Base64.decode(json.nextString(), 2);
                            builder.d = new String(decode, CrashlyticsReport.a);
                            break;
                        case "baseAddress":
                            builder.a = json.nextLong();
                            break;
                        default:
                            json.skipValue();
                            break;
                    }
                }
                json.endObject();
                return builder.a();
        }
    }

    @Override
    public final String d(Context context)
    {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // getInstallerPackageName returns null when no installer is recorded, such as for a
        // sideloaded install, and that gives an empty string.
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    /**
     * Empty, so values passed here are ignored.
     */
    @Override
    public final void e(ve.b value)
    {
    }

    @Override
    public final void f(TabLayout.Tab tab, int i)
    {
        int initialIndex = GuideMeasureWidget.INITIAL_INDEX;
        AppHelper.decodeString("", "");
        int stringId;
        // Position 0 gets one string resource, and every other position gets the second.
        if (i == 0) {
            stringId = 2131952068;
        } else {
            stringId = 2131951686;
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
            // Passes the Player's running flag as a Boolean, or null when no Player instance
            // exists; any Throwable becomes an error list instead.
            list = androidx.compose.ui.graphics.i_2.v(player != null ? Boolean.valueOf(player.isRunning()) : null);
        } catch (Throwable error) {
            list = AppHelper.toErrorList(error);
        }
        callback.b(list);
    }

    public ReportCodec(int type)
    {
        this.type = type;
    }
}
