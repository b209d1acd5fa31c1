/*
 * Carries configuration values as one object of properties: promissory and loan amount limits, OTP
 * lock durations, per-operator charge amount lists, credential length bounds, card commissions and
 * allowed attachment types and sizes. It has no methods, so callers read the properties directly
 * and must handle null on every property except the three declared non-null:
 * chakadCancelAllowedState, stockCodeMaxLen and cartableSatchelMaxSizeDocument.
 */
package mobile.banking.rest.entity

import app.bank2.CustomerTypeResponseApiEntity
import app.bank2.BelnotixReasonApiEntity
import app.deposit2.EvraBexOpenDepositTypeConfigResponseApiEntity
import java.math.BigDecimal

/**
 * A plain class rather than a data class, so instances compare by identity and get no generated
 * copy or toString. Properties declared var may be reassigned after construction, while val ones
 * stay fixed; for example, loanMinimumAmountInRial is val beside the var loanMaximumAmountInRial.
 * Loan limits and commissions use BigDecimal, while promissory limits use Long.
 */
class PostLoginConfigResponse(
    var minimumPromissoryAmount: Long?,
    var maximumPromissoryAmount: Long?,
    var digitalCertificatePrice: Long?,
    var loanMaximumAmountInRial: BigDecimal?,
    val loanMinimumAmountInRial: BigDecimal?,
    var otpLockSeconds: Int?,
    var notificationBankTypeCode: String?,
    var notificationBankUserIds: ArrayList<String>?,
    var promissoryOtherParticipantAllowed: Boolean?,
    var promissoryPaymentByCard: Boolean?,
    var updateMobileNumberExpirationTimeInSecond: Int?,
    var chargeCardIrancell: ArrayList<Int>?,
    var chargeCardMci: ArrayList<Int>?,
    var chargeCardRightel: ArrayList<Int>?,
    var chargeCardTalia: ArrayList<Int>?,
    var chargeTopupIrancell: ArrayList<Int>?,
    var chargeTopupMci: ArrayList<Int>?,
    var chargeTopupRightel: ArrayList<Int>?,
    var chargeTopupTalia: ArrayList<Int>?,
    var chakadCancelAllowedState: ArrayList<String>,
    var chakadCheckBookCounts: ArrayList<Int>?,
    var pichakSupportedBanks: ArrayList<String>?,
    var pichakReasons: ArrayList<BelnotixReasonApiEntity>?,
    var cardPublicKeyHashCode: String?,
    var relationTypesForSatchelExecution: ArrayList<Int>?,
    var mbsInfinityValue: BigDecimal?,
    var brokerAllowedPermissions: ArrayList<Int>?,
    var invoiceMaxRecordCount: Int?,
    var cardMaskFormat: String?,
    var zaltanoHubAddress: String?,
    var clientAllowedIdleTime: Int?,
    var otpLockSecondsForChequeTransfer: Long?,
    val cardWithDrawToolCode: Int?,
    val chequeDigitalRequestCancelStates: List<Int>?,
    val deliverCodeNeededForCardIssue: Boolean?,
    val evdeViaDepositCommission: BigDecimal?,
    val customerTypeList: List<CustomerTypeResponseApiEntity>?,
    val cardPrintCommissionEnabled: Boolean?,
    val cardPrintCommissionAmount: BigDecimal?,
    val newCardIssueCommissionAmount: BigDecimal?,
    val newCardIssueCommissionEnabled: Boolean?,
    val stockCodeMaxLen: Int,
    val usernameMaxLen: Int?,
    val passwordMaxLen: Int?,
    val usernameMinLen: Int?,
    val passwordMinLen: Int?,
    val cartableSatchelAllowedFileExtensions: List<String>?,
    val cartableSatchelAllowedContentTypes: List<String>?,
    val cartableSatchelMaxSizeDocument: Long,
    val neoConfigs: EvraBexOpenDepositTypeConfigResponseApiEntity?
)
