/*
 * Places the footer's children in a caller-owned ConstraintLayoutScope, each through a remembered
 * constraint object keyed on the references and flags it reads. The main text gets a dial or link
 * click handler depending on linkType. The copy button launches CopyToClipboardAction in a
 * coroutine scope tied to this composition. The scope's helpers hash is captured before reset and
 * compared at the end, so onSideEffect is scheduled only when the hash changed during this
 * composition.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // ConstraintLayoutBaseScope.helpersHashCode is @PublishedApi internal
package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.TextStyles
import mobile.module.compose.enums.SupportActionType as ActionType
import app.ui.handlers.callPhoneOnClick
import mobile.module.compose.R
import mobile.module.compose.util.clickableWithoutInteraction
import kotlinx.coroutines.launch

// Body of the footer's ConstraintLayout: optional icon, dot, text and optional copy button.
@Composable
public fun VerificationFooterContent(
    visibleState: MutableState<Unit>,
    layoutScope: ConstraintLayoutScope,
    onSideEffect: () -> Unit,
    painter: Painter?,
    showCopy: Boolean,
    linkState: t8.h1_2<*>,
    text: AnnotatedString,
    fontSize: TextUnit,
    weight: FontWeight?,
    copyText: String,
    onCopy: (String) -> Unit,
    label: String,
    linkType: ActionType
) {
    visibleState.value = Unit
    // Read before reset so the end of the function can tell whether this composition changed the
    // helpers hash.
    val prevHash = layoutScope.helpersHashCode
    // Resetting before createRef keeps the four references matched to the same children on each
    // recomposition.
    layoutScope.reset()
    val refIcon = layoutScope.createRef()
    val refDot = layoutScope.createRef()
    val refText = layoutScope.createRef()
    val refCopy = layoutScope.createRef()

    // The box is placed even when painter is null, so refIcon always exists for the text's
    // constraints.
    Box(
        modifier = with(layoutScope) {
            Modifier.constrainAs(
                refIcon,
                remember(refDot, painter) { IconConstraints(refDot, painter) }
            )
        },
        contentAlignment = Alignment.CenterStart
    ) {
        if (painter != null) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(30.dp),
                contentScale = ContentScale.Fit
            )
        }
    }
    // The dot's constraints depend on showCopy and are rebuilt only when it or the copy and text
    // references change.
    val dotModifier = with(layoutScope) {
        Modifier.constrainAs(
            refDot,
            remember(showCopy, refCopy, refText) { DotConstraints(showCopy, refCopy, refText) }
        )
    }.padding(horizontal = 4.dp)
    Text(
        text = stringResource(R.string.dot_Line),
        modifier = dotModifier,
        color = Colors2.dotColor,
        fontSize = TextStyles.dotFontSize,
        maxLines = 1
    )
    val style = LocalTextStyle.current
    val normalStyle = style.copy(textDirection = TextDirection.Content)
    // Declared var because the linkType branch below may wrap this modifier with a click handler.
    var textConstraint = with(layoutScope) {
        Modifier.constrainAs(
            refText,
            remember(refIcon, showCopy, refCopy, refDot, linkState) {
                TextConstraints(refIcon, showCopy, refCopy, refDot, linkState)
            }
        )
    }.padding(start = 4.dp)
    textConstraint = when (linkType) {
        ActionType.DialCall -> {
            // For DialCall the displayed text, with its styling dropped, is used as the phone
            // number.
            val phoneNumber = text.toString()
            textConstraint.callPhoneOnClick(phoneNumber)
        }
        ActionType.Link -> {
            val url = text.toString()
            // LocalUriHandler is read only in the Link branch, and a click opens the displayed
            // text as a URI.
            val uriHandler = LocalUriHandler.current
            textConstraint.clickable(
                onClick = { uriHandler.openUri(url) }
            )
        }
        ActionType.None -> textConstraint
    }
    // Shows at most 6 lines, justified, with text direction taken from the content.
    Text(
        text = text,
        modifier = textConstraint,
        color = Colors2.textColor,
        fontSize = fontSize,
        fontWeight = weight,
        textAlign = TextAlign.Justify,
        maxLines = 6,
        style = normalStyle
    )
    if (showCopy) {
        // The clipboard, coroutine scope and copy button are composed only while showCopy is true.
        val clip = LocalClipboard.current
        val scope = rememberCoroutineScope()
        val paddingModifier = with(layoutScope) {
            Modifier.constrainAs(
                refCopy,
                remember(refText) { CopyIconConstraints(refText) }
            )
        }.padding(horizontal = DimenDp.iconPadding)
        // The trailing Unit makes the click lambda return Unit instead of the launched Job; it is
        // rebuilt when any of its five keys changes.
        val clickLambda = remember(scope, clip, copyText, onCopy, label) {
            { scope.launch { CopyToClipboardAction(clip, copyText, onCopy, label) }; Unit }
        }
        val copyModifier = paddingModifier.clickableWithoutInteraction(clickLambda)
        Image(
            painter = painterResource(R.drawable.ic_copy),
            contentDescription = "",
            modifier = copyModifier
        )
    }
    // SideEffect runs onSideEffect after this composition is applied, only when the helpers hash
    // differs from the one read before reset.
    if (layoutScope.helpersHashCode != prevHash) {
        SideEffect(onSideEffect)
    }
}
