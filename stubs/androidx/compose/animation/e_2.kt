// Stand-in for Compose animation's AnimatedVisibilityScope under its compiled name.
package androidx.compose.animation

interface e_2
