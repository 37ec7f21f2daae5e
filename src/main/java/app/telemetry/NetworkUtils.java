/*
 * Reports whether any network known to the ConnectivityManager is connected. It returns true at
 * the first connected one, and false when the service is missing, none is connected, or a lookup
 * throws.
 */
package app.telemetry;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

public final class NetworkUtils {

	public static final boolean isNetworkConnected(final Context context) {
		boolean b = false;
		try {
			final ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(AppHelper.decodeString("", ""));
			if(cm != null) {
				final Network[] networks = cm.getAllNetworks();
				if(networks != null) {
					for(int i = 0; i < networks.length; i++) {
						NetworkInfo n = cm.getNetworkInfo(networks[i]);
						if(n != null && n.isConnected()) {
							return true;
						}
					}
				}
			}
		} catch(final Exception e) {
			e.printStackTrace();
		}
		return b;
	}

}
