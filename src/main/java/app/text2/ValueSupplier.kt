/*
 * Acts as a function that wraps holder's value in a new ValueWrapper.
 */
package app.text2

class ValueSupplier(val holder: ValueHolder) : () -> ValueWrapper {
    override fun invoke(): ValueWrapper {
        // The value is read at each call rather than at construction, so later changes to holder
        // show up.
        return ValueWrapper(holder.value)
    }
}
