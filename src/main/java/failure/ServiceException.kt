package failure

/** A service answer that is not a success, carrying the message the user is shown (AlertCacheStore.inquireMobile). */
class ServiceException(message: String?) : Exception(message)
