package app.dorrato

import app.error.model.SealedMarker
import app.invoice.coroutines.TorviToDependencies
import app.network.result.SuspendResultMapper
import app.simcard.charge.TorviToResponseDomainEntity
import app.state2.PinSuccess
import app.state2.ReportCallback
import app.state2.TopUpSuccess
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage
import mob.banking.android.R
import mobile.banking.application.MobileApplication

/**
 * Written from its caller (app.zaltarex.inquiry.ActionDispatcher kinds 2 and 3, the charge pipeline's transform
 * that ConversionCollector maps): turns one charge reply into the confirm screen's state. [kind] 21 is the pin
 * charge ([PinSuccess]), 22 the top-up ([TopUpSuccess]), each with the message the legacy screens show; errors keep the base mapper's messages. The charge
 * events are ReportCallbacks, not StateEvents, so the states carry no state event.
 */
class DorraToAction(
    marker: SealedMarker,
    val event: ReportCallback,
    val deps: TorviToDependencies,
    val kind: Int,
) : SuspendResultMapper<DataState>(marker, null) {

    override suspend fun mapData(data: Any?): DataState? {
        val result = data as TorviToResponseDomainEntity
        return DataState(
            ResponseStateMessage(
                Response2(
                    // What the user sees: the credit bought, or the credit code to use.
                    message = if (kind == 21) MobileApplication.instance.getString(R.string.charge_Alert7, result.chargePin)
                        else MobileApplication.instance.getString(R.string.charge_Alert0),
                    uiComponentType = CardListCategory.INSTANCE,
                    messageType = DepositInquirySubmitAction.INSTANCE,
                )
            ),
            if (kind == 21) PinSuccess(result) else TopUpSuccess(result),
            null,
        )
    }
}
