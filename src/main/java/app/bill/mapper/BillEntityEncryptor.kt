/*
 * Turns a domain bill report into a cache row that BillEntityDecryptor.decryptEntity reverses. The
 * injected cipher encrypts the same fields that the decryptor decrypts, and the other columns are
 * copied unchanged. podBillType is stored as its enum name so that valueOf can restore it.
 * isSelected is not stored.
 */
package app.bill.mapper

import com.google.gson.Gson as JsonDecoder
import security.AesCipher
import wallet.state.WalletState
import billpayment2.BillPaymentCacheEntity
import bill.payment.BillPaymentReportDomainEntity

/**
 * A row can only be read back by a decryptor whose cipher undoes this cipher's output.
 */
class BillEntityEncryptor(private val symmetricCryptography: AesCipher) {

    /**
     * hashedCustomerNumber comes from WalletState.currentToken at call time, not from the entity. The
     * row is tagged with whichever token is current when it is written.
     */
    fun encryptEntity(e: BillPaymentReportDomainEntity): BillPaymentCacheEntity = BillPaymentCacheEntity(
        id = e.id,
        hashedCustomerNumber = WalletState.currentToken,
        billId = e.billId,
        paymentId = e.paymentId,
        seqNumber = symmetricCryptography.encrypt(e.seqNumber),
        referenceNumber = symmetricCryptography.encrypt(e.referenceNumber),
        podBillType = e.podBillType?.name,
        insuredName = e.insuredName,
        mobileNumber = symmetricCryptography.encrypt(e.mobileNumber),
        amount = e.amount,
        currency = e.currency,
        alsaVioNumber = symmetricCryptography.encrypt(e.alsaVioNumber),
        alsaVioOwner = e.alsaVioOwner,
        alsaVioName = e.alsaVioName,
        destComment = symmetricCryptography.encrypt(e.destComment),
        srcComment = symmetricCryptography.encrypt(e.srcComment),
        centralBankTransferDetailType = e.centralBankTransferDetailType,
        transactionDate = e.transactionDate,
        transactionState = e.transactionState,
        transactionNote = e.transactionNote,
        transactionId = e.transactionId,
        sourceDepositNumber = symmetricCryptography.encrypt(e.sourceDepositNumber),
        sourceCardNumber = symmetricCryptography.encrypt(e.sourceCardNumber),
        paymentType = e.paymentType,
        // Stored as encrypted JSON; any serialization or encryption error leaves it null
        extraData = e.extraData?.let { kvList ->
            try {
                // Gson serialises the list from its runtime element types, so only the decode side
                // needs a type token.
                val json = JsonDecoder().toJson(kvList)
                // The JSON is encrypted as one string, so decryptEntity must decrypt it before
                // parsing.
                symmetricCryptography.encrypt(json)
            } catch (ex: Exception) {
                ex.message
                // A null here reads back as null extraData, the same as having no list.
                null
            }
        }
    )

}
