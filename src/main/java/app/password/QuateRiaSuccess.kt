/*
 * Holds a QuateRia response entity as an AbstractPasswordRule subtype.
 */
package app.password

import app.auth.password.QuateRiaResponseDomainEntity as QuateRiaResponse

data class QuateRiaSuccess(              val quateRiaResponseDomainEntity: QuateRiaResponse ) :
    AbstractPasswordRule() {
}
