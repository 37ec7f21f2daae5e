package callback

/** The two answers of a confirm dialog. */
interface Callback {
    fun onCancel()

    fun onConfirm()
}
