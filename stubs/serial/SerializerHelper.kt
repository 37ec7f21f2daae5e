// Stand-in for kotlinx.serialization's SerializationStrategy as the app's build names it.
package serial

interface SerializerHelper
