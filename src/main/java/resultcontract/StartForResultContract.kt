package resultcontract

import androidx.activity.result.contract.ActivityResultContracts

/** The start-an-activity-for-its-result contract (AndroidX's own). */
typealias StartForResultContract = ActivityResultContracts.StartActivityForResult
