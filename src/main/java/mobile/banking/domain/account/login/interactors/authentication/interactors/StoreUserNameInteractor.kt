package mobile.banking.domain.account.login.interactors.authentication.interactors

import javax.inject.Inject

import mobile.banking.domain.state.MessageType
import mobile.banking.domain.state.Response
import mobile.banking.domain.state.ResponseStateMessage
import mobile.banking.domain.state.UIComponentType
import mobile.banking.util.KeepUsernameUtil

/**
 * The login's "keep my user name" step: keeps [username] for the next login when the box was
 * checked, else forgets the kept one (KeepUsernameUtil, the "key_lt_ue" preference the login
 * screens read). Its message shows in no UI component.
 */
class StoreUserNameInteractor @Inject constructor() {
    operator fun invoke(isNeedSave: Boolean, username: String?): ResponseStateMessage {
        KeepUsernameUtil.keepUsername(isNeedSave, username)
        return ResponseStateMessage(Response("", UIComponentType.None, MessageType.Success))
    }
}
