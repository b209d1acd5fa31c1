/*
 * Sends one of three inquiries and hands the parsed reply to the callback from ChakRequestBase.
 * The kind picks the endpoint: 0 is inquiry-cheque, 1 is issuer-inquiry, and any other value is
 * transfer-inquiry. Kind 0 replies carry a list whose first entry is checked for success. Every
 * other kind is parsed as a single BelnotixLansaNexResponseModel and passed on without a success
 * check.
 */
package mobile.banking.rest.service

import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseEntity
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel

class BelnotixLansaNexService(
    /**
     * Note:
     *  0 for cheque inquiry
     *  1 for issuer inquiry
     *  otherwise for transfer inquiry
     */
    private val kind: Int
) : ChakRequestBase(1) {

    override val endpoint: String
        get() = when (kind) {
            0 -> "inquiry-cheque"
            1 -> "issuer-inquiry"
            else -> "transfer-inquiry"
        }

    override fun onSuccessBody(body: String?) {
        // Branch 2 and the else branch do the same work, so kind 1 and kind 2 replies are handled
        // alike.
        when (kind) {
            0 -> {
                try {
                    val itemType = BelnotixLansaNexTypeToken().type
                    val myTypeTokenResponse: BelnotixLansaNexResponseEntity? =
                        serializer.deserialize(body, itemType)

                    if (callback != null) {
                        myTypeTokenResponse?.let {
                            // A null list ends the call without any callback, and on success the
                            // callback gets the first entry rather than the list.
                            if (myTypeTokenResponse.inquiryChequeResultList != null) {
                                // Only the first result is examined; an empty list throws and the
                                // exception is reported through onError.
                                if ((myTypeTokenResponse.inquiryChequeResultList!![0] as BelnotixLansaNexResponseModel).isSuccess)
                                    callback!!.onSuccess(myTypeTokenResponse.inquiryChequeResultList!![0])
                                else
                                    callback!!.onError((myTypeTokenResponse.inquiryChequeResultList!![0] as BelnotixLansaNexResponseModel).message)
                            }
                        }
                    }

                } catch (e: Exception) {
                    // Parsing and indexing failures reach onError as the exception's toString
                    // text.
                    callback?.onError(e.toString())
                }
            }
            2 -> {
                try {
                    val myTypeTokenResponse: BelnotixLansaNexResponseModel? =
                        serializer.deserialize(BelnotixLansaNexResponseModel::class.java, body)

                    callback?.let {
                        myTypeTokenResponse?.let {
                            callback!!.onSuccess(myTypeTokenResponse)
                        }
                    }
                } catch (e: Exception) {
                    // Outside kind 0, a parsing failure or a null reply reaches neither onSuccess
                    // nor onError.
                    e.message
                }
            }
            else -> {
                try {
                    val myTypeTokenResponse: BelnotixLansaNexResponseModel? =
                        serializer.deserialize(BelnotixLansaNexResponseModel::class.java, body)

                    callback?.let {
                        myTypeTokenResponse?.let {
                            callback!!.onSuccess(myTypeTokenResponse)
                        }
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }
}
