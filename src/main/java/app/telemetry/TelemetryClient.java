/*
 * Builds a device telemetry report and posts it over HTTPS. sendReport gathers the screen
 * resolution and version code and passes them to buildPayload. buildPayload fills a JSON object
 * whose field names are taken from the keys array by index, and puts the stored mode in front of
 * it. The result is written as the request body, and the response text is returned only on status
 * 200.
 */
package app.telemetry;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.PolicyManager;
import settings.PrefsStore;

public final class TelemetryClient {

	/**
	 * buildPayload reads these field names by position, indices 0 to 10. Their order decides which
	 * value goes under which name, and all eleven are read only when mode is 3.
	 */
	public final String[] keys = new String[] {
			AppHelper.decodeString("", ""), 
			AppHelper.decodeString("", ""), 
			AppHelper.decodeString("", ""), 
			AppHelper.decodeString("", ""), 
			AppHelper.decodeString("", ""), 
			AppHelper.decodeString("", ""),
			AppHelper.decodeString("", ""), 
			AppHelper.decodeString("", ""), 
			AppHelper.decodeString("", ""), 
			AppHelper.decodeString("", ""),
			AppHelper.decodeString("", "") 
	};
	/**
	 * The constructor overwrites this with the context's package name, so the initializer's value
	 * is replaced before any payload is built.
	 */
	public String packageName = AppHelper.decodeString("", "");

	public final Context context;

	public TelemetryClient(Context context) {
		this.context = context;
		packageName = context.getPackageName();
	}

	/**
	 * If a put throws a JSONException, the fields added before it are still sent, without the
	 * rest.
	 */
	public final String buildPayload(int versionCode, String resolution) {
		String[] keys = this.keys;
		Context context = this.context;
		JSONObject obj = new JSONObject();
		SharedPreferences preferences = PrefsStore.getPrefs(context);
		// Mode defaults to 2 when the preference is absent. It both gates the extra fields and is
		// written into the body prefix.
		int mode = preferences.getInt(AppHelper.decodeString("", ""), 2);
		try {
			obj.put(keys[0], Locale.getDefault().getCountry());
			// Locale.ENGLISH keeps the formatted text the same on any device locale, so the prefix
			// checks below see the same text everywhere.
			String format = new SimpleDateFormat(AppHelper.decodeString("", ""),
					Locale.ENGLISH).format(System.currentTimeMillis());
			// At most one branch runs. replace swaps every occurrence of the target, not only the
			// leading one.
			if (format.startsWith(AppHelper.decodeString("", ""))) {
				format = format.replace(AppHelper.decodeString("", ""),
						AppHelper.decodeString("", ""));
			} else if (format.startsWith(AppHelper.decodeString("", ""))) {
				format = format.replace(AppHelper.decodeString("", ""),
						AppHelper.decodeString("", ""));
			}
			obj.put(keys[1], format);
			obj.put(keys[2], Locale.getDefault().getLanguage());
			// Index 3 always carries the constant 0.
			obj.put(keys[3], 0);
			obj.put(keys[4], resolution);
			obj.put(keys[5], versionCode);
			obj.put(keys[6], android.os.Build.VERSION.SDK_INT);
			obj.put(keys[7], packageName);
			obj.put(keys[8], context.getResources().getDisplayMetrics().density);
			// Extra device fields are only sent in mode 3
			if (mode == 3) {
				// Concatenating with an empty string turns a null MANUFACTURER into the text
				// "null" instead of throwing.
				String os = "" + android.os.Build.MANUFACTURER;
				os = os.toLowerCase();
				obj.put(keys[9], os);
				// Falls back to an empty string when the stored value is missing.
				obj.put(keys[10], PrefsStore.getPrefs(context).getString(AppHelper.decodeString("", ""), ""));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String data = obj.toString();
		StringBuffer sbf = new StringBuffer();
		// The body is a prefix, then the mode number, then a separator, then the JSON text. For
		// example, mode 2 puts "2" between the prefix and the separator.
		sbf.append(AppHelper.decodeString("", "") + mode);
		sbf.append(AppHelper.decodeString("", ""));
		sbf.append(data);
		data = sbf.toString();
		return data;
	}

	/**
	 * Returns the response body on status 200. Returns an empty string on any other status, or
	 * when an Exception or Error is thrown before the body is read.
	 */
	public final String sendReport() {
		
		Context context = this.context;
		
		HttpsURLConnection urlConnection = null;
		OutputStream dataOut = null;
		InputStreamReader dataIn = null;
		String data = "";
		
		try {
			// The server URL comes from PrefsStore. A URL that opens a non-HTTPS connection fails
			// the cast with a ClassCastException, which the catch below absorbs.
			URL url = new URL(PrefsStore.getServerUrl(context));
			urlConnection = (HttpsURLConnection) url.openConnection();
			urlConnection.setDoOutput(true);
			urlConnection.setDoInput(true);
			// Connecting and reading each time out after 10 seconds.
			urlConnection.setConnectTimeout(10000);
			urlConnection.setReadTimeout(10000);
			urlConnection.setRequestMethod(AppHelper.decodeString("", ""));
			urlConnection.setRequestProperty(AppHelper.decodeString("", ""), AppHelper.decodeString("", ""));
			urlConnection.setRequestProperty(AppHelper.decodeString("", ""), AppHelper.decodeString("", ""));
			DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
			// Joins the width and height in pixels around a separator, for example 1080,
			// separator, 2340.
			String resolution = displaymetrics.widthPixels
					+ AppHelper.decodeString("", "") + displaymetrics.heightPixels;
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			int versionCode = packageInfo.versionCode;
			String payload = buildPayload(versionCode, resolution);
			if (payload != null) {
				dataOut = urlConnection.getOutputStream();
				dataOut.write(payload.getBytes());
				// getResponseCode completes the request and reads the status, so the body must be
				// written before this call.
				if (200 == urlConnection.getResponseCode()) {
					dataIn = new InputStreamReader(urlConnection.getInputStream());
					// Reads in chunks of up to 8192 chars until read returns -1, appending only
					// the count actually read each time.
					char[] buff = new char[8192];
					int end = 0;
					StringBuffer sbf = new StringBuffer();
					while ((end = dataIn.read(buff)) != -1) {
						sbf.append(buff, 0, end);
					}
					data = sbf.toString();
					// The response is logged only once the policy flag is set.
					if (PolicyManager.policyAccepted) {
						Log.e(AppHelper.decodeString("", ""), data);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error e) {
			e.printStackTrace();
		} finally {
			// Cleanup runs on both success and failure. Flushing before close pushes out buffered
			// bytes, and an IOException from one step skips the steps after it.
			try {
				if (dataOut != null) {
					dataOut.flush();
					dataOut.close();
				}
				if (dataIn != null) {
					dataIn.close();
				}
				if (urlConnection != null) {
					urlConnection.disconnect();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		return data;
	}

}
