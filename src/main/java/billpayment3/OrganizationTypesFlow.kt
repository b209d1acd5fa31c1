package billpayment3

import app.error.model.LoadingMarker
import app.network.errormapping.PersianDateUtils
import bill.payment.Organization
import bill.payment.SpecialOrganizationTypes
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeCall

/**
 * The special organizations a bill can be paid to (SelectSpecialOrganizationViewModel): emits
 * LoadingMarker, then the wrapped list the bill service answers. [request] is not read; the call
 * takes no input.
 */
class OrganizationTypesFlow(
    private val repository: BillPaymentRepository,
    private val request: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(LoadingMarker)
        val result = safeCall(repository.dispatcher) {
            val dataSource = repository.serviceProvider
            val response = dataSource.billWebService.getSpecialOrganizationType(dataSource.buildHeaders())
            SpecialOrganizationTypes(
                date = response.timestamp?.let { PersianDateUtils.formatTimestamp(it, " ") },
                organization = response.organizations?.map { Organization(it.code, it.name, it.depositNumber, it.description) },
            )
        }
        collector.emit(result)
    }
}
