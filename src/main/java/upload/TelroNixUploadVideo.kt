/*
 * A recoverable StateEvent that carries a video file path, with a fixed error message and its own
 * class name as detail.
 */
package upload

import loan.event.StateEvent

data class TelroNixUploadVideo(val filePath: String) : StateEvent
{
    override fun getMessage(): String = "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0648\u06cc\u062f\u06cc\u0648"

    override fun getDetail(): String = "TelroNixUploadVideo"

    override fun isRecoverable(): Boolean = true
}
