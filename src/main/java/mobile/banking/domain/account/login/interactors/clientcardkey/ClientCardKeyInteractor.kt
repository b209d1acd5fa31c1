/*
 * Runs a one-time, per-customer migration of the stored encrypted record with a card key, and
 * reports whether it has been done. execute first checks a boolean preference keyed by the
 * customer number and returns true at once when it is set. If the record's payload is non-empty,
 * it asks the repository for a card key using the customer id and session key. A non-null key goes
 * through migrateSetting and then sets the flag. An empty payload has nothing to migrate, so the
 * flag is set directly, and any exception is logged and gives false.
 */
package mobile.banking.domain.account.login.interactors.clientcardkey

import javax.inject.Inject

import app.prefs.keys.PreferenceKeys as Keys
import cardkey.ClientCardKeyRequest as ClientCardKeyRequestDomainEntity
import mobile.banking.data.account.login.repository.abstraction.ClientCardKeyRepository
import mobile.banking.data.common.api.getData
import mobile.banking.data.common.api.isSuccess
import mobile.banking.domain.common.BaseInteractor
import mobile.banking.entity.EncryptedRecord as Setting
import mobile.banking.rest.ServiceKind as ServiceCallType
import mobile.banking.session.SessionState as SessionData
import mobile.banking.rest.ServiceKind
import mobile.banking.session.SessionState
import mobile.banking.util.Log
import mobile.banking.util.PreferenceUtil
import mobile.banking.util.ValidationUtil

class ClientCardKeyInteractor @Inject constructor(
    private val clientCardKeyRepository: ClientCardKeyRepository
) : BaseInteractor() {
    override fun getServiceType(): ServiceKind = ServiceKind.depositService


    /**
     * The result is the preference flag. False means the call failed, no key came back or an
     * exception was thrown, and the next call tries again from the start.
     */
    suspend fun execute(): Boolean {
        try {
            if(PreferenceUtil.getBooleanValue(Keys.cardKey(SessionState.customerNumber), false)){
                // when already migration process of card key has been done.
                return true
            }
            if (Setting.getInstance(false).encryptedPayload.isNotEmpty()) {

                val result = clientCardKeyRepository.clientCardKeyService(
                    headers = getHeaders(),
                    clientCardKeyRequest = ClientCardKeyRequestDomainEntity(
                        SessionState.getCustomerId(), SessionState.sessionKey
                    )
                )


                if (result.isSuccess()) {
                    val data = result.getData()

                    onCardKeyRetrieved(data?.cardKey)
                }
            } else {
                PreferenceUtil.setBooleanValue(Keys.cardKey(SessionState.customerNumber), true)
                return PreferenceUtil.getBooleanValue(Keys.cardKey(SessionState.customerNumber), false)
            }

        } catch (ex: Exception) {
            Log.e("ClientCardKeyInteractorException", ex.message.toString())
            return false
        }
        // Reached only after the service call, so this is true only if onCardKeyRetrieved has just
        // received a non-null key.
        return PreferenceUtil.getBooleanValue(Keys.cardKey(SessionState.customerNumber), false)
    }

    private fun onCardKeyRetrieved(cardKey: String?){
        if(cardKey != null){
            migrateSetting(cardKey)
            PreferenceUtil.setBooleanValue(Keys.cardKey(SessionState.customerNumber), true)
        }
    }

    /**
     * The key sits in SessionState only around decryptAccountPassword, and it is cleared before
     * the record is registered again.
     */
    private fun migrateSetting(cardKey: String){
        SessionState.cardKey = cardKey
        val setting = Setting.getInstance(false)
        if(ValidationUtil.hasValidValue(setting.encryptedPayload)){
            setting.decryptAccountPassword(SessionState.getPassword().trim())
            SessionState.cardKey = null
            Setting.registerInstance(false)
        }
    }
}
