package billreport

import billpayment3.BillPaymentRepository

/** The bill report list's repository holder (RenvoLixViewModel deletes through it). */
class BillReportRepositoryHolder(val billPaymentRepository: BillPaymentRepository)
