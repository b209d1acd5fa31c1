/*
 * Supplies lazy-list item content that draws a zero-width spacer of standard height, then the
 * conditions title in bold text with standard bottom padding.
 */
package mobile.banking.presentation.account.register.ui.intro

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import mob.banking.android.R
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.widgets.BoldTitleText

/**
 * The LazyItemScope receiver lets this be passed as an item's content in a lazy list; the spacer
 * adds only a vertical gap above the title, because its width is zero.
 */
internal val EvraBexLevelsAndConditionsRouteLambda1: @Composable LazyItemScope.() -> Unit =
    {
        Spacer(
            modifier = Modifier.size(
                width = MobileBankPaddings.zeroPadding,
                height = MobileBankPaddings.standardPadding
            )
        )
        BoldTitleText(
            modifier = Modifier.padding(bottom = MobileBankPaddings.standardPadding),
            text = stringResource(id = R.string.register_customer_conditions_title)
        )
    }
