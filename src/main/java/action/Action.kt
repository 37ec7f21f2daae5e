package action

/** A tap handler (the settings' version row). */
interface Action {
    fun onAction()
}
