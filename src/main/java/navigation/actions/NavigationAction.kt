/*
 * Turns a NavController and an integer kind into a no-argument function that performs one
 * navigation step chosen by kind. Most kinds navigate to a fixed destination or pop the back
 * stack, and their results are replaced by Unit. Kinds 1, 9 and 27 also write a Boolean flag into
 * a SavedStateHandle so the screen being returned to can read it, and kinds 23 and 24 launch
 * something from the controller's context instead of navigating. Any kind not listed, including
 * negative values, pops the back stack.
 */
package navigation.actions

import android.content.Intent
import android.net.Uri

import androidx.navigation.NavController

import app.navigation.navigateUpOrFinish
import app.navigation.tryPopBackStack
import mobile.banking.presentation.common.navigation.back
import mobile.banking.presentation.common.navigation.navigateBackOrFinish

import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.account.login.navigation.DepositLoginScreens
import mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.navigation.ReportEvdeViaDepositScreens.ReportList
import mobile.banking.presentation.cheque.deposit.navigation.RenlaDorScreens
import mobile.banking.presentation.deposit.open.navigation.OpenDepositScreens
import mobile.banking.presentation.notebook.navigation.NotebookScreens
import mobile.banking.presentation.satchel.navigation.SatchelScreens
import mobile.banking.util.MapUtil
import mobile.core.model.notebook.NotebookSearchPurpose

// Selects by kind which navigation action this instance performs.
class NavigationAction(
    @JvmField val navController: NavController,
    @JvmField val kind: Int,
) : () -> Any? {
    /**
     * The returned value is Unit for every kind except 3 and 4, which pass on whatever their
     * helpers return.
     */
    override fun invoke(): Any? = when (kind) {
        0  -> navController.navigate(SatchelScreens.ListScreen.INSTANCE).let { Unit }
        // Pops first and then writes to currentBackStackEntry, so if tryPopBackStack removed the
        // top entry the flag lands on the screen now showing rather than on the one that was left.
        1  -> with(navController) {
                tryPopBackStack()
                currentBackStackEntry?.savedStateHandle?.set("shouldRefreshSatchelList", true)
                Unit
            }
        2  -> navController.tryPopBackStack().let { Unit }
        // These two kinds delegate to the app's NavController helpers back and navigateBackOrFinish,
        // whose results are returned as they are.
        3  -> navController.back()
        4  -> navController.navigateBackOrFinish()
        5  -> navController.navigateUpOrFinish().let { Unit }
        6  -> navController.tryPopBackStack().let { Unit }
        7  -> navController.navigate(ReportList).let { Unit }
        8  -> navController.navigate(NotebookScreens.SearchScreen(NotebookSearchPurpose.Normal)).let { Unit }
        // Writes the flag to previousBackStackEntry before popBackStack, which addresses the same
        // returning screen as kind 1 but reaches it from the other side of the pop.
        9  -> with(navController) {
                previousBackStackEntry?.savedStateHandle?.set("REFRESH_LIST_KEY", true)
                popBackStack()
                Unit
            }
        10 -> navController.tryPopBackStack().let { Unit }
        11 -> navController.navigate(OpenDepositScreens.IssueNewCardGuide).let { Unit }
        12 -> navController.navigate(OpenDepositScreens.OpenDepositGuide).let { Unit }
        13 -> navController.tryPopBackStack().let { Unit }
        14 -> navController.navigate(RenlaDorScreens.Confirm).let { Unit }
        15 -> navController.navigate(RenlaDorScreens.Submit).let { Unit }
        16 -> navController.navigate(DepositLoginScreens.EnterOTP()).let { Unit }
        17 -> navController.navigate(DepositLoginScreens.ForceUpdate.INSTANCE).let { Unit }
        18 -> navController.navigate(DepositLoginScreens.ChangeLog.INSTANCE).let { Unit }
        19 -> navController.navigate(DepositLoginScreens.AuthorizationType()).let { Unit }
        20 -> navController.navigate(DepositLoginScreens.ForceChangePassword()).let { Unit }
        21 -> navController.navigate(DepositLoginScreens.AuthorizationPhoneNumber()).let { Unit }
        22 -> navController.navigate(DepositLoginScreens.EnterOTP()).let { Unit }
        // Requires the controller's context to be a ComposeActivity; any other context makes this
        // cast throw.
        23 -> MapUtil.openMapEngine(navController.context as ComposeActivity).let { Unit }
        // Starts an ACTION_VIEW intent from the controller's context; the Unit result of
        // startActivity is dropped like the others.
        24 -> navController.context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(""))
            ).let { Unit }
        // navigateUp returns a Boolean telling whether it moved; kinds 25 and 26 both discard it.
        25 -> navController.navigateUp().let { Unit }
        26 -> navController.navigateUp().let { Unit }
        // Same order as kind 9, with the key LOAN_REQUEST_REFRESH_KEY.
        27 -> with(navController) {
                previousBackStackEntry?.savedStateHandle?.set("LOAN_REQUEST_REFRESH_KEY", true)
                popBackStack()
                Unit
            }
        28 -> navController.tryPopBackStack().let { Unit }

        else -> navController.tryPopBackStack().let { Unit }
    }
}
