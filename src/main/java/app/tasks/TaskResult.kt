package app.tasks

/** The result handed to a TaskHost with its work. */
interface TaskResult {
    val payload: Any?
}
