package app.billpayment

/** The bill payment screen's ui model, under the name the card-deposit callback imports. */
typealias BillPaymentUiModel = app.bill.inquiry2.PaymentUiModel
