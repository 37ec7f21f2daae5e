package com.google.pguide.utils

import android.content.res.AssetManager
import app.telemetry.AppHelper

/**
 * The permission guide's hidden data: server replies and bundled asset files, read through
 * [AppHelper.decodeString].
 */
object DataUtils {
    @JvmStatic
    fun getString(data: String): String = AppHelper.decodeString(data, "")

    @JvmStatic
    fun getData(assets: AssetManager, path: String): String =
        getString(assets.open(path).bufferedReader().use { it.readText() })
}
