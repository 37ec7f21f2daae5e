/*
 * Shows a feedback form whose send button is enabled and white only while the text field holds
 * non-blank text. The companion start method launches the screen with an optional "from" extra.
 * initListeners wires the text watcher and registers a KeyboardHeightListener on the window's
 * global layout. Both the back arrow and the send button leave through onBackPressed.
 */
package com.android.framework.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.q_2
import androidx.appcompat.property.viewBinding
import app.base.BaseActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.view.util.setOnClickWithTrigger
import com.android.framework.databinding.ActivityFeedbackBinding
import app.feedback.KeyboardHeightListener

class FeedbackActivity : BaseActivity() {
    var maxHeight = 0
    var imeHolderHeight = 0
    val binding by viewBinding(ActivityFeedbackBinding::bind)

    companion object {
        @JvmStatic
        fun start(context: Context, from: String?) {
            context.startActivity(Intent(context, FeedbackActivity::class.java).apply {
                putExtra("from", from)
            })
        }
    }

    /**
     * Built when the activity is constructed, holding this activity, so it already exists when
     * initListeners registers it.
     */
    private val layoutListener = KeyboardHeightListener(this)
    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun setupToolbar() {
        q_2.O0(true, this)
        q_2.F0(binding.toolbarLayout, false)
        binding.ivBack.setOnClickWithTrigger {
            onBackPressed()
        }
    }

    override fun initListeners() {
        val from = intent.getStringExtra("from")
        binding.btnSend.setOnClickListener {
            onBackPressed()
        }
        // The watcher fires only on edits, so the button must start disabled for the initially
        // empty field.
        binding.btnSend.isEnabled = false
        binding.etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Trimming makes whitespace-only input such as "   " count as empty, which keeps
                // the button dimmed to white_50 and disabled.
                if (s?.trim()?.isNotEmpty() == true) {
                    binding.btnSend.setTextColor(Color.WHITE)
                    binding.btnSend.isEnabled = true
                } else {
                    binding.btnSend.setTextColor(resources.getColor(R.color.white_50))
                    binding.btnSend.isEnabled = false
                }
            }
        })
        // Layout passes on the decor view, such as the keyboard opening or closing, are reported
        // to layoutListener.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }
}
