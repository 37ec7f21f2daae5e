/*
 * An abstract Dispatcher that is also Closeable, so each concrete subclass must supply close().
 */
package app.support

import java.io.Closeable

abstract class CloseableContextKey : Dispatcher(), Closeable
