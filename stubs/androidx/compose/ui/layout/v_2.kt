// Stand-in for Compose UI's MeasurePolicy under its compiled name (nothing is measured here).
package androidx.compose.ui.layout

interface v_2
