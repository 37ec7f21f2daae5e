/*
 * Describes a font loaded from an Android resource id, with its weight, style and loading
 * strategy.
 */
package ui.font

data class ResourceFont(
    val resId: Int,
    override val weight: FontWeight,
    override val style: FontStyle,
    override val loadingStrategy: LoadingStrategy,
) : FontResource
