/*
 * Singleton function that ignores its argument and always returns null.
 */
package com.android.module.challenge.compose

import kotlin.jvm.internal.Lambda

object ChallengeListSecondNullLambda: Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
	override fun invoke(index: Any?): Nothing? {
		return null
	}
}
