package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting;

public final class SettingsPlaceholder extends row.RowPresenter
{
    /** Id handed to the list's receiver when the row is tapped. */
    public int action;
    /** Runs too when the row is tapped. */
    public action.Action listener;

    protected SettingsPlaceholder()
    {
        super(0);
    }
}
