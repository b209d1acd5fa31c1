package app.ui.widgets

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import androidx.constraintlayout.compose.atMost

/*
 * Written from their caller (VerificationFooterContent): the constraints of the footer's row, in reading order
 * icon, dot, text, copy button; each links to the references it is given, in the form of ConstrainToParentMaxWidth.
 */

/** The icon at the parent's start, before the dot; gone when there is no [painter]. */
class IconConstraints(
    private val refDot: ConstrainedLayoutReference,
    private val painter: Painter?,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(refDot.start)
        scope.top.linkTo(scope.parent.top)
        if (painter == null) scope.visibility = Visibility.Gone
    }
}

/** The dot just before the text, on its first line ([showCopy] and [refCopy] are kept as given). */
class DotConstraints(
    private val showCopy: Boolean,
    private val refCopy: ConstrainedLayoutReference,
    private val refText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(refText.start)
        scope.top.linkTo(refText.top)
    }
}

/**
 * The text after the dot, up to the copy button when it is shown (else the parent's end); its width is capped
 * by the measured width in [widthState] once that holds one.
 */
class TextConstraints(
    private val refIcon: ConstrainedLayoutReference,
    private val showCopy: Boolean,
    private val refCopy: ConstrainedLayoutReference,
    private val refDot: ConstrainedLayoutReference,
    private val widthState: t8.h1_2<*>,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(refDot.end)
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(if (showCopy) refCopy.start else scope.parent.end)
        val maxWidth = widthState.value as? Float
        scope.width = if (maxWidth != null) Dimension.preferredWrapContent.atMost(maxWidth.dp) else Dimension.preferredWrapContent
    }
}

/** The copy button after the text, at the parent's end. */
class CopyIconConstraints(
    private val refText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(refText.end)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(refText.top)
    }
}

/**
 * Written from its caller (ConstrainedDotLineContent): the title drawn as the status text view, whose two
 * colours the decompiled call passes as packed longs ([startMargin]: the text colour, [endMargin]: the background).
 */
@androidx.compose.runtime.Composable
fun StatusText(
    modifier: androidx.compose.ui.Modifier,
    text: String,
    startMargin: Long,
    endMargin: Long,
) {
    StatusTextView(
        modifier = modifier,
        text = text,
        textColor = androidx.compose.ui.graphics.Color(startMargin.toULong()),
        backgroundColor = androidx.compose.ui.graphics.Color(endMargin.toULong()),
    )
}
