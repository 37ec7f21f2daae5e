/*
 * Builds and binds a settings row with icon, title, subtitle and trailing text, driven by a
 * SwitchRowItem. build inflates one of two layouts, sets a 64dp minimum height and 20dp side
 * padding, then caches the child views. bind must follow build because it writes into those cached
 * views, and it overrides the defaults only with positive item values. A click reports the item id
 * to the TaskRunner listener first and then calls the item's own rowListener.
 */
package app.settings.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.q_2;
import androidx.compose.foundation.gestures.w0_2;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

import rows.AdRowBase;
import rows.RowPresenter;
import util.AdPrefs;

public final class GeneralRow extends AdRowBase implements View.OnClickListener {
    public ImageView icon;
    public TextView title;
    public TextView subTitle;
    public TextView trailing;

    public GeneralRow(Context context) {
        super(context);
    }

    @Override
    public final void build() {
        // 0x400000 is ApplicationInfo.FLAG_SUPPORTS_RTL
        if ((context.getApplicationInfo().flags & 0x400000) == 0x400000) {
            // Apps that declare RTL support get the standard layout, and the framework mirrors it.
            LayoutInflater.from(context)
                    .inflate(R.layout.widget_general_row, this);
        } else {
            // Without declared RTL support, a true result from q_2.g0 on the context selects the
            // separate RTL layout.
            if (q_2.g0(this.context)) {
                LayoutInflater.from(context)
                        .inflate(R.layout.widget_general_row_rtl, this);

            } else {
                LayoutInflater.from(context)
                        .inflate(R.layout.widget_general_row, this);

            }

        }

        // --- Defaults ---
        setMinimumHeight(AdPrefs.dpToPx(getContext(), 64.0F, false));
        // Defaults for items that set no padding: 20dp left and right, none at top or bottom.
        setPadding(AdPrefs.dpToPx(getContext(), 20.0F, false), 0, AdPrefs.dpToPx(getContext(), 20.0F, false), 0);
        setGravity(Gravity.CENTER_VERTICAL);

        // --- Bind children ---
        this.icon = this.findViewById(androidx.recyclerview.R.id.icon);
        this.title = this.findViewById(androidx.recyclerview.R.id.title);
        this.subTitle = this.findViewById(R.id.sub_title);
        this.trailing = this.findViewById(R.id.tv_right);

    }

    @Override
    public final void bind(RowPresenter item) {
        // Throws ClassCastException for any other presenter; SettingsSection.createRow pairs
        // GeneralRow only with SwitchRowItem.
        SwitchRowItem i = ((SwitchRowItem) item);
        // Kept so onClick can later read the item's id and rowListener.
        this.item = i;

        applyCommonStyle();
        // PADDING / MIN HEIGHT
        if (i.minHeight > 0) {
            // The item's height excludes padding, so the sum is converted; minHeight 48 with
            // paddingTop 8 and paddingBottom 8 asks dpToPx for 64.
            setMinimumHeight(AdPrefs.dpToPx(getContext(), i.minHeight + i.paddingTop + i.paddingBottom, w0_2.l));
        }
        if (i.paddingHorizontal > 0) {
            // Vertical padding is applied only inside this branch, so an item with zero
            // paddingHorizontal keeps build's zero top and bottom even if paddingTop is set.
            setPadding(
                    AdPrefs.dpToPx(getContext(), i.paddingHorizontal, w0_2.l),
                    AdPrefs.dpToPx(getContext(), i.paddingTop, w0_2.l),
                    AdPrefs.dpToPx(getContext(), i.paddingHorizontal, w0_2.l),
                    AdPrefs.dpToPx(getContext(), i.paddingBottom, w0_2.l)
            );
        }

        // ICON — shown only when iconRes > 0
        if (i.iconRes > 0) {
            this.icon.setImageResource(i.iconRes);
            this.icon.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the icon frees its space for the title.
            this.icon.setVisibility(View.GONE);
        }

        // TITLE — resource if set, else plain text
        if (i.titleRes > 0) {
            // setText(int) resolves a string resource; with titleRes 0 the code falls back to
            // titleText, and a null there shows as empty text.
            this.title.setText(i.titleRes);
        } else {
            this.title.setText(i.titleText);
        }
        if (i.textSize > 0) {
            // When w0_2.l is true the size is read as pixels, otherwise as scaled sp.
            this.title.setTextSize(w0_2.l ? TypedValue.COMPLEX_UNIT_PX : TypedValue.COMPLEX_UNIT_SP, i.textSize);
        }
        // textColor holds a color resource id and negative means unset; getColor throws
        // Resources.NotFoundException for an id that is not a color.
        if (i.textColor >= 0) {
            this.title.setTextColor(getResources().getColor(i.textColor));
        }
        if (i.typeface != null) {
            this.title.setTypeface(i.typeface);
        }

        // SUBTITLE — never shown
        this.subTitle.setVisibility(View.GONE);

        // TRAILING — show only when not empty
        if (TextUtils.isEmpty(null)) {
            this.trailing.setVisibility(View.GONE);
        } else {
            this.trailing.setVisibility(View.VISIBLE);
            this.trailing.setText(null);
            if (i.trailingTextSize > 0) {
                this.trailing.setTextSize(w0_2.l ? TypedValue.COMPLEX_UNIT_PX : TypedValue.COMPLEX_UNIT_SP, i.trailingTextSize);
            }
            if (i.trailingTextColor >= 0) {
                this.trailing.setTextColor(getResources().getColor(i.trailingTextColor));
            }
            if (i.trailingTypeface != null) {
                this.trailing.setTypeface(i.trailingTypeface);
            }
        }

        // CLICKS — row listener plus the item's own listener
        this.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Both callbacks are optional; the TaskRunner gets the item id before the item's
        // rowListener runs.
        if (this.listener != null) {
            ((TaskRunner) this.listener).onItemClick(((SwitchRowItem) this.item).id);
        }
        if (((SwitchRowItem) this.item).rowListener != null) {
            ((SwitchRowItem) this.item).rowListener.onRowClick();
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

    }


}
