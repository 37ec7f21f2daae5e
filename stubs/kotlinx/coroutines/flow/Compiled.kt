// Stand-in for kotlinx.coroutines flow internals under their compiled (obfuscated) names: FlowCollector (d_2),
// Flow (c_2) and the combine array factory (m1_2).
package kotlinx.coroutines.flow

interface d_2<T> {
    suspend fun emit(value: T)
}

interface c_2<T>

interface m1_2 {
    fun invoke(): Array<Any?>
}
