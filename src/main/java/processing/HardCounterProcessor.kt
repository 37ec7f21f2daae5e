package processing

import app.service.counter.StepRecorder

/** Handles the hardware counter's events for its owner, which records the messages about them. */
class HardCounterProcessor(val owner: StepRecorder)
