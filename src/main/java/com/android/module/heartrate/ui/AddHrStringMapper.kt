/*
 * Used as a String-to-String function, so callers can resolve placeholder text in the context of
 * the add-record activity.
 */
package com.android.module.heartrate.ui

import common.ComposerSetter
import app.util.ResourceIdList

/**
 * 将文本连同资源 id 列表交给 [ComposerSetter.resolve] 处理。
 */
internal class AddHrStringMapper(
    private val activity: AddHrDataActivity,
) : (String) -> String {

    override fun invoke(placeholder: String): String =
        ComposerSetter.resolve(activity, placeholder, ResourceIdList.resourceIds)
}
