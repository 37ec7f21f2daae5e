// Stand-in for a task-queue library interface: a callback that runs one queued task and hands back its result.
package runner

interface TaskQueue {
    interface Callback {
        fun execute(): Any?
    }
}
