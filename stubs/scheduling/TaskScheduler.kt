// Stand-in for OkHttp's TaskRunner as the app's build names it: the shared runner that pools are built on.
package scheduling

class TaskScheduler {
    companion object {
        @JvmField
        val shared = TaskScheduler()
    }
}
