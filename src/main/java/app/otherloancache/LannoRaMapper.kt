package app.otherloancache

import loan.LannoRaCacheEntity
import mobile.core.model.notebook.LannoRaDomainEntity

/**
 * The other-loan cache mapper (ServiceFactory 281): a domain loan to its other_loan_entity row, through
 * loan.mapping's mapToLoan.
 */
class LannoRaMapper {
    fun mapToLoan(domainEntity: LannoRaDomainEntity): LannoRaCacheEntity = loan.mapping.mapToLoan(domainEntity)
}
