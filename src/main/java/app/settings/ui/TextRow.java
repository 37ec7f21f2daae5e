/*
 * Renders a VersionItem as a single text view. build inflates the layout and caches the view.
 * bind, which needs build first, fills in the version string and applies optional size, color and
 * typeface. A tap goes to the TaskRunner listener with the item id, then to the item's
 * rowListener.
 */
package app.settings.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.compose.foundation.gestures.w0_2;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

import rows.AdRowBase;
import rows.RowPresenter;

public final class TextRow extends AdRowBase implements View.OnClickListener {
    public TextView text;

    public TextRow(Context context) {
        super(context);
    }

    @Override
    public final void build() {
        LayoutInflater.from(context)
                .inflate(R.layout.widget_text_row, this);

        this.text = this.findViewById(androidx.recyclerview.R.id.text);
    }

    @Override
    public final void bind(RowPresenter item) {
        // Throws ClassCastException for other presenters; createRow pairs TextRow only with
        // VersionItem.
        VersionItem i = ((VersionItem) item);
        this.item = i;
        this.text.setText(i.version);

        // ---- APPLY STYLING ----
        if (i.textSize > 0) {
            // Pixel units when w0_2.l is true, otherwise sp; the int size is widened to float.
            this.text.setTextSize(w0_2.l ? TypedValue.COMPLEX_UNIT_PX : TypedValue.COMPLEX_UNIT_SP, (float) i.textSize);
        }

        // A negative textColor leaves the layout's color; otherwise it is looked up as a color
        // resource id.
        if (i.textColor >= 0) {
            this.text.setTextColor(getResources().getColor(i.textColor));
        }

        if (i.typeface != null) {
            this.text.setTypeface(i.typeface);
        }

        // ---- Clicks ----
        this.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The listener is cast to TaskRunner, so it must implement that interface; both callbacks
        // are skipped when null.
        if (this.listener != null) {
            ((TaskRunner) this.listener).onItemClick(((VersionItem) this.item).id);
        }
        if (((VersionItem) this.item).rowListener != null) {
            ((VersionItem) this.item).rowListener.onRowClick();
        }
    }
}
