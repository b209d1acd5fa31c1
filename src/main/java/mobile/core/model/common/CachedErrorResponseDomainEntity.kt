/*
 * Carries an error response together with a cacheId. equals, hashCode and toString all cover
 * cacheId plus the five inherited error fields, so two instances that differ only in cacheId are
 * unequal.
 */
package mobile.core.model.common

class CachedErrorResponseDomainEntity(val cacheId: Long?,
                                      override val clientRequestId: String?,
                                      override val errorMessage: String?,
                                      override val errorCode: Int?,
                                      override val timestamp: Long?,
                                      override val validations: Map<String, String>?) :
    ErrorResponseDomainEntity() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-type check means a plain ErrorResponseDomainEntity never equals this subclass,
        // even when all five shared fields match.
        if (other !is CachedErrorResponseDomainEntity) return false

        // cacheId is compared first, and the remaining checks mirror the inherited fields one by
        // one.
        if (cacheId != other.cacheId) return false
        if (clientRequestId != other.clientRequestId) return false
        if (errorMessage != other.errorMessage) return false
        if (errorCode != other.errorCode) return false
        if (timestamp != other.timestamp) return false
        if (validations != other.validations) return false

        return true
    }

    override fun hashCode(): Int {
        // This is a fold with multiplier 31 over the same six fields that equals checks, with null
        // counted as 0, so an instance whose fields are all null hashes to 0.
        var result = cacheId?.hashCode() ?: 0
        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + (validations?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CachedErrorResponseDomainEntity(cacheId=$cacheId, clientRequestId=$clientRequestId, errorMessage=$errorMessage, errorCode=$errorCode, timestamp=$timestamp, validations=$validations)"
    }
}
