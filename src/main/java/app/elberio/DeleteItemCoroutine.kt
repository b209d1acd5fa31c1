/*
 * Passes the entity to ItemDao.upsertUser and returns that call's result.
 */
package app.elberio

import app.iban.cache.BelneLixPaymentUserCacheEntity

suspend fun ItemDao.deleteItem(item: BelneLixPaymentUserCacheEntity) = upsertUser(item)
