package datasource

import app.payment.api.TorlaRoConfirmRequestApiEntity
import app.payment.api.TorlaRoConfirmResponseApiEntity
import app.payment.api.TorlaRoInquiryRequestApiEntity
import app.payment.api.TorlaRoInquiryResponseApiEntity

/** The satchel Pol calls TorlaRoRepository makes: inquiry, then confirm. */
interface SatchelPolApiDataSource {

    internal suspend fun torlaRoInquiry(request: TorlaRoInquiryRequestApiEntity): TorlaRoInquiryResponseApiEntity

    internal suspend fun torlaRoConfirm(request: TorlaRoConfirmRequestApiEntity): TorlaRoConfirmResponseApiEntity
}
