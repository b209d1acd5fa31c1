package app.cardpin

import java.security.KeyStore
import java.security.PrivateKey
import vc.CardPinCacheService

/**
 * کلاس مسئول پیدا کردن کلید خصوصی ذخیره‌شده در AndroidKeyStore
 */
class CardPinKeyProvider(
    val quaveToCacheService: CardPinCacheService
) {

    /**
     * جستجوی کلید خصوصی در AndroidKeyStore.
     *
     * @param alias نام مستعار کلید
     * @return آبجکت PrivateKey در صورت وجود، در غیر این صورت null.
     */
    fun findPrivateKey(alias: String): PrivateKey? {
        return try {
            val ks = KeyStore.getInstance("AndroidKeyStore")
            // Loading with a null parameter is required before any lookup; AndroidKeyStore takes
            // no input stream or password.
            ks.load(null)

            // بررسی وجود کلید
            if (ks.containsAlias(alias)) {
                // The cast throws if the alias holds a non-private-key entry; the catch below then
                // turns it into null.
                val entry = ks.getEntry(alias, null) as KeyStore.PrivateKeyEntry
                entry.privateKey
            } else {
                null
            }
        } catch (e: Exception) {
            // Any failure yields null, so callers cannot tell a missing key from a keystore error.
            e.message
            null
        }
    }
}
