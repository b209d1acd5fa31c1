package app.deposit.open

import option.DepositOptions

/**
 * Status of successful receipt of configs for deposit.
 *
 * این حالت زمانی تأیید می شود که آخرین تنظیمات مربوط به سپرده ها با موفقیت بازیابی شود. دارای داده های پیکربندی پس از موفقیت است.
 *
 * @property openDepositConfigResponseDomainEntity Deposit configuration data from API call
 */
data class ConfigSuccess(
    val openDepositConfigResponseDomainEntity: DepositOptions,
) : LoadState2()
