/*
 * Turns a permission-guide response from a remote host into device-specific steps for the user and
 * shows them. checkPermissionOnline fetches and decodes the response. It saves the check time per
 * language and passes the parsed response to applyResponse. applyResponse picks a
 * PermissionProvider from the manufacturer name and fills protectIntent, autoStartIntent and
 * guideUrl on the shared singleton. shouldShowGuide, launchGuide and showGuideDialog read those
 * fields, so before applyResponse runs they see no guide.
 */
package app.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.PowerManager
import android.text.TextUtils

import androidx.compose.foundation.gestures.w0_2
import androidx.lifecycle.y

import bloodpressure.bloodpressureapppro.bloodpressureapp.R

import app.dialog.PermissionGuideAlertDialog as ComponentDialog
import app.locale.AppLocale
import app.locale.LocaleNames
import app.db.wrapper.DeviceUtils
import app.db.wrapper.IntentResolver
import app.db.wrapper.LocaleUtils
import app.db.wrapper.DialogDismissListener
import app.db.wrapper.PermissionRowHelper
import app.db.wrapper.SqliteWrapper
import app.prefs.PrefsHolder
import app.support.ActivityUtils
import app.telemetry.AppHelper
import rom.permission.AutoPairPermissionProvider
import rom.permission.DefaultPermissionProvider
import rom.permission.ExtraPackagePermissionProvider
import rom.permission.HuaweiPermissionProvider
import rom.permission.LenovoPermissionProvider
import rom.permission.OppoPermissionProvider
import rom.permission.PermissionProvider
import rom.permission.ProtectPairPermissionProvider
import rom.permission.SamsungPermissionProvider
import rom.permission.VivoPermissionProvider

import com.google.pguide.PermissionGuideActivity
import com.google.pguide.bean.PermissionIntent
import com.google.pguide.bean.PermissionParams
import com.google.pguide.bean.PermissionResponse
import com.google.pguide.utils.DataUtils

import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Reached through getInstance, so the fields below are shared by every caller in the process.
 */
class PermissionGuideManager {
    var status: String = "lp"
    val launchResult = y<Boolean>()
    /**
     * Written only by applyResponse; while it is null, hasProtectGuide returns false and
     * isBatteryOptimizationIgnored returns true.
     */
    @JvmField var protectIntent: PermissionIntent? = null
    @JvmField var autoStartIntent: PermissionIntent? = null
    /**
     * When this is null or empty, showGuideDialog builds a guide URL from the permission host
     * instead.
     */
    var guideUrl: String? = null
    /**
     * In-memory copy of the stored timestamp for the current language tag; null means it has not
     * been read or written yet.
     */
    var lastCheckTime: Long? = null
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    val stepResult = y<Int>()
    val loadedResult = y<Boolean>()

    companion object {
        // A zero-length array used only as the monitor for creating the instance.
        val LOCK = ByteArray(0)
        @Volatile
        private var instance: PermissionGuideManager? = null
        val permissionCheckResult = y<Boolean>()

        @JvmStatic
        fun getInstance(): PermissionGuideManager {
            // Double-checked locking: the second null check inside the lock stops two threads that
            // both passed the first check from creating two instances; @Volatile makes the write
            // visible to other threads.
            if (instance == null) {
                synchronized(LOCK) {
                    if (instance == null) {
                        instance = PermissionGuideManager()
                    }
                }
            }
            return instance!!
        }
    }

    init {
        loadedResult.j(false)
    }

