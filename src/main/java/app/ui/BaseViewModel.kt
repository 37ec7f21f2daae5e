package app.ui

/** Base of the view models written against the older name; see [ViewModel]. */
abstract class BaseViewModel : ViewModel()
