/*
 * Handles clicks for several screens and dialogs, with kind selecting how target is cast; a
 * mismatch throws ClassCastException. Code 1 is the main path. It reads the feedback field, builds
 * a report text with the app version and device details, and starts an email send intent. If the
 * preferred app cannot take the intent, it retries without a fixed package, then finishes the
 * activity. The other codes dismiss or forward to dialogs, go back from the BMI screen, or pass
 * target and view to NativeAd.
 */
package app.click

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.compose.animation.core.g
import androidx.compose.ui.graphics.i_2
import app.telemetry.AppHelper
import com.android.framework.ui.FeedbackActivity
import com.android.framework.widget.CommonDialog
import com.android.module.bmi.ui.AddBmiDataActivity
import com.google.ads.mediation.pangle.R
import com.vungle.ads.NativeAd
import dialogs.NumberInputDialog
import localecompat.LocaleListHelper
import permissionguide.BasePermissionDialog
import java.util.Locale
import java.util.TimeZone

class MultiClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {

            0 -> {
                (target as NotificationPermissionDialog).dismiss()
            }

            1 -> {
                val activity = target as FeedbackActivity

                // An empty feedback field makes the click do nothing: no intent is sent and the
                // activity stays open.
                if (
                    activity.binding.etFeedback.text != null &&
                    activity.binding.etFeedback.length() > 0
                ) {

                    val feedbackContent =
                        activity.binding.etFeedback.text.toString().trim()

                    // This check runs only after input is present. The exception is not caught
                    // here, so it escapes onClick.
                    if (g.h.isEmpty()) {
                        throw RuntimeException("Please set your feedback email in application.")
                    }

                    // If the package lookup throws NameNotFoundException, version stays empty and
                    // the report still gets built.
                    var version = ""
                    try {
                        version =
                            activity.packageManager.getPackageInfo(
                                activity.packageName, 0
                            ).versionName + "v"
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }

                    val key2 = AppHelper.decodeString("", "")
                    val key1 = AppHelper.decodeString("", "")

                    i_2.D(
                        activity,
                        key1,
                        key2,
                        feedbackContent
                    )

                    // The report is the feedback, a blank line, the header resource, then a
                    // parenthesised list. That list covers screen size (for example "1080x2340"),
                    // density (for example "440Dpi"), locale and short time zone name.
                    // Locale("en","US") gives "en_US", while a locale with no country, such as
                    // Locale("fr"), gives just "fr".
                    val content = StringBuffer()
                    content.append(feedbackContent)
                        .append("\n")
                        .append("\n")
                        .append(activity.getString(R.string.feedback_content_header))
                        .append("(App ")
                        .append(version)
                        .append(g.i)
                        .append(Build.MODEL).append(", Model ")
                        .append(Build.VERSION.RELEASE).append(", OS v")
                        .append(", Screen ")
                        .append(
                            activity.resources.displayMetrics.run {
                                "${widthPixels}x${heightPixels}"
                            }
                        )
                        .append(", ")
                        .append(
                            activity.resources.displayMetrics.run {
                                "${densityDpi}Dpi"
                            }
                        )
                        .append(", ")
                        .append(
                            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                LocaleListHelper.getPrimary(activity.resources.configuration.locales)
                            else
                                activity.resources.configuration.locale).let { locale ->
                                locale.language.lowercase(Locale.getDefault())
                                    .plus(
                                        locale.country
                                            .takeIf { it.isNotEmpty() }
                                            ?.let { "_$it" } ?: ""
                                    )
                            }
                        )
                        .append(", ")
                        .append(TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT))
                        .append(")")

                    println(content.toString())

                    // The subject is the title resource formatted with the app name, using the
                    // default locale.
                    val subject = String.format(
                        activity.getString(R.string.td_feedback_email_title),
                        activity.getString(R.string.app_name)
                    )

                    // EXTRA_EMAIL takes an array of recipients, here built from g.h alone.
                    val sendIntent =
                        Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                            type = "application/octet-stream"
                            putExtra(
                                Intent.EXTRA_EMAIL,
                                arrayOf(g.h)
                            )
                            putExtra(Intent.EXTRA_SUBJECT, subject)
                            putExtra(Intent.EXTRA_TEXT, content.toString())

                            // Gmail is checked first, then com.android.email. If neither has a
                            // launch intent, no package is set and the system picks any handler.
                            if (
                                hasLaunchIntent(
                                    activity,
                                    "com.google.android.gm"
                                )
                            ) {
                                setPackage("com.google.android.gm")
                            } else if (
                                hasLaunchIntent(
                                    activity,
                                    "com.android.email"
                                )
                            ) {
                                setPackage("com.android.email")
                            }
                        }

                    // A package with a launch intent may still not handle ACTION_SEND_MULTIPLE, so
                    // starting the intent can throw even after the check.
                    try {
                        activity.startActivity(sendIntent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()

                        try {
                            // The retry is the same intent without setPackage, so any app that
                            // accepts it can respond. A second failure is only logged.
                            val fallback =
                                Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                                    type = "application/octet-stream"
                                    putExtra(
                                        Intent.EXTRA_EMAIL,
                                        arrayOf(g.h)
                                    )
                                    putExtra(Intent.EXTRA_SUBJECT, subject)
                                    putExtra(
                                        Intent.EXTRA_TEXT,
                                        content.toString()
                                    )
                                }
                            activity.startActivity(fallback)
                        } catch (e2: ActivityNotFoundException) {
                            e2.printStackTrace()
                        }
                    }

                    // This runs whether or not either send attempt succeeded, because both
                    // exceptions are caught above.
                    g.j = true
                    activity.finish()
                }
            }

            2 -> {
                (target as CommonDialog).also {
                    it.dismiss()
                    // Unlike the cancel path in ActionClickListener, this runs the extra action
                    // after dismissing, and it is skipped when null.
                    it.onExtraAction?.invoke()
                }
            }

            3 -> {
                val activity = target as AddBmiDataActivity
                activity.onBackPressed()
            }

            4 -> {
                val dialog = target as BasePermissionDialog
                // This needs a non-null view. Unlike kind 2 in ActionClickListener, the dialog is
                // not dismissed here.
                dialog.onViewClick(v!!)
            }

            5 -> {
                (target as NumberInputDialog).submit()
            }

            else -> {
                NativeAd.d(target as NativeAd, v)
            }
        }
    }

    /**
     * This reports whether the package has a launcher entry. Any Throwable from the lookup counts
     * as false.
     */
    private fun hasLaunchIntent(
        context: Context,
        packageName: String
    ): Boolean {
        return try {
            context.packageManager.getLaunchIntentForPackage(packageName) != null
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }
}
