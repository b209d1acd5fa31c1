package app.zaltano

/**
 * Request body of zaltano/card/delete: the index of the source card to remove, as
 * SourceCardHandler.deleteSourceCard builds it; a null index is sent as given.
 */
data class DeleteCardRequest(
    val cardIndex: Long? = null,
)
