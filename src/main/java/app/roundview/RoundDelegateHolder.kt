package app.roundview

/** A view whose rounded background is drawn by its [roundDelegate]. */
interface RoundDelegateHolder {
    val roundDelegate: RoundViewHelper
}
