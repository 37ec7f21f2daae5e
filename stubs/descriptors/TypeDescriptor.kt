// Stand-in for kotlinx.serialization's SerialDescriptor as the app's build names it: its name and kind.
package descriptors

interface TypeDescriptor {
    val serialName: String

    val kind: Any
}
