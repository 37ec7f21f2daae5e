package settings

/** The settings screen's name for the list's tap receiver. */
typealias CallbackProcessor = group.TaskRunner
