package app.bill.mapper

import com.google.gson.Gson as JsonDecoder
import security.AesCipher
import billpayment2.BillPaymentCacheEntity
import bill.payment.BillPaymentReportDomainEntity
import mobile.core.model.bill.PodBillType
import mobile.core.model.bill.specialorganization.BillGeneratorKeyValuesDomainEntity as KeyValue

/**
 * Inverse of BillEntityEncryptor. PodBillType.valueOf throws for a stored name that is not in the
 * enum, and only the extraData step catches exceptions, so such a row makes the whole call throw.
 */
class BillEntityDecryptor(private val symmetricCryptography: AesCipher) {

    /**
     * Builds a domain entity from the stored cache row, decrypting the fields
     * that were encrypted for storage.
     *
     * `isSelected` is not persisted; a loaded row always starts as `false`.
     *
     * Extra kv data is decrypted (when present) then deserialised from JSON;
     * a failure leaves it null.
     */
    fun decryptEntity(dataEntity: BillPaymentCacheEntity): BillPaymentReportDomainEntity =
        BillPaymentReportDomainEntity(
            id = dataEntity.id,
            transactionId = dataEntity.transactionId,
            sourceDepositNumber = symmetricCryptography.decrypt(dataEntity.sourceDepositNumber),
            sourceCardNumber = symmetricCryptography.decrypt(dataEntity.sourceCardNumber),
            billId = dataEntity.billId,
            paymentId = dataEntity.paymentId,
            seqNumber = symmetricCryptography.decrypt(dataEntity.seqNumber),
            referenceNumber = symmetricCryptography.decrypt(dataEntity.referenceNumber),
            transactionDate = dataEntity.transactionDate,
            transactionState = dataEntity.transactionState,
            transactionNote = dataEntity.transactionNote,
            podBillType = dataEntity.podBillType?.let { PodBillType.valueOf(it) },
            insuredName = dataEntity.insuredName,
            mobileNumber = symmetricCryptography.decrypt(dataEntity.mobileNumber),
            amount = dataEntity.amount,
            currency = dataEntity.currency,
            alsaVioNumber = symmetricCryptography.decrypt(dataEntity.alsaVioNumber),
            alsaVioOwner = dataEntity.alsaVioOwner,
            alsaVioName = dataEntity.alsaVioName,
            destComment = symmetricCryptography.decrypt(dataEntity.destComment),
            srcComment = symmetricCryptography.decrypt(dataEntity.srcComment),
            centralBankTransferDetailType = dataEntity.centralBankTransferDetailType,
            extraData = dataEntity.extraData?.let {
                // The type token's subclass carries the generic List<KeyValue> type
                // at run time, which a plain class reference could not. Decryption runs inside the
                // try, so a bad ciphertext nulls only this field, like a parse failure.
                try {
                    JsonDecoder().fromJson<List<KeyValue>>(
                        symmetricCryptography.decrypt(it),
                        BillGeneratorKeyValuesTypeToken().type
                    )
                } catch (e: Exception) {
                    e.message
                    null
                }
            },
            paymentType = dataEntity.paymentType, isSelected = false
        )
}
