/*
 * Keeps the Zaltano public key RSA-encrypted in preferences and decides a card's activation state
 * through an ordered chain of checks. Store, load and delete each rebuild the preference alias
 * from WalletState.currentToken at call time, and the same alias is handed to the RSA helper, so a
 * key stored under one token is not found after the token changes. Storage failures are logged and
 * swallowed, never thrown.
 */
package mobile.banking.data.card.zaltano.cache.implementation

import javax.inject.Inject

import app.prefs.keys.PreferenceKeys as Keys
import wallet.state.WalletState
import mobile.banking.crypto.KeySize
import mobile.banking.crypto.RSADataEncryption
import account.status.ActivationMode as ShaparakActivationState
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.data.card.zaltano.cache.abstraction.ZaltanoCacheDataSource
import mobile.banking.presentation.card.common.CardUtils
import mobile.banking.util.BankingUtils
import mobile.banking.util.Log
import mobile.banking.util.MobileUtil
import mobile.banking.util.PreferenceUtil
import mobile.banking.util.AppUtils

class ZaltanoCacheDataSourceImpl @Inject constructor() : ZaltanoCacheDataSource {

    override fun loadZaltanoPublicKey(): String? {
        return try {
            val keyAlias = Keys.zaltanoKey(WalletState.currentToken)
            val encryptedData = PreferenceUtil.getStringValue(keyAlias)
            // The private key loads before the null check, so a failed key load or a null alias
            // (through !!) ends in the catch and returns null.
            val privateKey = RSADataEncryption.loadPrivateKey(keyAlias!!)

            if (encryptedData != null) {
                RSADataEncryption.decryptStringWithRSA(encryptedData, privateKey)
            } else {
                null
            }
        } catch (e: Exception) {
            // A missing value and a failure both give null, so callers cannot tell them apart.
            Log.e(this::class.java.name, e.message)
            null
        }
    }

    override fun storeZaltanoPublicKey(publicKey: String) {
        try {
            val keyAlias = Keys.zaltanoKey(WalletState.currentToken)
            // Uses a 4096-bit key and stores the ciphertext under the alias that
            // loadZaltanoPublicKey reads back.
            RSADataEncryption.encryptStringWithRSA(publicKey, keyAlias!!, KeySize.Key4096).also {
                PreferenceUtil.setStringValue(keyAlias, it)
            }
        } catch (e: Exception) {
            Log.e(this::class.java.name, e.message)
        }
    }

    override fun deleteZaltanoPublicKey() {
        try {
            PreferenceUtil.removeValue(Keys.zaltanoKey(WalletState.currentToken))
        } catch (e: Exception) {
            Log.e(this::class.java.name, e.message)
        }
    }

    override suspend fun getZaltanoActivationState(
        card: SourceCardResponseDomainModel,
        publicKey: String?
    ): ShaparakActivationState {
        // The first match wins: with features on, a matching mobile number and a hub index set but
        // a blank publicKey, the result is Reactivation, while a special card prefix gives Active
        // even without a key.
        return when {
            !CardUtils.hasZaltanoFeatures() -> {
                ShaparakActivationState.Undefined
            }

            BankingUtils.isSpecialCardPrefix(card.cardNumber) -> {
                ShaparakActivationState.Active
            }

            //card is not activated in zaltano hub yet
            MobileUtil.getCoreMobileNumber() != card.zaltanoHubMobileNumber -> {
                ShaparakActivationState.Register
            }

            !AppUtils.hasText(card.zaltanoHubCardIndex) -> {
                ShaparakActivationState.Register
            }

            //card is not verified after zaltanoHub says its ok
            !AppUtils.hasText(publicKey) -> {
                ShaparakActivationState.Reactivation
            }

            else -> {
                ShaparakActivationState.Active
            }
        }
    }
}
