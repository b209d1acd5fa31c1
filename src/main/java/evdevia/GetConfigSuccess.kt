/*
 * A ReportEvent that carries an optional deposit config response; equality, hash and text depend
 * on that entity alone.
 */
package evdevia

import app.evdevia.domain.EvdeViaDepositConfigResponseDomainEntity

class GetConfigSuccess(val evdeViaDepositConfigResponseDomainEntity: EvdeViaDepositConfigResponseDomainEntity?) :
    ReportEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetConfigSuccess) return false

        if (evdeViaDepositConfigResponseDomainEntity != other.evdeViaDepositConfigResponseDomainEntity) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's Any?.hashCode extension applies here, returning 0 for a null entity, so no null
        // check is needed.
        return evdeViaDepositConfigResponseDomainEntity.hashCode()
    }

    override fun toString(): String {
        return "GetConfigSuccess(evdeViaDepositConfigResponseDomainEntity=$evdeViaDepositConfigResponseDomainEntity)"
    }
}
