/*
 * Turns a NavController and an integer kind into a two-argument function; invoke casts p1 and p2
 * to the types that kind expects and hands them to a navigate call, the pay-installment helper, or
 * an activity launch. The result of the whole when is replaced by Unit, so callers always receive
 * Unit whatever the branch returned. The casts are unchecked per branch, so callers must pass
 * argument types matching the kind or a ClassCastException is thrown. Any kind above 9, and any
 * negative kind, falls to the final branch that opens the deposit management screen.
 */
package navigation.actions

import android.content.Intent

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

import common.ui.NavOptionsInit

import mobile.banking.activity.CardActivationCodeRequestActivity
import mobile.banking.activity.CardPasswordActivity
import mobile.banking.presentation.account.login.navigation.DepositLoginScreens
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.navigation.ManageEvdeViaDepositScreens
import mobile.banking.presentation.cheque.inquiry.ownerstatus.navigation.InquiryChequeOwnerStatusScreens
import mobile.banking.presentation.zaltarex.navigation.ZaltaRexScreens
import mobile.banking.presentation.loan.navigation.LoanScreens
import mobile.banking.presentation.loan.navigation.navigateToPayInstallment
import mobile.banking.presentation.satchel.navigation.SatchelScreens
import mobile.banking.util.AppUtils
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.cheque.inquiry.ChequeOwnerStatusResponseDomainEntity
import mobile.core.model.common.SimCardOperator
import mobile.core.model.zaltarex.SimCardType
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity
import mobile.core.model.loan.LoanResponseDomainItem
import mobile.core.model.notebook.LannoRaDomainEntity
import mobile.core.model.satchel.SatchelResultItemResponseDomainEntity

// Selects by kind which two-argument navigation action this instance performs.
class NavigationCallback(
    @JvmField val navController: NavController,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any = when (kind) {
        // Navigates first and only then writes to currentBackStackEntry, which is by then the new
        // details entry; writing before navigate would put the item and participants on the list
        // screen instead.
        0 -> {
            val item = p1 as SatchelResultItemResponseDomainEntity
            // Nullable cast, so a null participant list is stored as null under
            // SatchelParticipant.
            val participant = p2 as List<*>?

            with(navController) {
                navigate(SatchelScreens.DetailsScreen.INSTANCE)
                currentBackStackEntry?.savedStateHandle?.set("SatchelItem", item)
                currentBackStackEntry?.savedStateHandle?.set("SatchelParticipant", participant)
                Unit
            }

        }
        1 -> {
            val loan      = p1 as LannoRaDomainEntity
            val remainInstallmentAmount = p2 as String?

            loan.loanNumber.let { loanId ->
                val loanName = loan.loanName
                // Passes true as the third argument, whereas kinds 3 and 5 pass false;
                // remainInstallmentAmount may be null.
                navController.navigateToPayInstallment(loanId, loanName, true, remainInstallmentAmount)
            }
        }
        // Only two screens map to an activity; any other screen leaves intent null and the branch
        // does nothing.
        2 -> {
            val screen = p1 as DepositLoginScreens
            val errorMessage = p2 as String?

            val intent = when {
                screen == DepositLoginScreens.CardActivationCodeRequest.INSTANCE -> Intent(navController.context, CardActivationCodeRequestActivity::class.java)
                screen == DepositLoginScreens.CardPassword.INSTANCE -> Intent(navController.context, CardPasswordActivity::class.java)
                else -> null
            }

            intent?.let {
                // The message is attached under infoMessage only when AppUtils.isMeaningful
                // accepts it, so the activity starts with or without the extra.
                if (AppUtils.isMeaningful(errorMessage)) {
                    it.putExtra("infoMessage", errorMessage)
                }
                navController.context.startActivity(it)
            }
        }
        3 -> {
            // Both arguments may be null; a null loan item sends null loan number and name, and a
            // null installment sends a null amount.
            val loanItem           = p1 as LoanResponseDomainItem?
            val installmentEntity  = p2 as LoanInstallmentResponseDomainEntity?

            navController.navigateToPayInstallment(
                loanItem?.loanNumber,
                loanItem?.name,
                false,
                installmentEntity?.remainInstallmentAmount?.toString(),
            )
        }
        4 -> {
            val loan = p1 as LoanResponseDomainItem
            val installment = p2 as LoanInstallmentResponseDomainEntity
            // When the loan has no number, nothing is navigated.
            loan.loanNumber?.let {loanNumber ->
                navController.navigate(
                    LoanScreens.InstallmentDetails(loanNumber, installment)
                )
            }

        }
        5 -> {
            val loan         = p1 as LoanResponseDomainItem
            val installments = p2 as List<LoanInstallmentResponseDomainEntity>

            loan.loanNumber.let { loanId ->
                val isLeasing = loan.name
                // Sums the remaining amounts with null counted as zero, e.g. 1500, null and 2500
                // give "4000"; an empty list gives "0".
                val remainInstallmentAmount  =  installments.sumOf { it.remainInstallmentAmount ?: 0L }.toString()
                navController.navigateToPayInstallment(loanId, isLeasing, false, remainInstallmentAmount)
            }
        }
        6 -> {
            val operator = p1 as SimCardOperator
            val simType  = p2 as SimCardType

            // Both arguments are cast without null checks and go straight into the List
            // destination.
            navController.navigate(
                ZaltaRexScreens.List(operator, simType)
            )
        }
        7 -> {
            val evrabexNavigationModel = p1 as EvrabexNavigationModel
            val phoneNumberChanged = p2 as Boolean

            // The options come from androidx navOptions applied to NavOptionsInit(14), cast to a
            // NavOptionsBuilder receiver lambda; kind 8 does the same with argument 8.
            navController.navigate(
                EvraBexRegisterScreens.AuthenticationState(evrabexNavigationModel, phoneNumberChanged),
                navOptions(NavOptionsInit(14) as NavOptionsBuilder.() -> Unit)
            )
        }
        // Both strings are nullable and are passed to SetPassword unchanged.
        8 -> {
            val toPage   = p1 as String?
            val mobileNo = p2 as String?

            navController.navigate(
                EvraBexRegisterScreens.SetPassword(toPage, mobileNo),
                navOptions(NavOptionsInit(8) as NavOptionsBuilder.() -> Unit)
            )
        }
        9 -> {
            navController.navigate(
                InquiryChequeOwnerStatusScreens.Result(p1 as ChequeOwnerStatusResponseDomainEntity, p2 as String)
            )
        }
        else -> {
            // Catch-all branch: any kind not matched above expects a SourceCardResponseDomainModel
            // and an optional deposit type string.
            val sourceCardResponseDomainModel = p1 as SourceCardResponseDomainModel
            val dstDepositType = p2 as String?
            navController.navigate(ManageEvdeViaDepositScreens.ManageDrabeZa(sourceCardResponseDomainModel, dstDepositType))
        }
    }.let { Unit }
}
