/*
 * Describes each customer kind by a numeric type code, the exact length its id code must have, and
 * two display labels. Each entry converts to the domain entity that the id code validators take.
 * The companion finds an entry by type code or by code length, and returns null when nothing
 * matches.
 */
package mobile.banking.domain.common.enums

import mobile.core.model.general.CustomerTypeResponseDomainEntity

enum class IdCodeType(
    val typeCode: Int,
    val codeLength: Int,
    val customerTitle: String,
    val typeCodeName: String,
) {
    Real(1, 10, "مشتری حقیقی", "کد ملی"),

    Legal(2, 11, "مشتری حقوقی", "کد شناسایی"),

    ForeignReal(3, 16, "اتباع بیگانه حقیقی", "شماره فراگیر"),

    ForeignLegal(4, 16, "اتباع بیگانه حقوقی", "شماره فراگیر");


    fun asDomainModel() =
        CustomerTypeResponseDomainEntity(
            typeCode = typeCode,
            customerTitle = customerTitle,
            typeCodeName = typeCodeName,
            codeLength = codeLength
        )

    /** The type as the id code validators take it (RequestCacheLookup: CustomerType.Real.code()). */
    fun code() = asDomainModel()

    companion object {
        fun parseByTypeCode(typeCode: Int): IdCodeType? {
            return entries.firstOrNull { it.typeCode == typeCode }
        }

        // Only the length is matched, so any 16-character code gives ForeignReal, the first of the
        // two 16-length entries. A null code gives null.
        fun parseByCodeLength(idCode: String?): IdCodeType? {
            return entries.firstOrNull { idCode != null && it.codeLength == idCode.length }
        }
    }
}
