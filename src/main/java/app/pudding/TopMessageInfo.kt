/*
 * Pairs an activity name with a message as a value object, with equality and hashing built from
 * both strings and a type field.
 */
package app.pudding

/**
 * 顶部消息
 */
class TopMessageInfo(val activityName: String, val message: String) {
    /**
     * Fixed at 0 for every instance, so it never makes two instances differ in equals or hashCode.
     */
    val messageType = 0

    override fun toString(): String {
        return "TopMessageInfo(activityName=$activityName, messageType=$messageType, message=$message)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TopMessageInfo) {
            return false
        }
        if (activityName != other.activityName) {
            return false
        }
        if (messageType != other.messageType) {
            return false
        }
        if (message != other.message) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier scheme; for example, name hash 1 and message hash 2 give
        // (1*31+0)*31+2 = 963.
        val result = (activityName.hashCode() * 31 + messageType) * 31
        return message.hashCode() + result
    }
}
