package com.cylalor.kotpref

import android.content.Context

/** Gives the stores the context that their DataStore files are opened with. */
interface ContextProvider {
    fun context(): Context?
}
