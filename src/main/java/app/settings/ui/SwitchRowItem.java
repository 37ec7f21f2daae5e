/*
 * Presenter carrying a row's title, as either a string resource or plain text, and an icon
 * resource.
 */
package app.settings.ui;

import rows.RowPresenter;

public final class SwitchRowItem extends RowPresenter {
    public String titleText;
    public int titleRes;
    public int iconRes;

    public SwitchRowItem(int id) {
        super(id);
    }

}
