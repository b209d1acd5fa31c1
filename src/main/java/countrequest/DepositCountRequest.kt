package countrequest

import mobile.core.model.transfer.deposit.tosheba.DestinationNamesDomainEntity

/**
 * The record of one deposit transfer (deposit, Paya, scheduled) that the transfer repositories
 * hand to their local TransferCountSource, both for a confirmed transfer and for a failed one.
 * Written from its callers (the first commit does not hold it): one property per name they set.
 */
class DepositCountRequest {
    var transactionId: String? = null
    var clientRequestId: String? = null
    var referenceId: String? = null
    var referenceNumber: String? = null
    var uiReferenceNumber: String? = null
    var trackingCode: String? = null
    var documentNumber: String? = null
    var status: String? = null
    var kind: String? = null
    var resultCode: String? = null
    var code: String? = null
    var transactionType: String? = null
    var serviceCode: String? = null
    var date: String? = null
    var dateTime: String? = null
    var timestamp: String? = null
    var displayTimestamp: String? = null
    var errorMessage: String? = null
    var errorType: String? = null
    var sourceDepositNumber: String? = null
    var cydeRexNumber: String? = null
    var belneLix: String? = null
    var destinationName: String? = null
    var destinationNames: ArrayList<DestinationNamesDomainEntity>? = null
    var accountStatusName: String? = null
    var commissionDepositNumber: String? = null
    var amount: String? = null
    var description: String? = null
    var comment: String? = null
    var sourceComment: String? = null
    var srcComment: String? = null
    var destinationComment: String? = null
    var destComment: String? = null
    var paymentId: String? = null
    var centralBankTransferDetailType: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var hour: String? = null
    var period: Int? = null
    var periodLength: String? = null
    var periodType: String? = null
    var count: String? = null
    var transferCount: String? = null
    var flag: String? = null
    var repeatFlag: String? = null
}
