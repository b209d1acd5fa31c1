/*
 * A ReportEvent holding a fetched deposit report response, which must not be null; equality, hash
 * and text go by that entity alone.
 */
package evdevia

import app.evdevia.domain.EvdeViaDepositReportResponseDomainEntity

class GetReportListSuccess(val evdeViaDepositReportResponseDomainEntity: EvdeViaDepositReportResponseDomainEntity) :
    ReportEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetReportListSuccess) return false

        if (evdeViaDepositReportResponseDomainEntity != other.evdeViaDepositReportResponseDomainEntity) return false

        return true
    }

    /**
     * Delegates straight to the entity, which keeps this consistent with equals as long as the
     * entity's own pair agrees.
     */
    override fun hashCode(): Int {
        return evdeViaDepositReportResponseDomainEntity.hashCode()
    }

    override fun toString(): String {
        return "GetReportListSuccess(evdeViaDepositReportResponseDomainEntity=$evdeViaDepositReportResponseDomainEntity)"
    }
}
