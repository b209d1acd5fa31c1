package auth.login

import app.prefs.keys.PreferenceKeys
import app.session.SessionDeps
import mobile.banking.crypto.KeySize
import java.security.KeyStore
import java.security.MessageDigest
import mobile.banking.entity.EncryptedRecord
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.crypto.RSADataEncryption
import encoding.Base64Util
import app.codec.base64.Base64Codec
import wallet.state.WalletState

/**
 * Moves the stored login authorization value to an alias derived from the SHA-256 digest of
 * [accountId] and deletes the key pair of the previous alias from the Android key store.
 * Returns null when nothing is stored under the current alias.
 */
internal class AuthKeyReset(
    private val deps: SessionDeps,
    private val accountId: String,
) {
    /**
     * Unit marks a completed move and null an empty current alias, so callers can tell them apart.
     */
    suspend operator fun invoke(): Unit? {
        val selectedKey = deps.secureValues.resolveStoredValue(WalletState.selectedKey)
            ?: return null
        // If hashing or encoding throws, newAlias stays null and the steps below still run with
        // that null alias.
        val newAlias = try {
            val digest = MessageDigest.getInstance("SHA-256")
                .digest(accountId.toByteArray(Charsets.UTF_8))
            Base64Util.toBase64String(Base64Codec.encode(digest.size, digest))
        } catch (e: Exception) {
            null
        }
        val encrypted = RSADataEncryption.encryptStringWithRSA(
            selectedKey,
            PreferenceKeys.loginOtpKey(newAlias),
            KeySize.Key4096,
        )
        // The new value is written before the old preference and key-store entry are removed, so
        // there is no moment without a stored value.
        deps.aliasStore.storeEncryptedAuthorizeKey(newAlias.orEmpty(), encrypted)
        AppHelper.removePref(PreferenceKeys.authorizeKey(WalletState.selectedKey))
        val oldAlias = PreferenceKeys.loginOtpKey(WalletState.selectedKey)
        // The Android key store needs load(null) before use; no password or stream applies to it.
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        // Checking containsAlias first means a missing old entry is skipped rather than treated as
        // an error.
        if (keyStore.containsAlias(oldAlias)) {
            keyStore.deleteEntry(oldAlias)
        }
        SessionState.userName = accountId
        // selectedKey is replaced only after the old alias has been read from it and deleted.
        WalletState.selectedKey = newAlias
        EncryptedRecord.getInstance(false).sourceHash = newAlias
        // The record is re-registered after its alias changes so the new alias is what gets kept.
        EncryptedRecord.registerInstance(false)
        return Unit
    }
}
