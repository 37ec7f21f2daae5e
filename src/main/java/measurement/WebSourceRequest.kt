package measurement

/** A request to register web attribution sources. The service fails such calls before reading it. */
class WebSourceRequest
