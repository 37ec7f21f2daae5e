package consent;

import com.google.android.gms.internal.consent_sdk.zzj;

import app.telemetry.AppHelper;
import consentform.ConsentForm;

public final class ConsentManager {

	public static ConsentManager instance;

	static {
		AppHelper.decodeString("", "");
	}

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

	public ConsentCallbacks callbacks;
	public zzj consentInformation;
	public ConsentForm consentForm;

	///////////////////////////////////////////////////////////////////////////
	// Singleton
	///////////////////////////////////////////////////////////////////////////

	public static ConsentManager getInstance() {
		if (instance == null) {
			instance = new ConsentManager();
		}
		return instance;
	}
}
