package app.result

/**
 * Branch state carrying a loaded item list, which may be null.
 */
data class Success(val itemList: List<Any?>?) : BranchState()
