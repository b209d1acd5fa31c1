/*
 * One entry in LansaNexResponse's result list; success can be null as well as true or false, and
 * chequeInfo may be absent.
 */
package app.cheque

data class LansaNexResultResponse(
	val message: String?,
	val rsCode: Long?,
	val success: Boolean?,
	val bankCode: String?,
	val belnotixId: String?,
	val chequeInfo: ChequeInfoResponse?
) {
	override fun toString(): String =
		"PichakLansaNexResultResponseDomainEntity(message=$message, rsCode=$rsCode, success=$success, " +
			"bankCode=$bankCode, belnotixId=$belnotixId, chequeInfo=$chequeInfo)"
}
