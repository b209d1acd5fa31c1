package mobile.banking.util

/*
 * The bill kinds of stored bill payments that the bill report list keeps (billpayment3.TransferListCollector:
 * "only entries whose payment kind is currently shown are kept"). The receiver is the payment's source
 * type (0 deposit, 1 card), which, as in DialogUtil.getPaymentType and BillUtil.hasBillPaymentMenu, does
 * not change the answer.
 */

/**
 * The bill kind in the bill form's numbering (DialogUtil.setupBillTypeViews' BILL_TYPE): 1 an
 * electricity bill, 3 a mobile bill, 0 a bill id with its payment id (DialogUtil.getPaymentType).
 */
fun Int?.reportKind(billId: String?): Int = when (DialogUtil.getPaymentType(this, billId)) {
    PaymentTypeEnum.ELECTRICITY -> 1
    PaymentTypeEnum.MOBILE -> 3
    else -> 0
}

/** An electricity bill is shown while the bill menu's electricity entry is (BillMenuFlags). */
fun Int?.isShownForKindOne(): Boolean = BillMenuFlags().isElectricityBillEnabled

/** A mobile bill is shown while the bill menu's mobile entry is (BillMenuFlags). */
fun Int?.isShownForKindThree(): Boolean = BillMenuFlags().isMobileBillEnabled

/** A bill id bill is shown while the bill menu's main entry is (BillMenuFlags). */
fun Int?.isShownForOtherKinds(): Boolean = BillMenuFlags().isMainBillEnabled
