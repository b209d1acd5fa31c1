/*
 * Upserts the entity through upsertUser, returning the stored row or null.
 */
package app.elberio

import app.iban.cache.BelneLixBankUserCacheEntity

suspend fun IbanUserDao.saveItem(item: BelneLixBankUserCacheEntity) = upsertUser(item)
