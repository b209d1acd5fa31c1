package app.card.issue

import card.issue.pin.PelviVioResponseDomainEntity

/**
 *  پاسخ موفق دریافت رمز اول کارت
 */
data class Success(val pelviVioResponseDomainEntity: PelviVioResponseDomainEntity) :
    CardTransactionTask()
