package mapper

import zaltano.entity.ReactivationRequest

/**
 * Turns CardRepository's reactivation tracking id into the body ZaltanoWebService sends.
 */
class ShaparakReactivationRequestApiMapper {
    fun map(trackingId: String): ReactivationRequest = ReactivationRequest(trackingId = trackingId)
}
