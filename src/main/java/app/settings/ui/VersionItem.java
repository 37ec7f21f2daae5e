/*
 * Presenter for the app version row; its id is the me_version resource id and version holds the
 * text shown.
 */
package app.settings.ui;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

import rows.RowPresenter;

public final class VersionItem extends RowPresenter {
    public String version;

    public VersionItem() {
        super(R.id.me_version);
    }
}
