/*
 * Renders a ToggleItem as a row with a title and a switch, hiding the icon and subtitle views that
 * the layout also holds. build picks the standard or RTL layout, applies defaults of 64dp height
 * and 20dp side padding, and caches the child views that bind later fills from the item.
 * getContent reports the checked flag as text. A click sends the item id and checked flag to the
 * TaskRunner before calling the item's rowListener.
 */
package app.settings.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.q_2;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.foundation.gestures.w0_2;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

import rows.AdRowBase;
import rows.RowPresenter;
import util.AdPrefs;

public final class ToggleRow extends AdRowBase implements View.OnClickListener {
    public TextView title;
    public TextView subTitle;
    public SwitchCompat toggle;
    public ImageView icon;

    public ToggleRow(Context context) {
        super(context);
    }

    @Override
    public final void build() {
        // 0x400000 is ApplicationInfo.FLAG_SUPPORTS_RTL
        if ((context.getApplicationInfo().flags & 0x400000) == 0x400000) {
            // With declared RTL support the standard layout is used and the framework mirrors it.
            LayoutInflater.from(context)
                    .inflate(R.layout.widget_toggle_row, this);
        } else {
            // Otherwise a true result from q_2.g0 on the context selects the dedicated RTL layout.
            if (q_2.g0(this.context)) {
                LayoutInflater.from(context)
                        .inflate(R.layout.widget_toggle_row_rtl, this);

            } else {
                LayoutInflater.from(context)
                        .inflate(R.layout.widget_toggle_row, this);

            }

        }

        // --- Defaults ---
        setMinimumHeight(AdPrefs.dpToPx(getContext(), 64.0F, false));
        // horizontal padding only, no vertical padding
        setPadding(AdPrefs.dpToPx(getContext(), 20.0F, false), 0, AdPrefs.dpToPx(getContext(), 20.0F, false), 0);
        setGravity(Gravity.CENTER_VERTICAL);

        // --- Bind children ---
        this.icon = this.findViewById(androidx.recyclerview.R.id.icon);
        this.title = this.findViewById(androidx.recyclerview.R.id.title);
        this.subTitle = this.findViewById(R.id.sub_title);
        this.toggle = this.findViewById(R.id.switch_btn);
    }

    @Override
    public final void bind(RowPresenter item) {
        // Throws ClassCastException for other presenters; createRow pairs ToggleRow only with
        // ToggleItem.
        ToggleItem i = ((ToggleItem) item);
        this.item = i;

        applyCommonStyle();

        // --- PADDING / MIN HEIGHT ---
        // min height covers the content plus top and bottom padding
        if (i.minHeight > 0) {
            // Example: minHeight 40 with paddingTop 12 and paddingBottom 12 requests 64 from
            // dpToPx.
            setMinimumHeight(AdPrefs.dpToPx(getContext(), i.minHeight + i.paddingTop + i.paddingBottom, w0_2.l));
        }
        // Top and bottom padding are set only here, so they are ignored unless paddingHorizontal
        // is positive.
        if (i.paddingHorizontal > 0) {
            setPadding(
                    AdPrefs.dpToPx(getContext(), i.paddingHorizontal, w0_2.l),
                    AdPrefs.dpToPx(getContext(), i.paddingTop, w0_2.l),
                    AdPrefs.dpToPx(getContext(), i.paddingHorizontal, w0_2.l),
                    AdPrefs.dpToPx(getContext(), i.paddingBottom, w0_2.l)
            );
        }
        // The icon is hidden on every bind, whatever the layout shows.
        this.icon.setVisibility(View.GONE);
        // ---- TEXT: title resource or nothing ----
        if (i.titleRes > 0) {
            this.title.setText(i.titleRes);
        } else {
            // A null text shows as empty, so without a resource the title is blank.
            this.title.setText(null);
        }
        if (i.textSize > 0) {
            this.title.setTextSize(w0_2.l ? TypedValue.COMPLEX_UNIT_PX : TypedValue.COMPLEX_UNIT_SP, i.textSize);
        }
        if (i.textColor >= 0) {
            this.title.setTextColor(getResources().getColor(i.textColor));
        }
        if (i.typeface != null) {
            this.title.setTypeface(i.typeface);
        }

        this.subTitle.setVisibility(View.GONE);

        // ---- TOGGLE STATE ----
        boolean isChecked = i.checked;
        // The switch shows the model value; nothing in this class writes the switch's state back
        // into the item.
        this.toggle.setChecked(isChecked);

        // ---- CLICK LISTENER ----
        this.setOnClickListener(this);
    }


    @Override
    public String getContent() {
        // String.valueOf renders the flag as "true" or "false".
        return String.valueOf(((ToggleItem) this.item).checked);
    }

    @Override
    public void onClick(View v) {
        // Reports item.checked, the value held in the model, rather than reading the switch view.
        if (this.listener != null) {
            ((TaskRunner) this.listener).onToggle(
                    ((ToggleItem) this.item).id,
                    ((ToggleItem) this.item).checked
            );
        }
        if (((ToggleItem) this.item).rowListener != null) {
            ((ToggleItem) this.item).rowListener.onRowClick();
        }
    }
}
