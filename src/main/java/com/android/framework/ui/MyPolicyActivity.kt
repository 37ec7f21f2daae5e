/*
 * Extends the shared PolicyActivity with a wrapped base context, a back arrow, and a title taken
 * from the launching intent.
 */
package com.android.framework.ui

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.activity.q_2
import androidx.appcompat.property.viewBinding
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.view.util.setOnClickWithTrigger
import com.android.framework.databinding.AdPolicyActivityBinding
import ltd.inston.core.activity.PolicyActivity
import app.support.ActivityUtils

class MyPolicyActivity : PolicyActivity() {
    override fun attachBaseContext(newBase: Context) {
        // The context must be wrapped before super receives it, because resources are resolved
        // through whichever context is attached.
        val newContext = ActivityUtils.wrapContext(newBase)
        super.attachBaseContext(newContext)
    }

    private val binding by viewBinding(AdPolicyActivityBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        q_2.N0(this)
        q_2.F0(binding.root, false)
        binding.ivBack.setOnClickWithTrigger {
            onBackPressed()
        }
        // The title extra is optional; without it the layout's default text in tv_title stays.
        val title = intent.getStringExtra("title")
        title?.let {
            findViewById<TextView>(R.id.tv_title).text = it
        }
    }
}
