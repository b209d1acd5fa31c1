package app.seldevio

import app.card.repository2.CardRepository
import app.internet.entity.ZaltaRexEntity
import app.report3.ReportManagerProvider
import wallet.state.WalletState
import java.util.Locale
import mobile.banking.entity.InternetChargeReport
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.StringUtils
import mobile.banking.viewmodel.resolveChargeName
import mobile.core.model.common.SimCardOperator

/**
 * Copies stored internet charge reports into the repository, then flushes the report manager and
 * marks migration done for the current wallet token.
 */
internal suspend fun CardRepository.zaltaRexMigration() {
    // Passing -1 reads records without a limit; a null report manager gives a null list, so
    // nothing is inserted but the flush and flag still run.
    val list = ReportManagerProvider.getInstance().reportManager
        ?.getRecords(-1, InternetChargeReport::class.java)
        ?.toList()

    if (list != null && list.isNotEmpty()) {
        val entities = list.map { item ->
            val record = item as InternetChargeReport
            // The mapper scope supplies encrypt(), so card, payee and mobile fields are stored
            // encrypted while amount and date stay plain.
            with(internetChargeMapper) {
                ZaltaRexEntity(
                    paymentId = record.trackingNumber,
                    cardNumber = record.cardNumber.encrypt(),
                    cardName = record.bankName,
                    // Stored operator code: 1 = MCI, 2 = Irancell, 3 = Rightel, 4 = Taliya
                    operatorType = when (record.operatorType.toIntOrNull() ?: -1) {
                        1 -> SimCardOperator.MCI
                        2 -> SimCardOperator.IRANCELL
                        3 -> SimCardOperator.RIGHTEL
                        4 -> SimCardOperator.TALIYA
                        else -> null
                    }?.name,
                    token = WalletState.currentToken,
                    depositCardNumber = record.payeeCardNumber.encrypt(),
                    depositCardOwnerName = record.payeeName.encrypt(),
                    depositBranchName = null,
                    mobileNumber = record.mobileNumber.encrypt(),
                    cardAmount = record.amountText,
                    transactionDateTime = record.getDate("/") + " " + record.time,
                    transactionStatus = record.state,
                    // The note is only kept when it is set and is not a plain boolean value
                    description = if (StringUtils.isNotEmpty(record.note) &&
                        record.note.lowercase(Locale.getDefault()) != "false" &&
                        record.note.lowercase(Locale.getDefault()) != "true"
                    ) {
                        resolveChargeName(record.note)
                    } else {
                        null
                    }
                )
            }
        }

        // All records are inserted in one call; an exception here skips the flush and the flag, so
        // the migration runs again next time.
        enrollCardResponseMapper.insertAll(entities)
    }
    ReportManagerProvider.getInstance().reportManager?.flush()

    // The flag key includes the wallet token, so each token migrates its own reports once.
    AppHelper.putPrefBoolean("zaltaRexMigratedKey_" + WalletState.currentToken, true)
}
