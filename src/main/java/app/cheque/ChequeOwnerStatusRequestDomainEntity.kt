/*
 * A plain immutable holder of three nullable values, exposed as public JVM fields without getters.
 */
package app.cheque

import mobile.core.model.general.CustomerTypeResponseDomainEntity

data class ChequeOwnerStatusRequestDomainEntity(
    @JvmField
    val idCode: String?,
    @JvmField
    val customerType: CustomerTypeResponseDomainEntity?,
    @JvmField
    val belnotixId: String?
)
