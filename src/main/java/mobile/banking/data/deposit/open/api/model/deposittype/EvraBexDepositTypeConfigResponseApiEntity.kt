/*
 * Converts the nullable EvraBex open-deposit config into DepositOptions. Each with-interest and
 * without-interest entry becomes a DepositOption whose withInterest flag is set by the list it
 * came from, and a null receiver yields null.
 */
package mobile.banking.data.deposit.open.api.model.deposittype

import app.deposit2.EvraBexOpenDepositTypeConfigResponseApiEntity
import option.DepositOption
import option.DepositOptions

fun EvraBexOpenDepositTypeConfigResponseApiEntity?.asDomainModel(): DepositOptions? =
    this?.let {
        DepositOptions(
            it.withInterestDeposits?.map { deposit -> DepositOption(type = deposit.type, name = deposit.name, withInterest = true, depositType = deposit.depositType, minAmount = deposit.minAmount?.toLong(), interestPeriod = deposit.interestPeriod) },
            it.withoutInterestDeposits?.map { deposit -> DepositOption(type = deposit.type, name = deposit.name, withInterest = false, depositType = deposit.depositType, minAmount = deposit.minAmount?.toLong(), interestPeriod = deposit.interestPeriod) }
        )
    }
