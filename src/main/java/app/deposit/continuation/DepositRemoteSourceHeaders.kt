package app.deposit.continuation

import app.deposit6.DepositRemoteSource

/** The source's request headers, read fresh on each call (scheduledOtpInquiryWorker). */
fun DepositRemoteSource.buildHeaders(): Map<String, String> = getHeaders()
