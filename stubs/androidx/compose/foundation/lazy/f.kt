// Stand-in for Compose foundation's LazyItemScope under its compiled name.
package androidx.compose.foundation.lazy

interface f
