package com.google.android.pedometer.data

import kotlinx.coroutines.flow.first

/**
 * Retrieves a String value from the store at the specified key
 */
suspend fun BasicStore.GetStringCoroutine(key: String, defaultValue: String): String =
    readStringFlow(key, defaultValue).first()
