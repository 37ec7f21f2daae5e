/*
 * A small callback class: apply picks a branch by type, c hands JSON reading to ie.a_2.a, and g
 * passes a result list to the callback.
 */
package app.tasks;

import android.database.Cursor;
import android.util.JsonReader;

import app.bridge.QueueHolder;
import app.telemetry.AppHelper;

import java.io.IOException;
import java.util.List;

public final class ReportFileReader implements c0.a_2, wb.q_2.a_2, ie.a_2.a_3, bk.b.c_2
{
    public final int type;

    public final Object apply(Object obj)
    {
        switch (this.type) {
            case 0:
                g4.b database = (g4.b) obj;
                // Type 0 ignores the database and returns null.
                return null;
            case 1:
                return ((g4.f) obj).H();
            default:
                // Any other type beyond 0 and 1 moves the cursor forward and returns, boxed,
                // whether a row was there.
                return ((Cursor) obj).moveToNext();
        }
    }

    @Override
    public final Object c(JsonReader jsonReader) throws IOException
    {
        return ie.a_2.a(jsonReader);
    }

    @Override
    public final void g(Object obj, bk.a_2 callback)
    {
        QueueHolder.Companion queueHolderCompanion = QueueHolder.Companion;
        AppHelper.decodeString("", "");
        List list;
        try {
            list = androidx.compose.ui.graphics.i_2.v(null);
        } catch (Throwable error) {
            list = AppHelper.toErrorList(error);
        }
        callback.b(list);
    }

    public ReportFileReader(int type)
    {
        this.type = type;
    }
}
