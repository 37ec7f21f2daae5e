/*
 * Builds a view's background from one GradientDrawable: a solid colour or two-colour gradient, a
 * stroke and corner radii, optionally wrapped in a RippleDrawable. The constructor reads XML
 * attributes by index with initialized set to false, so the applyBackground calls between reads
 * return early. Only after the last read does initialized turn true. From then on
 * setBackgroundColor and makeCircle call applyBackground, which refreshes the shared drawable
 * through updateDrawable before giving it to the view.
 */
package app.roundview

import res.AdLogger
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.View
import listeners.ViewListenerHelper

class RoundViewHelper(val view: View, attributeSet: AttributeSet?) {
    /**
     * Starts true so a helper built without attributes applies changes at once; the constructor
     * clears it only while it reads attributes.
     */
    var initialized = true

    @JvmField
    var backgroundColor: Int = 0

    /**
     * When empty, updateDrawable uses the solid backgroundColor; when it holds a start and end
     * colour, it draws a gradient.
     */
    var gradientColors: IntArray = IntArray(0)

    var gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT

    /**
     * -1 is opaque white as a packed colour int; 0 turns the ripple off in applyBackground.
     */
    var rippleColor = -1

    /**
     * Each corner takes an x,y pair, so indices 0-1 are top-left and 6-7 are bottom-left, the
     * layout GradientDrawable.cornerRadii expects.
     */
    val cornerRadii = FloatArray(8)//倒角 left-top ，right-top ， right-bottom ，left-bottom

    /**
     * The same drawable is reused and changed in place by every updateDrawable call, not rebuilt.
     */
    val background = GradientDrawable()

    var rippleEnabled = false

    var rippleInsideShape = false

    var cornerRadius = 0f

    var strokeWidth: Int = 0

    var strokeColor: Int = 0

    var circle = false

    var topLeftRadius = 0f
    var topRightRadius = 0f
    var bottomLeftRadius = 0f
    var bottomRightRadius = 0f

    init {
        if (attributeSet != null) {
            initialized = false

            // Attributes are read by their index in the DJRoundView styleable
            val typedArray: TypedArray =
                view.context.obtainStyledAttributes(attributeSet, AdLogger.DJRoundView)
            setBackgroundColor(typedArray.getColor(1, 0))

            val gradientStartColor =
                typedArray.getColor(9, 0)
            val gradientEndColor =
                typedArray.getColor(4, 0)
            // A gradient needs both ends, so if either colour is 0 the background falls back to
            // the solid colour.
            gradientColors = if (gradientStartColor == 0 || gradientEndColor == 0) {
                IntArray(0)
            } else {
                intArrayOf(gradientStartColor, gradientEndColor)
            }

            rippleColor = typedArray.getColor(7, -1)
            applyBackground()
            // The ripple needs a non-zero colour and the enable flag; because the colour defaults
            // to -1, the flag alone is enough when no colour is set.
            rippleEnabled = rippleColor != 0 &&
                    typedArray.getBoolean(8, false)
            applyBackground()

            // Has effect only with the ripple on; it decides whether the shape becomes the
            // ripple's mask or its visible content.
            rippleInsideShape = rippleEnabled &&
                    typedArray.getBoolean(0, false)
            applyBackground()

            cornerRadius = typedArray.getDimension(6, 0f)
            strokeWidth = typedArray.getDimensionPixelSize(11, 0)
            applyBackground()

            strokeColor = typedArray.getColor(10, 0)
            applyBackground()

            circle = typedArray.getBoolean(5, false)
            if (view !is RoundDelegateHolder) {
                ViewListenerHelper.add(view, DefaultMarginLambda(view, this))
            }

            topLeftRadius = typedArray.getDimension(12, 0f)
            topRightRadius = typedArray.getDimension(13, 0f)
            bottomLeftRadius = typedArray.getDimension(2, 0f)
            bottomRightRadius = typedArray.getDimension(3, 0f)

            // recycle() hands the TypedArray back for reuse, so it must come after the last read.
            typedArray.recycle()
            // No applyBackground follows, so the per-corner radii and circle read above reach the
            // drawable only on a later call such as makeCircle or setBackgroundColor.
            initialized = true
        }
    }

    /**
     * For a circle, uses half the current height as a uniform radius, so a height of 120 gives 60.
     * Before layout the height is 0, and because the per-corner radii are zeroed here, the corners
     * come out square.
     */
    fun makeCircle() {

        if (circle) {
            cornerRadius = view.height / 2f
            topLeftRadius = 0f
            topRightRadius = 0f
            bottomLeftRadius = 0f
            bottomRightRadius = 0f
            applyBackground()
        } else {
            applyBackground()
        }
    }

    /**
     * Stores the colour and reapplies it; during construction the apply is skipped because
     * initialized is false.
     */
    fun setBackgroundColor(backgroundColor: Int) {
        this.backgroundColor = backgroundColor
        applyBackground()
    }

    /**
     * Returns early while attributes are still being read. The rippleColor check repeats the one
     * made when rippleEnabled was set, because either field can change later.
     */
    fun applyBackground() {
        if (!initialized) {
            return
        }
        if (rippleEnabled && rippleColor != 0) {

            updateDrawable()
            if (rippleInsideShape) {
                // As a ripple mask only the shape's alpha counts, so an opaque fill makes the
                // whole shape the ripple area; this replaces any fill or gradient set in
                // updateDrawable.
                background.setColor(Color.WHITE)
                val colorStateList = ColorStateList.valueOf(rippleColor)
                val rippleDrawable = RippleDrawable(colorStateList, null, background)
                view.background = rippleDrawable
            } else {
                val colorStateList = ColorStateList.valueOf(rippleColor)
                // Here the shape is the visible content layer with no mask, so the ripple is
                // bounded by the drawn content.
                val rippleDrawable = RippleDrawable(colorStateList, background, null)
                view.background = rippleDrawable
            }
        } else {
            updateDrawable()
            view.background = background
        }
    }

    fun updateDrawable() {
        // Setting gradient colours and setting a solid colour on a GradientDrawable replace each
        // other, so only one of the two branches takes effect.
        if (gradientColors.isNotEmpty()) {
            background.orientation = gradientOrientation
            background.colors = gradientColors
        } else {
            background.setColor(backgroundColor)
        }
        background.setStroke(strokeWidth, strokeColor)
        background.shape = GradientDrawable.RECTANGLE
        // A positive uniform radius overrides all per-corner radii; for example, cornerRadius 8
        // with topLeftRadius 20 gives 8 on every corner.
        if (cornerRadius > 0) {
            background.cornerRadius = cornerRadius
        } else {
            cornerRadii[0] = topLeftRadius
            cornerRadii[1] = topLeftRadius
            cornerRadii[2] = topRightRadius
            cornerRadii[3] = topRightRadius
            cornerRadii[4] = bottomRightRadius
            cornerRadii[5] = bottomRightRadius
            cornerRadii[6] = bottomLeftRadius
            cornerRadii[7] = bottomLeftRadius
            background.cornerRadii = cornerRadii
        }
    }

}
