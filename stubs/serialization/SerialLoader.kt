// Stand-in for kotlinx.serialization's DeserializationStrategy<T> as the app's Java decoders name it.
package serialization

interface SerialLoader<out T> : serial.SerialLoader
