package mobile.core.model.account.register.common

/**
 * Error reply of the registration calls (TelroNixRepository.uploadDocument parses the failed video
 * upload into it; UploadVideoError carries it): the registration state the server names and its
 * error message, which the video screen uses to choose the next step. Both may be absent.
 */
data class NeoRegisterInquiryErrorResponseDomainEntity(
    val state: String? = null,
    val errorMessage: String? = null,
)
