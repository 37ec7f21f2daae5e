package sync

/** Runs work inside a guarded section. */
class Guard {
    interface CriticalSection {
        fun execute(): Any?
    }
}
