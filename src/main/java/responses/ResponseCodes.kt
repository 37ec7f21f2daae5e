package responses

/**
 * Billing response codes as they open the error texts that BillingHelper passes on ("<code> # <debug message>").
 */
object ResponseCodes {

    @JvmStatic
    fun describe(code: Int): String = "$code #"
}
