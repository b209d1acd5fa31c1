/*
 * Picks one of many behaviours from lambdaIndex and exposes it as a single untyped two-argument
 * function. Most indices treat the arguments as a Compose Composer and an Int change mask and draw
 * a fixed piece of UI through the private content helper, so callers must pass exactly those
 * types. Indices 2, 3, 4, 7, 10, 11 and 12 ignore Compose and compute a value from the two
 * arguments, mostly as fold steps over CoroutineContext elements. Those steps join elements into
 * text, add an element while keeping the continuation interceptor last, and count, find or apply
 * ThreadContextElement entries. The file-level suppression lets the code reach CombinedContext and
 * the internal coroutine helpers it imports.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas2

import kotlinx.coroutines.internal.appendThreadState
import kotlinx.coroutines.internal.threadStateContext
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import mobile.core.model.loan.LoanAmountResponseDomainEntity
import mobile.core.model.loan.LoanResponseDomainItem
import mobile.module.compose.R as ModuleR
import app.theme.AppColors
import theme.Corners as CornerRadius
import app.theme.Dimens
import app.theme.DimenDp
import app.ui.components.ContentState
import mobile.module.compose.widgets.JCSegmentController
import mobile.module.compose.widgets.JCSelectFieldWithIcon
import app.ui.widgets.SegmentTab
import app.ui.widgets.SelectField
import app.ui.widgets.SelectFieldCard
import app.ui.widgets.IbanNumberField
import app.ui.widgets.TextWithIcon
import app.loan.list2.LoanListUiModel
import satchel.details.ui.DownloadDocumentButton
import mobile.banking.presentation.account.register.composable.JCSearchTextField
import loan.model.SettlementFilter
import app.ui.layout.LoadHtmlFile
import mobile.banking.presentation.account.register.ui.authentication.ShahkarAuthenticationScreen
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.ThreadState

/**
 * Each instance is one callable whose branch is fixed by lambdaIndex, so the same index always
 * takes the same path; because arguments and result are untyped, a wrong argument type surfaces
 * only as a ClassCastException inside the chosen branch.
 */
