package mapper

import app.auth.password.QuateRiaResponseDomainEntity
import app.forcepassword.api.QuateRiaResponseApiEntity
import app.network.errormapping.PersianDateUtils

/**
 * Maps the set-password reply of the registration (TelroNixRepository.quateRia; SwitchingProvider
 * 120): as the inline form in QuateRiaSuspend, the timestamp becomes the Persian date and time joined by
 * a space (null stays null) and the client request id is copied.
 */
class ForceSetPasswordResponseMapper {
    fun map(entity: QuateRiaResponseApiEntity): QuateRiaResponseDomainEntity =
        QuateRiaResponseDomainEntity(
            date = entity.timestamp?.let { timestamp ->
                PersianDateUtils.formatTimestamp(timestamp, " ")
            },
            clientRequestId = entity.clientRequestId
        )
}
