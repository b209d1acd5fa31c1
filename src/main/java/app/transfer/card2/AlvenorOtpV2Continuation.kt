/*
 * Wraps one AlvenorOtpV2 request as a suspend lambda. When invoked, it sends the request through
 * the owner's remote source and returns that call's result untyped.
 */
package app.transfer.card2

import app.wallet.CoroutineDispatchers as CardOtpRepository
import mobile.core.model.transfer.card.common.AlvenorOtpV2RequestDomainEntity

class AlvenorOtpV2Continuation(
    val owner: CardOtpRepository,
    val request: AlvenorOtpV2RequestDomainEntity
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return owner.remoteSource.sendAlvenorOtpV2(request)
    }
}
