/*
 * Carries a satchel action with its row version, a comment, and an optional file.
 */
package satchel.domain

data class SatchelOperationRequest(
    val satchelId: String?,
    val rowVersion: String?,
    val comment: String?,
    val fileName: String?,
    val contentType: String?,
    val fileContent: String?,
) {
    /**
     * The whole fileContent is included in the printed text.
     */
    override fun toString(): String =
        "SatchelOperationRequestDomainEntity(satchelId=$satchelId, rowVersion=$rowVersion, comment=$comment, " +
            "fileName=$fileName, contentType=$contentType, fileContent=$fileContent)"
}
