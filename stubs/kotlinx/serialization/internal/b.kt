// Stand-in for kotlinx.serialization's AbstractPolymorphicSerializer (obfuscated `b`): a() is the base class whose
// subclasses it serializes.
package kotlinx.serialization.internal

import kotlin.reflect.KClass

abstract class b {
    abstract fun a(): KClass<*>
}
