// Stand-in for kotlinx.coroutines' internal state marker of a suspended select continuation (obfuscated).
package app.support

abstract class SuspendedContinuation
