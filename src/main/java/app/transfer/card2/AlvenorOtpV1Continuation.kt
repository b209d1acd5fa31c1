/*
 * Wraps one AlvenorOtpV1 request as a suspend lambda. When invoked, it sends the request through
 * the owner's remote source and returns that call's result untyped.
 */
package app.transfer.card2

import app.wallet.CoroutineDispatchers as CardOtpRepository
import mobile.core.model.transfer.card.common.AlvenorOtpV1RequestDomainEntity

class AlvenorOtpV1Continuation(
    val owner: CardOtpRepository,
    val request: AlvenorOtpV1RequestDomainEntity
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return owner.remoteSource.sendAlvenorOtpV1(request)
    }
}
