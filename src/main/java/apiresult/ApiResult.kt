package apiresult

import app.error.model.SealedMarker

/**
 * Written from its caller (app.deposit.continuation.scheduledOtpInquiryWorker): an api call's result, the tree's
 * SealedMarker family that safeApiCall gives (success or error); [T] names the answer it carries.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ApiResult<T> = SealedMarker
