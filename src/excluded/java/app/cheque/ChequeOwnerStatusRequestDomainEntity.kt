package app.cheque

import mobile.core.model.general.CustomerTypeResponseDomainEntity

/**
 * Every field is nullable with no defaults, so callers must pass all three, even as null.
 */
data class ChequeOwnerStatusRequestDomainEntity(
    val idCode: String?,
    val customerType: CustomerTypeResponseDomainEntity?,
    val belnotixId: String?
)
