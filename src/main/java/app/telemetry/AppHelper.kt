/*
 * Collects unrelated static helpers in one singleton: unit conversion from dimension resources,
 * JSON error messages for a token reader, parsing a permission-guide JSON response into Intent
 * maps, Compose helpers for lifecycle observers, scroll state and accessibility bounds, coroutine
 * resumption with dispatch, perspective grid sampling over a bit grid, and analytics reporting
 * behind a stored switch. Most methods keep no state and forward to other types. The shared
 * mutable state is initState, instance and UsageTracker's last report time, plus the process-wide
 * default Locale that formatDecimal changes for a moment. Permission parsing runs
 * parsePermissionResponse, then parsePermissionUrls, then parseStringMap and parseIntentMap, so
 * static_url strings become Intent extras. The thin aliases at the end forward to the same core
 * methods.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.telemetry

import app.util.AbTestPrefs
import ads.AdPrefs
import ads2.OpenAdConfig
import android.content.Context
import android.content.Intent
import android.graphics.Region
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EdgeEffect

import androidx.compose.foundation.e2_2
import androidx.compose.foundation.f2_2
import androidx.compose.foundation.gestures.w0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.h_2
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.p_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.k1_2
import androidx.compose.ui.platform.y1_2
import androidx.compose.ui.platform.z1_2
import androidx.compose.ui.semantics.i_2
import androidx.compose.ui.semantics.k_2
import androidx.compose.ui.semantics.m_2
import androidx.compose.ui.semantics.q_2
import androidx.compose.ui.semantics.s_2

import bloodpressure.bloodpressureapppro.bloodpressureapp.R

import callback.StepListener

import serial.codec.Decoder2
import codec.Encoder2

import com.android.framework.compose.lifecycle.CustomLifecycleObserver
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.pguide.bean.PermissionResponse
import com.google.zxing.NotFoundException
import com.lib.flutter.encrypt.FlutterError

import common.ComposeUtils
import config.PrefsStore

import concurrent.DispatchingContinuation
import concurrent.ThreadContext

import continuations.ContinuationHandle

import app.settings3.DebugPrefs

import descriptors.TypeDescriptor

import app.ui.util.DecimalFormatter

import geometry.Bounds
import geometry.MutableBounds
import geometry.PackedOffset

import json.JsonTokenReader

import java.io.Closeable
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor

import kotlin.math.min

import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.JsonEncodingException

import locale.AppLocale

import ltd.inston.decode.Decoder

import markers.NamedMarker

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import pooling.PoolingListenerHolder

import scan.BitGrid
import scan.PointTransform

import serial.SerialLoader
import serial.SerializerHelper

import setup.ComposerSetter

import app.support.ActivityUtils
import support.CompletionState
import support.CoroutineJob
import support.ExecutorDispatcher
import support.ExecutorWrapper
import support.OnCancelResult
import support.ThreadContextUtils
import support.ThreadLoops

import app.tasks.BinaryImageReader

object AppHelper : StepListener {

        /**
         * 统计开关状态：-1 表示尚未读取，1 表示开启统计。
         */
        @JvmField
        var initState = -1

        /**
         * Nullable BinaryImageReader slot exposed as a plain static field; it starts null and no
         * method in this object assigns or reads it.
         */
        @JvmField
        var instance: BinaryImageReader? = null

        /**
         * Attribute ids in the order name, action, data, dataPattern, targetPackage. When the
         * array is used as a styleable set, each value is read back by its index here, so
         * reordering shifts every index a reader uses.
         */
        @JvmField
        val intentFilterAttrs = intArrayOf(
            android.R.attr.name,
            R.attr.action,
            R.attr.data,
            R.attr.dataPattern,
            R.attr.targetPackage
        )

        /**
         * One-element attribute set; index 0 is the only valid position.
         */
        @JvmField
        val navGraphAttrs = intArrayOf(R.attr.navGraph)

        /**
         * Same shape as navGraphAttrs but holds R.attr.graph, so index 0 is again the only entry.
         */
        @JvmField
        val graphAttrs = intArrayOf(R.attr.graph)

        /**
         * Each marker is a single shared instance, so code can test for it by reference and tell
         * it apart from null or any real value.
         */
        @JvmField
        val UNDEFINED = NamedMarker("UNDEFINED")

        /**
         * Kept as a separate instance from UNDEFINED, so an identity check never confuses the two.
         */
        @JvmField
        val REUSABLE_CLAIMED = NamedMarker("REUSABLE_CLAIMED")

        /**
         * 远程配置的 key 列表，与 [configDescriptions] 一一对应。
         */
        @JvmField
        val configKeys = arrayOf(
            "open_ad_failed_retry_count",
            "open_exit_app_full_ad",
            "insights_title_use_short",
            "open_guide_language",
            "guide_language_layout",
            "open_normal_full_ad",
            "normal_full_ad_strategy_a_",
            "normal_full_ad_strategy_b_",
            "normal_full_ad_strategy_c_"
        )

        /**
         * Both arrays hold nine entries and several descriptions are empty, so entry i always
         * pairs with configKeys[i]. A key added or removed in one array must be matched at the
         * same position in the other.
         */
        @JvmField
        val configDescriptions = arrayOf(
            "\u5e7f\u544a\u52a0\u8f7d\u5931\u8d25\u65f6\u7684\u91cd\u8bd5\u6b21\u6570",
            "",
            "\u6587\u7ae0\u6807\u9898\u4f7f\u7528\u77ed\u6807\u9898",
            "\u662f\u5426\u5f00\u542f\u8bed\u8a00\u5f15\u5bfc\u9875",
            "\u8bed\u8a00\u5f15\u5bfc\u9875\uff0c\u4e0b\u4e00\u6b65\u4f4d\u7f6e\u662f\u5426\u5728\u5e95\u90e8",
            "",
            "",
            "",
            "normal\u5168\u5c4f\u9891\u7387\u63a7\u5236\u5668c\uff08\u65f6\u957f\u6a21\u5f0f\uff09"
        )

        /**
         * 获取视图上的池化监听器持有者，不存在时创建并保存到 tag 中。
         */
        @JvmStatic
        fun getPoolingListenerHolder(view: View): PoolingListenerHolder {
            // The holder is cached in the view's tag slot
            // R.id.pooling_container_listener_holder_tag. The nullable cast turns an absent tag
            // into null, but a tag of another type in that slot would throw ClassCastException.
            var listener = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingListenerHolder?
            if (listener == null) {
                // Storing the new holder right away makes later calls on the same view return this
                // same instance, so listeners added through it accumulate on that view.
                listener = PoolingListenerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, listener)
            }
            return listener
        }

        /**
         * 根据 dp 计算像素数。
         *
         * @param dp 待转换的 dp 数值。
         * @return 转换后的像素数。
         */
        @JvmStatic
        fun dp2Px(dp: Number): Float {
            // Scales by the pixel size of the dp_1 dimension, read on every call from the
            // resources of whatever w0_2.r() returns. For example, dp 16 with dp_1 at 2.75 px
            // gives 44.0.
            return dp.toFloat() * w0_2.r().resources.getDimension(R.dimen.dp_1)
        }

        /**
         * 根据 dp 计算像素数，并取整。
         *
         * @param dp 待转换的 dp 数值。
         * @return 转换后的像素数。
         */
        @JvmStatic
        fun dp2RoundPx(dp: Int): Int {
            // Reuses dp2Px so both share one per-dp scale. Only the Int conversion done by
            // androidx.compose.foundation.gestures.a_2.U is added.
            return androidx.compose.foundation.gestures.a_2.U(dp2Px(dp))
        }

        /**
         * 根据 sp 计算像素数。
         *
         * @param sp 待转换的 sp 数值。
         * @return 转换后的像素数。
         */
        @JvmStatic
        fun sp2Px(sp: Int): Float {
            // Pixels per sp come from sp_10 divided by 10 in Float, so there is no integer
            // truncation. For example, sp 14 with sp_10 at 30 px gives 14 × 3.0 = 42.0.
            return sp.toFloat() * (w0_2.r().resources.getDimension(R.dimen.sp_10) / 10)
        }

        /**
         * 当检测到尾逗号时抛出异常。
         */
        @JvmStatic
        fun JsonTokenReader.throwTrailingCommaException(entity: String): Nothing {
            // The reported offset is one less than currentPosition, so it points at the character
            // just before the reader's position.
            fail(currentPosition - 1, "Trailing comma before the end of JSON $entity", "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingCommas = true' in 'Json {}' builder to support them.")
            // The Nothing return type forces the function to end in a throw. This line runs only
            // if fail returns normally.
            throw NullPointerException()
        }

        /**
         * 是否忽略 RSE，读取配置 is_ignore_rse，只有值为 "false" 时返回 false。
         */
        @JvmStatic
        fun isIgnoreRseUsed(): Boolean {
            // A missing key reads as "true", so an unset preference counts as ignoring.
            val strSwitch = PrefsStore.getString("is_ignore_rse", "true")
            // TextUtils.equals is exact, so "FALSE" or " false" still give true. Only the precise
            // lowercase "false" turns the result off.
            return TextUtils.equals("true", strSwitch) || !TextUtils.equals("false", strSwitch)
        }

        /**
         * 检查节点的语义配置中是否包含 [i_2.h]。
         */
        @JvmStatic
        fun isEditableText(node: q_2): Boolean {
            return node.e.b(i_2.h)
        }

        /**
         * 生成以 [offset] 为中心的文本片段。
         * 若文本过长，则在 [offset] 位置前后各截取 30 个字符并加上省略号。
         * 若 [offset] 为 -1，则返回文本末尾 60 个字符以内的片段。
         */
        @JvmStatic
        fun abbreviateAround(offset: Int, string: CharSequence): CharSequence {
            // Keeps up to 30 characters on each side of offset, so the kept window is at most 60
            // characters plus the padding.
            val maxOutputCharCount = 30
            val totalLength = 200

            // Input shorter than 200 characters comes back as the same CharSequence. Shortening
            // starts only at 200 characters.
            if (string.length < totalLength) return string

            val startPadding = "....."
            val endPadding = "....."

            // An offset of -1 means "show the end": a 250-character input gives start 250 - 60 =
            // 190, so the output is "....." followed by the last 60 characters.
            if (offset == -1) {
                val startEllipsisLength = string.length - 2 * maxOutputCharCount
                if (startEllipsisLength <= 0) return string
                return "$startPadding${string.substring(startEllipsisLength, string.length)}"
            }

            // Trace on a 250-character input. Offset 100 gives the range 70..130 with padding on
            // both sides. Offset 10 clamps the start to 0 with no prefix. Offset 240 clamps the
            // end to 250 with no suffix.
            var headEllipsisLength = offset - maxOutputCharCount
            var tailEllipsisLength = offset + maxOutputCharCount
            val startPrefix = if (headEllipsisLength <= 0) {
                headEllipsisLength = 0
                ""
            } else {
                startPadding
            }
            val endSuffix = if (tailEllipsisLength >= string.length) {
                tailEllipsisLength = string.length
                ""
            } else {
                endPadding
            }
            return "$startPrefix${string.substring(headEllipsisLength, tailEllipsisLength)}$endSuffix"
        }

        /**
         * 拉动 Edge 效果。
         *
         * @param deltaDistance 增量距离。
         */
        @JvmStatic
        fun EdgeEffect.pullEdgeEffect(deltaDistance: Float) {
            // On API 31 and above the pull goes through androidx.compose.foundation.f.a.c; below
            // that it uses the framework onPull with the same two arguments. The second argument
            // is 0f in both paths.
            if (Build.VERSION.SDK_INT >= 31) {
                androidx.compose.foundation.f.a.c(this, deltaDistance, 0f)
                return
            }
            this.onPull(deltaDistance, 0f)
        }

        /**
         * 解析权限 URL 配置，填充到 [response] 中。
         */
        @JvmStatic
        fun parsePermissionUrls(context: Context, response: PermissionResponse, root: JSONObject?) {
            // A null root returns before any field is touched, so the response keeps whatever
            // values PermissionResponse starts with.
            root ?: return
            // staticUrl may be null. parseStringMap then returns empty maps, so the intents built
            // below get no URL extras.
            val staticUrl = root.optJSONObject("static_url")
            val usageMap = parseStringMap(staticUrl, "usage")
            val overlayMap = parseStringMap(staticUrl, "overlay")
            val autoMap = parseStringMap(staticUrl, "auto")
            val protectMap = parseStringMap(staticUrl, "protect")
            // Each category's intents get the string map of the same name from static_url, so a
            // tag such as "usage" can only pick up an extra from the "usage" URL map.
            response.usageMap = parseIntentMap(context, root.optJSONObject("usage"), usageMap)
            response.overlayMap = parseIntentMap(context, root.optJSONObject("overlay"), overlayMap)
            response.autoMap = parseIntentMap(context, root.optJSONObject("auto"), autoMap)
            response.protectMap = parseIntentMap(context, root.optJSONObject("protect"), protectMap)
            // commonProtectUrl is assigned only when a common_url object is present; otherwise it
            // keeps its prior value.
            val commonUrl = root.optJSONObject("common_url")
            if (commonUrl != null) {
                response.commonProtectUrl = commonUrl.optString("protect")
            }
        }

        /**
         * 解析 JSON 中指定 key 的映射，返回 [HashMap]<[String], [String]>。
         */
        @JvmStatic
        fun parseStringMap(jsonObject: JSONObject?, key: String): HashMap<String, String> {
            // The result is never null. A null object, a missing key, or a value that is not an
            // object all give an empty map, because getJSONObject throws JSONException and the
            // catch returns what was collected.
            val result = HashMap<String, String>()
            try {
                if (jsonObject != null && jsonObject.has(key)) {
                    val sub = jsonObject.getJSONObject(key)
                    val subKeys = sub.keys()
                    while (subKeys.hasNext()) {
                        val subKey = subKeys.next()
                        // optString turns non-string values into text, so a numeric entry 5 is
                        // stored as "5".
                        result[subKey] = sub.optString(subKey)
                    }
                }
            } catch (ex: Exception) {
                // Errors are printed and swallowed. Entries collected before the failure stay in
                // the returned map.
                ex.printStackTrace()
            }
            return result
        }

        /**
         * 将指定值追加到当前值中。
         *
         * 如果当前值是 `null`，则直接返回指定值。
         * 如果当前值是列表 `ArrayList<Any?>`，则将指定值追加到此列表。
         * 否则，为当前值和指定值创建一个 `ArrayList<Any?>`。
         */
        @JvmStatic
        fun appendToList(currentValue: Any?, value: Any?): Any? {
            // Trace: appendToList(null, a) returns a; appendToList(a, b) returns the new list [a,
            // b]; appendToList([a, b], c) adds c to that same list and returns it. A first value
            // that is itself an ArrayList is treated as the accumulated list and is changed in
            // place.
            return when (currentValue) {
                null -> value
                is ArrayList<*> -> (currentValue as ArrayList<Any?>).also { it.add(value) }
                else -> ArrayList<Any?>(4).apply {
                    add(currentValue)
                    add(value)
                }
            }
        }

        /**
         * 创建生命周期观察者并注册到当前 LifecycleOwner，按当前 Context 记住第一次创建的实例。
         */
        @Composable
        @JvmStatic
        fun rememberCustomLifecycleObserver(): CustomLifecycleObserver {
            // A new observer is built on every recomposition. remember, keyed on
            // LocalContext.current, hands back the first instance until the context changes, so
            // the extra instances are dropped.
            val lifecycleObserver = CustomLifecycleObserver()
            val lifecycleOwner = LocalLifecycleOwner.current
            // The effect key is a constant string, so registration happens once per entry into
            // composition, using the observer created in that composition. Removal happens when
            // the call leaves composition.
            DisposableEffect("lifecycle") {
                lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
                }
            }
            return remember(LocalContext.current) { lifecycleObserver }
        }

        /**
         * 以可保存的方式记住 [f2_2] 状态。
         */
        @Composable
        @JvmStatic
        fun rememberScrollState(): f2_2 {
            // The empty key array means no input change resets the state. It starts as f2_2(0) the
            // first time and is restored from saved state afterwards through
            // ActivityUtils.rememberSaveable with f2_2.f.
            return ActivityUtils.rememberSaveable(arrayOf<Any>(), f2_2.f) {
                f2_2(0)
            }
        }

        /**
         * 恢复协程：需要调度时交给调度器，否则在当前线程的事件循环中直接恢复。
         */
        @JvmStatic
        fun resumeWithDispatch(continuation: ContinuationHandle, result: Result<Any?>, onCancellation: ((Throwable) -> Unit)?) {
            // Only a DispatchingContinuation goes through the dispatch logic below; any other
            // handle is resumed directly on the current call stack.
            if (continuation is DispatchingContinuation) {
                val exception = result.exceptionOrNull()
                var cancelled = false
                // The state stored for a later run is the plain value, the value paired with the
                // cancellation handler when one is given, or CompletionState(false, exception) on
                // failure.
                val state: Any? = if (exception == null) {
                    if (onCancellation != null) {
                        OnCancelResult(onCancellation, result.getOrNull())
                    } else {
                        result.getOrNull()
                    }
                } else {
                    CompletionState(false, exception)
                }
                val delegate = continuation.continuation
                val context = continuation.context
                val dispatcher = continuation.dispatcher
                // When the dispatcher asks for dispatch, state and resumeMode 1 are written onto
                // the continuation before dispatch, because the dispatched run reads them from
                // there.
                if (dispatcher.isDispatchNeeded(context)) {
                    continuation.state = state
                    continuation.resumeMode = 1
                    dispatcher.dispatch(continuation.context, continuation)
                } else {
                    // Without dispatch the resume runs on this thread's event loop. If an
                    // unconfined loop is already active, the continuation is queued on it instead
                    // of resuming nested inside the current call.
                    val eventLoop = ThreadLoops.current()
                    if (eventLoop.isUnconfinedLoopActive()) {
                        continuation.state = state
                        continuation.resumeMode = 1
                        eventLoop.dispatchUnconfined(continuation)
                    } else {
                        // The loop's use count is raised for the whole inline resume. It is
                        // lowered on the normal path after the try, or just before rethrowing when
                        // fatal handling itself fails.
                        eventLoop.incrementUseCount(true)
                        try {
                            // If the context's job is no longer active, the delegate is not
                            // resumed with the result. The prepared state goes to
                            // cancelCompletedResult, and the continuation resumes with the job's
                            // cancellation exception instead.
                            val job = continuation.context.get(CoroutineJob.Key)
                            if (job != null && !job.isActive) {
                                val cause = job.getCancellationException()
                                continuation.cancelCompletedResult(state, cause)
                                continuation.resumeWith(Result.failure(cause))
                                cancelled = true
                            }
                            if (!cancelled) {
                                val countOrElement = continuation.countOrElement
                                val delegateContext = delegate.context
                                // The delegate's thread-context elements are installed before its
                                // resume and restored in the finally block. When
                                // updateUndispatchedCompletion returns a completion, restoring
                                // happens only if its clearThreadContext returns true.
                                val oldValue = ThreadContext.updateThreadContext(delegateContext, countOrElement)
                                val undispatched = if (oldValue !== ThreadContext.NO_THREAD_ELEMENTS) {
                                    ThreadContextUtils.updateUndispatchedCompletion(delegate, delegateContext, oldValue)
                                } else {
                                    null
                                }
                                try {
                                    delegate.resumeWith(result)
                                } finally {
                                    if (undispatched == null || undispatched.clearThreadContext()) {
                                        ThreadContext.restoreThreadContext(delegateContext, oldValue)
                                    }
                                }
                            }
                            // Drains every event queued on this loop during the resume, including
                            // continuations queued by the unconfined branch above, before the use
                            // count drops.
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (e: Throwable) {
                            // Any throwable from the resume or the draining goes to
                            // handleFatalException. If that also throws, the use count is released
                            // first so the loop is not left counted.
                            try {
                                continuation.handleFatalException(e, null)
                            } catch (fatal: Throwable) {
                                eventLoop.decrementUseCount(true)
                                throw fatal
                            }
                        }
                        eventLoop.decrementUseCount(true)
                    }
                }
            } else {
                // Non-dispatching handles skip all thread-context and job checks and simply
                // receive the result.
                continuation.resumeWith(result)
            }
        }

        /**
         * 按透视变换从 [image] 中采样出 [dimensionX] x [dimensionY] 的网格。
         * 越界一个像素的采样点会被修正到边缘，超出更多则抛出 [NotFoundException]。
         */
        @JvmStatic
        @Throws(NotFoundException::class)
        fun samplePerspectiveGrid(image: BitGrid, dimensionX: Int, dimensionY: Int, transform: PointTransform): BitGrid {
            // A zero or negative size in either direction is rejected before any allocation.
            if (dimensionX <= 0 || dimensionY <= 0) {
                throw NotFoundException.getNotFoundInstance()
            }
            val bits = BitGrid(dimensionX, dimensionY)
            // points holds interleaved x,y pairs for one row, so one row of width dimensionX needs
            // dimensionX * 2 floats.
            val max = dimensionX * 2
            val points = FloatArray(max)
            for (y in 0 until dimensionY) {
                val rowValue = y + 0.5f
                var x = 0
                while (x < max) {
                    // Each sample is the centre of its cell: with dimensionX 3, the x values are
                    // 0.5, 1.5 and 2.5, and every y is row + 0.5.
                    points[x] = (x / 2) + 0.5f
                    points[x + 1] = rowValue
                    x += 2
                }
                // 按透视变换映射采样点
                val maxI = max - 1
                var i = 0
                while (i < maxI) {
                    val px = points[i]
                    val py = points[i + 1]
                    // Projective mapping applied in place: x' = (a11·x + a21·y + a31) / d and y' =
                    // (a12·x + a22·y + a32) / d, with d = a13·x + a23·y + a33.
                    val denominator = transform.a23 * py + transform.a13 * px + transform.a33
                    points[i] = (transform.a21 * py + transform.a11 * px + transform.a31) / denominator
                    points[i + 1] = (transform.a22 * py + transform.a12 * px + transform.a32) / denominator
                    i += 2
                }
                val width = image.width
                val height = image.height
                // 从前往后修正越界的采样点
                var nudged = true
                var offset = 0
                while (offset < maxI && nudged) {
                    val pointX = points[offset].toInt()
                    val pointY = points[offset + 1].toInt()
                    if (pointX < -1 || pointX > width || pointY < -1 || pointY > height) {
                        throw NotFoundException.getNotFoundInstance()
                    }
                    if (pointX == -1) {
                        points[offset] = 0.0f
                        nudged = true
                    } else if (pointX != width) {
                        nudged = false
                    } else {
                        points[offset] = (width - 1).toFloat()
                        nudged = true
                    }
                    if (pointY == -1) {
                        points[offset + 1] = 0.0f
                        nudged = true
                    } else if (pointY == height) {
                        points[offset + 1] = (height - 1).toFloat()
                        nudged = true
                    }
                    offset += 2
                }
                // 从后往前修正越界的采样点
                nudged = true
                // A second pass from the last pair backward applies the same rule, so both ends of
                // the row are clamped. Points in the middle are not checked here.
                offset = max - 2
                while (offset >= 0 && nudged) {
                    val pointX = points[offset].toInt()
                    val pointY = points[offset + 1].toInt()
                    if (pointX < -1 || pointX > width || pointY < -1 || pointY > height) {
                        throw NotFoundException.getNotFoundInstance()
                    }
                    if (pointX == -1) {
                        points[offset] = 0.0f
                        nudged = true
                    } else if (pointX != width) {
                        nudged = false
                    } else {
                        points[offset] = (width - 1).toFloat()
                        nudged = true
                    }
                    if (pointY == -1) {
                        points[offset + 1] = 0.0f
                        nudged = true
                    } else if (pointY == height) {
                        points[offset + 1] = (height - 1).toFloat()
                        nudged = true
                    }
                    offset -= 2
                }
                // Reads the image at each truncated point and sets bit (j / 2, y) when it is set.
                // An out-of-range middle point surfaces as ArrayIndexOutOfBoundsException and
                // becomes NotFoundException.
                for (j in 0 until max step 2) {
                    try {
                        if (image.get(points[j].toInt(), points[j + 1].toInt())) {
                            bits.set(j / 2, y)
                        }
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        throw NotFoundException.getNotFoundInstance()
                    }
                }
            }
            return bits
        }

        /**
         * 报告分析事件。
         */
        @JvmStatic
        @Synchronized
        fun reportAnalyticsEvent(context: Context?, eventName: String?, bundle: Bundle?, reportUsage: Boolean) {
            // A null context returns silently without touching initState.
            if (context == null) return
            // The switch is read once, with default 1, and cached in initState. Later changes to
            // that preference are not seen until initState is set back to -1.
            if (initState == -1) {
                initState = PrefsStore.getInt(context, null, decodeString("", ""), 1)
            }
            // Any stored value other than 1 turns reporting off for the rest of the process.
            if (initState != 1) return
            try {
                // Only String, Int, Long, Float, Double and Boolean entries are copied, so other
                // types such as nested Bundles are dropped. Keys are cut to 40 characters and
                // string values to 100, so a 150-character value keeps its first 100.
                val bundle1 = Bundle()
                if (bundle != null) {
                    for (key1 in bundle.keySet()) {
                        val param = bundle.get(key1)
                        if (param is String) {
                            bundle1.putString(truncateEventName(key1), param.substring(0, min(100, param.length)))
                        } else if (param is Int) {
                            val newVal = param as Int
                            bundle1.putInt(truncateEventName(key1), newVal)
                        } else if (param is Long) {
                            val newVal = param as Long
                            bundle1.putLong(truncateEventName(key1), newVal)
                        } else if (param is Float) {
                            val newVal = param as Float
                            bundle1.putFloat(truncateEventName(key1), newVal)
                        } else if (param is Double) {
                            val newVal = param as Double
                            bundle1.putDouble(truncateEventName(key1), newVal)
                        } else if (param is Boolean) {
                            bundle1.putBoolean(truncateEventName(key1), param)
                        }
                    }
                }
                // The copied bundle and the event name cut to 40 characters go to
                // FirebaseAnalytics.getInstance(context).a; the caller's bundle is never passed
                // on.
                FirebaseAnalytics.getInstance(context).a(bundle1, truncateEventName(eventName))
                if (reportUsage) {
                    // The usage record is limited to one per 10 minutes (600,000 ms), and -1 means
                    // none yet. A call 9 minutes after the last one is skipped; one 10 minutes
                    // after is recorded. @Synchronized keeps the check and the update together
                    // across callers.
                    if (UsageTracker.lastReportTime == -1L || System.currentTimeMillis() - UsageTracker.lastReportTime >= 10 * 60 * 1000) {
                        UsageTracker.lastReportTime = System.currentTimeMillis()
                        UsageTracker.recordEvent(context, decodeString("", ""))
                    }
                }
            } catch (e: Throwable) {
                // Every throwable, including one from Firebase, is printed and swallowed, so
                // callers never see a reporting failure.
                e.printStackTrace()
            }
        }

        /**
         * 将名称截断为最多 40 个字符。
         */
        @JvmStatic
        fun truncateEventName(string: String?): String? = string?.substring(0, min(40, string.length))

        /**
         * 解析到非有限浮点数时抛出异常。
         */
        @JvmStatic
        fun JsonTokenReader.throwSpecialFloatError(result: Number): Nothing {
            // Same pattern as throwTrailingCommaException: failWithDefaults reports the error, and
            // the throw after it only ends the Nothing-typed function.
            JsonTokenReader.failWithDefaults(
                this,
                "Unexpected special floating-point value $result. By default, non-finite floating point values are prohibited because they do not conform JSON specification",
                0,
                "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'",
                2
            )
            throw NullPointerException()
        }

        /**
         * 将 ASCII 大写字母转换为小写，没有大写字母时返回原字符串。
         */
        @JvmStatic
        fun lowerAsciiLetters(string: String): String {
            // Scans until the first uppercase letter and only then copies into a char array,
            // converting from that index on. A string with no uppercase comes back as the same
            // instance with nothing allocated.
            val length = string.length
            var i = 0
            while (i < length) {
                val charAt = string[i]
                if (charAt in 'A'..'Z') {
                    val chars = string.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c in 'A'..'Z') {
                            // XOR with 0x20 flips bit 5: 'A' (0x41) becomes 'a' (0x61). Non-ASCII
                            // letters such as 'É' fall outside the range and are left unchanged.
                            chars[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return string
        }

        /**
         * 将 ASCII 小写字母转换为大写，没有小写字母时返回原字符串。
         */
        @JvmStatic
        fun upperAsciiLetters(string: String): String {
            // Mirror of lowerAsciiLetters: nothing is allocated until the first lowercase letter,
            // and XOR 0x20 turns 'a' (0x61) into 'A' (0x41).
            val length = string.length
            var i = 0
            while (i < length) {
                val charAt = string[i]
                if (charAt in 'a'..'z') {
                    val chars = string.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c in 'a'..'z') {
                            chars[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return string
        }

        /**
         * The output is passed through abbreviateAround(-1), so once it reaches 200 characters
         * only its last 60 appear in the message.
         */
        @JvmStatic
        fun specialFloatMessage(value: Number, key: String?, output: String): String {
            return "Unexpected special floating-point value $value with key $key. By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: ${abbreviateAround(-1, output)}"
        }

        @JvmStatic
        fun scrollableModifier(state: f2_2): h_2 = androidx.compose.ui.g.a(
            h_2.a_2.a,
            k1_2.a_5,
            e2_2(state, null, true, false)
        )

        /**
         * Same tail shortening of output as specialFloatMessage, but without the key and wrapped
         * in a JsonEncodingException.
         */
        @JvmStatic
        fun createEncodingException(floatNumber: Number, output: String): JsonEncodingException =
            JsonEncodingException("Unexpected special floating-point value $floatNumber. By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: ${abbreviateAround(-1, output)}")

        /**
         * The message names the descriptor's serialName and kind, so the failing map key type can
         * be found from the text alone.
         */
        @JvmStatic
        fun createKeyNotSupportedException(keyDescriptor: TypeDescriptor): JsonEncodingException {
            return JsonEncodingException("Value of type '${keyDescriptor.serialName}' can\'t be used in JSON as a key in the map. " +
                    "It should have either primitive or enum kind, but its kind is '${keyDescriptor.kind}'.\n" +
                    "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.")
        }

        /**
         * A negative position is treated as unknown and the message passes through unprefixed.
         * Position 12 gives "Unexpected JSON token at offset 12: " followed by the message.
         */
        @JvmStatic
        fun createDecodingException(position: Int, message: String): JsonDecodingException {
            val position = if (position >= 0) "Unexpected JSON token at offset $position: $message" else message
            return JsonDecodingException(position)
        }

        @JvmStatic
        fun createDecodingExceptionWithInput(position: Int, message: String, input: CharSequence): JsonDecodingException {
            // The input excerpt is centred on position by abbreviateAround, so a -1 position shows
            // the tail of the input instead.
            return createDecodingException(position, "$message\nJSON input: ${abbreviateAround(position, input)}")
        }

        /**
         * 节点的未合并语义配置中没有 [s_2.i] 时返回 true。
         */
        @JvmStatic
        fun lacksSemanticsKey(node: q_2): Boolean {
            return k_2.a(node.f(), s_2.i) == null
        }

        /**
         * 可编辑且未带 [s_2.k] 标记时返回 true；
         * 否则查找符合条件的祖先节点，祖先存在且其语义未带 [s_2.k] 标记时返回 true。
         */
        @JvmStatic
        fun isUnfocusedTarget(node: q_2): Boolean {
            // An editable node returns true at once unless its s_2.k value is exactly true; both
            // null and false count as unmarked.
            if (isEditableText(node)) {
                if (k_2.a(node.e, s_2.k) != true) {
                    return true
                }
            }
            // Otherwise the nearest ancestor matching w_2.d decides. With no such ancestor the
            // result is false.
            val ancestor = node.g_3.findParentNode(androidx.compose.ui.platform.w_2.d) ?: return false
            val semantics = ComposeUtils.outerSemantics(ancestor)
            val config = semantics?.c()
            // An ancestor with no outer semantics, or no config, counts as unmarked, so the method
            // returns true.
            val marked = if (config != null) {
                k_2.a(config, s_2.k) == true
            } else {
                false
            }
            if (marked) {
                return false
            }
            return true
        }

        /**
         * 将异常转换为错误信息列表并输出日志。
         */
        @JvmStatic
        fun Throwable.toErrorList(): List<*> {
            // Both branches build three elements: [code, message, details] for FlutterError, and
            // [simple class name, toString(), cause plus stack trace] for anything else. Readers
            // can therefore take the same positions either way.
            val errorList: List<*>
            if (this is FlutterError) {
                errorList = listOf(this.code, message, this.details)
                val logMessage = "${this.code} $message"
                Log.e(decodeString("", ""), logMessage)
            } else {
                errorList = listOf(
                    javaClass.simpleName,
                    toString(),
                    decodeString("", "") + cause + decodeString("", "") + Log.getStackTraceString(this)
                )
                val logMessage = "${javaClass.simpleName} ${this}"
                Log.e(decodeString("", ""), logMessage)
            }
            return errorList
        }

        /**
         * 关闭资源；已有异常时将关闭异常附加为被抑制的异常。
         */
        @JvmStatic
        fun Closeable?.closeWithException(e: Throwable?) {
            // A null receiver does nothing, even when e is not null.
            if (this == null) return
            // With no pending exception, a failure from close propagates to the caller.
            if (e == null) {
                close()
                return
            }
            // With a pending exception, a close failure is attached to e through
            // AdPrefs.addSuppressed and swallowed, so e stays the primary error. The caller still
            // has to throw e itself.
            try {
                close()
            } catch (closeException: Throwable) {
                AdPrefs.addSuppressed(e, closeException)
            }
        }

        /**
         * 创建 EdgeEffect 实例。
         *
         * @param context 用于访问资源的上下文。
         */
        @JvmStatic
        fun createEdgeEffect(context: Context): EdgeEffect {
            // API 31 and above build the effect through androidx.compose.foundation.f.a.a with
            // null attributes; older versions use the framework constructor.
            return if (Build.VERSION.SDK_INT >= 31) {
                androidx.compose.foundation.f.a.a(context, null)
            } else {
                EdgeEffect(context)
            }
        }

        /**
         * 按指定格式格式化日期。
         */
        @JvmStatic
        fun formatDate(pattern: String, date: Date?): String {
            // A new formatter is made on each call, so no SimpleDateFormat instance is shared
            // between callers. The locale comes from AppLocale.defaultLocale, not the system
            // default.
            val dateFormat = SimpleDateFormat(pattern, AppLocale.defaultLocale)
            return dateFormat.format(date)
        }

        /**
         * 解码字符串；解码库不可用时直接返回原字符串。
         */
        @JvmStatic
        fun decodeString(string: String, secData: String): String {
            // When the native library is not loaded, the input is encoded as UTF-8 and decoded
            // straight back, so it returns unchanged and secData is never read.
            val bytes = if (Decoder.libraryLoaded) Decoder.decodeBytesNative(string, secData) else string.toByteArray()
            return String(bytes, StandardCharsets.UTF_8)
        }

        /**
         * 在 [list] 中查找字段 a 等于 [id] 的元素。
         */
        @JvmStatic
        fun findPointerInputByKey(id: Int, list: ArrayList<y1_2>): y1_2? {
            // A linear scan in list order, so with duplicate ids the earliest element wins. An
            // empty list gives null.
            list.let {
                for (i in 0 until it.size) {
                    if (it[i].a == id) return it[i]
                }
            }
            return null
        }

        /**
         * 在 ancestors 中按 predicate 查找
         */
        @JvmStatic
        fun LayoutNode.findParentNode(predicate: (LayoutNode) -> Boolean): LayoutNode? {
            // The search starts at the node this.s() returns, so the receiver itself is never
            // tested. The nearest matching ancestor wins.
            var ancestor = this.s()
            while (ancestor != null) {
                if (predicate(ancestor)) {
                    return ancestor
                }
                ancestor = ancestor.s()
            }
            return null
        }

        @JvmStatic
        fun findDecodingSerializer(serializer: kotlinx.serialization.internal.b, decoder: Decoder2, className: String?): SerialLoader {
            // A null result from findDeserializer goes to throwSubtypeNotRegistered with the class
            // name. The throw after it only completes the non-null return type.
            val route = decoder.serializersModule.findDeserializer(className, serializer.a())
            if (route != null) {
                return route
            }
            ComposerSetter.throwSubtypeNotRegistered(className, serializer.a())
            throw NullPointerException()
        }

        @JvmStatic
        fun findEncodingSerializer(serializer: kotlinx.serialization.internal.b, encoder: Encoder2, value: Any): SerializerHelper {
            val found = encoder.serializersModule.findSerializer(serializer.a(), value)
            if (found != null) {
                return found
            }
            // The error names the value's simple class name, or the class's string form when
            // simpleName is null, as for anonymous classes.
            ComposerSetter.throwSubtypeNotRegistered(value::class.simpleName ?: "${value::class}", serializer.a())
            throw NullPointerException()
        }

        /**
         * 以 Locale.US 作为默认区域格式化数字，结束后恢复原默认区域。
         */
        @JvmStatic
        fun formatDecimal(decimalPlaces: Int, number: Number): String {
            // Locale.setDefault is process-wide, so for the duration of the formatter call any
            // other code reading the default locale also sees US.
            val locale = Locale.US
            val formatter = DecimalFormatter(decimalPlaces, number)
            val previous = Locale.getDefault()
            Locale.setDefault(locale)
            val result = formatter.invoke()
            Locale.setDefault(previous)
            // The formatter's result must be a String, or this cast throws ClassCastException.
            return result as String
        }

        /**
         * 根据时间戳格式化一个日期。
         */
        @JvmStatic
        fun Long.formatFromMillis(): String {
            // Uses the pattern yyyy-MM-dd with the device's default locale and time zone. 0L gives
            // "1970-01-01" in a UTC zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            return sdf.format(Date(this))
        }

        /**
         * 收集语义节点在可见区域内的边界，写入 [childInfo]。
         */
        @JvmStatic
        fun collectVisibleBounds(
            outRegion: Region,
            parentBounds: q_2,
            childInfo: LinkedHashMap<Int, z1_2>,
            currentNode: q_2
        ) {
            val layoutNode = currentNode.g_3
            val isTransparent = !(layoutNode.u && layoutNode.B())
            val isEmpty = outRegion.isEmpty
            val parentId = parentBounds.f
            var adjustedCurrentId = currentNode.f

            // && binds tighter than ||, so the node is skipped when the region is already used up
            // and the node is not the parent, or when it is transparent and currentNode.c is
            // false.
            if (isEmpty && adjustedCurrentId != parentId || isTransparent && !currentNode.c) return

            // When currentNode.e.b holds, the layout node's outer merging semantics is tried
            // first; a null result falls back to currentNode.a_5.
            val semanticsEntity: p_2 = (if (currentNode.e.b) {
                ComposeUtils.outerMergingSemantics(currentNode.g_3)
            } else {
                null
            }) ?: currentNode.a_5

            // The bounds stay Zero when semanticsEntity.d or coordinator.o() is false. That empty
            // rect fails the intersection below.
            var currentBounds = Bounds.Zero
            if (semanticsEntity.d) {
                val shallBeScrollable = k_2.a((semanticsEntity.b as m_2).k0(), i_2.b) != null
                var coordinator = semanticsEntity.a_5

                // Without the i_2.b key, the bounds come straight from AdPrefs.boundsInRoot. With
                // it, they are built by clipping up the coordinator chain.
                if (!shallBeScrollable) {
                    currentBounds = AdPrefs.boundsInRoot(coordinator)
                } else if (coordinator.o()) {
                    val root = AdPrefs.findRootCoordinates(coordinator)
                    // The MutableBounds in coordinator.r is created once and reused on later
                    // calls, so this pass overwrites it instead of allocating.
                    var bounds = coordinator.r
                    if (bounds == null) {
                        bounds = MutableBounds()
                        coordinator.r = bounds
                    }
                    // The starting rectangle is derived from the packed offset returned by o0 and
                    // the sizes U() and T(). It is then carried upward one coordinator at a time.
                    val offset = coordinator.o0(coordinator.x0())
                    bounds.left = -PackedOffset.x(offset)
                    bounds.top = -PackedOffset.y(offset)
                    bounds.right = PackedOffset.x(offset) + coordinator.U()
                    bounds.bottom = PackedOffset.y(offset) + coordinator.T()

                    // Each step applies K0 and moves to f_3 until the root is reached. Bounds that
                    // become empty stop the walk early and leave currentBounds at Zero.
                    while (true) {
                        if (coordinator === root) {
                            currentBounds = Bounds(bounds.left, bounds.top, bounds.right, bounds.bottom)
                            break
                        }
                        coordinator.K0(bounds, false, true)
                        if (bounds.isEmpty()) {
                            break
                        }
                        coordinator = coordinator.f_3!!
                    }
                }
            }

            val platformRect = ActivityUtils.toAndroidRect(currentBounds)
            val currentRect = Region()
            currentRect.set(platformRect)
            // A node with the parent's id is recorded under -1 instead of its own id.
            if (adjustedCurrentId == parentId) {
                adjustedCurrentId = -1
            }

            // INTERSECT stores the visible part in currentRect and returns true when it is not
            // empty. Children are visited last to first, so later-drawn children claim area before
            // earlier ones.
            if (currentRect.op(outRegion, currentRect, Region.Op.INTERSECT)) {
                childInfo[adjustedCurrentId] = z1_2(currentNode, currentRect.bounds)

                val children = currentNode.e(false)
                for (i in children.size - 1 downTo 0) {
                    collectVisibleBounds(outRegion, parentBounds, childInfo, children[i])
                }
                // 从剩余区域中减去当前节点的范围
                outRegion.op(platformRect, outRegion, Region.Op.REVERSE_DIFFERENCE)
            } else if (currentNode.c) {
                // A node that is not visible but has c set is still recorded: with its parent's
                // bounds from d() when the parent's layout has u set, otherwise with the fixed
                // rect 0, 0, 10, 10.
                val parent = currentNode.g()
                val shallBeScreenRects = parent?.g_3?.u == true
                val currentScreenBounds = if (shallBeScreenRects) {
                    parent!!.d()
                } else {
                    Bounds(0f, 0f, 10f, 10f)
                }

                childInfo[adjustedCurrentId] = z1_2(currentNode, ActivityUtils.toAndroidRect(currentScreenBounds))
            } else if (adjustedCurrentId == -1) {
                childInfo[adjustedCurrentId] = z1_2(currentNode, currentRect.bounds)
            }
        }

        /**
         * 获取 EdgeEffect 当前的拉伸距离，低于 Android 12 时返回 0。
         */
        @JvmStatic
        fun EdgeEffect.pullDistance(): Float {
            // Below API 31 the distance is always 0, so callers there cannot tell a stretched
            // effect from a resting one.
            return if (Build.VERSION.SDK_INT >= 31) {
                androidx.compose.foundation.f.a.b(this)
            } else {
                0.0f
            }
        }

        /**
         * 读取 normal 全屏广告策略配置，调试开关开启时使用调试值。
         */
        @JvmStatic
        fun Context.loadAdStrategyConfig(): OpenAdConfig {
            val fallback = OpenAdConfig()

            // Debug values are used only while ab_test_debug is on, and the a, b, c flags are
            // checked in that order. Strategy a varies the first number (default 66) and strategy
            // b the second (default 2). A non-numeric debug string makes toInt throw out of this
            // method.
            if (AbTestPrefs.getFlag(this, "ab_test_debug", false)) {
                if (AbTestPrefs.getFlag(this, "normal_full_ad_strategy_a_debug", false)) {
                    val strategy = DebugPrefs.fullAdStrategyAValue
                    val num = if (strategy.isNotEmpty()) strategy.toInt() else 66
                    return OpenAdConfig("", num, 2, 60000)
                }
                if (AbTestPrefs.getFlag(this, "normal_full_ad_strategy_b_debug", false)) {
                    val strategy = DebugPrefs.fullAdStrategyBValue
                    val num = if (strategy.isNotEmpty()) strategy.toInt() else 2
                    return OpenAdConfig("", 66, num, 60000)
                }
                if (AbTestPrefs.getFlag(this, "normal_full_ad_strategy_c_debug", false)) {
                    return OpenAdConfig("", 66, 2, 60000)
                }
            }

            // With no stored JSON the default OpenAdConfig() is returned without parsing.
            val configJson = PrefsStore.getString("normal_full_ad_strategy", "")
            if (configJson.isEmpty()) {
                return fallback
            }

            try {
                val json = JSONObject(configJson)
                // All four keys are required. A missing or wrong-typed one falls to the catch and
                // returns the default. {"type":" a ","randomA":50,"skipB":3,"intervalC":30000}
                // gives OpenAdConfig("a", 50, 3, 30000), since trim drops characters up to ' '.
                val adType = json.getString("type").trim { it <= ' ' }
                val randomA = json.getInt("randomA")
                val skipB = json.getInt("skipB")
                val intervalC = json.getInt("intervalC")
                return OpenAdConfig(adType, randomA, skipB, intervalC)
            } catch (e: Exception) {
                e.printStackTrace()
                return fallback
            }
        }

        /**
         * 解析 JSON 中指定 key 的意图映射。
         */
        @JvmStatic
        fun parseIntentMap(context: Context, root: JSONObject?, staticMap: HashMap<String, String>): HashMap<Int, Intent?> {
            // Keys must be integer strings. Other keys are built into intents, then logged and
            // dropped when parsing fails.
            val map = HashMap<Int, Intent?>()
            root ?: return map
            val keys = root.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                var intent: Intent? = null
                try {
                    val subJsonObject = root.getJSONObject(key)
                    if (subJsonObject.has("action")) {
                        val action = subJsonObject.optString("action")
                        intent = Intent(action)
                        // The app-details settings action gets a package: URI for this app, so it
                        // opens this app's own settings page.
                        if ("android.settings.APPLICATION_DETAILS_SETTINGS".equals(action)) {
                            intent.setData(Uri.fromParts("package", context.packageName, null))
                        }
                    } else {
                        intent = Intent()
                    }
                    // An explicit component is set only when both pack and class are present.
                    if (subJsonObject.has("pack") && subJsonObject.has("class")) {
                        intent.setClassName(subJsonObject.getString("pack"), subJsonObject.getString("class"))
                    }
                    if (subJsonObject.has("category")) {
                        intent.addCategory(subJsonObject.getString("category"))
                    }
                    // launch replaces the intent built so far, dropping any component or category
                    // set above. getLaunchIntentForPackage returns null for a package with no
                    // launcher activity, and that entry is then left out of the map.
                    if (subJsonObject.has("launch")) {
                        intent = context.packageManager.getLaunchIntentForPackage(subJsonObject.getString("launch"))
                    }
                    // Non-empty tags go into a list stored under the extra "tag". A tag that is
                    // also a key in staticMap adds an extra of that name carrying the matching
                    // URL.
                    if (subJsonObject.has("tag")) {
                        val jsonArray: JSONArray = subJsonObject.getJSONArray("tag")
                        val tagList = ArrayList<String>()
                        for (i in 0 until jsonArray.length()) {
                            val tag = jsonArray.get(i) as String
                            if (!TextUtils.isEmpty(tag)) {
                                tagList.add(tag)
                            }
                            if (staticMap.containsKey(tag)) {
                                intent?.putExtra(tag, staticMap[tag])
                            }
                        }
                        intent?.putStringArrayListExtra("tag", tagList)
                    }
                } catch (e: JSONException) {
                    // A JSONException partway through keeps the intent built up to that point, and
                    // it is still stored below.
                    e.printStackTrace()
                }
                // A literal key "-1" parses to the same value as a failed parse, so it is skipped
                // too.
                var intKey = -1
                try {
                    intKey = Integer.parseInt(key)
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
                if (intKey != -1 && intent != null) {
                    map[intKey] = intent
                }
            }
            return map
        }

        /**
         * 解析权限响应并填充 [PermissionResponse] 对象。
         *
         * @param context 用于解析意图的上下文。
         * @param jsonString 权限响应的 JSON 字符串。
         */
        @JvmStatic
        fun parsePermissionResponse(context: Context?, jsonString: String?): PermissionResponse {
            val response = PermissionResponse()
            try {
                val root = JSONObject(jsonString)
                // A missing code reads as -1.
                response.code = root.optInt("code", -1)
                response.message = root.optString("message", "")
                // A null context throws here and is caught below, so the response keeps code and
                // message but no intent maps. Bad JSON fails earlier and leaves every field at its
                // default.
                parsePermissionUrls(context!!, response, root.optJSONObject("data"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return response
        }

        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> {
            // The set is immutable with exactly one element, and that element may be null.
            return Collections.singleton(element)
        }

        /**
         * 格式化指定小数位数的 Double。
         */
        @JvmStatic
        fun Double.formatDouble(decimalPlaces: Int): String {
            // Locale.US keeps '.' as the decimal separator on every device, so 3.14159 with 2
            // places gives "3.14". A negative count builds an invalid format and throws.
            return String.format(Locale.US, "%." + decimalPlaces + "f", this)
        }

        /**
         * 格式化指定小数位数的 Float。
         */
        @JvmStatic
        fun Float.formatFloat(decimalPlaces: Int): String {
            // Same format as formatDouble; the Float is formatted at the requested number of
            // places, also with Locale.US.
            return String.format(Locale.US, "%." + decimalPlaces + "f", this)
        }

        /**
         * 将 Executor 转化为 Dispatcher。
         */
        @JvmStatic
        fun Executor.toDispatcher(): ExecutorDispatcher {
            if (this is ExecutorWrapper) {
                val wrapper = this
            }
            // Every executor, wrapped or not, goes into a new ExecutorDispatcher, so each call
            // returns a distinct instance.
            return ExecutorDispatcher(this)
        }

        /**
         * 向上取整并转换为 Int。
         */
        @JvmStatic
        fun ceilToInt(value: Float): Int {
            // Rounds toward positive infinity: 2.1f gives 3 and -2.9f gives -2. Values beyond the
            // Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE under Kotlin's toInt.
            return Math.ceil(value.toDouble()).toFloat().toInt()
        }

        @JvmName("ceilToIntOf")
        fun Float.ceilToInt(): Int = ceilToInt(this)

        /** Hidden strings: hands on to [decodeString]. */
        @JvmStatic
        fun decode(string: String, secData: String): String = decodeString(string, secData)

        /**
         * Same result as decodeString for the same inputs.
         */
        @JvmStatic
        fun resolveString(string: String, secData: String): String = decodeString(string, secData)

        /**
         * Another alias of decodeString; it only returns the text and stores nothing.
         */
        @JvmStatic
        fun record(string: String, secData: String): String = decodeString(string, secData)

        /** dp in px, unrounded. */
        @JvmStatic
        fun dpToPx(dp: Int): Float = dp2Px(dp)

        /**
         * Receiver form of dp2Px, renamed on the JVM so it does not clash with the static
         * dpToPx(Int).
         */
        @JvmName("dpToPxOf")
        fun Int.dpToPx(): Float = dp2Px(this)

        /**
         * Same unrounded result as dpToPx.
         */
        @JvmStatic
        fun dpToPxFloat(dp: Int): Float = dp2Px(dp)

        /**
         * Rounded receiver form, identical to roundDpToPx.
         */
        @JvmName("dpToPxIntOf")
        fun Int.dpToPxInt(): Int = dp2RoundPx(this)

        /** dp in px, rounded. */
        @JvmStatic
        fun roundDpToPx(dp: Int): Int = dp2RoundPx(dp)

        /**
         * Applies the same rounding as dp2RoundPx to a value already in pixels.
         */
        @JvmStatic
        fun roundPx(px: Float): Int = androidx.compose.foundation.gestures.a_2.U(px)

        /**
         * Alias of sp2Px, so it shares the sp_10 / 10 scale.
         */
        @JvmStatic
        fun spToPx(sp: Int): Float = sp2Px(sp)

        /**
         * Receiver form of sp2Px, renamed on the JVM to avoid a clash with spToPx(Int).
         */
        @JvmName("spToPxOf")
        fun Int.spToPx(): Float = sp2Px(this)

        /**
         * Recomputed from preferences on every read; nothing is cached.
         */
        val isIgnoreRseEnabled: Boolean
            get() = isIgnoreRseUsed()

        /** A failed host call as the reply the Dart side reads; see [toErrorList]. */
        @JvmStatic
        fun wrapError(exception: Throwable): List<*> = exception.toErrorList()

        /**
         * Plain-argument form of the toErrorList extension, renamed on the JVM so the two
         * signatures do not clash.
         */
        @JvmName("toErrorListOf")
        fun toErrorList(exception: Throwable): List<*> = exception.toErrorList()

        /**
         * Delegates to the Double extension, so it also formats with Locale.US.
         */
        @JvmName("formatDoubleOf")
        fun formatDouble(value: Double, decimalPlaces: Int): String = value.formatDouble(decimalPlaces)

        /**
         * Delegates to the Float extension with the same Locale.US formatting.
         */
        @JvmName("formatFloatOf")
        fun formatFloat(value: Float, decimalPlaces: Int): String = value.formatFloat(decimalPlaces)

        /**
         * Plain-argument form for callers without a Context receiver; it follows the same debug
         * and fallback order.
         */
        @JvmName("loadAdStrategyConfigOf")
        fun loadAdStrategyConfig(context: Context): OpenAdConfig = context.loadAdStrategyConfig()

    /**
     * Both StepListener callbacks throw NullPointerException on every call, so this object cannot
     * be handed to code that fires them.
     */
    override fun onStep(step: Int) {
        throw NullPointerException()
    }

    /**
     * Throws like onStep, so a finish notification cannot complete normally here.
     */
    override fun onFinish() {
        throw NullPointerException()
    }
}
