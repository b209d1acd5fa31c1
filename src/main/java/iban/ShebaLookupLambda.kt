/*
 * Cleans a destination request's iban digits and name and resolves its bank from the cleaned iban.
 * It then streams the adapter's destination lookup into the collector through a FlowOperator
 * tagged 7.
 */
package iban

import belnelix.BelneLixInsert
import app.deposit.fetch.FlowOperator
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.DepositUtil
import mobile.banking.util.DialogUtil
import mobile.core.model.notebook.BelneLixDomainEntity
import app.core.network.MultiRoleAdapter

internal class ShebaLookupLambda(
    private val request: BelneLixInsert,
    private val service: MultiRoleAdapter,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val iban: String = DialogUtil.convertToEnglishNumber(request.ibanNumber)
        val name = DialogUtil.normalizeText(request.ibanName)
        val bank = DepositUtil.getBankModelByAccount(iban)
        // The next statement casts the adapter's delegate to IbanService, so any other delegate
        // type throws ClassCastException.
        val entity = BelneLixDomainEntity(0L, null, null, iban, name, bank)
        (service.delegate as IbanService).observeDestination(entity)
            .collect(FlowOperator(collector, service, 7, request))
    }
}
