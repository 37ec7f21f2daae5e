package app

/**
 * How the current launch came about, set by SplashActivity: from a deep link, whether the splash opened on
 * top of a running task (isFirstLaunch) and whether the landing ad is switched on for it (isFreshIsp).
 */
object LaunchState {
    var isFromDeepLink = false
    var isFirstLaunch = false
    var isFreshIsp = false
}
