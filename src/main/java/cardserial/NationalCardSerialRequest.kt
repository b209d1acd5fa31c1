package cardserial

import loan.event.StateEvent

/**
 * The national card serial step's request (ViewModelActionLambda case 9): the serial the user
 * entered, sent to the registration repository's card-serial inquiry (TransferReportFlow).
 */
data class NationalCardSerialRequest(val cardSerial: String?) : StateEvent {
    override fun getMessage(): String =
        "خطا در استعلام سریال کارت ملی"
    override fun isRecoverable(): Boolean =
        true
    override fun getDetail(): String =
        "NationalCardSerialRequest"
}
