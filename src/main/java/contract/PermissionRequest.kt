package contract

import androidx.activity.result.contract.ActivityResultContracts

/** Asks for one permission; the result tells whether it was granted. */
typealias PermissionRequest = ActivityResultContracts.RequestPermission

/** The same contract under the QR scanner's name. */
typealias PermissionContract = ActivityResultContracts.RequestPermission
