package sync

/**
 * The owner a locked Mutex is released for when the waiting request is cancelled (zaltarex inquiry
 * ActionDispatcher arm 15 unlocks the Mutex for [owner]). Written from that caller.
 */
class UnlockRequest(val owner: Any?)
