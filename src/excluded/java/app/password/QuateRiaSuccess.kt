package app.password

import app.auth.password.QuateRiaResponse

/**
 * Success result holding the force-set-password response.
 */
data class QuateRiaSuccess(              val quateRiaResponseDomainEntity: QuateRiaResponse ) :
    AbstractPasswordRule() {
}
