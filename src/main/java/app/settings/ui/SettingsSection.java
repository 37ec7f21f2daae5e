/*
 * A vertical settings container holding style values, row items and a TaskRunner listener, which
 * maps each item type to the row view that renders it. The constructor sets orientation and
 * background, converts a 20dp horizontal padding with the screen density, and calls setRadius(15).
 */
package app.settings.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

import java.util.ArrayList;

import rows.AdRowBase;
import rows.RowPresenter;

public final class SettingsSection extends InputViews {
    public Context context;
    public int horizontalPadding;
    public int paddingTop = -1;
    public int paddingBottom = 16;
    public int paddingStart = -1;
    public int paddingEnd = -1;
    public Typeface typeface;
    public int textSize;
    public int textColor;
    public int trailingSize;
    public int trailingColor;
    public int minHeight;
    public boolean hasDivider;
    public ItemStyle style;
    public ArrayList<RowPresenter> items;
    public TaskRunner listener;

    public SettingsSection(Context context) {
        super(context);
        this.context = context;

        this.setOrientation(LinearLayout.VERTICAL);

        this.setBackgroundResource(R.color.setting_background_color);

        float density = context.getResources().getDisplayMetrics().density;

        // dp to pixels: at density 1.5, 20dp gives 30px, and the int cast truncates any fraction.
        this.horizontalPadding = (int) (density * 20.0f);
        this.setRadius(15);
    }

    /**
     * Picks the row class that casts and renders each presenter type; GeneralRow, ToggleRow,
     * TextRow and HeaderRow each expect their matching item class in bind.
     */
    public final AdRowBase createRow(RowPresenter item) {
        if (item instanceof SwitchRowItem) {
            return new GeneralRow(this.context);
        }

        if (item instanceof ToggleItem) {
            return new ToggleRow(this.context);
        }

        if (item instanceof VersionItem) {
            return new TextRow(this.context);
        }

        if (item instanceof HeaderItem) {
            return new HeaderRow(this.context);
        }

        // Any other presenter, including a plain RowPresenter, yields no row.
        return null;
    }

}
