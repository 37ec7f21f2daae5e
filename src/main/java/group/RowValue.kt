package group

/** A new state for a row already shown (re-bound by its id). */
typealias RowValue = row.RowPresenter
