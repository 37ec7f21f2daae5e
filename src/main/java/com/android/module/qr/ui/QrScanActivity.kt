/*
 * Runs a camera scanning screen that shows a preview, lets the user switch the torch, and lists
 * scanned entries in a recycler view fed by the view model's resultsView. Scanner output arrives
 * through ScanCallback.showFoodItems and goes to ScanResultHandlerAction. Each non-empty,
 * digits-only value of searchText is looked up over HTTP on the IO dispatcher; a non-null reply
 * becomes a QrEntity inserted through InsertScannedItemAction. The preview starts only once both
 * camera permission (checked in onResume) and a ready surface exist, tracked by the permission and
 * surfaceReady flags. Deleting an entry needs a confirmation dialog before DeletePop runs the
 * removal.
 */
package com.android.module.qr.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceHolder
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.property.viewBindingActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import api.QrApi
import app.base.BaseActivity
import callback.ScanCallback
import app.view.util.setOnClick
import app.view.util.setOnClickWithTrigger
import com.android.framework.widget.CommonDialog
import com.android.framework.widget.DeletePop
import com.android.module.qr.adapter.QrAdapter
import com.android.module.qr.model.FoodItem
import com.chad.library.adapter.base.BaseQuickAdapter
import contract.PermissionContract
import databinding.ActivityQrScanBinding
import entity.QrEntity
import app.telemetry.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import layout.updateConstraintParams
import logging.Logger2
import org.json.JSONObject
import prefs.AdPrefs
import scanner.ScanManager
import scanner.ScanResult
import app.util.CameraPermissionCallback
import app.util.DeviceCheck
import app.util.SignatureCipher
import app.util.setOnDebouncedClickListener
import app.view.util.setOnClickWithTrigger
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

/**
 * Acts as ScanCallback, surface callback and list child-click listener at once, so ScanManager,
 * the preview holder and QrAdapter all call back into this one instance.
 */
