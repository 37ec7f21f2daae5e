package systembars

import android.app.Activity
import android.view.View
import androidx.activity.q_2

/** Dark status bar icons when [light], else light icons. */
fun setLightStatusBar(light: Boolean, activity: Activity) = q_2.O0(light, activity)

/** Moves [view] below the status bar: by its top margin when [useMargin], else by its top padding. */
fun setLightNavigationBar(view: View, useMargin: Boolean) = q_2.F0(view, useMargin)
