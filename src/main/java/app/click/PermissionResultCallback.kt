package app.click

/** See [NotificationPermissionHelper.PermissionResultCallback]. */
typealias PermissionResultCallback = NotificationPermissionHelper.PermissionResultCallback
