/*
 * Presenter for a switch row, holding its checked state and a title string resource.
 */
package app.settings.ui;

import rows.RowPresenter;

public final class ToggleItem extends RowPresenter {

    public boolean checked;
    public int titleRes;

    public ToggleItem(int id) {
        super(id);
    }
}
