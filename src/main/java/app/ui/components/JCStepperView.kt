/*
 * Two stepper composables render a list of step labels under a forced right-to-left layout
 * direction. Each remembers a lazy list state and animates it to selectedIndex whenever that index
 * changes. JCStepperFullWidthView hands its arguments to StepperContent and invokes the result.
 * JCStepperView passes its list state on to StepperRowContent. StepItem draws one step: a label
 * over a row holding a divider and, unless isShowMoreSelected, an indicator, with every color
 * picked from the step's ExpandableStage.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import mobile.banking.viewmodel.FocusUtils
import mobile.module.compose.theme.MobileBankTextSizes
import app.theme.AppTypography
import app.theme.Colors2
import app.theme.ColorPalette
import app.theme.Dimens
import app.theme.DimenDp

/**
 * activeColor defaults to a Color built from the raw ULong value of ColorPalette.colorTeal, which
 * Color takes as its packed color bits.
 */
@Composable
fun JCStepperFullWidthView(
    modifier: Modifier,
    steps: List<String>,
    selectedIndex: Int,
    activeColor: Color = Color(ColorPalette.colorTeal.toULong()),
    primaryColor: Color = Colors2.primary,
    secondaryColor: Color = Colors2.secondary
) {
    val listState = rememberLazyListState()
    LaunchedEffect(selectedIndex) {
        listState.animateScrollToItem(selectedIndex)
    }

    // Steps are laid out right-to-left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // The trailing () invokes the value StepperContent returns inside the provider, so it is
        // composed with the right-to-left direction.
        StepperContent(
            modifier,
            steps,
            selectedIndex,
            activeColor,
            primaryColor,
            secondaryColor
        )()
    }
}

/**
 * Unlike the full-width variant, activeColor has no default here and must be supplied by the
 * caller.
 */
@Composable
fun JCStepperView(
    modifier: Modifier,
    steps: List<String>,
    selectedIndex: Int,
    activeColor: Color,
    primaryColor: Color = Colors2.primary,
    secondaryColor: Color = Colors2.secondary,
) {

    val listState = rememberLazyListState()
    // Keyed on selectedIndex, so the scroll starts only on first composition and whenever the
    // selection changes, not on every recomposition.
    LaunchedEffect(selectedIndex) {
        listState.animateScrollToItem(selectedIndex)
    }

    // Steps are laid out right-to-left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // Receives the same listState that the LaunchedEffect above scrolls.
        StepperRowContent(
            modifier,
            listState,
            steps,
            selectedIndex,
            activeColor,
            primaryColor,
            secondaryColor
        )
    }
}

/**
 * status is nullable, and null matches none of the checks below. It therefore gets the same colors
 * as Current, except that its label is not bold.
 */
@Composable
fun StepItem(
    modifier: Modifier,
    data: String,
    status: ExpandableStage?,
    isShowMoreSelected: Boolean,
    activeColor: Color,
    inactiveColor: Color,
    completedColor: Color,
) {
    // The line and the label follow one rule: only NotReached is inactive, so Current and
    // Completed both use activeColor.
    val lineStatusColor =
        if (status == ExpandableStage.NotReached)
            inactiveColor
        else
            activeColor

    val textColor =
        if (status == ExpandableStage.NotReached)
            inactiveColor
        else
            activeColor

    // The indicator colors depend only on Completed. A completed step gets an activeColor fill and
    // stroke with a transparent middle. Any other step shows completedColor in the middle over an
    // inactive fill, with no stroke.
    val statusColor =
        if (status == ExpandableStage.Completed)
            activeColor
        else
            inactiveColor

    val statusStrokeColor =
        if (status == ExpandableStage.Completed)
            activeColor
        else
            Color.Transparent

    val statusTextColor =
        if (status == ExpandableStage.Completed)
            Color.Transparent
        else
            completedColor

    // Only the Current step's label is bold.
    val fontStyle =
        if (status == ExpandableStage.Current)
            FontWeight.Bold
        else
            FontWeight.Normal

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The label is held to one line at a fixed height, so long step names are cut off rather
        // than making the item taller.
        Text(
            text = data,
            modifier = Modifier.height(Dimens.labelHeight).padding(end = Dimens.labelEndPadding),
            color = textColor,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = AppTypography.typography.caption.copy(
                fontSize = MobileBankTextSizes.small,
                fontWeight = fontStyle
            )
        )

        // The offset draws the row dimen16 higher without changing the space it takes in the
        // column. Its minimum height stays indicatorSize even when the indicator is hidden.
        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = Dimens.indicatorSize)
                .fillMaxWidth()
                .offset(y = -DimenDp.dimen16),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The divider takes 80% of the row, and the weighted indicator gets the remainder. For
            // example, in a 100.dp row the divider is 80.dp and the indicator has 20.dp.
            Divider(
                modifier = Modifier.fillMaxWidth(0.8f),
                color = lineStatusColor,
                thickness = Dimens.dividerThickness
            )
            // When the indicator is hidden, the divider still spans only 80%, so the last fifth of
            // the row stays empty.
            if (!isShowMoreSelected) {
                StepperIndicator(
                    modifier = Modifier.size(Dimens.indicatorSize).weight(0.2f),
                    innerColor = statusColor,
                    middleColor = statusTextColor,
                    outerColor = statusStrokeColor,
                )
            }
        }
    }
}
