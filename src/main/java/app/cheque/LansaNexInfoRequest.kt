/*
 * Mutable pair of belnotixId and nationalCode; both default to null, so construction with no
 * arguments works.
 */
package app.cheque

data class LansaNexInfoRequest(
    var belnotixId: String? = null,
    var nationalCode: String? = null
) {
    override fun toString(): String =
        "PichakLansaNexInfoRequestDomainEntity(belnotixId=$belnotixId, nationalCode=$nationalCode)"
}
