/*
 * Binds a ConstraintLayout splash layout but keeps only two of the views it checks. bind requires
 * five ids to be present, yet passes only the app-name and debug TextViews to the constructor. The
 * nested ifs all fall through to one error path, with i holding the id last tried. getRoot returns
 * the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

import com.airbnb.lottie.LottieAnimationView;

import app.telemetry.AppHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SplashScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView debugText;

    /**
     * titleView receives the view found by R.id.tv_app_name, and debugText the one found by
     * R.id.tv_debug_text.
     */
    public SplashScreenBinding(@NonNull ConstraintLayout rootView2, @NonNull TextView titleView2,
            @NonNull TextView debugText2) {
        this.rootView = rootView2;
        this.titleView = titleView2;
        this.debugText = debugText2;
    }

    @NonNull
    public static SplashScreenBinding bind(@NonNull View rootView2) {
        // The first three lookups are only checked for null; their results are not stored. A
        // missing ad_loading_view, iv_splash or iv_splash_new still makes bind throw.
        int i = R.id.ad_loading_view;
        LottieAnimationView adLoadingView = (LottieAnimationView) ViewBindings.findChildViewById(rootView2, i);
        if (adLoadingView != null) {
            i = R.id.iv_splash;
            LottieAnimationView ivSplash = (LottieAnimationView) ViewBindings.findChildViewById(rootView2, i);
            if (ivSplash != null) {
                i = R.id.iv_splash_new;
                AppCompatImageView ivSplashNew = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, i);
                if (ivSplashNew != null) {
                    i = R.id.tv_app_name;
                    TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView2, i);
                    if (tvAppName != null) {
                        i = R.id.tv_debug_text;
                        TextView tvDebugText = (TextView) ViewBindings.findChildViewById(rootView2, i);
                        if (tvDebugText != null) {
                            // Reached only when all five views exist. The cast throws
                            // ClassCastException if the root is not a ConstraintLayout.
                            return new SplashScreenBinding((ConstraintLayout) rootView2, tvAppName, tvDebugText);
                        }
                    }
                }
            }
        }
        // Any failed check lands here with i set to that view's id. For example, if iv_splash is
        // absent, i is R.id.iv_splash and the message ends with its resource name.
        String resourceName = rootView2.getResources().getResourceName(i);
        String decode = AppHelper.decodeString("", "");
        throw new NullPointerException(decode.concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
