/*
 * Holds typed references to a WebView and an icon under a LinearLayout root, both passed to the
 * constructor, and getRoot returns that root.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WebBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final WebView webView;

    /**
     * The WebView parameter comes before the icon, which is the reverse of the field order.
     */
    public WebBinding(@NonNull LinearLayout rootView, @NonNull WebView webView,
                       @NonNull ImageView iconImage) {
        this.rootLayout = rootView;
        this.webView = webView;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
