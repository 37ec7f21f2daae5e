package app.tracking

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import app.telemetry.AppHelper
import app.thread.WorkerThread
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.installations.FirebaseInstallations
import java.util.Locale

object TrackingInfo {
    @JvmField var prefs: SharedPreferences? = null
    @JvmField var prefsEditor: SharedPreferences.Editor? = null
    @JvmField var sourceName: String = ""
    @JvmField var platformType: Int = -1

    fun collectInfo(context: Context) {
        val currentTimestamp = System.currentTimeMillis()
        val onInstallationId: (String) -> Unit = { id ->
            AppHelper.decodeString("", "")
            DeviceInfo.infoMap[AppHelper.decodeString("", "")] = id
        }
        AppHelper.decodeString("", "")

        try {
            FirebaseInstallations.getInstance().id.addOnCompleteListener(TaskResultListener(onInstallationId))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Device details and the advertising id are collected off the calling thread
        WorkerThread {
            val application = context as Application
            val map = DeviceInfo.infoMap
            AppHelper.decodeString("", "")
            try {
                map[AppHelper.decodeString("", "")] =
                    Settings.System.getString(application.contentResolver, AppHelper.decodeString("", "")) ?: ""
                map[AppHelper.decodeString("", "")] = Build.BRAND ?: ""
                map[AppHelper.decodeString("", "")] = Build.MODEL ?: ""
                map[AppHelper.decodeString("", "")] = Build.VERSION.SDK_INT.toString()
                val packageName = application.packageName
                map[AppHelper.decodeString("", "")] = packageName
                var isVpn = false
                try {
                    val packageInfo: PackageInfo = application.packageManager.getPackageInfo(packageName, 0)
                    map[AppHelper.decodeString("", "")] = packageInfo.versionName!!
                    map[AppHelper.decodeString("", "")] = packageInfo.versionCode.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val vpnKey = AppHelper.decodeString("", "")
                try {
                    val manager = application.getSystemService(AppHelper.decodeString("", "")) as ConnectivityManager
                    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        isVpn = true
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                map[vpnKey] = isVpn.toString()
                map[AppHelper.decodeString("", "")] = Locale.getDefault().language ?: ""
                map[AppHelper.decodeString("", "")] = DeviceInfo.getScreenResolution(application)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            AppHelper.decodeString("", "")
            val advertisingIdInfo = try {
                AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (advertisingIdInfo != null) {
                try {
                    val id = advertisingIdInfo.id
                    if (id != null) {
                        val limitAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled
                        map[AppHelper.decodeString("", "")] = id
                        map[AppHelper.decodeString("", "")] = if (limitAdTrackingEnabled) {
                            AppHelper.decodeString("", "")
                        } else {
                            AppHelper.decodeString("", "")
                        }
                        if (DeviceInfo.limitAdTracking) {
                            DeviceInfo.onReady?.invoke()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.start()
    }

    fun setSource(context: Context, source: String) {
        val name = if (source.length == 0) AppHelper.decodeString("", "") else source
        sourceName = name
        if (prefsEditor == null) {
            prefsEditor = getPrefs(context).edit()
        }
        prefsEditor!!.putString(AppHelper.decodeString("", ""), name).apply()
        AppHelper.decodeString("", "")
        DeviceInfo.infoMap[AppHelper.decodeString("", "")] = source
        // Classifies the source into a numeric type
        var type = 1
        if (!source.startsWith(AppHelper.decodeString("", ""))) {
            type = if (source.contains(AppHelper.decodeString("", ""))
                || source.contains(AppHelper.decodeString("", ""))
                || (source.contains(AppHelper.decodeString("", "")) && source.contains(AppHelper.decodeString("", "")))) {
                3
            } else if (source.contains(AppHelper.decodeString("", "")) || source.contains(AppHelper.decodeString("", ""))) {
                0
            } else {
                99
            }
        }
        platformType = type
        if (prefsEditor == null) {
            prefsEditor = getPrefs(context).edit()
        }
        prefsEditor!!.putInt(AppHelper.decodeString("", ""), type).apply()
    }

    fun getPrefs(context: Context): SharedPreferences {
        if (prefs == null) {
            val spKey: String = AppHelper.decodeString("", "")
            prefs = context.getSharedPreferences(spKey, 0)
        }
        return prefs!!
    }
}
