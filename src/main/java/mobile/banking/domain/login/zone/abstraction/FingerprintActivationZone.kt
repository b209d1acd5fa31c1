/*
 * Checks a username and password pair before fingerprint activation and returns a policy result.
 */
package mobile.banking.domain.login.zone.abstraction

import mobile.banking.domain.common.zone.ZonePolicyResult

interface FingerprintActivationZone {
    fun validate(username: String?, password: String?): ZonePolicyResult
}
