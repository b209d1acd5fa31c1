package app.connection

/**
 * A connection that EnumEntriesHelper.openConnection opens for a URL (socket, http, https, file or
 * sms); each caller casts it to the kind that its URL's scheme gives.
 */
interface StreamConnection
