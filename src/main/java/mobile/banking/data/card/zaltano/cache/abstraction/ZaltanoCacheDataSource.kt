package mobile.banking.data.card.zaltano.cache.abstraction

import account.status.ActivationMode as ShaparakActivationState
import mobile.core.model.card.common.SourceCardResponseDomainModel

/**
 * Keeps the Zaltano public key on the device and decides a card's activation state from it.
 */
interface ZaltanoCacheDataSource {
    fun loadZaltanoPublicKey(): String?
    fun storeZaltanoPublicKey(publicKey: String)
    fun deleteZaltanoPublicKey()
    /**
     * Needs publicKey because a missing key maps to a distinct state.
     */
    suspend fun getZaltanoActivationState(card: SourceCardResponseDomainModel, publicKey: String?): ShaparakActivationState
}
