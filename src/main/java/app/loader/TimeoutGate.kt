package app.loader

/**
 * Holds the timeout (milliseconds) that ComponentHolder's kind 19 keeps as its delegate
 * (500 ms there); nothing reads it back, so it has no other members.
 */
class TimeoutGate(val timeoutMillis: Long)
