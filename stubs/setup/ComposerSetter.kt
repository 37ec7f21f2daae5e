// Stand-in for kotlinx.serialization's AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered.
package setup

import kotlin.reflect.KClass

/**
 * Throws a plain IllegalArgumentException, unlike kotlinx.serialization, which throws
 * SerializationException, a subclass of it.
 */
object ComposerSetter {
    @JvmStatic
    fun throwSubtypeNotRegistered(subClassName: String?, baseClass: KClass<*>): Nothing {
        val scope = "in the scope of '${baseClass.simpleName}'"
        throw IllegalArgumentException(
            if (subClassName == null) "Class discriminator was missing and no default serializers were registered $scope."
            else "Serializer for subclass '$subClassName' is not found $scope.\n" +
                "Check if class with serial name '$subClassName' exists and serializer is registered in a corresponding SerializersModule.\n" +
                "To be registered automatically, class '$subClassName' has to be '@Serializable', and the base class '${baseClass.simpleName}' has to be sealed and '@Serializable'."
        )
    }
}
