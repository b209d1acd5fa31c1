package app.loan.descriptor

import app.loan.api.LoanDescriptor
import mobile.core.model.loan.LoanDescriptorDomainEntity

/**
 * Written from its callers (LoanMapper): a loan request's descriptor (loan type, hamyar, kanon,
 * desk, project, banker...) as the domain holds it; a missing descriptor stays null.
 */
fun LoanDescriptor?.toLoanDescriptor(): LoanDescriptorDomainEntity? =
    this?.let { LoanDescriptorDomainEntity(name = it.name, status = it.status, code = it.code) }
