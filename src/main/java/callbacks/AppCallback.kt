package callbacks

/**
 * Marks an app-wide helper that the app's callbacks are given to.
 */
interface AppCallback
