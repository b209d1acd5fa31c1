/*
 * Builds a cheque confirm report from the view model's last inquiry result and chosen beneficiary,
 * and saves it through the repository. This happens only when AppUtils reports that the user is
 * not logged in. Nothing is saved if either the inquiry result or its cheque info is null. The
 * shareDate argument supplies the report's date and time text.
 */
package mobile.banking.viewmodel

import java.util.TimeZone
import mobile.banking.database.entity.belnotix.ChequeConfirmBeneficiariesReport
import mobile.banking.database.entity.belnotix.PichakChequeConfirmReport
import mobile.banking.session.SessionState
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil

suspend fun PichakIxlaDorSave(
    viewModel: PichakChequeConfirmViewModel,
    shareDate: Long?
) {

    if (AppUtils.isNotLoggedIn()) {
        // The report gets id 0 and copies the cheque fields, the chosen beneficiary as agent (null
        // if none was chosen), the session customer number, and the holders with null entries
        // removed. A null or zero shareDate gives "-" for both date and time; otherwise the time
        // is formatted in UTC.
        val chequeInfo =
            viewModel.inquiryResult?.let { inquiryResult ->
                inquiryResult.chequeInfo?.let { it1 ->
                    PichakChequeConfirmReport(
                        id = 0L,
                        belnotixId = inquiryResult.belnotixId,
                        bankCode = inquiryResult.chequeInfo?.bankCode,
                        chequeStatusStr = it1.chequeStatusStr,
                        serialNo = it1.serialNo,
                        seriesNo = it1.seriesNo,
                        amount = it1.amount,
                        dueDate = it1.dueDate,
                        description = it1.description,
                        agent = viewModel.beneficiaries?.let { chosen ->
                            ChequeConfirmBeneficiariesReport().apply {
                                // Only these four beneficiary fields are copied into a new
                                // ChequeConfirmBeneficiariesReport.
                                nationalCode = chosen.nationalCode
                                customerType = chosen.customerType
                                firstName = chosen.firstName
                                lastName = chosen.lastName
                            }
                        },
                        customerNumber = SessionState.customerNumber,
                        date = if (shareDate == null || shareDate == 0L) "-" else DialogUtil.formatDate(
                            DialogUtil.toDate(shareDate)
                        ),
                        time = if (shareDate == null || shareDate == 0L) "-" else DialogUtil.formatTime(
                            DialogUtil.toDate(shareDate),
                            TimeZone.getTimeZone("UTC")
                        ),
                        holders = inquiryResult.chequeInfo?.holders?.filterNotNull()?.let { ArrayList(it) }
                    )
                }
            }
        // The repository stores the report on a background dispatcher
        chequeInfo?.let {
            // Reached only when a report was built, so saveReport never receives null.
            viewModel.repository.saveReport(
                chequeInfo
            )
        }
    }


}
