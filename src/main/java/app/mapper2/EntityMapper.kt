/*
 * Maps the API inquiry response to TelroNixInquiryResult, copying nationalCode and deviceId and
 * resolving state by name. A missing inquiryResult passes null for each.
 */
@file:JvmName("EntityMapper")

package app.mapper2

import app.enums.EnumByNameResolver
import app.enums.AuthenticationStep
import inquiry.TelroNixInquiryResult
import inquiry2.TelroNixInquiryResponseApiEntity

fun mapEntity(entity: TelroNixInquiryResponseApiEntity): TelroNixInquiryResult {
    return TelroNixInquiryResult(
        nationalCode = entity.inquiryResult?.nationalCode,
        state = EnumByNameResolver.findByName(entity.inquiryResult?.state),
        deviceId = entity.inquiryResult?.deviceId
    )
}
