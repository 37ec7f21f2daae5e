package app.health

/** A change of the user's data (age, gender ...) under [key], handed to the stores that keep and sync it. */
class UserDataEvent(val value: Any?, val key: String, val extra: Any?, val sync: Boolean)
