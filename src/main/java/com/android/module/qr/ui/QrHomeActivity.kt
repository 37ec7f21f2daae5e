/*
 * Shows the saved food items from QR scans in a list, with a header that can hold a native ad and
 * a footer layout below the rows. QrHomeVM loads the items and emits events. The observers in
 * observeData fill the adapter, open the scanner or close the screen in response. Scanning is
 * gated on the camera permission. Deleting a row goes through a CommonDialog and a DeletePop, and
 * the pop runs a DeleteItemAction.
 */
package com.android.module.qr.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.property.viewBindingActivity
import ads2.OpenAdManager
import ads2.TypedOpenAdManager
import app.base.BaseActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.view.util.setOnClickWithTrigger
import com.android.framework.widget.CommonDialog
import com.android.framework.widget.DeletePop
import com.android.module.qr.adapter.QrAdapter
import com.android.module.qr.model.FoodItem
import com.chad.library.adapter.base.BaseQuickAdapter
import databinding.ActivityQrHomeBinding
import databinding.HeaderBinding
import permission.checkPermission
import app.util.CameraPermissionCallback
import app.util.AdState.isAdFree
import app.util.DeviceCheck.isSmallScreen

class QrHomeActivity : BaseActivity(), BaseQuickAdapter.OnItemChildClickListener {
    private val binding by viewBindingActivity(ActivityQrHomeBinding::bind)
    /**
     * Must be registered in initView, before the activity is started, as the activity result API
     * requires.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    /**
     * Keeps the header ad setup to a single run per activity instance, although the list observer
     * fires on every update.
     */
    private var adShown = false
    val viewModel: QrHomeVM by viewModels()

    companion object {
        private const val RESULT_CARD_REQ_CODE = 100
    }

    override fun getLayoutId(): Int = R.layout.activity_qr_home

    override fun initView(savedInstanceState: Bundle?) {
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            CameraPermissionCallback(this) { _, _ ->
                LaunchQrScanner()
            })
        // The header, the footer and the child click listener are attached to the lazily created
        // adapter and header binding declared at the bottom of the class.
        binding.recyclerView.adapter = adapter
        adapter.setHeaderView(headerBinding.root)
        adapter.setOnItemChildClickListener(this@QrHomeActivity)
        deletePop = DeletePop(this@QrHomeActivity)
        adapter.setFooterView(
            LayoutInflater.from(this@QrHomeActivity).inflate(
                R.layout.qr_recycler_empty_footer_view, binding.recyclerView, false
            )
        )
        // With the permission already granted, the scanner opens directly. Otherwise the launcher
        // asks for it, and its callback opens the scanner.
        setOnClickWithTrigger(binding.btnScan) {
            when (checkPermission(this@QrHomeActivity, Manifest.permission.CAMERA)) {
                PackageManager.PERMISSION_GRANTED -> {
                    LaunchQrScanner()
                }

                else -> {
                    permissionLauncher.launch(ij.a_2.k("", ""))
                }
            }
        }

        // A fresh start passes true and a recreated activity passes null. A return from request
        // code 100 passes false in onActivityResult. QrHomeVM decides what each value means.
        if (savedInstanceState != null) {
            viewModel.loadFoodItems(null)
        } else {
            viewModel.loadFoodItems(true)
        }
    }

    override fun observeData() {
        viewModel.foodItemsView.observe(this) { foodItemList: List<FoodItem> ->
            adapter.setNewData(foodItemList)
            if (foodItemList.isNotEmpty()) {
                if (!adShown) {
                    adShown = true
                    // Ad-free users see no card at all, and no ad layout is inflated for them.
                    if (isAdFree(this)) {
                        headerBinding.adCard.visibility = View.GONE
                    } else {
                        val adView = layoutInflater.inflate(
                            if (isSmallScreen()) R.layout.ad_native_card_small else R.layout.ad_native_card,
                            null
                        )
                        headerBinding.adHolder.addView(
                            adView
                        )
                        // The double-bang throws unless both ad card layouts contain
                        // ad_describe_textview.
                        headerBinding.adHolder.findViewById<TextView>(R.id.ad_describe_textview)!!.setLines(2)
                        // A native ad already held by TypedOpenAdManager is shown at once.
                        // Otherwise a load starts, and AdCallback finishes the header when it
                        // succeeds or fails.
                        if (TypedOpenAdManager.nativeAd != null) {
                            TypedOpenAdManager.showAd(this@QrHomeActivity, headerBinding.adLayout)
                            headerBinding.adLoadingView.visibility = View.GONE
                        } else {
                            TypedOpenAdManager.loadAd(this@QrHomeActivity, AdCallback(this))
                        }
                    }
                }
                // Unlike the header ad, this is called on every non-empty update.
                OpenAdManager.showOpenAd(
                    this@QrHomeActivity,
                    ij.a_2.k("", ""),
                    BooleanCallback(this)
                )
            }
        }
        // The view model's empty and no-result events open the scanner or close the activity.
        viewModel.emptyResultEventView.observe(this) {
            LaunchQrScanner()
        }
        viewModel.noResultEventView.observe(this) {
            finish()
        }
    }

    override fun initBackButton() {
        androidx.activity.q_2.O0(false, this)
        androidx.activity.q_2.F0(binding.root, false)
        setOnClickWithTrigger(binding.ivBack) {
            onBackPressed()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for RESULT_CARD_REQ_CODE reload the list.
        if (requestCode == RESULT_CARD_REQ_CODE) {
            viewModel.loadFoodItems(false)
        }
    }

    internal fun LaunchQrScanner() {
        QrScanActivity.Launcher.start(this)
    }

    /**
     * The shared ad manager is released before the activity is torn down.
     */
    override fun onDestroy() {
        TypedOpenAdManager.destroy()
        super.onDestroy()
    }

    val adapter: QrAdapter by lazy(AdapterFactory)
    val headerBinding: HeaderBinding by lazy {
        HeaderBinding.bind(layoutInflater.inflate(R.layout.qr_scanner_header, null, false))
    }
    private var deletePop: DeletePop? = null

    /**
     * The parameter named adapter shadows the field, so the item is read through this.adapter.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (view?.id == R.id.view_delete_click_region) {
            // Rows that are not a FoodItem, or positions with no item, are ignored.
            val foodItem = this.adapter.getItem(position) as? FoodItem ?: return
            // The dialog's onCancelAction callback is what hands DeleteItemAction to the pop and
            // shows it. The action keeps the position from this click.
            CommonDialog(
                context = this,
                titleResId = null,
                messageResId = R.string.qr_delete_msg,
                positiveResId = R.string.delete,
                negativeResId = R.string.cancel,
                onCancelAction = {
                    deletePop?.apply {
                        confirmAction = DeleteItemAction(this@QrHomeActivity, foodItem, position)
                        showPop()
                    }
                }).show()
        }
    }
}
