package app.util;

import android.content.Context;

import bloodpressure.bloodpressureapppro.bloodpressureapp.App;

import com.android.module.bloodpressure.ui.BPNavActivity;

import kotlin.Pair;

/**
 * Helper class that holds a reference to the BpNavigator interface implementation.
 */
public final class NavigatorHolder
{
	public static BpNavigator navigator;

	public static void setNavigator(BpNavigator navigator)
	{
		NavigatorHolder.navigator = navigator;
	}

	/**
	 * Interface defining navigation methods.
	 */
	public interface BpNavigator
	{
		void showReading(Context context, double systolic, double diastolic);

		Pair<Double, Double> getLastReading();

		void openBpScreen(BPNavActivity activity);
	}
}
