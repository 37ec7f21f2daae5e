package measurement

/** A request to delete measurement registrations. The service fails such calls before reading it. */
class DeletionRequestParams
