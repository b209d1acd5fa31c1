package app.compose.storage

import mobile.banking.util.AmountFormatter
import mobile.banking.util.BankingUtils
import mobile.core.model.loan.LoanRequestItemResponseDomainEntity
import loan.serializer.LoanRequestState

/**
 * Builds the list row state and copies every field of the response, replacing only the amount with
 * its formatted text.
 */
internal fun LoanRequestItemMapper(responseItem: LoanRequestItemResponseDomainEntity): LoanRequestState {
// A missing status is treated as "0". A status that is not numeric makes toInt throw in every flag
// below.
val state = responseItem.status ?: "0"
val amount = AmountFormatter.format(responseItem.amount.toString())
val entity = LoanRequestItemResponseDomainEntity(
    responser = responseItem.responser,
    responseCode = responseItem.responseCode,
    status = responseItem.status,
    requestDate = responseItem.requestDate,
    amount = amount,
    vizmeVisible = responseItem.vizmeVisible,
    onlineIban = responseItem.onlineIban,
    onlineIbanName = responseItem.onlineIbanName,
    upgradeMessage = responseItem.upgradeMessage,
    upgradeType = responseItem.upgradeType,
    installmentInsuranceDescription = responseItem.installmentInsuranceDescription,
    loanPurpose = responseItem.loanPurpose,
    loanInterestRate = responseItem.loanInterestRate,
    deletedRequested = responseItem.deletedRequested,
    nationalNo = responseItem.nationalNo,
    accInfo = responseItem.accInfo,
    existsScoringDocs = responseItem.existsScoringDocs,
    onlineIbanType = responseItem.onlineIbanType,
    paymentDate = responseItem.paymentDate,
    totalOutstandingAmount = responseItem.totalOutstandingAmount,
    loanType = responseItem.loanType,
    facilityType = responseItem.facilityType,
    branch = responseItem.branch,
    repaymentType = responseItem.repaymentType,
    guaranteeType = responseItem.guaranteeType,
    collateralType = responseItem.collateralType,
    requestType = responseItem.requestType,
    installmentType = responseItem.installmentType,
    insuranceType = responseItem.insuranceType,
    contractType = responseItem.contractType,
    fundingSource = responseItem.fundingSource,
    paymentMethod = responseItem.paymentMethod,
    customer = responseItem.customer,
    canEdit = responseItem.canEdit,
    trackingCode = responseItem.trackingCode,
    createDate = responseItem.createDate,
    updateDate = responseItem.updateDate,
    description = responseItem.description,
    rejectReason = responseItem.rejectReason,
)
return LoanRequestState(
    item = entity,
    uncodedStatus = BankingUtils.getStatusStyle(state),
    isSeen = state.toInt() == 28,
    isRejectSeen = (responseItem.onlineIbanType ?: "").run {
        when (state.toInt()) {
            // For these statuses rejection is offered unless the request came from the branch
            // panel; the match is exact and case-sensitive.
            1, 4, 25, 22, 23, 27, 28 -> !equals("BranchPanel")

            else -> false
        }

    },
    isDownloadAgreementSeen = state.toInt().run {
        when {
            // The agreement download is available only for statuses 1, 2 and 4; for example status
            // 2 allows a download but not a rejection.
            this == 1 || this == 2 || this == 4 -> {
                true
            }

            else -> false
        }
    },
)
}
