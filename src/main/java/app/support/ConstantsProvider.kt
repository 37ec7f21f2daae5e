package app.support

/** stringResource(id) under the compiled name the guide's card lambdas call: see [ActivityUtils.stringResource]. */
object ConstantsProvider {
    @JvmStatic
    fun stringOf(id: Int, composer: androidx.compose.runtime.g?): String = ActivityUtils.stringResource(id, composer)
}
