package mobile.banking.util

/**
 * Which entries the bill payment option menu shows (app.ui.screens.ScreenContentLambda reads them
 * from the option screen's SelnoRelNavigationArgs). Written from that caller: one flag a menu
 * entry. Only the main bill is on by default, as the older bill menu (BillPaymentMenuFragment)
 * shows only the main bill card; the others stay off until a caller sets them.
 */
data class BillMenuFlags(
    var isMainBillEnabled: Boolean = true,
    var isElectricityBillEnabled: Boolean = false,
    var isMobileBillEnabled: Boolean = false,
    var isSpecialBillEnabled: Boolean = false,
)

fun isMainBillEnabled(flags: BillMenuFlags): Boolean = flags.isMainBillEnabled

fun isElectricityBillEnabled(flags: BillMenuFlags): Boolean = flags.isElectricityBillEnabled

fun isMobileBillEnabled(flags: BillMenuFlags): Boolean = flags.isMobileBillEnabled

fun isSpecialBillEnabled(flags: BillMenuFlags): Boolean = flags.isSpecialBillEnabled
