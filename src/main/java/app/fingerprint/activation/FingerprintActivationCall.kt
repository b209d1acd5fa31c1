/*
 * Casts the repository's zoneDataSource to DepositHolder and its service to FingerprintWebService,
 * then sends the request map the repository builds to fingerprintActivation.
 */
package app.fingerprint.activation

import app.deposit.transfer.TaldeTroRepository
import mobile.banking.data.account.login.api.abstraction.fingerprint.FingerprintWebService
import service.DepositHolder

class FingerprintActivationCall(private val state: TaldeTroRepository) {
    suspend fun call() {
        val depositHolder = state.zoneDataSource as DepositHolder
        val update = state.buildRequestMap()
        (depositHolder.service as FingerprintWebService).fingerprintActivation(update)
    }
}
