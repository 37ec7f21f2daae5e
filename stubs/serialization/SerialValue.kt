// Stand-in for kotlinx.serialization's KSerializer as the app's Java decoders name it: reads and writes a value.
package serialization

interface SerialValue : SerialLoader<Any?>, serial.SerializerHelper
