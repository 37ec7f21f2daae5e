// Stand-in for Compose foundation's EdgeEffect helpers for API 31+ (stretch overscroll).
package androidx.compose.foundation.f

import android.content.Context
import android.util.AttributeSet
import android.widget.EdgeEffect

object a {
    // EdgeEffect(context, attrs)
    @JvmStatic
    fun a(context: Context, attrs: AttributeSet?): EdgeEffect = EdgeEffect(context, attrs)

    // edgeEffect.distance
    @JvmStatic
    fun b(edgeEffect: EdgeEffect): Float = edgeEffect.distance

    // edgeEffect.onPullDistance(deltaDistance, displacement)
    @JvmStatic
    fun c(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        edgeEffect.onPullDistance(deltaDistance, displacement)
}
