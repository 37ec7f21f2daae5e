package app.thread

/** A plain background thread running [block]; the caller starts it. */
class WorkerThread(block: () -> Unit) : Thread(block)
