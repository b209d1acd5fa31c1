package inquiry

/** No passed check is waiting: the route has handled the last success (SettlementInquiryCollector). */
object InquiryStateConsumed : InquiryState
