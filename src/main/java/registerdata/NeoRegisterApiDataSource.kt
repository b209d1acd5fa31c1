package registerdata

import account.telronix.TelroNixService
import app.birthdate.BirthDateInquiryRequest
import app.forcepassword.api.QuateRiaRequestApiEntity
import app.telronix.model.TelroNixShahkarMobileNumberInquiryRequestApiEntity
import mobile.banking.data.account.register.api.abstraction.TelroNixWebService

/**
 * The registration calls' source: the web service and the headers each call sends (those of the
 * evraBex service kind).
 */
class NeoRegisterApiDataSource(private val telroNixService: TelroNixService) {

    val service: TelroNixWebService
        get() = telroNixService.webService

    fun headers(): Map<String, String> = telroNixService.buildHeaders()

    /** The calls TelroNixRepository makes by name: each one endpoint with these headers. */
    suspend fun birthDateInquiry(birthDate: String?) = service.birthDateInquiry(headers(), BirthDateInquiryRequest(birthDate))

    suspend fun quateRia(request: QuateRiaRequestApiEntity) = service.quateRiaService(headers(), request)

    suspend fun registerInquiry() = service.stateInquiry(headers())

    /** The Shahkar inquiry of the mobile number registered to the national code. */
    suspend fun shahkarMobileNumberInquiry(nationalId: String) =
        service.mobileNumberInquiry(headers(), TelroNixShahkarMobileNumberInquiryRequestApiEntity(nationalCode = nationalId))
}
