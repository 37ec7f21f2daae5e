package app.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments: inflates [getLayoutId] as [rootView] and runs [initData] once the view exists.
 */
abstract class BaseFragment : Fragment() {

    lateinit var rootView: View
        private set

    /** The activity this fragment is attached to. */
    val hostActivity: Activity
        @JvmName("hostActivityProperty") get() = requireActivity()

    fun hostActivity(): Activity = hostActivity

    fun getHostActivity(): Activity = hostActivity

    abstract fun getLayoutId(): Int

    open fun initData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(getLayoutId(), container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }
}
