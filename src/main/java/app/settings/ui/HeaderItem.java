/*
 * Presenter for a section header row, created with id 0.
 */
package app.settings.ui;

import rows.RowPresenter;

public final class HeaderItem extends RowPresenter {
    protected HeaderItem() {
        super(0);
    }
}
