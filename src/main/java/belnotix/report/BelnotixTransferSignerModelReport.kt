/*
 * Pairs a signer entry with its legal stamp text, with equality and hashing over both fields.
 */
package belnotix.report

import mobile.banking.rest.entity.sayyad.BelnotixReceiverModel

class BelnotixTransferSignerModelReport() {
    /**
     * Uses the REST-entity receiver type, not the report's receiver class, so equality and hashing
     * here rely on that type's own equals and hashCode.
     */
    var signer: BelnotixReceiverModel? = null
    var legalStamp: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BelnotixTransferSignerModelReport) return false

        if (signer != other.signer) return false
        if (legalStamp != other.legalStamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = signer?.hashCode() ?: 0
        result = 31 * result + (legalStamp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BelnotixTransferSignerModelReport(signer=$signer, legalStamp=$legalStamp)"
    }

}
