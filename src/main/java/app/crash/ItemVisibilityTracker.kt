/*
 * Reports each adapter position of a RecyclerView once, through the onItemVisible callback, when
 * at least visibilityPercent percent of its view is shown. At construction the tracker registers
 * itself as the scroll listener and also adds a child attach listener and an adapter observer. It
 * then checks positions after scrolling stops, during drags and after every adapter change.
 * reportedItems holds one flag per position: reportVisibleItems sets a flag when it reports, the
 * observer resizes, shifts or clears flags to follow data changes, and ChildAttachListener clears
 * a flag when its view reattaches while enabled is true.
 */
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
) : RecyclerView.OnScrollListener() {
    /**
     * 为true时，子view回调会清除对应项的已报告标记
     */
    var enabled: Boolean = false

    /**
     * 标记列表项是否已经出现
     */
    var reportedItems: BooleanArray = BooleanArray(recyclerView.adapter?.itemCount ?: 0)

    /**
     * 正在拖动滚动
     */
    private var scrolling = false

    /**
     * Captured once in init and observed for data changes; a later swap of the RecyclerView's
     * adapter is not followed by this tracker.
     */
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
        // Fails right away when no adapter is set, since reportedItems and the observer both
        // depend on it.
        adapter = recyclerView.adapter
            ?: throw RuntimeException(AppHelper.decodeString("", ""))
        // This removes every scroll listener added before, not only earlier trackers, so any other
        // scroll listener has to be added after this constructor.
        recyclerView.clearOnScrollListeners()
        //注册一个RecyclerView.OnScrollListener，检测滚动事件
        recyclerView.addOnScrollListener(this)
        //监听itemview的attach和detach
        recyclerView.addOnChildAttachStateChangeListener(ChildAttachListener(this))
        adapter.registerAdapterDataObserver(AdapterChangeObserver())
        // Posting defers the first check until after the current layout work, so items visible
        // from the start are reported without any scroll.
        recyclerView.post { reportVisibleItems() }
    }

    /**
     * State 1 is SCROLL_STATE_DRAGGING and 0 is SCROLL_STATE_IDLE; settling after a fling sets
     * scrolling back to false, so only a finger drag counts as scrolling.
     */
    override fun onScrollStateChanged(view: RecyclerView, state: Int) {
        //进入scorll状态
        scrolling = state == 1
        //滚动停止后检测
        if (state == 0) {
            reportVisibleItems()
        }
    }

    /**
     * With reportWhenIdle, fling or programmatic scroll steps are skipped and only the idle check
     * runs; otherwise every scroll step queues a check, posted to run after the current pass.
     */
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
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
        // Without a layout manager nothing is checked; an unknown layout manager type leaves start
        // and end at -1, an index the loop only skips.
        val lm = recyclerView.layoutManager
        if (lm == null) return
        var start = -1
        var end = -1
        if (lm is LinearLayoutManager) {
            start = lm.findFirstVisibleItemPosition()
            end = lm.findLastVisibleItemPosition()
        } else if (lm is GridLayoutManager) {
            start = lm.findFirstVisibleItemPosition()
            end = lm.findLastVisibleItemPosition()
        } else if (lm is StaggeredGridLayoutManager) {
            // For example, span firsts [3, 2] and lasts [7, 9] give the range 2..9.
            val firsts = lm.findFirstVisibleItemPositions(null)
            val into = lm.findLastVisibleItemPositions(null)
            //取各列首项的最小值和末项的最大值
            start = firsts[0]
            end = into[0]
            for (i in 1 until firsts.size) if (start > firsts[i]) start = firsts[i]
            for (i in 1 until into.size) if (end < into[i]) end = into[i]
        }
        val (fst, lst) = Pair(start, end)
        // RecyclerView returns -1 when nothing is visible, giving the range -1..-1, which the
        // bounds check in the loop skips.
        if (fst > lst) return
        for (index in fst..lst) {
            // Positions outside reportedItems are skipped, and an already reported position is not
            // measured again until its flag is cleared.
            if (index < 0 || index >= reportedItems.size) continue
            val reported = reportedItems[index]
            if (reported) {
                continue
            }
            var visible = false
            val itemView: View = lm.findViewByPosition(index) ?: //有可能view被回收了
                        continue
            val rect = Rect()
            // getLocalVisibleRect returns false when no part of the view is on screen, which
            // leaves visible false.
            if (itemView.getLocalVisibleRect(rect)) {
                val h = itemView.height.toDouble()
                val w = itemView.width.toDouble()
                val t = rect.top.toDouble()
                val b = rect.bottom.toDouble()
                val l = rect.left.toDouble()
                val r = rect.right.toDouble()

                //水平方向有位移
                val ratio: Double
                // Only one axis decides. A clipped left edge measures width alone, so width 200
                // with left 50 gives (200 - 50) / 200 = 0.75. With the full width shown, a top of
                // 60 on height 100 gives (100 - 60) / 100 = 0.4.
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
                // With the default 50, a ratio of 0.75 passes (75 >= 50) and 0.4 fails (40 < 50).
                visible = ratio * 100 >= visibilityPercent
            }
            if (visible) {
                // The flag is set before the callback runs, so a check triggered from the callback
                // already sees this position as reported.
                reportedItems[index] = true
                onItemVisible.invoke(index)
            }
        }
    }

    /**
     * 监听适配器条目发生变化
     */
    inner class AdapterChangeObserver : RecyclerView.AdapterDataObserver() {
        /**
         * A full change drops all flags and sizes the array to the new item count, so every
         * visible item is reported again.
         */
        override fun onChanged() {
            reportedItems =
                BooleanArray(adapter.itemCount)
            AppHelper.decodeString("", "")
            reportVisibleItems()
        }

        /**
         * Clearing the range lets the changed items be reported again; the range must lie inside
         * reportedItems, or Arrays.fill throws.
         */
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            //未汇报标志符填充对应项
            Arrays.fill(reportedItems, positionStart, positionStart + itemCount, false)
            reportVisibleItems()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // For example, with 5 flags and 2 items inserted at 1, flag 0 stays, old flags 1..4
            // move to 3..6, and new positions 1 and 2 start false.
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

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            if (fromPosition == toPosition) {
                return
            }
            // compareTo gives 1 or -1 here, so the walk moves one position at a time toward
            // toPosition; its final position, last, comes from w0_2.s.
            val step = toPosition.compareTo(fromPosition)
            if (step == 0) {
                throw IllegalArgumentException("Step must be non-zero.")
            }
            if (step == Int.MIN_VALUE) {
                throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
            }
            val last = w0_2.s(fromPosition, toPosition, step)
            // The walk runs only when last does not lie behind fromPosition in the step's
            // direction.
            if (step > 0 && fromPosition <= last || step < 0 && last <= fromPosition) {
                //逐位交换，把移动项的标记带到目标位置
                var position = fromPosition
                var previous = fromPosition
                // The first pass swaps a position with itself, and each later pass swaps
                // neighbours, carrying the flag that started at fromPosition along. For a walk
                // from 1 ending at 3, flags [a, b, c, d] become [a, c, d, b].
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

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            // For example, with 7 flags and 2 items removed at 3, flags 0..2 stay and old flags 5
            // and 6 move to 3 and 4, leaving 5 flags.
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
