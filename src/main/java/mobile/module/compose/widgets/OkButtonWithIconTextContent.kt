/*
 * Content lambda for a ConstraintLayout that draws the button label centered in the parent and,
 * when a painter is supplied, an icon placed 8.dp after the label's end. Each invoke resets the
 * shared scope, creates a text reference and an icon reference, and constrains the label with
 * OkButtonWithIconCenterConstraint1. helpersHashCode is read before the reset and compared at the
 * end to decide whether onHelpersChanged fires.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // ConstraintLayoutBaseScope.helpersHashCode is @PublishedApi internal
package mobile.module.compose.widgets

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope

class OkButtonWithIconTextContent(
  private val scope: ConstraintLayoutScope,
  private val changed: Int,
  private val onHelpersChanged: () -> Unit,
  private val buttonText: String,
  private val buttonTextColor: Color,
  private val buttonTextStyle: TextStyle,
  private val dirty: Int,
  private val buttonIcon: Painter?,
  private val useIconColorFilter: Boolean
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 11 xor 2) == 0 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    val helpersHashCode: Int = scope.helpersHashCode
    scope.reset()
    val refs: ConstraintLayoutScope.ConstrainedLayoutReferences = scope.createRefs()
    val (textRef, iconRef) = refs
    // The changed flags repack bits of dirty. With dirty = 16, 16 shr 3 and 14 is 2 and the shr 12
    // part is 0, so changed is 2.
    Text(
        text = buttonText,
        modifier = scope
            .constrainAs(
                modifier = Modifier,
                ref = textRef,
                constrainBlock = OkButtonWithIconCenterConstraint1
            ),
        color = buttonTextColor,
        style = buttonTextStyle,
        composer = composer,
        changed = dirty shr 3 and 14 or (dirty shr 12 and 896),
        changed1 = dirty shl 9 and 3670016
    )

    // With a null painter only the label is laid out, and iconRef stays unconstrained.
    if (buttonIcon != null) {
      Image(
          painter = buttonIcon,
          contentDescription = null,
          modifier = scope
              .constrainAs(
                  modifier = Modifier,
                  ref = iconRef,
                  constrainBlock = scope.run {
                    // Reuses the cached constraint block until textRef changes, so recompositions
                    // with the same reference don't build a new one.
                    composer.cache(composer.changed(textRef)) {
                      OkButtonWithIconTextRefConstraint1(textRef = textRef)
                    }
                  }
              ),
          colorFilter = if (useIconColorFilter) ColorFilter.tint(
              color = buttonTextColor
          ) else null,
          composer = composer,
          changed =  56
      )
    }
    if (scope.helpersHashCode != helpersHashCode) {
      onHelpersChanged()
    }
  }
}
