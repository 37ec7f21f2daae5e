package app.ui

/** Base of the app's view models: an androidx ViewModel (its viewModelScope and clearing). */
abstract class ViewModel : androidx.lifecycle.ViewModel()
