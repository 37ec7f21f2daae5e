// Stand-in for the Compose runtime's ComposableLambdaImpl under its compiled name: the composable lambda
// that composableLambda/composableLambdaInstance hand out. It keeps its key and calls the block it wraps
// with the arguments it is given (scope(s), composer, change flags); there is no recomposition tracking.
package t0

@Suppress("UNCHECKED_CAST")
class MeasurePolicyNode(val key: Int, val tracked: Boolean, private val block: Any) :
    Function2<Any?, Any?, Unit>,
    Function3<Any?, Any?, Any?, Unit>,
    Function4<Any?, Any?, Any?, Any?, Unit>,
    Function5<Any?, Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        (block as Function2<Any?, Any?, Any?>).invoke(p1, p2)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?) {
        (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p5)
    }
}
