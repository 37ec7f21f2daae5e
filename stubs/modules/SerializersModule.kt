// Stand-in for kotlinx.serialization's SerializersModule as the app's build names it: the polymorphic
// serializers registered for a base class, found by serial name (reading) or by the value's class (writing).
package modules

import kotlin.reflect.KClass
import serial.SerialLoader
import serial.SerializerHelper

abstract class SerializersModule {
    abstract fun findDeserializer(serialName: String?, baseClass: KClass<*>): SerialLoader?

    abstract fun findSerializer(baseClass: KClass<*>, value: Any): SerializerHelper?
}
