// Stand-in for Room's obfuscated DatabaseConfiguration: a = open helper factory, b = context, c = name.
package androidx.room;

import android.content.Context;

public class a_2 {
    public final g4.c_2.Factory a;
    public final Context b;
    public final String c;

    public a_2(Context context, String name, g4.c_2.Factory factory) {
        this.a = factory;
        this.b = context;
        this.c = name;
    }
}
