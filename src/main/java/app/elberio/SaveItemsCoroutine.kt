/*
 * Upserts the list through upsertUsers, returning the stored rows or null.
 */
package app.elberio

import app.iban.cache.BelneLixBankUserCacheEntity

suspend fun IbanUserDao.saveItems(items: ArrayList<BelneLixBankUserCacheEntity>) = upsertUsers(items)
