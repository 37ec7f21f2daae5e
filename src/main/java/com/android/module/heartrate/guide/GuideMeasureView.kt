/*
 * Drives a timed guide animation over hand, phone, point and grid images and a wave view. Child
 * views are resolved lazily into a binding object the first time binding is read, so init must
 * inflate the layout before that read. onMeasure stores the measured size of the translate spacer.
 * onSizeChanged then builds and starts an AnimatorSet whose middle step animates from zero up to
 * those two sizes, and it skips the rebuild while a set is already running. resetViews hides the
 * views before each run, cancelAnimations stops the wave's animators, the pulse animator and the
 * current set, and the static helpers and bindingOf give outside code access to the private
 * binding.
 */
package com.android.module.heartrate.guide

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.guide.animation.AnimationSetListener
import app.guide.animation.GuideAnimatorUpdateListener
import app.guide.animation.GuideCancelListener
import app.guide.animation.GuideStartAlphaListener
import app.guide.animation.MeasureAnimListener
import app.guide.animation.PulseAnimListener
import app.guide.animation.WaveEndListener
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.module.heartrate.wave.WaveView
import databinding.GuideMeasureBinding
import app.device.DeviceScreen
import app.ui.AnimatorUpdateHandler
import app.ui.DialogAnimatorUpdater
import app.util.DeviceCheck

