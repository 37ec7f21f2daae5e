package hooks

/**
 * Marks an app-wide helper that the app's hooks are given to.
 */
interface AppHook
