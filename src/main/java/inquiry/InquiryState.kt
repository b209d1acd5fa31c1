package inquiry

/**
 * Whether the loan settlement inquiry has a passed check waiting for the route: [InquirySuccessState]
 * once the deposit is validated, [InquiryStateConsumed] after the route has opened the confirm screen
 * (and before any check has passed).
 */
sealed interface InquiryState
