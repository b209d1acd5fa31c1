/*
 * Builds a cache entity from a loan domain entity, stamped with the wallet's current token.
 */
package loan.mapping

import app.network.errormapping.ApiException
import loan.LannoRaCacheEntity
import mobile.core.model.notebook.LannoRaDomainEntity
import wallet.state.WalletState

fun mapToLoan(domainEntity: LannoRaDomainEntity): LannoRaCacheEntity {
    // One exception is built up front and thrown if mbsId, the token or order is null.
    val exception = ApiException(null, "خطا در ذخیره سازی اطلاعات")
    return LannoRaCacheEntity(
        domainEntity.id,
        domainEntity.mbsId ?: throw exception,
        WalletState.currentToken ?: throw exception,
        domainEntity.order ?: throw exception,
        false,
    )
}
