/*
 * Result state that wraps a single LansaNexResponse value.
 */
package app.cheque.inquiry2

import app.cheque.LansaNexResponse

data class InquirySuccess(val result: LansaNexResponse) : ResultState
