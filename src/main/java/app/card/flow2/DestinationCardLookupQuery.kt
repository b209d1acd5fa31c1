/*
 * Counts destination cards matching a number, note and name for the session's customer, via the
 * DAO overload that takes four arguments.
 */
package app.card.flow2

import mobile.banking.session.SessionState

class DestinationCardLookupQuery(
    private val repository: SourceCardStore,
    private val cardNumber: String,
    private val cardNote: String,
    private val cardName: String
) {
    suspend operator fun invoke(): Int? =
        repository.dataSource.database
            .destinationCardDao()
            .countCardWithSourceNumber(cardNumber, cardNote, cardName, SessionState.customerNumber)
}
