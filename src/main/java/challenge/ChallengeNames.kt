package challenge

import challenges.ChallengeDefinitions

/** The title string of the challenge with this id (as the challenge screens name it). */
fun Int.toChallengeNameRes(): Int = ChallengeDefinitions.titleResOf(this)
