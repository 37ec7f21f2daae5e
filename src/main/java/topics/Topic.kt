package topics

/** One topic of the Topics API: taxonomy version, model version and topic id. */
data class Topic(
    val taxonomyVersion: Long,
    val modelVersion: Long,
    val topicId: Int,
)