@Suppress("FunctionName")
class ComposableLambdaHolder(@JvmField val lambdaIndex: Int) :
    (Any?, Any?) -> Any? {

    /**
     * Draws an empty, centred Box of fixed size with start padding; branch 27 uses it, and
     * composeCenteredBoxSecond builds the same layout for branch 28.
     */
    private fun composeCenteredBox(p1: Any?, p2: Any?): Any? = content(p1, p2) {
        Box(
            modifier = Modifier
                .size(Dimens.boxSize)
                .padding(start = DimenDp.boxStartPadding),
            contentAlignment = Alignment.Center
        ) {}
    }


    /**
     * Compose branches return Unit from content, while the value branches return a String,
     * CoroutineContext, Boolean, Int, element or state object as computed below.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? = when (lambdaIndex) {
        0 -> content(p1, p2) {
            // With a null content description, accessibility services treat the arrow as
            // decorative.
            Image(
                painter = painterResource(R.drawable.left_arrow_indicator),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = DimenDp.iconPadding)
            )
        }

        1 -> content(p1, p2) {
            // Success state with two loans: one is due with amount 1000 and nothing paid, the
            // other is not due with 1 paid; the nine empty lambdas are no-op callbacks.
            LoanListContent(
                LoanListUiModel(
                    contentState = ContentState.Success,
                    fetchType = SettlementFilter.Settled,
                    loans = listOf(
                        LoanResponseDomainItem(
                            amount = LoanAmountResponseDomainEntity(1000L),
                            paid = LoanAmountResponseDomainEntity(0L),
                            isDue = true
                        ),
                        LoanResponseDomainItem(
                            paid = LoanAmountResponseDomainEntity(1L),
                            isDue = false
                        )
                    )
                ),
                {}, {}, {}, {}, {}, {}, {}, {}, {}
            )
        }

        // Fold step that joins elements into text: starting from an empty string with elements A
        // then B, the accumulator becomes A and then A, B.
        2 -> {
            val acc = p1 as String
            val element = p2 as CoroutineContext.Element
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        }

        // Fold step that adds element to acc, so that a later element with the same key replaces
        // the earlier one.
        3 -> {
            val acc = p1 as CoroutineContext
            val element = p2 as CoroutineContext.Element
            // Keeps the continuation interceptor last in the combined context
            val removed = acc.minusKey(element.key)
            // Because any older entry with the same key was removed first, the element is never
            // present twice; if nothing else is left, the element stands alone.
            if (removed === EmptyCoroutineContext) {
                element
            } else {
                val interceptor = removed[ContinuationInterceptor]
                // With no interceptor left, the element goes at the end; this also covers adding
                // an interceptor itself, since its own key was removed above.
                if (interceptor == null) {
                    CombinedContext(removed, element)
                } else {
                    // Example: acc holds A and interceptor I, element is B; removed is A plus I,
                    // left is A, and the result is ((A, B), I).
                    val left = removed.minusKey(ContinuationInterceptor)
                    // If the interceptor was the only other entry, the result is (B, I).
                    if (left === EmptyCoroutineContext) {
                        CombinedContext(element, interceptor)
                    } else {
                        CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
        }

        // Uses equals, so two nulls compare true.
        4 -> p1 == p2

        // Minimum-size rounded button whose label and icon share one content colour.
        5 -> content(p1, p2) {
            Box(
                modifier = Modifier
                    .defaultMinSize(Dimens.buttonMinWidth, Dimens.buttonMinHeight)
                    .background(AppColors.buttonBackground, RoundedCornerShape(CornerRadius.button)),
                contentAlignment = Alignment.Center
            ) {
                // Positional arguments follow TextWithIcon's parameter order; the attach icon is
                // tinted with the same colour as the text.
                TextWithIcon(
                    Modifier.padding(horizontal = DimenDp.contentPadding),
                    Arrangement.End,
                    Alignment.CenterVertically,
                    stringResource(ModuleR.string.action_view),
                    AppColors.buttonContent,
                    fontWeight = FontWeight.Medium,
                    icon = painterResource(ModuleR.drawable.ic_attach),
                    iconSpacing = DimenDp.iconSpacing,
                    iconWidth = Dimens.iconWidth,
                    iconHeight = Dimens.iconHeight,
                    iconColorFilter = ColorFilter.tint(AppColors.buttonContent)
                )
            }
        }

        6 -> content(p1, p2) {
            // Calls DownloadDocumentButton with an explicit composer taken from currentComposer,
            // plus the Int arguments 0 and 1 as given.
            DownloadDocumentButton.DownloadDocumentButton(Modifier, 0, androidx.compose.runtime.currentComposer, 1)
        }

        // Increments a counter: p1 of 4 gives 5, while a null or non-Int p1 throws.
        7 -> (p1 as Int) + 1

        8 -> content(p1, p2) {
            // Unlike the arrow in branch 0, this icon carries the search-hint string as its
            // content description.
            Image(
                painter = painterResource(R.drawable.ic_search_gray),
                contentDescription = stringResource(R.string.search_hint),
                modifier = Modifier
                    .padding(DimenDp.iconPadding)
                    .size(Dimens.searchIconSize)
            )
        }

        9 -> content(p1, p2) {
            // The value is fixed and onValueChange ignores input, so the field stays empty
            // whatever is typed.
            JCSearchTextField(
                value = TextFieldValue(""),
                onValueChange = {}
            )
        }

        // Fold step in which only ThreadContextElement entries change the accumulator; any other
        // element passes p1 through unchanged.
        10 -> {
            val element = p2 as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                // An accumulator that is not an Int, including null, counts as 1 and so becomes 2;
                // an accumulator of 0 is replaced by the element itself, and 3 becomes 4.
                val count = p1 as? Int ?: 1
                if (count == 0) element else count + 1
            } else {
                p1
            }
        }

        11 -> {
            // Keeps the first ThreadContextElement seen: once found is non-null, later elements
            // are ignored; a non-matching element with no earlier match leaves null.
            val found = p1 as ThreadContextElement<*>?
            val element = p2 as CoroutineContext.Element
            found ?: element as? ThreadContextElement<*>
        }

        12 -> {
            // The state must be non-null, or this cast throws.
            val state = p1 as Any
            val element = p2 as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                // updateThreadContext installs the element's value on the current thread and
                // returns the previous value, which is handed to appendThreadState together with
                // the element.
                state.appendThreadState(element, element.updateThreadContext(state.threadStateContext))
            }
            // Returns the same state object, so the fold keeps accumulating into it.
            state
        }

        13 -> content(p1, p2) {
            // Loads the HTML file named by fileName; branch 14 does the same for another name.
            LoadHtmlFile(fileName = "diba")
        }

        14 -> content(p1, p2) {
            LoadHtmlFile(fileName = "bill_organization")
        }

        15 -> content(p1, p2) {
            // IBAN icon with horizontal padding, tinted with the app's IBAN colour.
            Image(
                painter = painterResource(ModuleR.drawable.ic_iban),
                contentDescription = stringResource(ModuleR.string.iban_number),
                modifier = Modifier.padding(horizontal = DimenDp.iconPadding),
                colorFilter = ColorFilter.tint(AppColors.ibanIconTint)
            )
        }

        16 -> content(p1, p2) {
            // Takes up the width and padding of an icon without drawing anything.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = DimenDp.iconPadding)
                    .width(Dimens.iconWidth)
            )
        }

        17 -> content(p1, p2) {
            Column(Modifier.padding(DimenDp.contentPadding)) {
                // The first field shows a filled value and the second an empty value with
                // placeholder text, both on a transparent background; neither changes on input
                // because onValueChange does nothing.
                IbanNumberField(
                    value = TextFieldValue("980150000"),
                    onValueChange = {},
                    backgroundColor = Color.Transparent
                )
                Spacer(modifier = Modifier.height(DimenDp.contentPadding))
                IbanNumberField(
                    value = TextFieldValue(""),
                    onValueChange = {},
                    placeholder = "\u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
                    backgroundColor = Color.Transparent
                )
            }
        }

        // The body is empty, but content still requires p1 to be a Composer and p2 an Int.
        18 -> content(p1, p2) {}

        19 -> content(p1, p2) {
            // SelectFieldCard with all its default arguments.
            SelectFieldCard()
        }

        20 -> content(p1, p2) {
            Column(verticalArrangement = Arrangement.SpaceBetween) {
                // Two states of the same field: hint only, then hint with selected text.
                JCSelectFieldWithIcon(
                    hintText = "hintText",
                    onClick = {}
                )
                JCSelectFieldWithIcon(
                    hintText = "Item Title",
                    selectedText = "selectedText",
                    onClick = {}
                )
            }
        }

        21 -> content(p1, p2) {
            // Clear icon with an empty content description and 5 dp horizontal padding; branch 22
            // draws the same image.
            Image(
                painter = painterResource(ModuleR.drawable.ic_clear),
                contentDescription = "",
                modifier = Modifier
                    .width(Dimens.clearIconWidth)
                    .padding(horizontal = 5.dp)
            )
        }

        22 -> content(p1, p2) {
            Image(
                painter = painterResource(ModuleR.drawable.ic_clear),
                contentDescription = "",
                modifier = Modifier
                    .width(Dimens.clearIconWidth)
                    .padding(horizontal = 5.dp)
            )
        }

        23 -> content(p1, p2) {
            Column(verticalArrangement = Arrangement.SpaceBetween) {
                // Same two states as branch 20, with the clear icon passed as indicatorImageId.
                JCSelectFieldWithIcon(
                    hintText = "hintText",
                    indicatorImageId = ModuleR.drawable.ic_clear,
                    onClick = {}
                )
                JCSelectFieldWithIcon(
                    hintText = "Item Title",
                    selectedText = "selectedText",
                    indicatorImageId = ModuleR.drawable.ic_clear,
                    onClick = {}
                )
            }
        }

        24 -> content(p1, p2) {}

        25 -> content(p1, p2) {
            // Positional arguments: full-width modifier, label, text colour, then null and 0 as
            // given.
            SegmentTab(Modifier.fillMaxWidth(), "tab", AppColors.tabText, null, 0)
        }

        26 -> content(p1, p2) {
            // Keys 1, 2 and 0 are listed in that order with equal labels; selectedItem 0 matches
            // the last key.
            JCSegmentController(
                items = mapOf(
                    1 to "aaaaaaa",
                    2 to "aaaaaaa",
                    0 to "aaaaaaa"
                ),
                selectedItem = 0,
                onSelectedTabChanged = {},
                tabsPressedBackgroundColor = Color.Red,
                tabsUnSelectedTextColor = Color.Blue
            )
        }

        // Branches 27 and 28 call separate helpers that draw the same layout.
        27 -> composeCenteredBox(p1, p2)

        28 -> composeCenteredBoxSecond(p1, p2)

        else -> content(p1, p2) {
            // Any index not matched above, negative or above 28, shows this screen with empty
            // field values, false, and three no-op callbacks.
            ShahkarAuthenticationScreen(
                Modifier.fillMaxSize(),
                TextFieldValue(),
                TextFieldValue(),
                false,
                {},
                {},
                {}
            )
        }
    }


    private fun composeCenteredBoxSecond(p1: Any?, p2: Any?): Any? = content(p1, p2) {
        // Same layout as composeCenteredBox.
        Box(
            modifier = Modifier
                .size(Dimens.boxSize)
                .padding(start = DimenDp.boxStartPadding),
            contentAlignment = Alignment.Center
        ) {}
    }

    // Runs a composable body with the composer and change flags handed to invoke
    @Suppress("UNCHECKED_CAST")
    private fun content(composer: Any?, changed: Any?, body: @Composable () -> Unit): Unit =
        (body as (Composer, Int) -> Unit)(composer as Composer, changed as Int)

}
