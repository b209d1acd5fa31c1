package satchel

/**
 * Body of satchel/read: the satchel item that the user has opened.
 */
data class SatchelReadRequest(
    val satchelId: Long?,
)
