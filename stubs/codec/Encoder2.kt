// Stand-in for kotlinx.serialization's CompositeEncoder as the app's build names it: only the module it writes with.
package codec

import modules.SerializersModule

interface Encoder2 {
    val serializersModule: SerializersModule
}
