/*
 * Wraps a non-null list of untyped, nullable cheque entries.
 */
package app.cheque

data class LansaNexRequest(
	val chequeList: List<Any?>
) {
	override fun toString(): String =
		"PichakLansaNexRequestDomainEntity(chequeList=$chequeList)"
}
