package app.misc

import app.internet.entity.ZaltaRexAlvenor2RequestApiEntity
import internet.purchase.ZaltaRexAlvenor2RequestDomainEntity

/**
 * Mapper for the internet package second-step OTP request that the DI graph builds and
 * CardRepository holds (loadInternetPackages): the domain request's fields by name, the amount
 * as a number.
 */
class ZaltaRexAlvenor2RequestApiMapper {
    fun map(request: ZaltaRexAlvenor2RequestDomainEntity?) = ZaltaRexAlvenor2RequestApiEntity(
        cardNumber = request?.cardNumber,
        mobileNumber = request?.mobileNumber,
        amount = request?.amount?.toLongOrNull(),
    )
}
