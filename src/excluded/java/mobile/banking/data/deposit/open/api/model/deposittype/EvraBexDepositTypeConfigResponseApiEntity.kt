package mobile.banking.data.deposit.open.api.model.deposittype

import mobile.banking.data.deposit.open.model.deposittype.NeoBankDepositTypeConfigResponseDomainEntity
import mobile.banking.data.deposit.open.model.deposittype.NeoBankDepositTypeDomainModel

/**
 * Returns null for a null response, and each list stays null when its source list is null.
 */
fun EvraBexDepositTypeConfigResponseApiEntity?.asDomainModel(): NeoBankDepositTypeConfigResponseDomainEntity? =
    this?.let {
        NeoBankDepositTypeConfigResponseDomainEntity(
            it.withInterestDeposits?.map { deposit -> NeoBankDepositTypeDomainModel(type = deposit.type, name = deposit.name, hasInterest = true) },
            it.withoutInterestDeposits?.map { deposit -> NeoBankDepositTypeDomainModel(type = deposit.type, name = deposit.name, hasInterest = false) }
        )
    }
