/*
 * Converts the IBAN number held by bankHolder to English digits and normalizes its name, then runs
 * IbanLookupContinuation on that copy inside a cold flow. The lookup's values reach collector
 * through a FlowOperator that also receives repositoryHolder and bankHolder. The repository must
 * be a TransferRepository, or the cast fails once the flow is collected.
 */
package app.iban3

import app.card.otp.flow.RepositoryHolder
import app.deposit.fetch.FlowOperator
import app.ibanstate.BankHolder
import app.transfer2.TransferRepository
import mobile.banking.util.DialogUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class IbanEntityLoadContinuation(
    private val bankHolder: BankHolder,
    private val repositoryHolder: RepositoryHolder
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        val entity = bankHolder.entity
        val updntity = entity.copy(
            ibanNumber = DialogUtil.convertToEnglishNumber(
                entity.ibanNumber
            ),
            ibanName = DialogUtil.normalizeText(entity.ibanName)
        )
        val flow =
            flow<Any?> { IbanLookupContinuation(updntity, repositoryHolder.repository as TransferRepository).invoke(this) }
        flow.collect(
            FlowOperator(
                collector, repositoryHolder,
                14, bankHolder
            )
        )
    }
}
