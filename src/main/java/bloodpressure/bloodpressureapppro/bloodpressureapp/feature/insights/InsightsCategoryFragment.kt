/*
 * Shows six insight categories in a RecyclerView, and a tap on one opens InsightListActivity for
 * that category through the host activity. When the fragment becomes visible, a coroutine waits
 * briefly and then attaches an ItemVisibilityTracker that reports list positions to
 * OpenInsightAction. initView runs two signature checks before it wires the adapter, its click
 * listener and its footer. The adapter is created lazily and shared through getAdapter, which
 * OpenInsightAction also calls, so all callers see the same item list.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.property.viewBinding
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragmentHost
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.chad.library.adapter.base.BaseQuickAdapter
import verify.SignatureGuard
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger2
import verify.SignatureGuard as SecurityChecker
import lifecycle.ActivityStack
import app.util.AdState
import app.telemetry.AppHelper
import app.crash.ItemVisibilityTracker
import java.util.Arrays
import java.util.LinkedList

class InsightsCategoryFragment : BaseFragmentHost(),
    BaseQuickAdapter.OnItemClickListener {

    /**
     * BindingFactory calls fragment.requireView(), so the binding can only be built after the
     * fragment has a view, and it throws if an expected child is absent.
     */
    private val binding by viewBinding(BindingFactory())
    /**
     * Null until the first delayed coroutine in onSupportVisible runs; after that it is replaced
     * on each visibility unless AdState.isAdShowed is true.
     */
    private var visibilityTracker: ItemVisibilityTracker? = null

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The coroutine is bound to lifecycleScope, so the delayed work is dropped if that scope
        // ends during the 500 ms wait.
        lifecycleScope.launch {
            delay(500)
            // LinkedList.last throws NoSuchElementException when ActivityStack.activities is
            // empty.
            val activity = LinkedList(ActivityStack.activities).last
            Logger2.loge("${AppHelper.decode("", "")}$activity")
            // An existing tracker is kept only while AdState.isAdShowed is true; otherwise a new
            // tracker is built over the same recycler view.
            if (visibilityTracker == null || !AdState.isAdShowed) {
                val rv = binding.recyclerView
                // The tracker hands positions to OpenInsightAction, which ignores positions of 6
                // and above, matching the six entries in adapterLazy.
                visibilityTracker = ItemVisibilityTracker(rv, OpenInsightAction(this@InsightsCategoryFragment)).apply {
                    visibilityPercent = 100
                    reportWhenIdle = true
                    enabled = true
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null item ends the click without opening anything.
        val range = getAdapter().getItem(position) ?: return
        // Request code 222 lets the host activity's result handling tell this launch apart from
        // others.
        italic(range, requestCode = 222)
    }

    private fun italic(range: InsightRange, requestCode: Int) {
        val p = getHostActivity()
        val intent = Intent(p, InsightListActivity::class.java).apply {
            // Only range.low, the category number from 0 to 5 in adapterLazy, travels in the
            // intent.
            putExtra(AppHelper.decode("", ""), range.low)
        }
        // The activity is started from the host activity, so the result is delivered to the
        // activity rather than to this fragment.
        p.startActivityForResult(intent, requestCode)
    }

    override fun getLayoutId(): Int = R.layout.fragment_insights

    override fun initView() {
        val p = getHostActivity()

        // Integrity check: compare a slice of the checker's data with the expected bytes,
        // either a random-length prefix or the whole value
        try {
            // substring(2505, 2536) takes 31 characters; a shorter signature makes it throw, and
            // the catch below counts that as a failed check.
            val actual = SecurityChecker.readSignature(p).substring(2505, 2536).toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                // With 31 bytes, nextInt(0, 15) picks a last index from 0 to 14, and the inclusive
                // loop compares up to 15 leading bytes.
                val lastIndex = SecurityChecker.random.nextInt(0, actual.size / 2)
                for (index in 0..lastIndex) {
                    if (actual[index] != expected[index]) {
                        SecurityChecker.onCheckFailed()
                    }
                }
            } else if (!Arrays.equals(expected, actual)) {
                SecurityChecker.onCheckFailed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SecurityChecker.onCheckFailed()
        }

        // Second integrity check with the other checker
        try {
            // Same structure as the check above, but over characters 211 to 241 of
            // SignatureGuard's data.
            val actual = SignatureGuard.readSignature(p).substring(211, 242).toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val lastIndex = SignatureGuard.random.nextInt(0, actual.size / 2)
                for (index in 0..lastIndex) {
                    if (actual[index] != expected[index]) {
                        SignatureGuard.onCheckFailed()
                    }
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureGuard.onCheckFailed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.onCheckFailed()
        }

        // The first getAdapter() call creates the adapter with the host activity, so it must come
        // after the fragment is attached.
        binding.recyclerView.adapter = getAdapter()
        getAdapter().setOnItemClickListener(this)
        // The footer is inflated against the recycler view for its layout params but not attached
        // to it, because the adapter owns the footer.
        getAdapter().setFooterView(LayoutInflater.from(p).inflate(R.layout.common_recycler_empty_footer_view, binding.recyclerView, false))
    }
    /**
     * Entries are numbered 0 to 5 in display order, and the click path uses that number as
     * range.low.
     */
    private val adapterLazy = lazy {
        InsightsCategoryAdapter(
            getHostActivity(), arrayListOf(
                InsightRange(0, 2131951713, R.drawable.img_insight_category_1),
                InsightRange(1, 2131952025, R.drawable.img_insight_category_2),
                InsightRange(2, 2131951717, R.drawable.img_insight_category_3),
                InsightRange(3, 2131951728, R.drawable.img_insight_category_4),
                InsightRange(4, 2131951839, R.drawable.img_insight_category_5),
                InsightRange(5, 2131951813, R.drawable.img_insight_category_6),
            )
        )
    }
    /**
     * Shared with OpenInsightAction, so the visibility callback reads the same category list.
     */
    fun getAdapter(): InsightsCategoryAdapter = adapterLazy.value

    override fun onStop() {
        super.onStop()
    }

}
