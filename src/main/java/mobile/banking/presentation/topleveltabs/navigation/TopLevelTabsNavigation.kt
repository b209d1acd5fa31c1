package mobile.banking.presentation.topleveltabs.navigation

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.fragment.CardListFragment
import mobile.banking.fragment.DepositListFragment
import mobile.banking.fragment.LoanMenuFragment
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.fragment.ZaltanoCardListFragment

/**
 * Shows the fragment for the current tab inside a ComposeActivity. Any other activity makes the
 * cast throw.
 */
@Composable
fun FragmentHost(
    currentRoute: TopLevelTabsScreens,
) {
    val context = LocalActivity.current as ComposeActivity
    val fm = context.supportFragmentManager

    // Back on any tab closes the whole activity rather than going back between tabs.
    BackHandler {
        context.finish()
    }
    // Keyed on currentRoute, so the fragment transaction runs again only when the tab changes.
    DisposableEffect(currentRoute) {
        when (currentRoute) {
            // The payment card, bank card and deposit tabs share one container, so switching
            // between them swaps in a new instance. Each tab's fragment is the one the tab host in
            // ComposeLambdaDispatch (case 26) builds for it.
            TopLevelTabsScreens.BankUserSourceCardList -> fm.beginTransaction()
                .replace(R.id.userSourceCardListContainer, ZaltanoCardListFragment())
                .commit()

            TopLevelTabsScreens.LoanActionsList -> fm.beginTransaction()
                .replace(R.id.loanModuleContainer, LoanMenuFragment())
                .commit()

            TopLevelTabsScreens.Other -> fm.beginTransaction()
                .replace(R.id.otherModuleContainer, SettingsMenuFragment())
                .commit()

            TopLevelTabsScreens.PaymentUserSourceCardList -> fm.beginTransaction()
                .replace(R.id.userSourceCardListContainer, CardListFragment())
                .commit()

            // The report list tab adds no fragment here.
            TopLevelTabsScreens.ReportList -> {}
            TopLevelTabsScreens.SourceDepositList -> {
                fm.beginTransaction()
                    .replace(R.id.userSourceCardListContainer, DepositListFragment())
                    .commit()
            }
        }

        // Nothing is undone on dispose, so the last fragment stays in its container until it is
        // replaced.
        onDispose { }
    }
}
