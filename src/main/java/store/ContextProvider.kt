package store

import android.content.Context

/** Gives KotStoreModel stores the context that their DataStore files are opened with. */
interface ContextProvider {
    fun getApplicationContext(): Context

    fun get(): Context? = getApplicationContext()
}
