/*
 * Callback the rows use to report taps by item id and toggles with their checked state.
 */
package app.settings.ui;

public interface TaskRunner {
    void onItemClick(int id);

    void onToggle(int id, boolean checked);
}
