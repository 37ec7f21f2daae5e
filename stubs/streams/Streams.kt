// Stand-in for Okio's JVM streams as the app's build names them: sinks and sources over java.io streams and sockets,
// with the timeout they are written under, and Okio's logger. Only what the app builds is here.
package streams

import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.util.logging.Logger

open class Timeout

class SocketTimeout(@JvmField val socket: Socket) : Timeout()

interface Sink

interface Source

class StreamSink(@JvmField val out: OutputStream, @JvmField val timeout: Timeout) : Sink

class StreamSource(@JvmField val input: InputStream, @JvmField val timeout: Timeout) : Source

class TimedSink(@JvmField val timeout: Timeout, @JvmField val sink: Sink) : Sink

class TimedSource(@JvmField val timeout: Timeout, @JvmField val source: Source) : Source

class BufferedStreamSink(@JvmField val sink: Sink) : Sink

class BufferedStreamSource(@JvmField val source: Source) : Source

object StreamLogging {
    @JvmField
    val logger: Logger = Logger.getLogger("okio.Okio")
}
