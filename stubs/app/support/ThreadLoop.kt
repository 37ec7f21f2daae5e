// Stand-in for kotlinx.coroutines' EventLoop as the app's build names it: the thread's loop of unconfined resumes
// (see support.ThreadLoops).
package app.support

typealias ThreadLoop = support.ThreadLoops.UnconfinedLoop
