/*
 * Holds the shared consent state: the consent information, the loaded form and a callback
 * listener. initConsent starts an update through the messaging platform. Its success and failure
 * listeners read consentInformation from this manager, and the form load listener writes
 * consentForm back. The instance is created lazily by getInstance.
 */
package consent;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.telemetry.AppHelper;
import consentform.ConsentForm;

public final class ConsentManager {

	public static ConsentManager instance;

	static {
		AppHelper.decodeString("", "");
	}

	/**
	 * Maps status codes 1, 2 and 3 to their own strings and any other code to a default, for the
	 * log lines of the listeners.
	 */
	public static String statusToString(int consentStatus) {
		String result;
		switch (consentStatus) {
			case 1:
				result = AppHelper.decodeString("", "");
				break;
			case 2:
				result = AppHelper.decodeString("", "");
				break;
			case 3:
				result = AppHelper.decodeString("", "");
				break;
			default:
				result = AppHelper.decodeString("", "");
				break;
		}
		return result;
	}

	/**
	 * ConsentStatusListener reads this when a form is dismissed; it may be null.
	 */
	public ConsentCallbacks listener;
	public ConsentInformation consentInformation;
	/**
	 * Set by ConsentFormLoadListener once a form loads; it stays null until then.
	 */
	public ConsentForm consentForm;

	/** Asks for what waits on consent (set by whoever needs it; none is set in this app). */
	public interface RequestHandler {
		void request(String key, boolean restored, kotlin.jvm.functions.Function0<kotlin.Unit> onDone);
	}

	/**
	 * Static and unset unless other code assigns it.
	 */
	public static RequestHandler handler;

	///////////////////////////////////////////////////////////////////////////
	// Singleton
	///////////////////////////////////////////////////////////////////////////

	public static ConsentManager getInstance() {
		// The first call creates the instance and later calls return the same object.
		if (instance == null) {
			instance = new ConsentManager();
		}
		return instance;
	}

	/** Asks again for the consent information, as the splash screen does on start. */
	public void initConsent(Context context, Activity activity) {
		// The request parameters mark the user as not under the age of consent.
		ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
		// Assigned before the request so that the update listeners find it on this manager when
		// they run.
		consentInformation = UserMessagingPlatform.getConsentInformation(context);
		consentInformation.requestConsentInfoUpdate(activity, params,
				new ConsentInfoUpdateListener(this, context), new ConsentInfoFailureListener(context));
	}
}
