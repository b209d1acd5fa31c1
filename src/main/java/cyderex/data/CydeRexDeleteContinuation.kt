package cyderex.data

import deposit3.DepositDeleteRequest as DepositIdRequest
import mobile.banking.data.notebook.cyderex.api.abstraction.CydeRexWebService

import mobile.core.model.notebook.CydeRexDomainEntity

import rest.caller.WebServiceCaller

/**
 * The server identifies the deposit by mbsId; the local id is never sent.
 */
suspend fun CydeRexRepositoryImpl.CydeRexDeleteContinuation(entity: CydeRexDomainEntity) {
  val mbsId = entity.mbsId
  // Assumes the API delegate is a WebServiceCaller whose service is CydeRexWebService;
  // any other type makes the cast throw.
  val caller = apiService.delegate as WebServiceCaller
  (caller.webService as CydeRexWebService).deleteSingleCydeRex(
      caller.buildHeaders(), DepositIdRequest(mbsId = mbsId))
}
