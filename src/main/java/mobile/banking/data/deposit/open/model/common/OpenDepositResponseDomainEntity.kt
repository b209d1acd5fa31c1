package mobile.banking.data.deposit.open.model.common

/** A deposit just opened: its number and IBAN, and the opening date (Persian calendar). */
data class OpenDepositResponseDomainEntity(
    val date: String?,
    val depositNumber: String?,
    val iban: String?
)
