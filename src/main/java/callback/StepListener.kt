package callback

/**
 * Told of each step of a job and of its end.
 */
interface StepListener {
    fun onStep(step: Int)

    fun onFinish()
}
