// Stand-in for Firebase Installations' InstallationTokenResult (obfuscated): the auth token of an installation.
package installations

class InstallationToken(private val token: String) {
    fun getToken(): String = token
}
