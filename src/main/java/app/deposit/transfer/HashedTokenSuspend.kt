/*
 * Prepares session state from the login request's user name, then submits the request through the
 * provider's zone and emits one mapped state. The name is stored, its SHA-256 digest is encoded
 * into UserHashHolder, and its validity is recorded, all before SessionState.refresh and the
 * submit call.
 */
package app.deposit.transfer

import app.codec.base64.Base64Codec as ByteBlock
import encoding.Base64Util as ByteEncoder
import hashing.UserHashHolder
import kotlinx.coroutines.flow.FlowCollector
import app.cache2.ResponseMapper
import mobile.banking.session.SessionState
import mobile.banking.util.BankingUtils
import app.login.event.LoginStateEvent as LoginRequest
import app.network.result.SuspendResultMapper
import loan.event.DataState
import app.transfer2.TransferRepository
import java.security.MessageDigest

internal class HashedTokenSuspend(
    private val self: DepositServiceProvider,
    private val request: LoginRequest
) {

    suspend operator fun invoke(flow: FlowCollector<DataState>) {
        val entity = request.loginRequest
        val payload = entity.username
        SessionState.setUserName(payload)
        // A null user name skips hashing and leaves hashedUserName as it was; any exception while
        // hashing or encoding stores null instead.
        if (payload != null) {
            // SHA-256 digest of the user name
            val hashedToken = try {
                val digest = MessageDigest.getInstance("SHA-256").digest(payload.toByteArray())
                ByteEncoder.encode(ByteBlock.encode(digest.size, digest))
            } catch (e: Exception) {
                null
            }
            UserHashHolder.hashedUserName = hashedToken
        }
        SessionState.userNameValid = BankingUtils.isValid(payload)
        SessionState.refresh()
        // The cast holds only when self was built with the TransferRepository constructor, which
        // sets tag to 0.
        val response = (self.zone as TransferRepository).submit(self.getHeaders(), entity)
        val mapper: SuspendResultMapper<*> = ResponseMapper(response, request, self, 4)
        flow.emit(mapper.map() as DataState)
    }
}
