// Stand-in for Flutter's path_provider plugin (PathProviderPlugin, obfuscated `d`): a_5 is its context.
package io.flutter.plugins.pathprovider;

import android.content.Context;

public class d_2 implements Messages.a_2 {
    public Context a_5;

    public d_2(Context context) {
        this.a_5 = context;
    }
}
