// Stand-in for kotlinx.serialization's SerialDescriptor as the app's Java decoders name it: the same thing as
// TypeDescriptor (its name and kind).
package descriptors

interface SerialDescriptor : TypeDescriptor
