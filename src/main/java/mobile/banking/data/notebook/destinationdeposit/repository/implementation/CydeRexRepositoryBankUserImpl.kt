package mobile.banking.data.notebook.destinationdeposit.repository.implementation

import app.process.CydeRexBankUserDao

/**
 * Joins the bank user's destination deposit pieces that stand beside it (updateOrderCacheResult,
 * updateShouldDeleteFlagCache): the destination_deposit_bank_user_entity rows through [cacheDataSource]
 * (the Room DAO), with only the members those pieces call.
 */
class CydeRexRepositoryBankUserImpl(
    val cacheDataSource: CydeRexBankUserDao,
)

/** Writes only the order column of the row whose id is the pair's first. */
internal suspend fun CydeRexBankUserDao.updateOrder(idToOrder: Pair<Long, Float>) =
    updateOrder(idToOrder.first, idToOrder.second)

/** Sets the shouldDelete flag of the stored row with [id]; no row, nothing is written. */
internal suspend fun CydeRexBankUserDao.updateShouldDeleteFlag(id: Long, shouldDelete: Boolean) {
    findBankUserById(id)?.let { upsertBankUserEntity(it.copy(shouldDelete = shouldDelete)) }
}
