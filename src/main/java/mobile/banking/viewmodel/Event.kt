package mobile.banking.viewmodel

/**
 * One emission of a LiveData stream, so that observers can tell a new value from a replayed one.
 */
class Event<out T>(val content: T)
