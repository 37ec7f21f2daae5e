package res

import bloodpressure.bloodpressureapppro.bloodpressureapp.R

/** Attribute set of the home menu tile (icon, orientation, title), read by index. */
object ComposerSetter {
    @JvmField
    val homeMenuViewAttrs: IntArray = R.styleable.HomeMenuView
}
