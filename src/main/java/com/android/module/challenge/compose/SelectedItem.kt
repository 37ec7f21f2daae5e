package com.android.module.challenge.compose

import androidx.compose.ui.geometry.Rect

/** The day picked on the challenge's streak: its [index] (-1 for none) and where it is drawn. */
data class SelectedItem(val index: Int, val bounds: Rect?)
