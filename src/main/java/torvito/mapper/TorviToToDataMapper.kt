/*
 * Turns a charge record into a cache row. The card number, phone, charge code, serial, bank name
 * and payee name each pass through normalizer.encrypt. The record's subclass picks the operator
 * name that is stored, and whether a phone number is present picks PIN or top-up.
 * TorviToToDomainMapper reads these rows back and decrypts the same fields.
 */
package torvito.mapper

import java.util.Locale
import mobile.banking.entity.HamrahChargeRecord
import mobile.banking.entity.IrancellChargeRecord2
import mobile.banking.entity.RightelChargeEntity
import mobile.banking.entity.TaliaChargeEntity
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.CoroutineHelper
import mobile.core.model.common.SimCardOperator
import mobile.core.model.torvito.ChargeType
import security.AesCipher
import simcard.cache.TorviToCacheEntity
import wallet.state.WalletState

class TorviToToDataMapper(
    private val normalizer: AesCipher,
) {
    /**
     * Stamps the row with WalletState.currentToken as it reads at call time, so mapping the same
     * record under a different wallet state gives a different hashedCustomerNumber.
     */
    fun map(domainEntity: IrancellChargeRecord2): TorviToCacheEntity {
        // Any record that is not Hamrah, Rightel or Talia falls back to IRANCELL. The note is
        // dropped when AppUtils.isMeaningful rejects it or when it reads "true" or "false" in any
        // case, so "False" becomes null.
        return TorviToCacheEntity(
            id = 0L,
            transactionId = domainEntity.trackingNumber,
            cardNumber = normalizer.encrypt(domainEntity.cardNumber),
            chargeAmount = domainEntity.chargeAmount,
            hashedCustomerNumber = WalletState.currentToken,
            operator = when (domainEntity) {
                is HamrahChargeRecord -> SimCardOperator.MCI
                is RightelChargeEntity -> SimCardOperator.RIGHTEL
                is TaliaChargeEntity -> SimCardOperator.TALIYA
                else -> SimCardOperator.IRANCELL
            }.name,
            sequenceNumber = normalizer.encrypt(domainEntity.bankName),
            referenceNumber = normalizer.encrypt(domainEntity.payeeName),
            uniqueReferenceNumber = null,
            mobileNumber = normalizer.encrypt(domainEntity.phoneNumber),
            chargeType = if (domainEntity.phoneNumber.isNullOrEmpty())
                ChargeType.Pin.id
            else
                ChargeType.TopUp.id,
            transactionDate = "${domainEntity.formatDate("/")} ${domainEntity.time}",
            transactionState = domainEntity.status,
            transactionNote = if (!AppUtils.isMeaningful(domainEntity.note))
                null
            else
                if (domainEntity.note.lowercase(Locale.getDefault()) == "false" || domainEntity.note.lowercase(
                        Locale.getDefault()
                    ) == "true"
                ) null else CoroutineHelper.normalizeNote(
                    domainEntity.note
                ),
            shivaCode = null,
            chargePin = normalizer.encrypt(domainEntity.chargeCode),
            cardSerial = normalizer.encrypt(domainEntity.serial),
            cardRealAmount = null
        )
    }
}
