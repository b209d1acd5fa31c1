/*
 * Passes the whole list to ItemDao.upsertUsers and returns that call's result.
 */
package app.elberio

import app.iban.cache.BelneLixPaymentUserCacheEntity

suspend fun ItemDao.deleteItems(items: ArrayList<BelneLixPaymentUserCacheEntity>) =
    upsertUsers(items)
