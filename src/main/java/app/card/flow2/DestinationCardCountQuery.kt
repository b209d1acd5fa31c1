/*
 * Counts destination cards matching a card number and name for the session's customer, via the
 * repository database's DAO.
 */
package app.card.flow2

import mobile.banking.session.SessionState

class DestinationCardCountQuery(
        private val repository: SourceCardStore,
        private val cardNumber: String,
        private val cardName: String
) {
    /**
     * The customer number is read when the query is invoked, not when it is constructed.
     */
    suspend operator fun invoke(): Int? =
            repository.dataSource.database
                    .destinationCardDao()
                    .countCardWithSourceNumber(cardNumber, cardName, SessionState.customerNumber)
}
