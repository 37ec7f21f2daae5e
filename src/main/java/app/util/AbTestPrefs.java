/*
 * Reads and writes boolean flags in the private SharedPreferences file named "abtest". Each
 * accessor reopens that file through getPrefs, and getFlag, setFlag and getPrefs are synchronized
 * on the class.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class AbTestPrefs
{
	public static synchronized boolean getFlag(Context context, String key, boolean defaultValue)
	{
		return getPrefs(context).getBoolean(key, defaultValue);
	}

	public static boolean getBoolean(Context context, String key, boolean defaultValue)
	{
		return getFlag(context, key, defaultValue);
	}

	public static synchronized void setFlag(Context context, String key, boolean enabled)
	{
		// apply updates the in-memory value at once and writes to disk in the background, so a
		// later getFlag already sees the new value.
		getPrefs(context).edit().putBoolean(key, enabled).apply();
	}

	public static synchronized SharedPreferences getPrefs(Context context)
	{
		return context.getSharedPreferences("abtest", Context.MODE_PRIVATE);
	}
}
