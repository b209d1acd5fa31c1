/*
 * Renders an attachment upload field: a title, a full-width button styled by a RequestState, then
 * an optional failure line and an optional allowed-types caption. JCUploadFileComponent stacks
 * these pieces in a Column and passes its state, texts and both callbacks down to JCUploadButton.
 * JCUploadButton derives its fill, border, label and content colour from the state and hands the
 * label and onResultClick to ComposeContentLambda. A press on the button runs onClick, while
 * onResultClick only reaches the inner content.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.ColorPalette
import app.theme.Colors
import app.theme.Dimens
import app.theme.DimenDp
import app.theme.PaddingDp
import app.theme.TextStyles
import app.ui.widgets.HorizontalImageWithDescription
import app.ui.widgets.mobileBankButtonElevation as buttonElevation
import mobile.module.compose.widgets.CaptionText
import mobile.module.compose.widgets.TitleText
import mobile.banking.util.StringUtils
import mobile.module.compose.R

/**
 * Each `when` below is used as a value, so it must cover every RequestState; adding a state means
 * adding a branch to each block.
 */
@Composable
internal fun JCUploadButton(
    modifier: Modifier = Modifier,
    state: RequestState,
    initiateText: String,
    resultText: String?,
    onClick: () -> Unit,
    onResultClick: () -> Unit
) {
    // Keyed only on state, so the fill is recomputed only when the state changes. INITIATE gives a
    // white fill, while ERROR and SUCCESS wrap palette values with toULong into Color's packed
    // form.
    val buttonColor: Color = remember(state) {
        when (state) {
            RequestState.INITIATE -> Color.White
            RequestState.ERROR -> Color(ColorPalette.colorError.toULong())
            RequestState.SUCCESS -> Color(ColorPalette.colorSuccess.toULong())
        }
    }
    // The state, the initiate text and the result text are keys here
    val label: String? = remember(state, initiateText, resultText) {
        // initiateText is a remember key, so a new initiateText while the state stays INITIATE
        // updates the label at once.
        when (state) {
            RequestState.INITIATE -> initiateText
            // In both result states the label is resultText, which may be null, so label is typed
            // String?.
            RequestState.ERROR, RequestState.SUCCESS -> resultText
        }
    }
    // Only ERROR switches the border to the error colour; SUCCESS keeps the primary border even
    // though its fill changes.
    val border: Color = remember(state) {
        when (state) {
            RequestState.INITIATE, RequestState.SUCCESS -> Colors.primary
            RequestState.ERROR -> Colors.error
        }
    }
    // Uses the same mapping as border, so the text and icon colour match the outline in every
    // state.
    val content: Color = remember(state) {
        when (state) {
            RequestState.INITIATE, RequestState.SUCCESS -> Colors.primary
            RequestState.ERROR -> Colors.error
        }
    }

    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(Dimens.buttonHeight),
        shape = RoundedCornerShape(PaddingDp.small),
        border = BorderStroke(Dimens.borderWidth, border),
        colors = ButtonDefaults.buttonColors(backgroundColor = buttonColor),
        elevation = buttonElevation(),
        contentPadding = PaddingValues(horizontal = DimenDp.buttonPadding)
    ) {
        // ComposeContentLambda's result is invoked with the Button's RowScope receiver, so its
        // content is laid out inside the button row. It receives onResultClick, not the button's
        // onClick.
        ComposeContentLambda(
            state = state,
            onClick = onResultClick,
            title = label,
            color = content
        )(this)
    }
}

/**
 * The title and addText defaults come from string resources and are read during composition, so
 * callers can omit them.
 */
@Composable
internal fun JCUploadFileComponent(
    modifier: Modifier = Modifier,
    uploadState: RequestState,
    title: String = stringResource(R.string.attach),
    addText: String = stringResource(R.string.add_attach),
    resultText: String?,
    allowedFileTypes: String?,
    failedText: String?,
    onClick: () -> Unit,
    onResultClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleText(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            textColor = Colors.titleText
        )

        Spacer(modifier = Modifier.height(DimenDp.titleSpacing))


        // No modifier is passed, so the button uses its own fillMaxWidth and fixed height inside
        // the column.
        JCUploadButton(
            state = uploadState,
            initiateText = addText,
            resultText = resultText,
            onClick = onClick,
            onResultClick = onResultClick
        )


        // Failure message with an icon, shown only for non-empty text
        failedText?.let {
            // A null failedText is skipped by let, and this check also hides the row when the text
            // is empty. As a result, no gap is left under the button.
            if (StringUtils.isNotEmpty(it)) {
                HorizontalImageWithDescription(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = DimenDp.topSpacing),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                    text = it,
                    color = Colors.error,
                    textAlign = TextAlign.Start,
                    fontSize = TextStyles.smallSize,
                    image = painterResource(R.drawable.ic_result_failed_icon),
                    iconStartPadding = DimenDp.iconSpacing,
                    imageWidth = Dimens.iconSize,
                    imageHeight = Dimens.iconSize,
                    colorFilter = ColorFilter.tint(Colors.error)
                )
            }
        }

        allowedFileTypes?.let {
            if (StringUtils.isNotEmpty(it)) {

                // The type list is inserted as the argument of the allowed_attach_file format
                // string. Setting maxLines to Int.MAX_VALUE lets a long list wrap over as many
                // lines as it needs instead of being cut off.
                CaptionText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = DimenDp.topSpacing),
                    text = stringResource(R.string.allowed_attach_file, it),
                    maxLines = Int.MAX_VALUE,
                    textAlign = TextAlign.Right
                )
            }
        }
    }
}
