package app.util

/** A SpacingItemDecoration with side spacings, bottom spacing and divider size set, as named-argument callers build it. */
fun SpacingItemDecoration(left: Int, right: Int, bottom: Int, dividerSize: Int): SpacingItemDecoration =
    SpacingItemDecoration(0).apply {
        setSpaceLeftAndRight(left, right)
        setSpaceTopAndBottom(0, bottom)
        setDividerSize(dividerSize)
    }