    /**
     * Performs blocking network I/O, so it cannot run on the Android main thread. If the context
     * is null, no request is made and data stays null. If the host is empty, data stays empty.
     * Either value still goes to the parser, and success is judged only by the parsed code.
     */
    fun checkPermissionOnline(context: Context?) {
        val url = PermissionParams()
        var data: String? = null
        var reader: InputStreamReader? = null
        var httpUrlConnection: HttpURLConnection? = null

        if (context != null) {
            val host = SqliteWrapper.getInstance().getPermissionHost(context)
            // Set before the request so that a non-200 reply or any thrown error leaves data empty
            // rather than null.
            data = ""
            if (!TextUtils.isEmpty(host)) {
                try {
                    // The string template calls PermissionParams' toString and appends the result
                    // directly after the host.
                    val requestUrl = "$host$url"
                    w0_2.y("{\"checkPermissionOnline\": \"$requestUrl\"}")

                    val conn = URL(requestUrl).openConnection() as HttpURLConnection
                    httpUrlConnection = conn
                    conn.requestMethod = "GET"
                    // Both the connect and read limits are 10 seconds, so a stalled host fails
                    // after 10 s in each phase.
                    conn.connectTimeout = 10_000
                    conn.readTimeout = 10_000

                    if (conn.responseCode == 200) {
                        reader = InputStreamReader(conn.inputStream)
                        val buffer = CharArray(2048)
                        val output = StringBuffer()
                        var len: Int
                        // Reads up to 2048 chars per pass until read returns -1; only the first
                        // len chars of the buffer are appended each time.
                        while (reader.read(buffer).also { len = it } != -1) {
                            output.append(buffer, 0, len)
                        }
                        val encrypted = output.toString()
                        data = try {
                            // The body is decoded here; if decoding throws, data becomes null.
                            DataUtils.getString(encrypted)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                } finally {
                    try {
                        // The reader is closed before disconnecting; an IOException from close is
                        // caught here.
                        reader?.close()
                        httpUrlConnection?.disconnect()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Runs whether or not the request happened, so the parser decides the outcome.
        val responseObj = AppHelper.parsePermissionResponse(context, data)

        if (responseObj.code == 200) {
            val now = System.currentTimeMillis()
            // Locks the same class monitor as getLastCheckTime. The key includes the language tag,
            // so a tag of en gives last_check_time_en, and each language keeps its own time.
            synchronized(PrefsHolder::class.java) {
                // commit writes synchronously, so the value is stored before lastCheckTime is
                // updated.
                PrefsHolder.sharedPrefs().edit()
                    .putLong("last_check_time_" + LocaleUtils.getLanguageTag(), now)
                    .commit()
            }
            lastCheckTime = now
            PrefsHolder.cacheResponse(data!!)
            w0_2.y(data)
            // The result is signalled with true before applyResponse fills the intents.
            permissionCheckResult.k(true)
            applyResponse(responseObj)
        } else {
            permissionCheckResult.k(false)
        }
    }

    /**
     * Reads the stored time only on the first call and returns 0 if none was ever stored. After
     * that the cached value is returned even if the language tag changes.
     */
    fun getLastCheckTime(): Long {
        if (lastCheckTime == null) {
            var stored: Long
            synchronized(PrefsHolder::class.java) {
                val prefs = PrefsHolder.sharedPrefs()
                val key = "last_check_time_" + LocaleUtils.getLanguageTag()
                stored = prefs.getLong(key, 0)
            }
            lastCheckTime = stored
        }
        return lastCheckTime!!
    }

    /**
     * Opens the web guide activity only when extraValue is non-empty and a network is available.
     * Otherwise it starts the response's intent directly and falls back to a brand settings screen
     * if that fails.
     */
    fun launchGuide(ctx: Context, permissionIntent: PermissionIntent?) {
        if (permissionIntent == null) return
        val type = permissionIntent.type
        val index = permissionIntent.index
        "permissionType:$type, intentType:$index"

        val hasWebUrl = !TextUtils.isEmpty(permissionIntent.extraValue)
        "guideUrl:${if (hasWebUrl) permissionIntent.extraValue else ""}"

        // net check
        val useHybrid = if (hasWebUrl) {
            // "connectivity" is the connectivity service name. A missing manager or a null active
            // network makes useHybrid false.
            val connectivityManager = ctx.applicationContext
                .getSystemService("connectivity") as? ConnectivityManager
            val netInfo = connectivityManager?.activeNetworkInfo
            netInfo?.isAvailable == true
        } else false

        if (useHybrid) {
            val intent = Intent(ctx, PermissionGuideActivity::class.java).apply {
                putExtra("url", permissionIntent.extraValue)
                putExtra("permissionIntent", permissionIntent)
                putExtra("isCommonWeb", false)
            }
            if (ctx is Activity) {
                ctx.startActivity(intent)
            } else {
                ctx.startActivity(intent)
            }
            launchResult.k(true)
        } else {
            launchResult.k(false)
            try {
                if (ctx is Activity) {
                    // A negative request code means Android delivers no result, so this acts like
                    // startActivity while still starting from the activity.
                    ctx.startActivityForResult(permissionIntent.intent, -1)
                } else {
                    ctx.startActivity(permissionIntent.intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // open the brand's own settings screen when the intent can't be started
                if (type == 2) {
                    try {
                        val fallbackIntent = when {
                            TextUtils.equals("huawei", DeviceUtils.getManufacturerName()) -> {
                                Intent().apply {
                                    setClassName(
                                        "com.android.settings",
                                        "com.android.settings.Settings\$AppAndNotificationDashboardActivity"
                                    )
                                }
                            }
                            TextUtils.equals("vivo", DeviceUtils.getManufacturerName()) -> {
                                Intent().apply {
                                    setClassName(
                                        "com.vivo.permissionmanager",
                                        "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"
                                    )
                                    putExtra("packagename", ctx.packageName)
                                }
                            }
                            else -> null
                        }
                        // The fallback starts only if some activity can resolve it, and a second
                        // failure is only logged.
                        if (fallbackIntent != null && IntentResolver.canResolve(ctx, fallbackIntent)) {
                            ctx.startActivity(fallbackIntent)
                        }
                    } catch (ex2: Exception) {
                        ex2.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Returns true when there is no protect guide, so callers treat the battery step as already
     * done. A missing PowerManager yields false.
     */
    fun isBatteryOptimizationIgnored(): Boolean {
        return if (!hasProtectGuide()) true
        else {
            val pkg = w0_2.r().packageName
            val pm = w0_2.r().getSystemService("power") as PowerManager?
            pm?.isIgnoringBatteryOptimizations(pkg) ?: false
        }
    }

    /**
     * A protect guide counts if it has either an intent or a web URL in extraValue.
     */
    fun hasProtectGuide(): Boolean =
        protectIntent != null && (protectIntent!!.intent != null || !TextUtils.isEmpty(protectIntent!!.extraValue))

    /**
     * The protect guide counts unless its index is -1 and battery optimization is already ignored.
     * For example, index -1 with the app already exempt gives false. The auto-start guide counts
     * only when it has an intent, not a URL.
     */
    fun shouldShowGuide(): Boolean {
        val hasProtect = hasProtectGuide() &&
                (protectIntent?.index != -1 || !isBatteryOptimizationIgnored())

        val hasAutoStart = autoStartIntent?.intent != null

        hasProtectGuide()
        autoStartIntent?.intent
        if (hasProtectGuide()) protectIntent?.index
        isBatteryOptimizationIgnored()

        return hasProtect || hasAutoStart
    }

    /**
     * Maps the manufacturer name to a provider; the second constructor argument selects a variant
     * of the shared provider classes. A name not listed, or a provider whose isSupported returns
     * false, falls back to DefaultPermissionProvider.
     */
    fun applyResponse(permissionResponse: PermissionResponse) {
        var provider: PermissionProvider? = null
        when (DeviceUtils.getManufacturerName()) {
            "xiaomi" -> provider = ExtraPackagePermissionProvider(permissionResponse, 1)
            "oppo" -> provider = OppoPermissionProvider(permissionResponse)
            "vivo" -> provider = VivoPermissionProvider(permissionResponse)
            "huawei" -> provider = HuaweiPermissionProvider(permissionResponse)
            "samsung" -> provider = SamsungPermissionProvider(permissionResponse, 1)
            "meizu" -> provider = ExtraPackagePermissionProvider(permissionResponse, 0)
            "nokia" -> provider = AutoPairPermissionProvider(permissionResponse)
            "lenovo" -> provider = LenovoPermissionProvider(permissionResponse, 0)
            "sony" -> provider = LenovoPermissionProvider(permissionResponse, 1)
            "motorola" -> provider = ProtectPairPermissionProvider(permissionResponse, 0)
            "zte" -> provider = ProtectPairPermissionProvider(permissionResponse, 1)
            "infinix" -> provider = SamsungPermissionProvider(permissionResponse, 0)
        }
        if (provider == null || !provider.isSupported(w0_2.r())) {
            provider = DefaultPermissionProvider(permissionResponse)
        }
        protectIntent = provider.getProtectIntent(w0_2.r())
        autoStartIntent = provider.getAutoStartIntent(w0_2.r())
        guideUrl = permissionResponse.commonProtectUrl
        // Signalled last, after all three fields are written.
        loadedResult.k(true)
    }

    /**
     * Clears the stored obj on SqliteWrapper and sets status; no intents or URLs are cleared.
     */
    fun reset() {
        SqliteWrapper.getInstance().obj = null
        status = "in"
    }

    /**
     * If either guide exists, both rows are bound in one dialog. Otherwise it opens the common web
     * guide.
     */
    fun showGuideDialog(ctx: Context, dlg: ComponentDialog) {
        val hasProtect = hasProtectGuide()
        val hasAutoStart = autoStartIntent?.intent != null

        if (hasProtect || hasAutoStart) {
            // The helper holds both intents; each bindPermissionRow call pairs a row's views with
            // its icon, intent and event name.
            val helper = PermissionRowHelper(ctx, dlg, autoStartIntent, protectIntent)

            helper.bindPermissionRow(
                ctx, dlg, dlg.protectRow, dlg.protectIcon, dlg.protectArrow,
                R.drawable.pg_ic_permission_protect_on,
                protectIntent,
                "PM_GUIDE_PROTECT_CLICK"
            )

            helper.bindPermissionRow(
                ctx, dlg, dlg.autoRow, dlg.autoIcon, dlg.autoArrow,
                R.drawable.pg_ic_permission_auto_on,
                autoStartIntent,
                "PM_GUIDE_AUTO_START_CLICK"
            )

            // Dismissal is handed to the helper through DialogDismissListener.
            dlg.setOnDismissListener(DialogDismissListener(helper))

            try {
                // Skips show when the dialog is already visible; any exception from show is only
                // logged.
                if (!dlg.isShowing) {
                    dlg.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // fallback to common web guide
            val url = if (TextUtils.isEmpty(guideUrl)) {
                val locale = AppLocale.currentLocale
                val localeName = LocaleNames.localeName(locale)
                ActivityUtils.applyLanguage(localeName)
                TextUtils.equals("pt", locale.language)

                val pkg = w0_2.r().packageName
                val host = SqliteWrapper.getInstance().getPermissionHost(ctx)

                // No slash is inserted after host, so the host must end with one for the path to
                // start at static/.
                host + "static/" + pkg +
                        "/templates/protectapp/en/common/guide.html?local=true"
            } else {
                guideUrl
            }

            // isCommonWeb true marks this as the shared guide, unlike launchGuide, which passes
            // false.
            val intent = Intent(ctx, PermissionGuideActivity::class.java).apply {
                putExtra("url", url)
                putExtra("permissionIntent", protectIntent)
                putExtra("isCommonWeb", true)
            }
            ctx.startActivity(intent)
        }
    }

    /** Shows the first permission guide on [activity]; [onClosed] runs once it is dismissed. */
    fun showGuide(activity: androidx.appcompat.app.AppCompatActivity, onClosed: () -> Unit) {
        // The callback is assigned before show so that a dismissal at any time reaches it.
        val dialog = permissionguide.FirstGuideDialog(activity)
        dialog.dismissCallback = onClosed
        dialog.show()
    }
}
