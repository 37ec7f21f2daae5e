package dialog

/** Told when a DialogFragmentBase is confirmed. */
interface Callback {
    fun onResult()
}
