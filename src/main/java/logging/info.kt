package logging

/** The app's test log: [test] writes a line under the tag "test". */
@Suppress("ClassName")
object info {
    fun test(message: Any?) = Logger2.Tagged("test").log(message)
}
