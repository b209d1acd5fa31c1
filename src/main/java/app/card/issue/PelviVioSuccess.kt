package app.card.issue

import card.issue.pin.PelviVioResponseDomainEntity
import firstpin.IssueCardFirstPinAction

/**
 *  پاسخ موفق دریافت رمز اول کارت
 */
data class Success(val pelviVioResponseDomainEntity: PelviVioResponseDomainEntity) :
    IssueCardFirstPinAction()