class GuideMeasureView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Each child is looked up by id, and a missing one throws a NullPointerException whose message
     * ends with that id's resource name.
     */
    private val bindingLazy = lazy {
        ViewBindings.findChildViewById<ImageView>(this, R.id.iv_flash)
            ?: throw NullPointerException(ij.a_2.k("", "") + resources.getResourceName(R.id.iv_flash))
        val ivGrid = ViewBindings.findChildViewById<ImageView>(this, R.id.iv_grid)
            ?: throw NullPointerException(ij.a_2.k("", "") + resources.getResourceName(R.id.iv_grid))
        val ivHand = ViewBindings.findChildViewById<ImageView>(this, R.id.iv_hand)
            ?: throw NullPointerException(ij.a_2.k("", "") + resources.getResourceName(R.id.iv_hand))
        val ivPhone = ViewBindings.findChildViewById<ImageView>(this, R.id.iv_phone)
            ?: throw NullPointerException(ij.a_2.k("", "") + resources.getResourceName(R.id.iv_phone))
        val ivPoint = ViewBindings.findChildViewById<ImageView>(this, R.id.iv_point)
            ?: throw NullPointerException(ij.a_2.k("", "") + resources.getResourceName(R.id.iv_point))
        ViewBindings.findChildViewById<Space>(this, R.id.space_finger)
            ?: throw NullPointerException(ij.a_2.k("", "") + resources.getResourceName(R.id.space_finger))
        ViewBindings.findChildViewById<Space>(this, R.id.space_finger_end)
            ?: throw NullPointerException(ij.a_2.k("", "") + resources.getResourceName(R.id.space_finger_end))
        ViewBindings.findChildViewById<Space>(this, R.id.space_phone_right)
            ?: throw NullPointerException(ij.a_2.k("", "") + resources.getResourceName(R.id.space_phone_right))
        ViewBindings.findChildViewById<Space>(this, R.id.space_point)
            ?: throw NullPointerException(ij.a_2.k("", "") + resources.getResourceName(R.id.space_point))
        val spaceTranslate = ViewBindings.findChildViewById<Space>(this, R.id.space_translate)
            ?: throw NullPointerException(ij.a_2.k("", "") + resources.getResourceName(R.id.space_translate))
        ViewBindings.findChildViewById<Space>(this, R.id.space_wave)
            ?: throw NullPointerException(ij.a_2.k("", "") + resources.getResourceName(R.id.space_wave))
        val wave = ViewBindings.findChildViewById<WaveView>(this, R.id.wave)
            ?: throw NullPointerException(ij.a_2.k("", "") + resources.getResourceName(R.id.wave))
        GuideMeasureBinding(this, ivGrid, ivHand, ivPhone, ivPoint, spaceTranslate, wave)
    }

    /**
     * Delegates to bindingLazy, so the first access runs all lookups; reading it before inflate in
     * init would throw because the children do not exist yet.
     */
    private val binding by bindingLazy

    companion object {
        /**
         * Used as 0 throughout: it is the start or end value of the animators and the alpha and
         * translation that resetViews restores.
         */
        const val DEFAULT_INDEX = 0

        /**
         * INDEX_HEIGHT_ANIM and INDEX_FADE_OUT_ANIM share the value 1 but go to different listener
         * classes, while GuideAnimatorUpdateListener receives INDEX_WIDTH_ANIM for the pulse and
         * INDEX_FADE_OUT_ANIM for the fade-out.
         */
        private const val INDEX_WIDTH_ANIM = 0
        private const val INDEX_HEIGHT_ANIM = 1

        private const val INDEX_FADE_OUT_ANIM = 1

        /**
         * Exposes the private binding to code outside the class, running the lazy lookups if they
         * have not run yet.
         */
        @JvmStatic
        fun bindingOf(view: GuideMeasureView): GuideMeasureBinding = view.binding

        // 以下为各动画的更新回调
        @JvmStatic
        fun updateGridAlpha(view: GuideMeasureView, animator: ValueAnimator) {
            // The cast requires a float animator such as one from ValueAnimator.ofFloat; an int or
            // object animator would throw ClassCastException here and in the helpers below.
            val floatValue = animator.animatedValue as Float
            view.binding.iv_grid.alpha = floatValue
        }

        @JvmStatic
        fun updateHandTranslationX(view: GuideMeasureView, animator: ValueAnimator) {
            val ivHand = view.binding.iv_hand
            // Negated so a rising value moves the hand left: an animated value of 200 gives
            // translationX -200.
            ivHand.translationX = -(animator.animatedValue as Float)
        }

        @JvmStatic
        fun updateHandPhoneAlpha(view: GuideMeasureView, animator: ValueAnimator) {
            val floatValue = animator.animatedValue as Float
            // Phone and hand share one alpha so they appear and disappear together.
            view.binding.iv_phone.alpha = floatValue
            view.binding.iv_hand.alpha = floatValue
        }

        @JvmStatic
        fun updatePointAlpha(view: GuideMeasureView, animator: ValueAnimator) {
            val ivPoint = view.binding.iv_point
            ivPoint.alpha = animator.animatedValue as Float
        }

        @JvmStatic
        fun updateHandTranslationY(view: GuideMeasureView, animator: ValueAnimator) {
            val ivHand = view.binding.iv_hand
            // Same negation on the vertical axis: a value of 150 moves the hand 150 px up.
            ivHand.translationY = -(animator.animatedValue as Float)
        }

        @JvmStatic
        fun updateAllAlpha(view: GuideMeasureView, animator: ValueAnimator) {
            // Applies one alpha to all five animated views at once, the same five whose alpha
            // resetViews sets to 0.
            val floatValue = animator.animatedValue as Float
            val binding = view.binding
            binding.iv_hand.alpha = floatValue
            binding.iv_phone.alpha = floatValue
            binding.iv_point.alpha = floatValue
            binding.iv_grid.alpha = floatValue
            binding.wave.alpha = floatValue
        }
    }

    // --- 核心动画控制器 ---
    var animatorSet = AnimatorSet()

    /**
     * Goes from 0 to 1 and back to 0 in each 600 ms cycle and restarts until cancelled; in this
     * class it is only cancelled, in cancelAnimations.
     */
    @JvmField val pulseAnimator = ValueAnimator.ofFloat(DEFAULT_INDEX.toFloat(), 1f, DEFAULT_INDEX.toFloat()).apply {
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        duration = 600
        addUpdateListener(GuideAnimatorUpdateListener(this@GuideMeasureView, INDEX_WIDTH_ANIM))
    }

    /**
     * Measured width and height of space_translate, refreshed on every measure pass; while they
     * are still 0, the middle animators would run from 0 to 0.
     */
    var viewWidth = 0f
    var viewHeight = 0f

    init {
        // Inflation has to come first, because the binding read on the next line looks up children
        // that exist only once the layout is added.
        inflate(context, R.layout.layout_guide_view, this)
        binding.wave.animDuration = 3000
        // The wave starts shifted right by a fraction of the screen width: on a 1080 px wide
        // screen that is 1080 * 2 / 3 = 720 px, or 1080 * 1.9 / 3 = 684 px on a small screen.
        if (DeviceCheck.isSmallScreen()) {
            binding.wave.setTranslationX(DeviceScreen.screenWidth * 1.9f / 3)
        } else {
            binding.wave.setTranslationX(DeviceScreen.screenWidth * 2f / 3)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Read after super.onMeasure so the spacer already has its measured size for this pass.
        viewWidth = binding.space_translate.getMeasuredWidth().toFloat()
        viewHeight = binding.space_translate.getMeasuredHeight().toFloat()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // onSizeChanged runs during layout, after measure, so viewWidth and viewHeight are
        // current; the isStarted check leaves a running sequence alone instead of restarting it on
        // each resize.
        if (!animatorSet.isStarted()) {
            resetViews()
            // The old set's listeners are removed before cancel so its AnimationSetListener does
            // not react to this cancellation.
            animatorSet.removeAllListeners()
            animatorSet.cancel()

            val fadeAnim = ValueAnimator.ofFloat(DEFAULT_INDEX.toFloat(), 1f).apply {
                addUpdateListener(MeasureAnimListener(this@GuideMeasureView, 0))
                duration = 300
            }

            // Ends at the spacer's measured width, e.g. 0 to 240 px over 1000 ms when
            // space_translate measured 240 px wide; translateY does the same with the height.
            val fadeAnimWidth = ValueAnimator.ofFloat(DEFAULT_INDEX.toFloat(), viewWidth).apply {
                addUpdateListener(AnimatorUpdateHandler(this@GuideMeasureView, 1))
                duration = 1000
            }

            val translateY = ValueAnimator.ofFloat(DEFAULT_INDEX.toFloat(), viewHeight).apply {
                addUpdateListener(DialogAnimatorUpdater(this@GuideMeasureView, INDEX_HEIGHT_ANIM))
                duration = 1000
                // WaveEndListener is tied to the end of the height animator, which finishes
                // together with the width animator.
                addListener(WaveEndListener(this@GuideMeasureView))
            }

            val pulseStart = ValueAnimator.ofFloat(DEFAULT_INDEX.toFloat(), 1f).apply {
                startDelay = 600
                duration = 300
                addListener(GuideStartAlphaListener(this@GuideMeasureView))
                addUpdateListener(PulseAnimListener(this@GuideMeasureView, 0))
            }

            val fadeOutAnim = ValueAnimator.ofFloat(1f, DEFAULT_INDEX.toFloat()).apply {
                startDelay = 3000
                duration = 300
                addUpdateListener(GuideAnimatorUpdateListener(this@GuideMeasureView, INDEX_FADE_OUT_ANIM))
                addListener(GuideCancelListener(this@GuideMeasureView))
            }

            val newAnimatorSet = AnimatorSet()
            newAnimatorSet.addListener(AnimationSetListener(this@GuideMeasureView))

            // Resulting timeline: fadeAnim runs 0–300 ms, the width and height animators run
            // together 300–1300 ms, pulseStart runs 1900–2200 ms after its 600 ms delay, and
            // fadeOutAnim runs 5200–5500 ms after its 3000 ms delay.
            newAnimatorSet.play(fadeAnim)
            newAnimatorSet.play(fadeAnimWidth).with(translateY).after(fadeAnim)
            newAnimatorSet.play(pulseStart).after(translateY)
            newAnimatorSet.play(fadeOutAnim).after(pulseStart)
            newAnimatorSet.start()

            // Stored so the next onSizeChanged sees isStarted as true and skips rebuilding while
            // this sequence plays.
            animatorSet = newAnimatorSet
        }
    }

    fun cancelAnimations() {
        val wave = binding.wave
        // The wave's animators are nullable and may not exist yet, hence the safe calls.
        wave.widthAnimator?.cancel()
        wave.alphaAnimator?.cancel()
        pulseAnimator.cancel()
        // Listeners are removed first so cancelling does not trigger the set listener's end or
        // cancel handling.
        animatorSet.removeAllListeners()
        animatorSet.cancel()
    }

    /**
     * Puts the hand back at translation 0 and sets alpha 0 on all five animated views, so each run
     * starts hidden; onSizeChanged calls it before building a new set.
     */
    fun resetViews() {
        binding.iv_hand.translationX = DEFAULT_INDEX.toFloat()
        binding.iv_hand.translationY = DEFAULT_INDEX.toFloat()
        binding.iv_hand.alpha = DEFAULT_INDEX.toFloat()
        binding.iv_phone.alpha = DEFAULT_INDEX.toFloat()
        binding.iv_point.alpha = DEFAULT_INDEX.toFloat()
        binding.iv_grid.alpha = DEFAULT_INDEX.toFloat()
        binding.wave.updatePoints(null, false)
        binding.wave.alpha = DEFAULT_INDEX.toFloat()
    }
}
