package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * One step of a stepper row (StepperContent, StepperItemContent): its label over the line and
 * indicator that StepItem draws for its stage. The two callers name the colour of a finished step
 * completedColor or textColor; either is taken, completedColor first. How the last step would be
 * drawn differently stands nowhere, so isLast draws it as the others.
 */
@Composable
fun stepItem(
    modifier: Modifier,
    label: String,
    stage: ExpandableStage?,
    isLast: Boolean,
    activeColor: Color,
    inactiveColor: Color,
    completedColor: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
) {
    StepItem(
        modifier = modifier,
        data = label,
        status = stage,
        isShowMoreSelected = false,
        activeColor = activeColor,
        inactiveColor = inactiveColor,
        completedColor = if (completedColor != Color.Unspecified) completedColor else textColor,
    )
}
