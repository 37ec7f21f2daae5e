package scanner

/** One code read from the camera: its text and the zxing format name. */
class ScanResult(val content: String?, val format: String) {
    override fun toString(): String = "$format:$content"
}
