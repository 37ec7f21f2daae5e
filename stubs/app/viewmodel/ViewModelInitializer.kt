// Stand-in for androidx.lifecycle's ViewModelInitializer (its members are internal in the library): how to make
// a ViewModel of clazz from the creation extras.
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelInitializer<T : ViewModel>(
    val clazz: Class<T>,
    val initializer: CreationExtras.() -> T
)
