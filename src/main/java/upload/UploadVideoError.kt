/*
 * UploadVideoResult case holding the error response entity, which may be null.
 */
package upload

import mobile.core.model.account.register.common.NeoRegisterInquiryErrorResponseDomainEntity

data class UploadVideoError(val errorResponse: NeoRegisterInquiryErrorResponseDomainEntity?) : UploadVideoResult()
