/*
 * Holds the six views of the dialog_remove_ad layout as typed fields: a close image and five text
 * views for the continue button, new and original price, privacy text and restore text. inflate
 * passes the layout root to bind, which looks up each child by id in field order and throws
 * NullPointerException naming the first id not found, so a returned binding never has a null
 * field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

/** View binding for layout dialog_remove_ad: the views that the code reads, looked up by id. */
public final class RemoveAdDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView continueButton;

    @NonNull
    public final TextView priceNew;

    @NonNull
    public final TextView priceOriginal;

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final TextView restoreText;

    public RemoveAdDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull TextView continueButton, @NonNull TextView priceNew, @NonNull TextView priceOriginal, @NonNull TextView privacyText, @NonNull TextView restoreText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.priceNew = priceNew;
        this.priceOriginal = priceOriginal;
        this.privacyText = privacyText;
        this.restoreText = restoreText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RemoveAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemoveAdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches only when a parent is given; with null this matches the one-argument form.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static RemoveAdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent lends layout params only, and the root is added by hand so bind still
        // receives the layout root. With attachToParent true and a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_remove_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemoveAdDialogBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // Every failed lookup breaks out of this block with id holding the id just tried. With
        // both price_new and restore_text missing, only price_new is reported, because it is
        // looked up first.
        missingId: {
            id = R.id.close_button;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.continue_button;
            TextView continueButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.price_new;
            TextView priceNew = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceNew == null) {
                break missingId;
            }
            id = R.id.price_original;
            TextView priceOriginal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceOriginal == null) {
                break missingId;
            }
            id = R.id.privacy_text;
            TextView privacyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (privacyText == null) {
                break missingId;
            }
            id = R.id.restore_text;
            TextView restoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (restoreText == null) {
                break missingId;
            }
            // The root view must be a ConstraintLayout, or this cast throws ClassCastException
            // after all six children were found.
            return new RemoveAdDialogBinding((ConstraintLayout) rootView, closeButton, continueButton, priceNew, priceOriginal, privacyText, restoreText);
        }
        // getResourceName turns the missing id into its full package:type/entry name, which ends
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
