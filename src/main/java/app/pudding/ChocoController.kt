package app.pudding

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dispatch2.DispatchRunnable
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

/**
 * The banner that Pudding puts at the top of an activity's window: an icon, a title, a text, a progress and a row of
 * buttons. [stateCompleted] runs when it is shown, [stateCancelled] when it is hidden.
 */
class ChocoController(context: Context) : FrameLayout(context) {
    val view: View = LayoutInflater.from(context).inflate(R.layout.layout_choco, this, true)

    val body: ConstraintLayout by lazy(PuddingBodyGetter(this))
    private val icon: ImageView by lazy(PuddingIconGetter(this))
    private val title: TextView by lazy(PuddingTextGetter(this))
    private val text: TextView by lazy(PuddingSubTextGetter(this))
    private val progress: ProgressBar by lazy(PuddingProgressGetter(this))
    private val buttonContainer: LinearLayout by lazy(PuddingButtonContainerGetter(this))

    var stateCompleted: () -> Unit = PuddingEmptyAction()
    var stateCancelled: () -> Unit = PuddingEmptyAction()

    /** The action of the banner. */
    var action: () -> Unit = PuddingEmptyAction()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        stateCompleted()
    }

    fun setTitle(title: String) {
        this.title.text = title
    }

    fun setTitle(titleId: Int) {
        setTitle(context.getString(titleId))
    }

    fun setText(text: String) {
        this.text.text = text
        this.text.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    fun setIcon(iconId: Int) {
        icon.setImageResource(iconId)
        icon.visibility = View.VISIBLE
    }

    /** Back to the plain banner: no icon, text, progress or buttons, and no action. */
    fun reset() {
        icon.visibility = View.GONE
        setText("")
        progress.visibility = View.GONE
        buttonContainer.removeAllViews()
        buttonContainer.visibility = View.GONE
        action = PuddingEmptyAction()
    }

    fun applyStyle() = reset()

    fun prepare() = reset()

    /** reset under its compiled name */
    fun b() = reset()

    /** Runs [stateCancelled] and takes the banner off its activity's window, now or on the next frame. */
    fun hide(removeNow: Boolean) {
        stateCancelled()
        val activity = context as? Activity ?: return
        if (removeNow) {
            DispatchRunnable(17, this, activity).run()
        } else {
            post(DispatchRunnable(17, this, activity))
        }
    }
}
