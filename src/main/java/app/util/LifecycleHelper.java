/*
 * Holds a static set of consent callbacks. It marks active while the consent form is shown, and it
 * clears the ConsentManager singleton once the form has loaded or an error occurs.
 */
package app.util;

import consent.ConsentCallbacks;
import consent.ConsentManager;

public final class LifecycleHelper
{
	public static boolean active;

	public static final ConsentCallbacks lifecycleCallbacks = new ConsentCallbacks()
	{
		@Override
		public final void onConsentInfoUpdated()
		{
		}

		@Override
		public final void onConsentFormLoaded()
		{
			active = false;
			ConsentManager manager = ConsentManager.getInstance();
			// The manager's form, information and listener are cleared before the static instance,
			// so that instance no longer holds any of them.
			manager.consentInformation = null;
			manager.consentForm = null;
			manager.listener = null;
			ConsentManager.instance = null;
		}

		@Override
		public final void onConsentFormShown()
		{
			active = true;
		}

		@Override
		public final void onConsentError()
		{
			ConsentManager manager = ConsentManager.getInstance();
			manager.consentInformation = null;
			manager.consentForm = null;
			manager.listener = null;
			ConsentManager.instance = null;
		}
	};
}
