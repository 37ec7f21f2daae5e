// Stand-in for kotlinx.coroutines' internal SelectInstance (obfuscated copy): a select that clauses try to win.
package coroutines

interface SelectInstance {
    fun trySelect(clauseObject: Any?, result: Any?): Boolean
}
