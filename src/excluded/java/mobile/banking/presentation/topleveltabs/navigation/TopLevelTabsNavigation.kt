package mobile.banking.presentation.topleveltabs.navigation

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity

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
            // The payment card, bank card and deposit tabs share one container and one fragment
            // type, so switching between them swaps in a new instance.
            TopLevelTabsScreens.BankUserSourceCardList -> fm.beginTransaction()
                .replace(R.id.userSourceCardListContainer, UserSourceCardListFragment())
                .commit()

            TopLevelTabsScreens.LoanActionsList -> fm.beginTransaction()
                .replace(R.id.loanModuleContainer, LoanActionsFragment())
                .commit()

            TopLevelTabsScreens.Other -> fm.beginTransaction()
                .replace(R.id.otherModuleContainer, OtherModuleFragment())
                .commit()

            TopLevelTabsScreens.PaymentUserSourceCardList -> fm.beginTransaction()
                .replace(R.id.userSourceCardListContainer, UserSourceCardListFragment())
                .commit()

            // The report list tab adds no fragment here.
            TopLevelTabsScreens.ReportList -> {}
            TopLevelTabsScreens.SourceDepositList -> {
                fm.beginTransaction()
                    .replace(R.id.userSourceCardListContainer, UserSourceCardListFragment())
                    .commit()
            }
        }

        // Nothing is undone on dispose, so the last fragment stays in its container until it is
        // replaced.
        onDispose { }
    }
}
