package app.cheque

/**
 * The fields are var, so changing one after the object is placed in a hash set or map changes its
 * hashCode.
 */
data class LansaNexInfoRequest(
    var belnotixId: String?,
    var nationalCode: String?
) {
    override fun toString(): String =
        "PichakLansaNexInfoRequestDomainEntity(belnotixId=$belnotixId, nationalCode=$nationalCode)"
}
