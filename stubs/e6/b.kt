// Stand-in for Lottie's parse failure (an IOException) under its compiled name.
package e6

class b(message: String? = null) : java.io.IOException(message)
