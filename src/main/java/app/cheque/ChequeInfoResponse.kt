/*
 * Carries one cheque's details as nullable values, nested as chequeInfo inside
 * LansaNexResultResponse; a field missing from the source stays null, and nothing here parses or
 * validates it.
 */
package app.cheque

/**
 * Amount, dates and status codes stay plain strings, so no rounding or date parsing happens here;
 * each coded field has a matching ...Str property that is stored as given and never cross-checked
 * against it.
 */
data class ChequeInfoResponse(
	val serialNo: String?,
	val seriesNo: String?,
	val bankCode: String?,
	val amount: String?,
	val currency: String?,
	val dueDate: String?,
	val chequeStatus: String?,
	val chequeStatusStr: String?,
	val fromIban: String?,
	val description: String?,
	val branchCode: String?,
	val requestTraceId: String?,
	val chequeType: String?,
	val chequeTypeStr: String?,
	val chequeMedia: String?,
	val chequeMediaStr: String?,
	val guaranteeStatus: String?,
	val guaranteeStatusStr: String?,
	val blockStatus: String?,
	val blockStatusStr: String?,
	val locked: String?,
	val lockedStr: String?,
	val reason: String?,
	val issueDate: String?,
	val holders: List<Any?>?,
	val signers: List<Any?>?,
	val inquiryId: String?,
	val neededOtp: Boolean?
) {
	/**
	 * Prints every property under a fixed label rather than the class name; equals and hashCode
	 * remain the generated ones.
	 */
	override fun toString(): String =
		"PichakChequeInfoResponseDomainEntity(serialNo=$serialNo, seriesNo=$seriesNo, bankCode=$bankCode, " +
			"amount=$amount, currency=$currency, dueDate=$dueDate, chequeStatus=$chequeStatus, " +
			"chequeStatusStr=$chequeStatusStr, fromIban=$fromIban, description=$description, " +
			"branchCode=$branchCode, requestTraceId=$requestTraceId, chequeType=$chequeType, " +
			"chequeTypeStr=$chequeTypeStr, chequeMedia=$chequeMedia, chequeMediaStr=$chequeMediaStr, " +
			"guaranteeStatus=$guaranteeStatus, guaranteeStatusStr=$guaranteeStatusStr, " +
			"blockStatus=$blockStatus, blockStatusStr=$blockStatusStr, locked=$locked, lockedStr=$lockedStr, " +
			"reason=$reason, issueDate=$issueDate, holders=$holders, signers=$signers, " +
			"inquiryId=$inquiryId, neededOtp=$neededOtp)"
}
