package app.core.model

/**
 * A null item list is allowed, so consumers must handle null as well as empty.
 */
data class Success<T>(
    val itemList: List<T>?
) : AbstractDepositHandler<T>()
