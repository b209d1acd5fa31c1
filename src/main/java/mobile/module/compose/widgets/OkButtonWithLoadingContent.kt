/*
 * Content lambda for a ConstraintLayout that shows a loading state: a CircularProgressIndicator
 * pinned to the button's end through OkButtonWithLoadingConstraint1 and the waiting_message text
 * centered by OkButtonWithLoadingTextConstraint1. Each invoke resets the shared scope and creates
 * two new references, destructured in order as text then progress. helpersHashCode is read before
 * the reset and checked again at the end to trigger onHelpersChanged.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // ConstraintLayoutBaseScope.helpersHashCode is @PublishedApi internal
package mobile.module.compose.widgets

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource as composableStringResource // the call below passes the composer: OkButtonWithLoadingCalls.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import mobile.module.compose.R
import mobile.module.compose.theme.MobileBankWidgetSizes

class OkButtonWithLoadingContent(
  private val scope: ConstraintLayoutScope,
  private val changed: Int,
  private val onHelpersChanged: () -> Unit,
  private val indicatorColor: Color,
  private val dirty: Int,
  private val buttonTextColor: Color,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Returns early only when the masked flags equal 2 and the composer is skipping, which leaves
    // the previous layout in place.
    if ((changed and 11 xor 2) == 0 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }

    val helpersHashCode: Int = scope.helpersHashCode
    scope.reset()

    val refs = scope.createRefs()
    val (textRef, progressRef) = refs

    // Its changed value moves bits 25-27 of dirty into bits 4-6 and always sets 384. For example,
    // dirty = 1 shl 25 gives 16 or 384 = 400.
    CircularProgressIndicator(
        modifier =
        scope.constrainAs(
          Modifier.size(size = MobileBankWidgetSizes.okButtonProgressIndicator),
          progressRef, OkButtonWithLoadingConstraint1
        ),
        color = indicatorColor,
        strokeWidth = MobileBankWidgetSizes.okButtonProgressIndicatorStroke,
        composer = composer,
        changed = dirty shr 21 and 112 or 384
    )

    // Отображаем сообщение ожидания
    Text(
        text = stringResource(
            id = R.string.waiting_message,
            composer,
            0
        ),
        modifier = scope
            .constrainAs(
                modifier = Modifier,
                ref = textRef,
                constrainBlock = OkButtonWithLoadingTextConstraint1
            ),
        color = buttonTextColor,
        composer = composer,
        changed = dirty shr 3 and 896
    )
    if (scope.helpersHashCode != helpersHashCode) {
      onHelpersChanged()
    }
  }
}
