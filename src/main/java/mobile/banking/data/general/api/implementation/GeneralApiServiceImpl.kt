/*
 * Fulfils the general reference-data calls by passing each to the injected web service along with
 * headers from getHeaders, inherited from BaseRetrofitRequest. Each method is a single delegation
 * with no mapping or error handling, so the raw response entities reach the caller and any
 * exception from the web service propagates. Which service the requests target comes from
 * getServiceType, overridden at the end of the class.
 */
package mobile.banking.data.general.api.implementation

import javax.inject.Inject
import mobile.banking.data.general.api.abstraction.GeneralApiService
import mobile.banking.data.general.api.abstraction.GeneralWebService
import app.bank2.BranchListResponseApiEntity
import app.bank2.GeneralCategoryResponseApiEntity
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind as ServiceCallType
import mobile.banking.rest.ServiceKind
import mobile.banking.session.SessionState

class GeneralApiServiceImpl @Inject constructor(
  private val generalWebService: GeneralWebService
) : BaseRetrofitRequest(), GeneralApiService {

  override suspend fun fetchStates(): GeneralCategoryResponseApiEntity =
    generalWebService.fetchStates(getHeaders())

  /**
   * The state id goes to the web service unchanged, null included.
   */
  override suspend fun fetchCities(stateId: String?): GeneralCategoryResponseApiEntity =
    generalWebService.fetchCities(getHeaders(),stateId)

  override suspend fun fetchMarriageStatus(): GeneralCategoryResponseApiEntity =
    generalWebService.fetchMarriageStatus(getHeaders())

  override suspend fun fetchReligions(): GeneralCategoryResponseApiEntity =
    generalWebService.fetchReligions(getHeaders())

  override suspend fun getBranchList(): BranchListResponseApiEntity =
    generalWebService.getBranchList(getHeaders())

  /**
   * Chosen on each call from the session, so logging in to the deposit service switches later
   * requests from evraBex to mobileBank.
   */
  override fun getServiceType(): ServiceKind =
    if (SessionState.isLoggedInToDepositService) ServiceKind.mobileBank else ServiceKind.evraBex
}
