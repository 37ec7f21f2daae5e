/*
 * Builds FragmentBsHistoryBinding from a fragment's view for BSHistoryFragment's binding delegate,
 * requiring only the rv_history RecyclerView under a ConstraintLayout root. The lambda returns
 * either the binding or the missing id. invoke turns an id into a NullPointerException ending with
 * that view's resource name, and calling it before the fragment has a view makes requireView
 * throw.
 */
package com.android.module.bs.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import databinding.FragmentBsHistoryBinding
import app.telemetry.AppHelper

class BSHistoryBindingFactory : Function1<Fragment, FragmentBsHistoryBinding> {
    override fun invoke(fragment: Fragment): FragmentBsHistoryBinding {
        val rootView = fragment.requireView()
        // Yields the binding, or the id of the required view that is missing
        val mapViewId = my@{ rootView: View ->
            val rvHistory = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rv_history)
                ?: return@my R.id.rv_history
            return@my FragmentBsHistoryBinding(
                rootView as ConstraintLayout,
                rvHistory
            )
        }
        val viewId = mapViewId.invoke(rootView)
        if (viewId is FragmentBsHistoryBinding) {
            return viewId
        } else {
            val resources = rootView.resources
            val viewName = resources.getResourceName(viewId as Int)
            throw NullPointerException(AppHelper.decodeString("", "") + viewName)
        }
    }
}
