package mobile.banking.data.account.login.api.mappers.otp

/**
 * Request mapper of the core OTP call. The request carries only the public key, which
 * TransferRepository.requestCoreOtp puts into CallCoreOTPRequestApiEntity itself, so the core OTP
 * repository only holds this mapper.
 */
class CallCoreOTPRequestApiMapper
