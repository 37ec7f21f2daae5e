package com.android.module.challenge.compose

import kotlin.jvm.internal.Lambda

class ChallengeListContentTypeLambda(private val contentType: Function1<Any?, Any?>, private val items: List<*>): Lambda<Any?>(1), Function1<Int, Any?> {
	override fun invoke(index: Int): Any? {
		return contentType.invoke(items[index])
	}
}
