package app.crash

import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.gestures.w0_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.telemetry.AppHelper
import java.util.Arrays

/**
 * 设置监听前，RecyclerView必须设置Adapter，否则会报错
 */
class ItemVisibilityTracker(
    val recyclerView: RecyclerView, private val onItemVisible: (Int) -> Unit
) : RecyclerView.q_2() {
    /**
     * 为true时，子view回调会清除对应项的已报告标记
     */
    var enabled: Boolean = false

    /**
     * 标记列表项是否已经出现
     */
    var reportedItems: BooleanArray = BooleanArray(0)

    /**
     * 正在拖动滚动
     */
    private var scrolling = false

    private val adapter: RecyclerView.Adapter<*>

    /**
     * 为true时，滚动回调里只在拖动状态下检测，停止滚动后再检测
     */
    var reportWhenIdle = true

    /**
     * 最小百分比，如：人看到该条目50%才算真正的看到
     */
    var visibilityPercent = 50

    /**
     * 构造时需要监听滚动事件
     */
    init {
        AppHelper.decodeString("", "")
        AppHelper.decodeString("", "")
        adapter = recyclerView.adapter
            ?: throw RuntimeException(AppHelper.decodeString("", ""))
        val listeners = recyclerView.j0
        if (listeners != null) {
            listeners.clear()
        }
        //注册一个RecyclerView.OnScrollListener，检测滚动事件
        recyclerView.i(this)
        //监听itemview的attach和detach
        recyclerView.h(ChildAttachListener(this))
        adapter.registerAdapterDataObserver(AdapterChangeObserver())
        recyclerView.post { reportVisibleItems() }
    }

    override fun a(state: Int, view: RecyclerView) {
        //进入scorll状态
        scrolling = state == 1
        //滚动停止后检测
        if (state == 0) {
            reportVisibleItems()
        }
    }

    override fun b(view: RecyclerView, dx: Int, dy: Int) {
        if (reportWhenIdle) {
            if (!scrolling) {
                return
            }
        }
        view.post({ this.reportVisibleItems() })
    }


    /**
     * 检测比例，一般列表滑动结束后检测
     */
    fun reportVisibleItems() {
        val lm = recyclerView.layoutManager
        if (lm == null) return
        var start = -1
        var end = -1
        if (lm is LinearLayoutManager) {
            start = lm.S0()
            end = lm.T0()
        } else if (lm is GridLayoutManager) {
            start = lm.S0()
            end = lm.T0()
        } else if (lm is StaggeredGridLayoutManager) {
            val into = IntArray(lm.p)
            val firsts = IntArray(lm.p)
            for (i in 0 until lm.p) {
                val span = lm.q[i]
                firsts[i] = if (lm.w) span.h(
                    span.a.size - 1,
                    -1,
                    false
                ) else span.h(0, span.a.size, false)
            }
            require(firsts.size >= lm.p) {
                "Provided int[]'s size must be more than or equal to span count. Expected:${lm.p}, array size:${firsts.size}"
            }
            for (i in 0 until lm.p) {
                val span = lm.q[i]
                into[i] = if (lm.w) span.h(
                    0,
                    span.a.size,
                    false
                ) else span.h(span.a.size - 1, -1, false)
            }
            //取各列首项的最小值和末项的最大值
            start = firsts[0]
            end = into[0]
            for (i in 1 until firsts.size) if (start > firsts[i]) start = firsts[i]
            for (i in 1 until into.size) if (end < into[i]) end = into[i]
        }
        val (fst, lst) = Pair(start, end)
        if (fst > lst) return
        for (index in fst..lst) {
            if (index < 0 || index >= reportedItems.size) continue
            val reported = reportedItems[index]
            if (reported) {
                continue
            }
            var visible = false
            val itemView: View = lm.s(index) ?: //有可能view被回收了
                        continue
            val rect = Rect()
            if (itemView.getLocalVisibleRect(rect)) {
                val h = itemView.height.toDouble()
                val w = itemView.width.toDouble()
                val t = rect.top.toDouble()
                val b = rect.bottom.toDouble()
                val l = rect.left.toDouble()
                val r = rect.right.toDouble()

                //水平方向有位移
                val ratio: Double
                if (l != 0.0) {
                    ratio = (w - l) / w
                } else if (r == w) { //水平为全量
                    //检测纵向
                    if (t != 0.0) {
                        ratio = (h - t) / h
                    } else if (b != h) {
                        ratio = b / h
                    } else {
                        ratio = 1.0 //只检测垂直纵向，肯定全量
                    }
                } else { //水平有部分遮挡
                    ratio = r / w
                }
                visible = ratio * 100 >= visibilityPercent
            }
            if (visible) {
                reportedItems[index] = true
                onItemVisible.invoke(index)
            }
        }
    }

    /**
     * 监听适配器条目发生变化
     */
    inner class AdapterChangeObserver : RecyclerView.g() {
        override fun a() {
            reportedItems =
                BooleanArray(adapter.itemCount)
            AppHelper.decodeString("", "")
            reportVisibleItems()
        }

        override fun b(positionStart: Int, itemCount: Int) {
            //未汇报标志符填充对应项
            Arrays.fill(reportedItems, positionStart, positionStart + itemCount, false)
            reportVisibleItems()
        }

        override fun d(positionStart: Int, itemCount: Int) {
            val newReported = BooleanArray(reportedItems.size + itemCount)
            System.arraycopy(reportedItems, 0, newReported, 0, positionStart)
            System.arraycopy(
                reportedItems,
                positionStart,
                newReported,
                positionStart + itemCount,
                reportedItems.size - positionStart
            )
            AppHelper.decodeString("", "")
            reportedItems = newReported
            reportVisibleItems()
        }

        override fun e(fromPosition: Int, toPosition: Int) {
            if (fromPosition == toPosition) {
                return
            }
            val step = toPosition.compareTo(fromPosition)
            if (step == 0) {
                throw IllegalArgumentException("Step must be non-zero.")
            }
            if (step == Int.MIN_VALUE) {
                throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
            }
            val last = w0_2.s(fromPosition, toPosition, step)
            if (step > 0 && fromPosition <= last || step < 0 && last <= fromPosition) {
                //逐位交换，把移动项的标记带到目标位置
                var position = fromPosition
                var previous = fromPosition
                while (true) {
                    val temp = reportedItems[position]
                    reportedItems[position] = reportedItems[previous]
                    reportedItems[previous] = temp
                    if (position == last) break
                    previous = position
                    position += step
                }
            }
            reportVisibleItems()
        }

        override fun f(positionStart: Int, itemCount: Int) {
            val newReported = BooleanArray(reportedItems.size - itemCount)
            System.arraycopy(reportedItems, 0, newReported, 0, positionStart)
            System.arraycopy(
                reportedItems,
                positionStart + itemCount,
                newReported,
                positionStart,
                reportedItems.size - positionStart - itemCount
            )
            AppHelper.decodeString("", "")
            reportedItems = newReported
            reportVisibleItems()
        }
    }
}
