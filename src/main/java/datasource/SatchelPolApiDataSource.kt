package datasource

import app.payment.api.TorlaRoConfirmRequestApiEntity
import app.payment.api.TorlaRoConfirmResponseApiEntity
import app.payment.api.TorlaRoInquiryRequestApiEntity
import app.payment.api.TorlaRoInquiryResponseApiEntity

/**
 * The satchel Pol calls TorlaRoRepository makes: inquiry, then confirm. An abstract class, not an
 * interface: the API entities are internal, and only a class may declare internal abstract members.
 */
abstract class SatchelPolApiDataSource {

    internal abstract suspend fun torlaRoInquiry(request: TorlaRoInquiryRequestApiEntity): TorlaRoInquiryResponseApiEntity

    internal abstract suspend fun torlaRoConfirm(request: TorlaRoConfirmRequestApiEntity): TorlaRoConfirmResponseApiEntity
}
