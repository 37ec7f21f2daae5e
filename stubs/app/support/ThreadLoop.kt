// Stand-in for kotlinx.coroutines' internal EventLoop (obfuscated): the event loop of a blocked thread.
package app.support

abstract class ThreadLoop
