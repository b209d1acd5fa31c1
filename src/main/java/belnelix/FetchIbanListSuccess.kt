/*
 * A result holding the fetched entity list, exposed to Java without wildcards.
 */
package belnelix

import mobile.core.model.notebook.BelneLixDomainEntity

data class FetchIbanListSuccess(val ibanList: List<@JvmSuppressWildcards BelneLixDomainEntity>) : BelneLixResult()
