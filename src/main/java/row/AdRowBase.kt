/*
 * Base of the settings rows. bind inflates the subclass view only on its first call, stores the
 * presenter that click handlers later read, and lets the subclass draw it. It then applies the
 * presenter's height and side padding. Subclasses report taps to the TaskRunner.
 */
package row

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import group.TaskRunner

/** One row view of a settings list: [initView] builds it once, [bindPresenter] shows a [RowPresenter]. */
abstract class AdRowBase(val activity: Context) : LinearLayout(activity) {
    var presenter: RowPresenter? = null
    var taskRunner: TaskRunner? = null
    private var built = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    abstract fun initView()

    abstract fun bindPresenter(presenter: RowPresenter)

    fun getDescriptor(): RowPresenter? = presenter

    fun setOnRowChangedListener(listener: TaskRunner?) {
        taskRunner = listener
    }

    fun bind(presenter: RowPresenter) {
        if (!built) {
            built = true
            initView()
        }
        this.presenter = presenter
        bindPresenter(presenter)
        // Values of 0 or -1, the RowPresenter defaults, keep the view's current height and
        // padding.
        if (presenter.itemHeight > 0) minimumHeight = presenter.itemHeight
        if (presenter.itemPadding > 0) setPadding(presenter.itemPadding, paddingTop, presenter.itemPadding, paddingBottom)
    }
}
