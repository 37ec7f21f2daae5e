/*
 * Holds an optional set of strings in the public field values, and pendingSet is a second name for
 * that same field. Writing through either name is seen by the other.
 */
package app.settings

import android.annotation.SuppressLint

class ReadOnlyStringSet : MutableSet<String> {
    @JvmField
    var values: Set<String>? = null

    /** The set that an editor writes when it applies ([values]). */
    var pendingSet: Set<String>?
        get() = values
        set(value) {
            // Writes straight into values with no copy, so a later change through values also
            // changes what pendingSet returns.
            values = value
        }
    override fun add(element: String): Boolean {
        throw NullPointerException()
    }

    @SuppressLint("CommitPrefEdits")
    override fun addAll(elements: Collection<String>): Boolean {
        throw NullPointerException()
    }

    override operator fun contains(element: String): Boolean {
        throw NullPointerException()
    }

    override fun containsAll(elements: Collection<String>): Boolean {
        throw NullPointerException()
    }

    override fun isEmpty(): Boolean {
        throw NullPointerException()
    }

    override fun iterator(): MutableIterator<String> {
        throw NullPointerException()
    }

    override fun remove(element: String): Boolean {
        throw NullPointerException()
    }

    @SuppressLint("CommitPrefEdits")
    override fun removeAll(elements: Collection<String>): Boolean {
        throw NullPointerException()
    }

    @SuppressLint("CommitPrefEdits")
    override fun retainAll(elements: Collection<String>): Boolean {
        throw NullPointerException()
    }

    override val size: Int
        get() {
            throw NullPointerException()
        }

    @SuppressLint("CommitPrefEdits")
    override fun clear() {
        throw NullPointerException()
    }
}
