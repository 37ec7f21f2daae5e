/*
 * Two-page onboarding dialog that collects age and then gender. A ViewPager2 with swiping disabled
 * holds pages built once in the constructor. Each press of the action button first calls next() on
 * the visible page so it records its value, then moves forward or, on the last page, dismisses.
 * Dismissing sets GlobalPrefs.hasSetAgeAndWeight, and Launcher.show checks that flag: it runs the
 * caller's callback at once if the flag is set, otherwise it shows the dialog with the callback
 * attached to dismissal.
 */
package com.android.framework.guide

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.databinding2.PagerBinding
import app.picker.DismissCallbackListener
import app.settings3.GlobalPrefs
import app.telemetry.AppHelper
import app.util.DeviceCheck
import app.util.setOnDebouncedClickListener
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.widget.roundview.DJRoundLinearLayout
import com.android.framework.widget.roundview.DJRoundTextView

class GuideResultDialog(context: Context) : Dialog(context, R.style.dialog_style) {
    /**
     * These pages are created eagerly and reused, because the adapter hands out these same
     * instances, so each page keeps its state while the dialog lives. Every entry must implement
     * NextCallback, because the action button casts to it.
     */
    private val pages: List<View> = listOf(
        GuideAgeView(context, null).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        },
        GuideGenderView(context, null).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    )

    /**
     * Being lazy, the layout is inflated on first access, which is setContentView in onCreate; any
     * missing ID throws, and the tips view is only checked.
     */
    private val binding by lazy {
        val rootView = layoutInflater.inflate(R.layout.dialog_guide_result, null, false)
        val btnBack = ViewBindings.findChildViewById<DJRoundLinearLayout>(rootView, R.id.btn_back)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.btn_back))
        val clRoot = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.clRoot)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.clRoot))
        val actionButton = ViewBindings.findChildViewById<DJRoundTextView>(rootView, R.id.tv_next)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tv_next))
        ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_tips)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tv_tips))
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(rootView, R.id.viewPage)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.viewPage))
        PagerBinding(rootView as FrameLayout, btnBack, clRoot, actionButton, viewPager)
    }

    /**
     * With two pages, index 0 hides back and shows "next"; index 1 shows back and "got_it".
     */
    fun updateNavigation() {
        binding.btnBack.visibility =
            if (binding.viewPager.currentItem != DEFAULT_PAGE) View.VISIBLE else View.GONE

        binding.actionButton.setText(if (binding.viewPager.currentItem != pages.lastIndex) R.string.next else R.string.got_it)
    }

    /**
     * This runs for any dismissal, including cancel by back key, because Dialog.cancel ends in
     * dismiss, so leaving early also marks the guide as done.
     */
    override fun dismiss() {
        super.dismiss()
        GlobalPrefs.hasSetAgeAndWeight = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCancelable(true)
        // Outside touches are ignored, so only the back key or the buttons close the dialog.
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(null)
        window?.setGravity(Gravity.CENTER)
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        binding.run {
            if (DeviceCheck.isSmallScreen()) {
                contentLayout.updateLayoutParams {
                    height = AppHelper.roundDpToPx(480)
                }
            }
            viewPager.adapter = ResultPagerAdapter()
            // With swiping off, pages change only through the buttons, so next() runs on every
            // page the user leaves going forward.
            viewPager.isUserInputEnabled = false
            updateNavigation()
            actionButton.setOnDebouncedClickListener(300L) {
                val currentItem = viewPager.currentItem
                // This throws if a page does not implement NextCallback.
                val currentPage = pages[currentItem] as NextCallback
                currentPage.next()
                // The index is checked after next() has recorded the page; on the last index the
                // dialog closes instead of moving on.
                if (viewPager.currentItem != pages.lastIndex) {
                    viewPager.currentItem += 1
                    updateNavigation()
                } else {
                    dismiss()
                }
            }

            btnBack.setOnDebouncedClickListener(300L) {
                // Back always jumps to the first page rather than one step back; with two pages
                // these match.
                viewPager.currentItem = DEFAULT_PAGE
                updateNavigation()
            }
        }
    }

    inner class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class ResultPagerAdapter : RecyclerView.Adapter<PageViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
            // viewType equals position, so each position gets the holder built from its own page
            // and no page view is reused at another position.
            return PageViewHolder(pages[viewType])
        }

        override fun getItemCount(): Int {
            return pages.size
        }

        override fun onBindViewHolder(holder: PageViewHolder, position: Int) {

        }

        override fun getItemViewType(position: Int): Int {
            return position
        }
    }


    /**
     * Implemented by each page; it is called before the dialog leaves that page forward.
     */
    interface NextCallback {
        fun next()
    }

    object Launcher {
        @JvmStatic
        fun show(context: Context, callback: () -> Unit) {
            // Once a dismissal has set the flag, the dialog is skipped and the callback runs
            // immediately.
            val hasSet = GlobalPrefs.hasSetAgeAndWeight
            if (hasSet) {
                callback()
            } else {
                val resultDialog = GuideResultDialog(context)
                // The callback is wrapped as the dismiss listener, so it is tied to the dialog
                // closing rather than to show().
                resultDialog.setOnDismissListener(DismissCallbackListener(callback))
                resultDialog.show()
            }
        }
    }

    companion object {
        /**
         * This is the first page's index, which back returns to and which hides the back button.
         */
        const val DEFAULT_PAGE = 0
    }
}
