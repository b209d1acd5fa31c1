package app.card.repository

/**
 * Holds the installment list as untyped elements, so consumers must cast them.
 */
data class Success(val installments: List<Any>) : CardRepositoryRequest
