/*
 * Stores an install marker once, then sends analytics events tagged with it during the first 35
 * days after install. recordInstall saves the install day and version code the first time it runs
 * and then fires an event through recordEvent. recordEvent caches the stored text and its parsed
 * day in static fields, so it reads the preference only while the cache is empty.
 */
package app.telemetry;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import kotlin.text.r_2;

import logging.AdLogger;
import ads.AdPrefs;
import settings.PrefsStore;

public final class UsageTracker {

	/**
	 * Empty means not loaded yet. recordEvent returns early while the stored value is also empty.
	 */
	public static String installInfo = "";
	/**
	 * -1 means the install day has not been parsed yet.
	 */
	public static int installDay = -1;
	public static long lastReportTime = -1;

	public static final void recordEvent(Context context, final String key) {
		try {
			if(installInfo != null && installInfo.length() == 0) {
				installInfo = PrefsStore.getPrefs(context).getString(AppHelper.decodeString("", ""), "");
				if(installInfo != null && installInfo.length() == 0) {
					return;
				}
			}
			if(installDay == -1) {
				// The first element from r_2.t1 is parsed as the day number. A
				// NumberFormatException falls into the catch, and no event is sent.
				installDay = installInfo != null ? Integer.parseInt((String) r_2.t1(installInfo, new String[]{
						AppHelper.decodeString("", "")
				}).get(0)) : -1;
			}
			// Stop reporting once more than 35 days have passed since install
			if(installDay != -1) {
				int nowDay = AdPrefs.currentDay();
				long sinceInstall = AdPrefs.dayToMillis(nowDay) - AdPrefs.dayToMillis(installDay);
				// Truncates the millisecond difference to whole days, so exactly 35 days still
				// reports and 36 stops it.
				sinceInstall = sinceInstall / (24 * 3600 * 1000);
				if((int) sinceInstall > 35) {
					return;
				}
			}
			Bundle bundle = new Bundle();
			bundle.putString(key, installInfo);
			AppHelper.reportAnalyticsEvent(context, AppHelper.decodeString("", ""), bundle, false);
			AdLogger.getInstance().log(AppHelper.decodeString("", "") + key + AppHelper.decodeString("", "") + installInfo);
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
	
	public static final void recordInstall(Context context) {
		try {
			final SharedPreferences p = PrefsStore.getPrefs(context);
			// Returns at once if the marker already exists, so the install event fires only while
			// the stored key is absent.
			if(p.contains(AppHelper.decodeString("", ""))) {
				return;
			}
			final String day = String.valueOf(AdPrefs.currentDay());
			int version = 0;
			try {
				PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
						context.getPackageName(), 0);
				// From API 28 on, getLongVersionCode is used and cast to int; older versions read
				// versionCode. If the lookup fails, version stays 0.
				version = Build.VERSION.SDK_INT >= 28 ? (int) packageInfo.getLongVersionCode() : packageInfo.versionCode;
			} catch (final PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			final String v = String.valueOf(version);
			// Stored as "<day>_<versionCode>"
			p.edit().putString(AppHelper.decodeString("", ""), day + "_" + v).apply();
			recordEvent(context, AppHelper.decodeString("", ""));
		} catch(Throwable e) {
			e.printStackTrace();
		}
	}

}
