package mobile.banking.viewmodel

import loan.event.DataState
import loan.event.ErrorTypes

/**
 * Whether a mapped state is no error (the form app.vellato.InquiryBillSuspendLambda passes its
 * checked state in): the rule of CardUtils.isSuccess. Results of calls keep isSuccess(Any?).
 */
fun isSuccess(state: DataState): Boolean = state.responseStateMessage?.response?.messageType !is ErrorTypes

/** The receiver form of [isSuccess] (lansanex.LansaNexFlow). */
@JvmName("isSuccessState")
fun DataState.isSuccess(): Boolean = isSuccess(this)
