// Stand-in for appcompat's AppCompatCheckBox as the app's build names it (obfuscated `e`): the real class.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class e_2 extends AppCompatCheckBox {
    public e_2(Context context) {
        super(context);
    }

    public e_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public e_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
