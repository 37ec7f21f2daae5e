// Stand-in for kotlinx.serialization's DeserializationStrategy as the app's build names it.
package serial

interface SerialLoader
