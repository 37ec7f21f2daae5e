package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting;

public final class SettingsPlaceholder extends x.b
{
    protected SettingsPlaceholder()
    {
        super(0);
    }
}
