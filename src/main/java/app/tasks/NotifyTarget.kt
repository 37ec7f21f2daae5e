package app.tasks

/** Target of DispatchRunnable case 1. */
interface NotifyTarget
