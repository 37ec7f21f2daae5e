package app.tasks

/** Target of DispatchRunnable case 0. */
interface TaskHost
