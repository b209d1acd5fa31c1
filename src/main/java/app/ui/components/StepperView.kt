package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.Colors2

/**
 * A row of step labels with [currentStep] marked (the register screens' JCEvrabexStepper): earlier
 * steps done, later ones not reached, drawn by StepperContent with [backgroundColor] as the active
 * colour and the kit's secondary and text colours for the rest, as JCStepperView's defaults.
 */
@Composable
fun stepperView(
    currentStep: Int,
    list: List<String>,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Colors2.primary,
) {
    StepperContent(modifier, list, currentStep, backgroundColor, Colors2.secondary, Colors2.textColor)()
}
