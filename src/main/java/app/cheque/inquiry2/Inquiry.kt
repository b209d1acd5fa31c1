/*
 * State event holding belnotixId and an optional agentNationalCode, with a fixed message and
 * marked recoverable.
 */
package app.cheque.inquiry2

import loan.event.StateEvent

data class Inquiry(
	val belnotixId: String,
	val agentNationalCode: String?,
) : StateEvent {
	override fun getMessage() = "خطا در استعلام چک جهت واگذاری"
	override fun getDetail() = "RenlaDorStateEvent:Inquiry"
	override fun isRecoverable() = true
}
