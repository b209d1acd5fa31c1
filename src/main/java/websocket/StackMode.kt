package websocket

/**
 * Which IP stacks a connector tries (AlertCacheStore.createSocket reads it from its secondary
 * slot). The tree names no mode, so none is listed.
 */
enum class StackMode
