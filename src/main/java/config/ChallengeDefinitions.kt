package config

/** The challenges the app offers (see challenges.ChallengeDefinitions). */
typealias ChallengeDefinitions = challenges.ChallengeDefinitions
