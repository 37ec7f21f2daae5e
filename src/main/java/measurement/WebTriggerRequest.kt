package measurement

/** A request to register a web trigger. The service fails such calls before reading it. */
class WebTriggerRequest
