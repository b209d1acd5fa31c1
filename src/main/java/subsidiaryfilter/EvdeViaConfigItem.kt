package subsidiaryfilter

/**
 * One entry of the sub-deposit report filter's list (app.callbacks2.ComposeContentLambda kind 9):
 * the title shown in the row and the status code whose channel icon the row shows; the whole item
 * goes to the row's click callback.
 */
data class EvdeViaConfigItem(
    val title: String?,
    val statusCode: Int?,
)
