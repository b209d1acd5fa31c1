/*
 * UploadVideoResult case holding the inquiry result, which may be null.
 */
package upload

import inquiry.TelroNixInquiryResult

data class UploadVideoSuccess(val evraBexRegisterInquiryResult: TelroNixInquiryResult?) : UploadVideoResult()
