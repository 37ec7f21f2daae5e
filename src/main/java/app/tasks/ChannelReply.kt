package app.tasks

import io.flutter.plugin.common.BasicMessageChannel

/** Reply to a message the app sent on a channel; the app needs nothing back from these. */
class ChannelReply(private val caseId: Int) : BasicMessageChannel.Reply<Any?> {
    override fun reply(reply: Any?) {
    }
}
