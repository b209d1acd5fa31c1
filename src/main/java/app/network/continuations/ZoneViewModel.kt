/*
 * Bundles what the zone login classes reach through one object: the login repository, the
 * credential validator, the post-login use case, and a dispatcher that ZoneStateCollector passes
 * to withContext for the credential check. It also builds two response messages, one with empty
 * text and one with dialog text, and reports the deposit service as its service type.
 */
package app.network.continuations

import app.validation.forms.UsernamePasswordValidator
import app.transfer2.TransferRepository
import kotlinx.coroutines.CoroutineDispatcher
import loan.event.CardListCategory
import loan.event.DefaultMessage as DialogCategory
import loan.event.DialogTypes
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.banking.domain.common.BaseInteractor
import mobile.banking.rest.ServiceKind
import mobile.banking.domain.account.login.interactors.common.OperationAfterSuccessLoginUseCase

class ZoneViewModel(
    val authRepository: TransferRepository,
    val zoneDataSource: UsernamePasswordValidator,
    val reportClient: OperationAfterSuccessLoginUseCase,
    val depositRepository: CoroutineDispatcher,
) : BaseInteractor() {

    val zoneState = ResponseStateMessage(
        Response2("", CardListCategory.INSTANCE, ErrorTypes.INSTANCE),
    )
    val passwordHintState = ResponseStateMessage(
        Response2(
            "به دلایل امنیتی امکان ورود با اثر انگشت غیرفعال گردیده است. پس از ورود با نام کاربری و رمز عبور امکان ورود با اثر انگشت مجددا فعال\u200c خواهد شد",
            DialogCategory,
            DialogTypes,
        ),
    )

    override fun getServiceType() = ServiceKind.depositService
}
