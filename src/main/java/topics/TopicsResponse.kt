package topics

import java.util.Objects

class TopicsResponse(
    /** A list of topics returned by the Topics API. */
    val topics: List<Topic>
) {

    override fun equals(other: Any?): Boolean {
        // Check for obvious cases to either return true or false.
        if (this === other) return true
        if (other !is TopicsResponse) return false
        if (topics.size != other.topics.size) return false
        val thisSet = HashSet(topics)
        val otherSet = HashSet(other.topics)
        return thisSet == otherSet
    }

    override fun hashCode(): Int {
        return Objects.hash(topics)
    }

    override fun toString(): String {
        return "Topics=$topics"
    }
}
