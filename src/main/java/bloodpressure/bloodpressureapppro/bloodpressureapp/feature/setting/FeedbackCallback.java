/*
 * Handles rating events for the settings screen. onShow opens the feedback activity from the
 * fragment's activity, onSubmit stores -1 as the rate count, and the other events do nothing.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting;

import android.app.Activity;

import app.settings3.GlobalPrefs;
import app.telemetry.AppHelper;

import com.android.framework.ui.FeedbackActivity;
import com.android.framework.widget.RatingCallback;

import kotlin.reflect.KProperty;

public final class FeedbackCallback implements RatingCallback
{
    public final SettingFragment fragment;

    public FeedbackCallback(SettingFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onShow()
    {
        FeedbackActivity.Companion launcher = FeedbackActivity.Companion;
        KProperty<?>[] properties = SettingFragment.delegatedProperties;
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // onShow must only run while it is.
        Activity activity = this.fragment.requireActivity();
        String text = AppHelper.decodeString("", "");
        launcher.getClass();
        FeedbackActivity.start(activity, text);
    }

    @Override
    public final void onComplete()
    {
    }

    @Override
    public final void onRatingChanged(boolean closeDialog)
    {
    }

    @Override
    public final void onSubmit()
    {
        GlobalPrefs.INSTANCE.setRateCount(-1);
    }

    @Override
    public final void onCancel()
    {
    }

    @Override
    public final void onDismiss()
    {
    }
}
