package mapping

import app.otp.api.AlvenorOtpV2ResponseApiEntity

/**
 * Mapper for the second-step OTP reply of the internet package purchase that the DI graph builds
 * and CardRepository holds (loadInternetPackages); the SIM charge's alvenor2 reply (TorviToRepository,
 * SubmitChargeRequest) is mapped by the same singleton: the reply as the card OTP domain entity, by
 * this package's EntityMapper.
 */
class Alvenor2ResponseApiMapper {
    fun map(entity: AlvenorOtpV2ResponseApiEntity) = EntityMapper.toModel(entity)
}
