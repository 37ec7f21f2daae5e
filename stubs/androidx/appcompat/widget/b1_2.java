// Stand-in for appcompat's PopupMenu as the app's build names it (obfuscated `b1`): a_2 is its
// OnMenuItemClickListener, handing on to the real androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener.
package androidx.appcompat.widget;

public final class b1_2 {
    private b1_2() {
    }

    public interface a_2 extends PopupMenu.OnMenuItemClickListener {
    }
}
