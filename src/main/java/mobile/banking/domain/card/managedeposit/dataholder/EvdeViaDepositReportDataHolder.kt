/*
 * Mutable holder for deposit report data. The config response stays null until it is assigned. The
 * report list reference is fixed, but its items can be added or cleared in place.
 */
package mobile.banking.domain.card.managedeposit.dataholder

import java.util.ArrayList

import app.evdevia.domain.EvdeViaDepositConfigResponseDomainEntity as CardSubsidiaryDepositConfigResponseDomainEntity
import app.evdevia.domain.EvdeViaDepositReportItemResponseDomainEntity as CardSubsidiaryDepositReportItemResponseDomainEntity

class EvdeViaDepositReportDataHolder {
    var configItems : CardSubsidiaryDepositConfigResponseDomainEntity? = null
    val reportList : ArrayList<CardSubsidiaryDepositReportItemResponseDomainEntity> = arrayListOf()
}
