/*
 * Hands out one shared ChallengeDb, built from w0_2.r() on the first getDatabase call under lazy's
 * default thread-safe locking.
 */
package com.android.module.challenge.db

import androidx.compose.foundation.gestures.w0_2

object ChallengeDbHolder {

    private val databaseHolder by lazy {
        ChallengeDb.getInstance(w0_2.r())
    }

    fun getDatabase(): ChallengeDb {
        return databaseHolder
    }
}
