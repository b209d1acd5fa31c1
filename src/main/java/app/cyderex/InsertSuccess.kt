/*
 * A CydeRexUpsertViewState case carrying one deposit entity, exposed to Java as a field.
 */
package app.cyderex

import mobile.core.model.notebook.CydeRexDomainEntity

data class InsertSuccess(
    @JvmField
    val deposit: CydeRexDomainEntity
) : CydeRexUpsertViewState()
