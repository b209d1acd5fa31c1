/*
 * Result for a failed physical-card inquiry, with an untyped card list.
 */
package app.card.state

data class InquiryPhysicalCardStateError(val cards: List<*>) :
        CardEnrollmentResult()
