/*
 * Successful UI result carrying the satchel definitions response, which may be null.
 */
package app.priravio.result

import app.satchel.model.SatchelDefinitionsResponseDomainEntity

data class Success(
    val response: SatchelDefinitionsResponseDomainEntity?,
) : UiResultState()
