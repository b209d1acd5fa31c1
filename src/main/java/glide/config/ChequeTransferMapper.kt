/*
 * Turns a cheque transfer model into one of two report types: a give-back report or a cheque
 * transfer report. Both take common fields from the model, convert signer and receiver lists with
 * BaseBelnotixMapper, set id 0 and the session's deviceSalt as customer number, and build date and
 * time strings from the export time. Cheque details come from the model's
 * belnotixLansaNexResponseModel.chequeInfo, and the transfer report copies more of them than the
 * give-back report.
 */
package glide.config

import android.content.Context
import mobile.banking.rest.entity.sayyad.BelnotixChequeTransferModel
import mobile.banking.session.SessionState
import mobile.banking.util.DialogUtil
import belnotix.report.BelnotixChequeGiveBackReport
import belnotix.report.BelnotixChequeTransferReport
import java.util.TimeZone

class ChequeTransferMapper (context: Context) : BaseBelnotixMapper(context) {

    companion object {

        /**
         * A null model returns null; cheque media, amount and due date come from chequeInfo rather
         * than from fields of the model itself.
         */
        fun toTransferEntity(
            model: BelnotixChequeTransferModel?,
            exportTime: Long
        ): BelnotixChequeGiveBackReport? {
            // Inside run, unqualified names resolve to model's properties;
            // belnotixLansaNexResponseModel and its chequeInfo are dereferenced without null
            // checks.
            return model?.run {
                // signers and receivers both go through toReceiverEntities, while signerList goes
                // through toSignerEntities, which turns each Boolean legalStamp into "1" or "0".
                BelnotixChequeGiveBackReport(
                    id = 0L,
                    customerNumber = SessionState.deviceSalt,
                    belnotixId = belnotixId,
                    bankCode = bankCode,
                    description = description,
                    shebaNumber = shebaNumber,
                    signerList = BaseBelnotixMapper.toSignerEntities(signerList),
                    receivers = BaseBelnotixMapper.toReceiverEntities(receivers),
                    signers = BaseBelnotixMapper.toReceiverEntities(signers),
                    reason = reason,
                    bankName = bankName,
                    bankLogo = bankLogo,
                    reasonName = reasonName,
                    date = if (exportTime == 0L) "-" else DialogUtil.formatDate(
                        DialogUtil.toDate(
                            exportTime
                        )
                    )!!,
                    time = if (exportTime == 0L) "-" else DialogUtil.formatTime(
                        DialogUtil.toDate(
                            exportTime
                        ),
                        TimeZone.getTimeZone("UTC")
                    )!!,
                    chequeMedia = belnotixLansaNexResponseModel.chequeInfo.chequeMediaStr,
                    amount = belnotixLansaNexResponseModel.chequeInfo.amount,
                    dueDate = belnotixLansaNexResponseModel.chequeInfo.dueDate,
                )
            }
        }

        /**
         * Produces the fuller report: besides the give-back fields it copies series number, serial
         * number, issue date and guarantee status from chequeInfo.
         */
        fun toChequeEntity(
            model: BelnotixChequeTransferModel?,
            exportTime: Long
        ): BelnotixChequeTransferReport? {
            // As in toTransferEntity, unqualified names here are the model's properties, and a
            // null model returns null before chequeInfo is reached.
            return model?.run {
                // With exportTime 0, date and time are both "-"; any other value is converted to a
                // date once for each string, and the time is formatted in the UTC zone.
                BelnotixChequeTransferReport(
                    id = 0L,
                    customerNumber = SessionState.deviceSalt,
                    belnotixId = belnotixId,
                    bankCode = bankCode,
                    description = description,
                    shebaNumber = shebaNumber,
                    signerList = BaseBelnotixMapper.toSignerEntities(signerList),
                    receivers = BaseBelnotixMapper.toReceiverEntities(receivers),
                    signers = BaseBelnotixMapper.toReceiverEntities(signers),
                    reason = reason,
                    bankName = bankName,
                    bankLogo = bankLogo,
                    reasonName = reasonName,
                    date = if (exportTime == 0L) "-" else DialogUtil.formatDate(
                        DialogUtil.toDate(
                            exportTime
                        )
                    )!!,
                    time = if (exportTime == 0L) "-" else DialogUtil.formatTime(
                        DialogUtil.toDate(
                            exportTime
                        ),
                        TimeZone.getTimeZone("UTC")
                    )!!,
                    chequeMedia = belnotixLansaNexResponseModel.chequeInfo.chequeMediaStr,
                    seriesNumber = belnotixLansaNexResponseModel.chequeInfo.seriesNo,
                    serialNumber = belnotixLansaNexResponseModel.chequeInfo.serialNo,
                    issueDate = belnotixLansaNexResponseModel.chequeInfo.issueDate,
                    amount = belnotixLansaNexResponseModel.chequeInfo.amount,
                    dueDate = belnotixLansaNexResponseModel.chequeInfo.dueDate,
                    guaranteeStatus = belnotixLansaNexResponseModel.chequeInfo.guaranteeStatusStr,
                )
            }
        }
    }
}
