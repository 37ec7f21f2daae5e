/*
 * ViewModel factory that creates instances from a fixed list of initializers keyed by class and
 * requires CreationExtras; the create overload without extras always throws
 * UnsupportedOperationException.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InitializerFactory(
    vararg val initializers: ViewModelInitializer<*>
): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: androidx.lifecycle.viewmodel.CreationExtras):T {
        var instance: ViewModel? = null
        // Every entry whose class equals modelClass exactly is invoked, and the last match wins. A
        // subclass never matches, and having no match throws IllegalArgumentException.
        initializers.forEach {
            if(it.clazz == modelClass) {
                instance  = it.initializer.invoke(extras) as? T
            }
        }
        return instance as? T ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  This Factory requires " +
                    "`CreationExtras` to be passed into `create` method."
        )
    }
}
