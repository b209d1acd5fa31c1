/*
 * Moves older charge records from the report manager's netChequeRecord store into ZaltaRexEntity
 * rows, then clears that store and sets a per-user preference flag. Each record is mapped field by
 * field, some fields through encrypt() in the ZaltaRexMigrationMapper scope, and all rows go in
 * with one insertAll call. The clear and the flag run even when no records are found, so a missing
 * or empty store still counts as migrated.
 */
package app.seldevio

import app.card.repository2.CardRepository
import app.core.network.MultiRoleAdapter
import app.internet.cache.ZaltaRexEntity
import app.zaltarex.mapping.ZaltaRexMigrationMapper
import report.ReportDao
import app.report3.ReportManagerProvider
import wallet.state.WalletState
import java.util.Locale
import mobile.banking.entity.ChargeRecord2 as InternetChargeReport
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.StringUtils
import mobile.banking.viewmodel.resolveChargeName
import mobile.core.model.common.SimCardOperator

internal suspend fun CardRepository.zaltaRexMigration() {
    val list = ReportManagerProvider.getInstance().netChequeRecord
        ?.findAll(InternetChargeReport::class.java, -1)
        ?.toList()

    // A null store or an empty list skips the insert, but not the clearing and flagging below.
    if (list != null && list.isNotEmpty()) {
        val entities = list.map { item ->
            val record = item as InternetChargeReport
            with(reactivationRequestMapper as ZaltaRexMigrationMapper) {
                ZaltaRexEntity(
                    id = 0,
                    transactionId = record.trackingNumber,
                    cardNumber = record.cardNumber.encrypt(),
                    packageType = record.bankName,
                    // Stored operator code: 1 = MCI, 2 = Irancell, 3 = Rightel, 4 = Taliya
                    operator = when (record.operatorType.toIntOrNull() ?: -1) {
                        // Text that is not a number becomes -1 and so a null operator. For
                        // example, "2" gives IRANCELL's name and "x" gives null.
                        1 -> SimCardOperator.MCI
                        2 -> SimCardOperator.IRANCELL
                        3 -> SimCardOperator.RIGHTEL
                        4 -> SimCardOperator.TALIYA
                        else -> null
                    }?.name,
                    hashedCustomerNumber = WalletState.currentToken,
                    sequenceNumber = record.payeeCardNumber.encrypt(),
                    referenceNumber = record.payeeName.encrypt(),
                    uniqueReferenceNumber = null,
                    mobileNumber = record.mobileNumber.encrypt(),
                    priceWithTax = record.amountText,
                    transactionDate = record.getDate("/") + " " + record.time,
                    transactionState = record.state,
                    // The note is only kept when it is set and is not a plain boolean value
                    transactionNote = if (StringUtils.isNotEmpty(record.note) &&
                        record.note.lowercase(Locale.getDefault()) != "false" &&
                        record.note.lowercase(Locale.getDefault()) != "true"
                    ) {
                        // A note of "", "TRUE" or "false" gives a null note, with the comparison
                        // made in the default locale. Any other note text is passed to
                        // resolveChargeName.
                        resolveChargeName(record.note)
                    } else {
                        null
                    }
                )
            }
        }

        ((enrollCardResponseMapper as MultiRoleAdapter).delegate as ReportDao).insertAll(entities)
    }
    ReportManagerProvider.getInstance().netChequeRecord?.clear()

    // The key includes the current token, so each user's migration is flagged separately.
    AppHelper.putPrefBoolean("zaltaRexMigratedKey_" + WalletState.currentToken, true)
}
