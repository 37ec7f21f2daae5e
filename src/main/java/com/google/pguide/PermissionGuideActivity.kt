package com.google.pguide

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView

/**
 * Shows the permission guide page given as the "url" extra.
 */
class PermissionGuideActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }
}
