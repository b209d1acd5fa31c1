/*
 * Top-level reply holding a date, clientRequestId and per-cheque results; the result list itself
 * may be null, which differs from an empty list.
 */
package app.cheque

data class LansaNexResponse(
	val date: String?,
	val clientRequestId: String?,
	val inquiryChequeResultList: List<LansaNexResultResponse>?
) {
	override fun toString(): String =
		"PichakLansaNexResponseDomainEntity(date=$date, clientRequestId=$clientRequestId, " +
			"inquiryChequeResultList=$inquiryChequeResultList)"
}
