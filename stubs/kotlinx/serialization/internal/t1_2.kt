// Stand-in for kotlinx.serialization's serial descriptor as the app's build names it (obfuscated `t1`): the
// name and element names of a serializable type.
package kotlinx.serialization.internal

interface t1_2 {
    val serialName: String

    val elementsCount: Int

    fun getElementName(index: Int): String
}
