/*
 * Provides a composable no-argument function whose content is fixed by an integer kind chosen at
 * construction: kinds 0, 1 and 2 draw an empty-list placeholder built from IBAN, loan and card
 * resources, and every other kind draws a caption from a TopLevelTab title. The target field holds
 * either a click callback or a tab, and invoke casts it according to kind, so the constructor used
 * and the kind must agree. withAction chooses between a placeholder with an add button wired to
 * the callback and a caption-only placeholder, or, for the tab caption, between two text stylings.
 */
package app.callbacks3

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import mobile.module.compose.widgets.CaptionText
import app.ui.widgets.EmptyLayoutWithActionButton
import app.ui.widgets.EmptyLayoutWithCaption
import mob.banking.android.R
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab
import app.theme.Colors2
import app.theme.Dimens
import mobile.module.compose.theme.MobileBankWidgetSizes
import app.theme.DimenDp
import app.theme.TextStyles

// Composable content selected by kind: empty-list states for the notebook lists, or a bottom tab title.
class EmptyStateLambda private constructor(
    @JvmField val target: Any,
    @JvmField val withAction: Boolean,
    @JvmField val kind: Int,
) : @Composable () -> Unit {
    /**
     * This constructor always sets kind 3, which has no branch of its own and so reaches the else
     * branch that casts target to TopLevelTab.
     */
    constructor(target: TopLevelTab, withAction: Boolean) : this(target, withAction, 3)
    /**
     * Kind must be 0, 1 or 2 with this constructor: any other value reaches the tab branch, whose
     * cast of target to TopLevelTab fails for a lambda.
     */
    constructor(withAction: Boolean, target: () -> Unit, kind: Int) : this(target, withAction, kind)

    /**
     * painterResource and stringResource are composable reads, so every resource lookup happens
     * here during composition rather than at construction.
     */
    @Composable
    override fun invoke() {
        when (kind) {

            0 -> run {
                // Unchecked cast to the callback; it holds only when the second constructor
                // supplied target.
                val onAction = target as () -> Unit
                when {
                    // With withAction the placeholder gets an add button whose click runs
                    // onAction; without it the same image and text appear with no button and the
                    // label colour, and onAction is never used.
                    withAction -> EmptyLayoutWithActionButton(
                        modifier = Modifier.Companion.padding(horizontal = DimenDp.emptyStatePadding),
                        emptyImage = painterResource(R.drawable.ic_iban),
                        emptyImageWidth = MobileBankWidgetSizes.actionBannerImageSize,
                        emptyText = stringResource(R.string.notebook_add_empty_iban_list),
                        buttonText = stringResource(R.string.notebook_add_destination_iban),
                        leadingImage = painterResource(R.drawable.add),
                        onClick = onAction,
                    )
                    else -> EmptyLayoutWithCaption(
                        emptyImage = painterResource(R.drawable.ic_iban),
                        emptyText = stringResource(R.string.notebook_add_empty_iban_list),
                        textColor = Colors2.labelColor,
                    )
                }
            }

            // Same layout as kind 0 with loan resources; the button icon here comes from the
            // Android platform resources rather than the app's R.
            1 -> run {
                val onAction = target as () -> Unit
                when {
                    withAction -> EmptyLayoutWithActionButton(
                        modifier = Modifier.Companion.padding(horizontal = DimenDp.emptyStatePadding),
                        emptyImage = painterResource(R.drawable.ic_loan),
                        emptyImageWidth = MobileBankWidgetSizes.actionBannerImageSize,
                        emptyText = stringResource(R.string.notebook_other_loan_empty_title),
                        buttonText = stringResource(R.string.notebook_other_loan_add_title),
                        leadingImage = painterResource(android.R.drawable.ic_input_add),
                        onClick = onAction,
                    )
                    else -> EmptyLayoutWithCaption(
                        emptyImage = painterResource(R.drawable.ic_loan),
                        emptyText = stringResource(R.string.notebook_other_loan_empty_title),
                        textColor = Colors2.labelColor,
                    )
                }
            }

            // Same pattern again with card resources and the platform add icon.
            2 -> run {
                val onAction = target as () -> Unit
                when {
                    withAction -> EmptyLayoutWithActionButton(
                        modifier = Modifier.Companion.padding(horizontal = DimenDp.emptyStatePadding),
                        emptyImage = painterResource(R.drawable.ic_card),
                        emptyImageWidth = MobileBankWidgetSizes.actionBannerImageSize,
                        emptyText = stringResource(R.string.notebook_card_list_empty_title),
                        buttonText = stringResource(R.string.notebook_card_list_add_title),
                        leadingImage = painterResource(android.R.drawable.ic_input_add),
                        onClick = onAction,
                    )
                    else -> EmptyLayoutWithCaption(
                        emptyImage = painterResource(R.drawable.ic_card),
                        emptyText = stringResource(R.string.notebook_card_list_empty_title),
                        textColor = Colors2.labelColor,
                    )
                }
            }

            else -> run {
                // Reached by kind 3 from the tab constructor, and by any other kind outside 0 to
                // 2.
                val tab = target as TopLevelTab
                // withAction true renders the title in the value colour with bold weight; false
                // uses the label colour with normal weight.
                CaptionText(
                    text = stringResource(tab.titleTextId),
                    style = TextStyles.caption,
                    textColor = if (withAction) Colors2.valueColor else Colors2.labelColor,
                    fontWeight = if (withAction) FontWeight.Companion.Bold else FontWeight.Companion.Normal,
                )
            }
        }
    }
}
