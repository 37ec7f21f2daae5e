package com.google.android.pedometer.data

import kotlinx.coroutines.flow.first

/**
 * Retrieves a Long value from the store at the specified key
 */
suspend fun BasicStore.GetLongCoroutine(key: String, defaultValue: Long): Long =
    readLongFlow(defaultValue, key).first()
