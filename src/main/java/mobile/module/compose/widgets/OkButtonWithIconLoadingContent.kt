/*
 * Content lambda for a ConstraintLayout that shows a loading state: a CircularProgressIndicator
 * pinned to the end of the button and the waiting_message text centered across it. Each invoke
 * resets the shared ConstraintLayoutScope, creates two fresh references, and attaches
 * OkButtonWithIconIconConstraint1 and OkButtonWithIconTextConstraint1 to them. The scope's
 * helpersHashCode is read before the reset and compared afterwards, so the owner learns through
 * onHelpersChanged when the helpers differ.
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

class OkButtonWithIconLoadingContent(
  private val scope: ConstraintLayoutScope,
  private val changed: Int,
  private val onHelpersChanged: () -> Unit,
  private val indicatorColor: Color,
  private val dirty1: Int,
  private val buttonTextColor: Color,
  private val dirty: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skips only when (changed and 11) xor 2 is 0 and the composer allows skipping. With changed =
    // 2 the result is 0 and the last output is reused. With changed = 3 the result is 1 and the
    // content recomposes.
    if ((changed and 11 xor 2) == 0 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }

    val helpersHashCode: Int = scope.helpersHashCode
    scope.reset()

    val refs = scope.createRefs()
    val (textRef, progressRef) = refs

    CircularProgressIndicator(
        modifier =
        scope.constrainAs(
          Modifier.size(size = MobileBankWidgetSizes.okButtonProgressIndicator),
          progressRef, OkButtonWithIconIconConstraint1
        ),
        color = indicatorColor,
        strokeWidth = MobileBankWidgetSizes.okButtonProgressIndicatorStroke,
        composer = composer,
        changed = dirty1 and 112 or 384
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
                constrainBlock = OkButtonWithIconTextConstraint1
            ),
        color = buttonTextColor,
        composer = composer,
        changed = dirty shr 12 and 896
    )
    // Runs the callback only when this pass altered the helpers, not on every recomposition.
    if (scope.helpersHashCode != helpersHashCode) {
      onHelpersChanged()
    }
  }
}
