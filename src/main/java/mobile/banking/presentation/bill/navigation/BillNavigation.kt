/*
 * Chooses and opens bill screens. screenFor maps a payment type and optional deposit and card
 * numbers to one BillScreens destination but does not navigate. The two navigate methods copy
 * fields from SelnoRelNavigationArgs into a destination and hand it to the NavController.
 * openBillActivity leaves the navigation graph and starts BillActivity with Intent extras. The
 * object keeps no state of its own, but openBillActivity reads SessionState.depositsByKey and
 * CardDataStore when it is called.
 */
package mobile.banking.presentation.bill.navigation

import android.content.Intent
import androidx.navigation.NavController
import feature.flags.FeatureKey
import feature.flags.FeatureRegistry
import app.bill.inquiry2.SelnoRelNavigationArgs
import java.io.Serializable
import mobile.banking.activity.BillActivity
import mobile.banking.presentation.bill.navigation.BillScreens.BillElectricityInquiryScreen
import mobile.banking.presentation.bill.navigation.BillScreens.BillIdInquiryScreen
import mobile.banking.presentation.bill.navigation.BillScreens.TelreDexScreen
import mobile.banking.presentation.bill.navigation.BillScreens.SpecialOrganizationScreen
import mobile.banking.session.SessionState
import mobile.banking.util.CardDataStore
import mobile.banking.util.isOptionFour
import mobile.banking.util.isOptionOne
import mobile.banking.util.isOptionThree
import mobile.banking.util.isOptionTwo
import mobile.banking.util.StringUtils

object BillNavigation {

    @JvmStatic
    fun screenFor(
        paymentType: Int,
        sourceDepositNumber: String? = null,
        cardNumber: String? = null
    ): BillScreens {
        // Counts how many of the four option checks pass for this type. More than one sends the
        // user to TelreDexScreen before any other rule runs, and that screen keeps both the
        // deposit and the card number.
        val optionCount = listOf(
            isOptionOne(paymentType),
            isOptionTwo(paymentType),
            isOptionThree(paymentType),
            isOptionFour(paymentType)
        ).count { it }
        if (optionCount > 1) {
            return TelreDexScreen(
                paymentType = paymentType,
                sourceDepositNumber = sourceDepositNumber,
                cardNumber = cardNumber,
                showSourceButton = false
            )
        }
        // This is reached only when at most one check passed. Type 1 keeps the card number and
        // drops the deposit, which is the reverse of the fallback at the end.
        if (paymentType == 1) {
            return BillIdInquiryScreen(
                paymentType = paymentType,
                sourceDepositNumber = null,
                cardNumber = cardNumber,
                showSourceButton = false
            )
        }
        // The special organization check is made for the passed payment type
        if (isOptionFour(paymentType) && !isOptionOne(paymentType) && !isOptionThree(paymentType) && !FeatureRegistry.isAvailable(FeatureKey.BILL_SPECIAL_ORGANIZATION)) {
            // Reached only when option four alone is set among one, three and four for this type, and
            // the feature flag is off.
            return SpecialOrganizationScreen(
                sourceDepositNumber = sourceDepositNumber,
                showSourceButton = false
            )
        }
        // Fallback for every other type: it keeps the deposit and drops the card. So a call with
        // both numbers set keeps only one of them unless optionCount exceeded one.
        return BillIdInquiryScreen(
            paymentType = paymentType,
            sourceDepositNumber = sourceDepositNumber,
            cardNumber = null,
            showSourceButton = false
        )
    }

    @JvmStatic
    fun navigateToBillIdInquiry(nav: NavController, bill: SelnoRelNavigationArgs) {
        // Passes billId and paymentId through as given, whereas screenFor leaves both at their
        // null defaults.
        nav.navigate(
            BillIdInquiryScreen(
                paymentType = bill.paymentType,
                sourceDepositNumber = bill.sourceDepositNumber,
                cardNumber = bill.cardNumber,
                showSourceButton = bill.showSourceButton,
                billId = bill.billId,
                paymentId = bill.paymentId
            )
        )
    }

    @JvmStatic
    fun navigateToElectricityInquiry(nav: NavController, bill: SelnoRelNavigationArgs) {
        // Same copy as the bill-id route, except that paymentId is not carried because this screen
        // has no such field.
        nav.navigate(
            BillElectricityInquiryScreen(
                paymentType = bill.paymentType,
                sourceDepositNumber = bill.sourceDepositNumber,
                cardNumber = bill.cardNumber,
                showSourceButton = bill.showSourceButton,
                billId = bill.billId
            )
        )
    }

    @JvmStatic
    fun openBillActivity(nav: NavController, bill: SelnoRelNavigationArgs) {
        // Extras are set by string key, and BILL_TYPE is always MOBILE.
        val activity = Intent(nav.context, BillActivity::class.java).apply {
            putExtra("BILL_TYPE", "MOBILE")
            putExtra("showSourceButton", bill.showSourceButton)
            if (StringUtils.isNotEmpty(bill.sourceDepositNumber)) {
                // Looks up the deposit object by its number in the session map. A number missing
                // from the map puts a null extra under "deposit".
                putExtra(
                    "deposit",
                    SessionState.depositsByKey[bill.sourceDepositNumber] as Serializable?
                )
                putExtra(
                    "BILL_TYPE_PAYMENT",
                    0
                )
            }
            // Runs after the deposit block. When both numbers are set, BILL_TYPE_PAYMENT is first
            // written as 0 and then replaced by 1, so the card wins.
            if (StringUtils.isNotEmpty(bill.cardNumber)) {
                putExtra(
                    "card",
                    CardDataStore.findCardByNumber(bill.cardNumber)
                )
                putExtra(
                    "BILL_TYPE_PAYMENT",
                    1
                )
            }
            if (StringUtils.isNotEmpty(bill.mobileNumber)) {
                putExtra(
                    "mobileNumber",
                    bill.mobileNumber
                )
            }
        }
        // Starts the activity from the NavController's context, which leaves nav's back stack
        // untouched.
        nav.context.startActivity(activity)
    }
}
