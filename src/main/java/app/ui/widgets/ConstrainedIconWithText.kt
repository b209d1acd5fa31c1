/*
 * Fills a ConstraintLayout scope with two children. One is an icon constrained by
 * ConstrainToParentEdges. The other is a single-line text constrained by ConstrainEndToAnchor
 * against that icon. Each composition writes the invalidator state, resets the scope and creates
 * two fresh references, so the constraint set is rebuilt every time. The scope's helper hash is
 * read before the rebuild and compared afterwards. onSideEffect is scheduled only when the two
 * hashes differ.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // ConstraintLayoutBaseScope.helpersHashCode is @PublishedApi internal
package app.ui.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.theme.Dimens
import app.theme.bodyFontSize

@Composable
internal fun ConstrainedIconWithText(
    invalidator: MutableState<Unit>,
    layoutScope: ConstraintLayoutScope,
    onSideEffect: () -> Unit,
    iconRes: Int,
    iconTint: Color,
    text: String,
    textColor: Color
    ) {
    invalidator.value = Unit
    // The hash must be taken before reset() and createRefs(). If it were taken after them, the
    // comparison below would see the rebuilt value on both sides and never schedule onSideEffect.
    val capturedHash = layoutScope.helpersHashCode
    // Clears the constraints from the previous composition, so the refs below start from an empty
    // set.
    layoutScope.reset()
    // Destructuring order matters here. The first reference goes to the text and the second to the
    // icon.
    val (textRef, iconRef) = layoutScope.createRefs()
    Icon(
        painter = painterResource(iconRes),
        contentDescription = "",
        modifier = with(layoutScope) {
            Modifier
                .size(
                    Dimens.iconBoxSize,
                    Dimens.iconBoxSize)
                .constrainAs(iconRef, ConstrainToParentEdges)
        },
        tint = iconTint
    )
    // The text gets 8 dp of padding on each side. A long string is cut with an ellipsis instead of
    // wrapping to a second line.
    Text(
        text = text,
        modifier = with(layoutScope) {
            Modifier
                .padding(start = 8.dp, end = 8.dp)
                .constrainAs(textRef, ConstrainEndToAnchor(iconRef))
        },
        color = textColor,
        fontSize = bodyFontSize,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
    // Helpers changed during this composition, so a remeasure is requested.
    val hasChanged = layoutScope.helpersHashCode != capturedHash
    // SideEffect runs onSideEffect after this composition is applied, not while it runs. It does
    // so only in compositions where the hash changed.
    if (hasChanged) {
        SideEffect(onSideEffect)
    }
}
