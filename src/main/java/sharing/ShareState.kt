package sharing

import model.ShareRecord

/** The share the user started last (to which app and with what title), kept while the share sheet is open. */
object ShareState {
    var pendingShare: ShareRecord? = null
}
