/*
 * Binds the layout_guide_view layout: it inflates or accepts a root View and collects four
 * ImageViews, a Space and a WaveView from it. The inflate overloads end in the three-argument
 * form, which inflates without attaching, adds the root to the parent when asked, then calls bind.
 * bind looks the six views up in a fixed order and builds the binding only if each is found,
 * otherwise throwing a NullPointerException whose message ends with the resource name of the first
 * missing id. The root is kept as a plain View, so any root type is accepted.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import com.android.module.heartrate.wave.WaveView;

/** View binding for layout layout_guide_view: the views that the code reads, looked up by id. */
public final class GuideMeasureBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView iv_grid;

    @NonNull
    public final ImageView iv_hand;

    @NonNull
    public final ImageView iv_phone;

    @NonNull
    public final ImageView iv_point;

    @NonNull
    public final Space space_translate;

    @NonNull
    public final WaveView wave;

    public GuideMeasureBinding(@NonNull View rootView, @NonNull ImageView iv_grid, @NonNull ImageView iv_hand, @NonNull ImageView iv_phone, @NonNull ImageView iv_point, @NonNull Space space_translate, @NonNull WaveView wave) {
        this.rootView = rootView;
        this.iv_grid = iv_grid;
        this.iv_hand = iv_hand;
        this.iv_phone = iv_phone;
        this.iv_point = iv_point;
        this.space_translate = space_translate;
        this.wave = wave;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideMeasureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches only when a parent is given, so a null parent never reaches addView.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static GuideMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; attachment happens in the explicit addView
        // below.
        View root = inflater.inflate(R.layout.layout_guide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideMeasureBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // A failed lookup breaks out past the return to the throw, with id still set to the view
        // it was seeking. Example: if iv_grid and iv_hand are found but iv_phone is not, the block
        // exits with id equal to R.id.iv_phone, the message names iv_phone, and iv_point,
        // space_translate and wave are never searched.
        missingId: {
            id = R.id.iv_grid;
            ImageView iv_grid = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv_grid == null) {
                break missingId;
            }
            id = R.id.iv_hand;
            ImageView iv_hand = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv_hand == null) {
                break missingId;
            }
            id = R.id.iv_phone;
            ImageView iv_phone = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv_phone == null) {
                break missingId;
            }
            id = R.id.iv_point;
            ImageView iv_point = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv_point == null) {
                break missingId;
            }
            id = R.id.space_translate;
            Space space_translate = (Space) ViewBindings.findChildViewById(rootView, id);
            if (space_translate == null) {
                break missingId;
            }
            id = R.id.wave;
            WaveView wave = (WaveView) ViewBindings.findChildViewById(rootView, id);
            if (wave == null) {
                break missingId;
            }
            return new GuideMeasureBinding((View) rootView, iv_grid, iv_hand, iv_phone, iv_point, space_translate, wave);
        }
        // getResourceName turns the numeric id into its package:type/entry form, here one ending
        // in id/iv_phone for the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
