package app.simchargemapper

import app.simcard.charge.TorviToAlvenor2RequestDomainEntity
import charge.HarimBuyChargeRequest

/**
 * Mapper for the SIM charge second-step OTP request that the DI graph builds and TorviToRepository
 * holds (SubmitChargeRequest): the domain request's fields by name, the amount as a number.
 */
class TorviToAlvenorRequestMapper {
    fun map(request: TorviToAlvenor2RequestDomainEntity?) = HarimBuyChargeRequest(
        cardNumber = request?.cardNumber,
        mobileNumber = request?.mobileNumber,
        amount = request?.amount?.toLongOrNull(),
    )
}
