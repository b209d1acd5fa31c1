package mapping

import app.otp.api.AlvenorOtpV2ResponseApiEntity

/**
 * Mapper for the second-step OTP reply of the internet package purchase that the DI graph builds
 * and CardRepository holds (loadInternetPackages): the reply as the card OTP domain entity, by
 * this package's EntityMapper.
 */
class Alvenor2ResponseApiMapper {
    fun map(entity: AlvenorOtpV2ResponseApiEntity) = EntityMapper.toModel(entity)
}
