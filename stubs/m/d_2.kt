// Stand-in for the Activity Result API's "start an activity for its result" contract (obfuscated `m.d_2`):
// the real ActivityResultContracts.StartActivityForResult.
package m

typealias d_2 = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