class QrScanActivity : BaseActivity(), ScanCallback, SurfaceHolder.Callback,
    BaseQuickAdapter.OnItemChildClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_qr_scan
    }

    companion object Launcher {
        /**
         * Started for a result with request code 100, so QrHomeActivity receives the outcome under
         * that code.
         */
        fun start(activity: QrHomeActivity) {
            var intent = Intent(activity, QrScanActivity::class.java)
            activity.startActivityForResult(intent, 100)
        }
    }

    val viewModel: QrScanVM by viewModels()
    val binding by viewBindingActivity(ActivityQrScanBinding::bind)
    val adapter: QrAdapter by lazy {
        QrAdapter(emptyList())
    }
    /**
     * Created in restoreState; every use goes through ?., so calls made before then do nothing.
     */
    var presenter: ScanManager? = null
    /**
     * Three states: null before the first resume, true while the preview has been requested, false
     * after a pause. onResume and onPause each return early on their own value, so start and stop
     * run once per transition.
     */
    private var permission: Boolean? = null
    /**
     * Keeps the lookup-failure toast to at most one per activity instance.
     */
    private var hasShotCheck = false
    /**
     * Torch state flipped by the thunder icon; changeTor applies it.
     */
    private var tor = false
    private lateinit var requestCameraLauncher: ActivityResultLauncher<String>
    private var deletePop: DeletePop? = null
    private val dataObservable = AdPrefs()

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.roundBg.updateConstraintParams {
            this.topMargin=DeviceCheck.topOffset()
        }
        val callback = PermissionResultAction(this)
        requestCameraLauncher = registerForActivityResult(
            PermissionContract(),
            CameraPermissionCallback(this, callback)
        )
        // ScanManager gets this activity as its ScanCallback, so results come back through
        // showFoodItems.
        presenter = ScanManager(this,binding.previewView, this, dataObservable)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(this)
        deletePop=DeletePop(this)
        // Tapping the allow button in the no-permission layout launches the camera permission
        // request registered above.
        setOnClickWithTrigger(binding.tvAllow) {
            requestCameraLauncher.launch(AppHelper.decodeString("", ""))
        }
    }






    override fun preInit() {
        lifecycleScope.launch {
            // distinctUntilChangedBy drops consecutive repeats, so "123","123","45" queries 123
            // then 45. The filter drops "" and "12a". Because failure resets the text to "", the
            // distinct check sees a new value, and scanning 123 again after a failure queries it
            // again.
            viewModel.searchText.distinctUntilChangedBy { it }.filter {
                it.isNotEmpty() && TextUtils.isDigitsOnly(it)
            }.collect(object  : FlowCollector<String> {
                override suspend fun emit(value: String) {
                    Logger2.log(AppHelper.decodeString("", "")+value)
                    // Collection suspends during the request, so lookups run one at a time. The
                    // result comes back on the main thread for the UI work below.
                    val songInfo = withContext(Dispatchers.IO) {
                        FetchQrResultCoroutine(this@QrScanActivity, value).invoke()
                    }
                    // null means the request or its parsing failed. An empty decrypted reply comes
                    // back as "", which is non-null and is still stored.
                    if (null != songInfo) {
                        val item = QrEntity(value, System.currentTimeMillis(), songInfo)
                        AppHelper.decodeString("", "")
                        // Launched in viewModelScope, so the insert is not tied to this activity's
                        // lifecycleScope.
                        viewModel.viewModelScope.launch {
                            InsertScannedItemAction(item,viewModel).invoke()
                        }
                    } else {
                        viewModel.setSearchText("")
                        if (!hasShotCheck) {
                            hasShotCheck = true
                            Toast.makeText(this@QrScanActivity, 2131952485, Toast.LENGTH_SHORT)
                                .show()
                            AppHelper.decodeString("","")
                        }
                    }
                }

            })
        }

        viewModel.resultsView.observe(this) { models ->
            adapter.setNewData(models)
            // INVISIBLE rather than GONE keeps the empty layout's space in the constraints.
            binding.emptyLayout.visibility=if (models.isEmpty())View.VISIBLE else View.INVISIBLE
        }

    }

    override fun initParams() {
        setupToolbar()
        androidx.activity.q_2.F0(binding.root, false)
        binding.ivBack.setOnClickWithTrigger {
            onBackPressed()
        }
        binding.ivThunder.setOnClick {
            tor=!tor
            changeTor(tor)
        }
    }

    /**
     * If presenter or its cameraManager is null, only the icon tint changes. If setTorch throws,
     * the tint is skipped too, because the exception is caught around both.
     */
    private fun changeTor(open: Boolean) {
        try {
            val camera = presenter?.cameraManager
            if (null != camera) {
                camera.setTorch(open)
            }
            if (open) {
                binding.ivThunder.setColorFilter(
                    ContextCompat.getColor(this,  R.color.theme_color_qr),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
            } else {
                binding.ivThunder.setColorFilter(
                    ContextCompat.getColor(this, R.color.gray),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 这里是 BaseQuickAdapter 的回调
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*,*>?,
        view: View?,
        position: Int
        ) {
        // Only taps on the delete region react. A position with no item returns without showing
        // the dialog.
        if(view?.id==R.id.view_delete_click_region){
            val food=this.adapter.getItem(position)?:return
            val bottomSheet = CommonDialog(
                this,
                null,
                2131951930,
                null,
                2131951926,
                2131951647,
                {
                    // On confirmation, DeletePop gets a RemoveFoodItemAction carrying the item and
                    // its position, then is started.
                    deletePop?.apply {
                        confirmAction=RemoveFoodItemAction(this@QrScanActivity,
                            food,
                            position)
                        start()
                    }
                }
            )
            bottomSheet.show()
        }

    }

    override fun onScanStarted() {

    }

    override fun showFoodItems(foodItems: ArrayList<ScanResult>?) {
        // Handled in lifecycleScope, so the work runs on the main thread and is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            ScanResultHandlerAction(foodItems,this@QrScanActivity).invoke()
        }
    }

    override fun onScanStopped() {

    }

    override fun onScanError() {
    }

    override fun onPause() {
        super.onPause()
        // Skips a second stop when already paused. Pausing also turns the torch off and greys the
        // icon.
        if (permission == false) {
            return
        }
        permission = false
        presenter?.stopPreview(false)
        changeTor(false)
    }
    override fun onResume() {
        super.onResume()
        // Checked on every resume because the user can grant or revoke the permission in system
        // settings while away.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            binding.clNoPermission.visibility = View.VISIBLE
            binding.ivThunder.visibility = View.GONE
            return
        }
        binding.clNoPermission.visibility = View.GONE
        binding.ivThunder.visibility = View.VISIBLE
        if (permission == true) {
            return
        }
        permission = true
        // With the surface already available the preview starts at once. Otherwise the holder
        // callback is added so surfaceCreated or surfaceChanged starts it.
        if (surfaceReady) {
            presenter?.startPreview(true)
        } else {
            binding.previewView.holder?.addCallback(this)
        }
    }


    /**
     * Set by whichever surface callback arrives first and cleared on destroy, so the next creation
     * starts the preview again.
     */
    private var surfaceReady = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Both this and surfaceChanged share the same guard, so the preview is started once even
        // when both callbacks fire.
        if (!surfaceReady) {
            surfaceReady = true
            if (permission == true) {
                presenter?.startPreview(true)
            }
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (!surfaceReady) {
            surfaceReady = true
            if (permission == true) {
                presenter?.startPreview(true)
            }
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Does not stop the preview itself; onPause handles stopping.
        surfaceReady = false
    }


    // 查询扫码结果并解密，请求失败时返回 null
    private class FetchQrResultCoroutine(
        private val activity: QrScanActivity,
        private val code: String
    ) {
        /**
         * Returns null for a non-200 HTTP status, a JSON status other than 200, or any thrown
         * Exception or Error. Otherwise it returns the decrypted text, or "" when that text is
         * empty or equals "null".
         */
        suspend operator fun invoke(): String? {
            val logTag = QrApi.TAG
            var httpConn: HttpURLConnection? = null
            var outputStream: OutputStream? = null
            var responseStream: InputStream? = null
            var reader: BufferedReader? = null

            return try {
                val r = AppHelper.decodeString("", "")
                // The scanned code and this app's package name are joined into the request URL.
                val url = URL(r + code + AppHelper.decodeString("", "") + activity.packageName)

                httpConn = url.openConnection() as HttpURLConnection
                with(httpConn) {
                    doOutput = true
                    doInput = true
                    // Up to 20 s to connect and 30 s to read, so a slow server can hold the IO
                    // thread for close to 50 s.
                    connectTimeout = 20000
                    readTimeout = 30000
                    requestMethod = AppHelper.decodeString("", "")
                    setRequestProperty( AppHelper.decodeString("", ""),  AppHelper.decodeString("", ""))
                    setRequestProperty(AppHelper.decodeString("", ""),AppHelper.decodeString("", ""))

                }

                Log.d(logTag, AppHelper.decodeString("", "") + url)

                // The output stream is only opened here; nothing is written before responseCode is
                // read, and finally flushes and closes it.
                outputStream = httpConn.getOutputStream()

                if (HttpURLConnection.HTTP_OK == ( httpConn.responseCode)) {
                    responseStream = httpConn.getInputStream()
                    reader = BufferedReader(InputStreamReader(responseStream))

                    val result = reader.readText()
                    val jsonObj = JSONObject(result)

                    // getInt throws when the field is missing, which lands in the Exception branch
                    // and yields null.
                    if (200 == jsonObj.getInt(AppHelper.decodeString("", ""))) {
                        val encryptedDataRaw = jsonObj.optString(AppHelper.decodeString("", ""), "")
                        Log.d(logTag, AppHelper.decodeString("", "")+ encryptedDataRaw)

                        // Decryption uses the activity as context; any exception it throws also
                        // ends in null.
                        val decryptedData = SignatureCipher.decryptWithSignature(activity,encryptedDataRaw)
                        Log.d(logTag,AppHelper.decodeString("", "")+ decryptedData)

                        AppHelper.decodeString("", "")
                        if (decryptedData.isNotEmpty() && decryptedData != JSONObject.NULL.toString()) {
                            return decryptedData
                        }
                        return ""
                    }
                    null
                } else {
                    null
                }
            } catch (e: Exception) {
                Log.e(logTag, AppHelper.decodeString("", "")+ e)
                try {
                    reader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                e.printStackTrace()
                null
            } catch (e: Error) {
                // Errors are caught as well, so the caller gets null here too, instead of the
                // coroutine failing.
                Log.e(logTag, AppHelper.decodeString("", "")+ e)
                try {
                    reader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                e.printStackTrace()
                null
            } finally {
                try {
                    // An IOException in this block skips the closes after it. The reader is closed
                    // in its own try so that it is still attempted.
                    outputStream?.let {
                        it.flush()
                        it.close()
                    }
                    responseStream?.close()
                    httpConn?.disconnect()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    reader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
