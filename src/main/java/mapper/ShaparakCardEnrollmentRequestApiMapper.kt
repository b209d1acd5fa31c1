package mapper

import zaltano.entity.ZaltanoCardEnrollmentRequestApiEntity

/**
 * Turns CardRepository's enrollment callback address into the body ZaltanoWebService sends.
 */
class ShaparakCardEnrollmentRequestApiMapper {
    fun map(appUrlPattern: String): ZaltanoCardEnrollmentRequestApiEntity =
        ZaltanoCardEnrollmentRequestApiEntity(appUrlPattern = appUrlPattern)
}
