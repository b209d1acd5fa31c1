package account.onboarding

import app.auth.password.QuateRiaResponseDomainEntity as QuateRiaResponse
import app.forcepassword.api.QuateRiaRequestApiEntity
import app.network.errormapping.PersianDateUtils
import mobile.core.model.account.register.setpassword.QuateRiaRequestDomainEntity

/**
 * Suspending set-password request.
 */
suspend fun TelroNixRepository.quateRia(
    domainEntity: QuateRiaRequestDomainEntity
): QuateRiaResponse {
    // The new password is encrypted before it is placed in the request, so the plain value never
    // goes into the API entity; the inquiry id passes through unchanged.
    val request = QuateRiaRequestApiEntity(
        quateRiaRequestApiMapper.loginEncryptionApiMapper.getLoginPublicKey(domainEntity.newPassword),
        domainEntity.inquiryId
    )
    // A missing timestamp leaves date null rather than formatting it, and clientRequestId is
    // filled from the response's clientRequestId.
    return apiDataSource.service.quateRiaService(apiDataSource.headers(), request).let { response ->
        QuateRiaResponse(
            date = response.timestamp?.let { PersianDateUtils.formatTimestamp(it, " ") },
            clientRequestId = response.clientRequestId
        )
    }
}
