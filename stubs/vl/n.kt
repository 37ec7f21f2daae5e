// Stand-in for OkHttp's Dns interface under its compiled name.
package vl

import java.net.InetAddress

interface n {
    fun lookup(hostname: String): List<InetAddress>
}
