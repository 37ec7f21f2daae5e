package app.contract

import androidx.activity.result.contract.ActivityResultContracts

/** Asks for one runtime permission; the activity library's contract. */
typealias RequestPermissionContract = ActivityResultContracts.RequestPermission
