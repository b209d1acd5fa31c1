/*
 * Builds a cheque register report from a register model, with id 0 and the session's deviceSalt as
 * customer number. The export time becomes date and time strings, with time formatted in UTC; an
 * exportTime of 0 gives "-" for both. A null model yields null.
 */
package glide.config

import android.content.Context
import mobile.banking.rest.entity.sayyad.BelnotixChequeRegisterModel
import mobile.banking.session.SessionState
import mobile.banking.util.DialogUtil
import belnotix.report.BelnotixChequeRegisterReport
import java.util.TimeZone

abstract class ChequeRegisterMapper protected constructor() : BaseBelnotixMapper(context = null as Context) {

    companion object {

        fun toRegisterEntity(
            model: BelnotixChequeRegisterModel?,
            exportTime: Long
        ): BelnotixChequeRegisterReport? {
            // Inside run, bankCode, amount and the other unqualified names are the model's
            // properties; receivers go through BaseBelnotixMapper.toReceiverEntities, so a null
            // list becomes an empty one.
            return model?.run {
                BelnotixChequeRegisterReport(
                    id = 0L,
                    customerNumber = SessionState.deviceSalt,
                    bankCode = bankCode,
                    receivers = BaseBelnotixMapper.toReceiverEntities(receivers),
                    identificationNumberSigners = identificationNumberSigners,
                    belnotixId = belnotixId,
                    serialNo = serialNo,
                    seriesNo = seriesNo,
                    amount = amount,
                    dueDate = dueDate,
                    description = description,
                    shebaNumber = shebaNumber,
                    reason = reason,
                    chequeType = chequeType,
                    date = if (exportTime == 0L) "-" else DialogUtil.formatDate(
                        DialogUtil.toDate(
                            exportTime
                        )
                    )!!,
                    time = if (exportTime == 0L) "-" else DialogUtil.formatTime(
                        DialogUtil.toDate(exportTime),
                        TimeZone.getTimeZone("UTC")
                    )!!
                )
            }
        }
    }
}
