/*
 * Holds one receiver entry used by the cheque reports. Its hand-written equality, hashing and text
 * all cover the same nine mutable properties, so changing any field changes both equality and hash
 * code.
 */
package belnotix.report

class BelnotixReceiverModelReport {

    var name: String? =null
    var shahabId: String? =null
    var idCode: String? =null
    var idType: String? =null
    var acceptTransferStr: String?= null
    var acceptTransfer: Int? =null
    var lastActionDate: String? =null
    var idTypeName: String? =null
    var idTitle: String?= null

    /**
     * Two entries are equal only when the other is this class and every field matches by value,
     * with two nulls counting as equal. acceptTransfer and acceptTransferStr are checked
     * separately.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BelnotixReceiverModelReport) return false

        if (name != other.name) return false
        if (shahabId != other.shahabId) return false
        if (idCode != other.idCode) return false
        if (idType != other.idType) return false
        if (acceptTransferStr != other.acceptTransferStr) return false
        if (acceptTransfer != other.acceptTransfer) return false
        if (lastActionDate != other.lastActionDate) return false
        if (idTypeName != other.idTypeName) return false
        if (idTitle != other.idTitle) return false

        return true
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + hash, with null hashing to
     * 0, so an entry with every field null hashes to 0. Mutating a field after using the entry as
     * a hash key makes lookups miss it.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (shahabId?.hashCode() ?: 0)
        result = 31 * result + (idCode?.hashCode() ?: 0)
        result = 31 * result + (idType?.hashCode() ?: 0)
        result = 31 * result + (acceptTransferStr?.hashCode() ?: 0)
        result = 31 * result + (acceptTransfer?.hashCode() ?: 0)
        result = 31 * result + (lastActionDate?.hashCode() ?: 0)
        result = 31 * result + (idTypeName?.hashCode() ?: 0)
        result = 31 * result + (idTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BelnotixReceiverModelReport(name=$name, shahabId=$shahabId, idCode=$idCode, " +
                "idType=$idType, acceptTransferStr=$acceptTransferStr, acceptTransfer=$acceptTransfer, " +
                "lastActionDate=$lastActionDate, idTypeName=$idTypeName, idTitle=$idTitle)"
    }


}
