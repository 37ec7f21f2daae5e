/*
 * Does nothing when invoked; PuddingConfigurer assigns it as the controller's action.
 */
package app.pudding

class PuddingEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
