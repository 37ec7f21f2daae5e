package app.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the pages hosted by the main screen and the module home screens: inflates the layout from
 * [getLayoutId] (or [getLayout] / [getLayoutResId]), then runs initView, initListeners, initData, observe,
 * observeData and observeEvents. [onSupportVisible] runs each time the page is resumed.
 */
abstract class BaseFragmentHost : Fragment() {

    /** The activity hosting this page, once attached. */
    lateinit var mActivity: Activity
        private set

    val hostActivity: Activity
        @JvmName("hostActivityProperty") get() = mActivity

    fun hostActivity(): Activity = mActivity

    fun getHostActivity(): Activity = mActivity

    /** The fragment's root view (its layout, inflated in onCreateView). */
    fun requireRootView(): View = requireView()

    open fun getLayoutId(): Int = getLayout()

    open fun getLayout(): Int = getLayoutResId()

    open fun getLayoutResId(): Int = 0

    open fun initView() {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initListeners() {}

    open fun initData() {}

    open fun observe() {}

    open fun observeData() {}

    open fun observeEvents() {}

    open fun onSupportVisible() {}

    /** Runs when the page's view is destroyed. */
    open fun onDestroyView2() {}

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initView(savedInstanceState)
        initListeners()
        initData()
        observe()
        observeData()
        observeEvents()
    }

    override fun onResume() {
        super.onResume()
        onSupportVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyView2()
    }
}
