package android.module.cholesterol.ui

import kotlinx.coroutines.flow.FlowCollector

class PageScrollCollector(private val activity: CholesterolHomeActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The emitted value is ignored; the pager always goes back to the first page.
        activity.getBinding3().viewpager.setCurrentItem(0, false)
    }
}
