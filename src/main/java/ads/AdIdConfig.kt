package ads

/** The ad flags and config keys (the other versions' name of AdFlags). */
typealias AdIdConfig = ads2.AdFlags
