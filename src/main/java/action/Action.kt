package action

/** What a settings row runs when it is tapped. */
interface Action {
    fun onAction()
}
