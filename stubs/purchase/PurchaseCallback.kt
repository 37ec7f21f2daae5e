// Stand-in for the billing library's consume callback.
package purchase

interface PurchaseCallback {
    fun onSuccess()
    fun onWarning(message: String?)
    fun onFailure()
}
