package row

import android.graphics.Typeface

/**
 * What one row of a settings list shows, with its view id. The text styles left at their defaults (0 / -1 / null)
 * are filled from the group and then from the [androidx.appcompat.widget.setting.view.ContainerView].
 */
open class RowPresenter(var id: Int) {
    var titleSize = 0
    var titleColor = -1
    var titleStyle: Typeface? = null
    var subTitleSize = 0
    var subTitleColor = -1
    var subTitleStyle: Typeface? = null
    var rightTextSize = 0
    var rightTextColor = -1
    var rightTextStyle: Typeface? = null
    var rightIconSize = -1
    var itemPadding = -1
    var itemHeight = -1
}
