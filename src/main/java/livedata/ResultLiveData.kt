package livedata

import androidx.lifecycle.MutableLiveData

/** The outcome of an operation a screen waits for: true when it succeeded. */
class ResultLiveData : MutableLiveData<Boolean>()
