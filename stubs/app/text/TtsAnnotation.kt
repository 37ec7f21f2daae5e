// Stand-in for Compose UI's TtsAnnotation: the base of the text-to-speech annotations.
package app.text

abstract class TtsAnnotation
