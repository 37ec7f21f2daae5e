package app.codec

/** A named message channel to Dart (Flutter's BasicMessageChannel). */
typealias MessageChannel<T> = io.flutter.plugin.common.BasicMessageChannel<T>
