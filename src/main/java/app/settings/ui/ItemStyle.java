/*
 * Mutable set of row styling options, where most sizes, colors and the icon id start at -1 and
 * typefaces start at null. addListener builds the listeners list lazily.
 */
package app.settings.ui;

import android.graphics.Typeface;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

import java.util.ArrayList;

import rows.RowPresenter;

public final class ItemStyle {
    /**
     * Holds a color resource id, not a resolved color value.
     */
    public int backgroundColor = R.color.setting_background_color;
    public boolean bold = false;
    public ClickHandler clickHandler;
    public Typeface contentTypeface = null;
    public final int defaultPadding = 16;
    public boolean enabled = true;
    public int gravity;
    public int height = -1;
    public int iconMargin = -1;
    public int iconResId = -1;
    public int itemType = 0;
    public ArrayList<RowPresenter> listeners;
    public int maxHeight = -1;
    public int minHeight = -1;
    public int padding = 0;
    public int subTitleColor = -1;
    public int subTitleStyle = 0;
    public Typeface subTitleTypeface = null;
    public int titleColor = -1;
    public int titleSize = -1;
    public int titleStyle = 0;
    public Typeface titleTypeface = null;
    public int trailingColor = -1;
    public int trailingStyle = 0;
    public Typeface trailingTypeface = null;
    public int width = -1;

    public ItemStyle() {
    }

    /**
     * listeners stays null until the first call, and the same presenter can be added more than
     * once.
     */
    public final void addListener(RowPresenter rowPresenter) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
        }
        this.listeners.add(rowPresenter);
    }

    public interface ClickHandler {}
}
