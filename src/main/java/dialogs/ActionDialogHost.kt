package dialogs

/** Holds dialogs whose pending action DispatchRunnable runs on the main thread. */
class ActionDialogHost {
    interface ActionDialogFragment {
        fun perform()
    }
}
