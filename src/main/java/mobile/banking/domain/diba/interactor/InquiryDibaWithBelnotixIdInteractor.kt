/*
 * Performs a Diba inquiry as a cold flow in two stages. First the zone data source validates the
 * request on the Default dispatcher, and DomainResponseHandler turns that outcome into a
 * DataState; a non-success state is emitted and ends the flow. Otherwise the API data source is
 * called on IO with getHeaders(), and ApiResponseHandler maps a success to a view state holding
 * the response. Each collection emits one DataState.
 */
package mobile.banking.domain.diba.interactor

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import mobile.core.model.cheque.inquiry.DibaRequestDomainEntity
import mobile.banking.data.diba.model.DibaResponseDomainEntity
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.domain.common.BaseInteractor
import mobile.banking.domain.common.api.ApiResponseHandler
import mobile.banking.domain.common.zone.DomainResponseHandler
import mobile.banking.domain.diba.api.abstraction.DibaApiDataSource
import mobile.banking.domain.diba.interactor.state.DibaInquiryStateEvent
import mobile.banking.domain.diba.interactor.state.DibaInquiryViewState
import mobile.banking.domain.diba.zone.abstraction.InquiryDibaZoneDataSource
import mobile.banking.domain.state.DataState
import mobile.banking.domain.state.MessageType
import mobile.banking.domain.state.Response
import mobile.banking.domain.state.UIComponentType
import mobile.banking.domain.util.isZoneResultSuccess
import mobile.banking.domain.util.safeZoneCall
import mobile.banking.rest.ServiceKind as ServiceCallType
import mobile.banking.rest.ServiceKind

class InquiryDibaWithBelnotixIdInteractor @Inject constructor(
    private val dibaApiDataSource: DibaApiDataSource,
    private val zoneDataSource: InquiryDibaZoneDataSource
) : BaseInteractor() {

    fun inquiryDibaInteractor(
        request: DibaRequestDomainEntity,
        stateEvent: DibaInquiryStateEvent
    ): Flow<DataState<DibaInquiryViewState>> = flow {

        // Validate the request against the zone policy before calling the service
        val validateResult = safeZoneCall(Dispatchers.Default) {
            zoneDataSource.validateDomainRequestEntity(request)
        }

        // Tags the validation outcome with stateEvent so that a rejection carries the event that
        // triggered it.
        val result = DomainResponseHandler<DibaInquiryViewState>(
            response = validateResult,
            stateEvent = stateEvent
        ).getResult()

        // isZoneResultSuccess decides pass or fail; on a fail the network call is never made.
        if (!isZoneResultSuccess(result)) {
            emit(result)
            return@flow
        }

        emit(inquiryDiba(request, stateEvent))
    }

    private suspend fun inquiryDiba(
        request: DibaRequestDomainEntity,
        stateEvent: DibaInquiryStateEvent
    ): DataState<DibaInquiryViewState> {
        // Network work runs on IO; safeApiCall's wrapped result, success or not, goes to the
        // handler below.
        val result = safeApiCall(Dispatchers.IO) {
            dibaApiDataSource.inquiryDiba(getHeaders(), request)
        }

        return object : ApiResponseHandler<DibaInquiryViewState, DibaResponseDomainEntity>(
            response = result,
            stateEvent = stateEvent
        ) {
            /**
             * Only success is overridden; other outcomes use ApiResponseHandler's own handling.
             * The response entity is stored unchanged, with an empty message and no UI component.
             */
            override suspend fun handleSuccess(apiResultObj: DibaResponseDomainEntity): DataState<DibaInquiryViewState> {
                val viewState = DibaInquiryViewState(dibaResponse = apiResultObj)
                return DataState.data(
                    response = Response(
                        message = "",
                        uiComponentType = UIComponentType.None,
                        messageType = MessageType.Success
                    ),
                    data = viewState,
                    stateEvent = stateEvent
                )
            }
        }.getResult()
    }

    /**
     * Reports depositService to BaseInteractor as this interactor's service kind.
     */
    override fun getServiceType(): ServiceKind {
        return ServiceKind.depositService
    }
}
