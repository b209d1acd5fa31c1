package mobile.banking.presentation.account.register.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.ui.components.stepperView
import mobile.banking.presentation.account.register.enums.NeobankRegistrationStep as AddressScreenType
import mob.banking.android.R
import q7.s_2

/**
 * Progress indicator whose step labels are the titles of every AddressScreenType entry, in
 * declaration order.
 */
@Composable
fun JCEvrabexStepper(
    modifier: Modifier,
    customerExist: Boolean? = false,
    currentStep: Int
) {
    val stepList =
        AddressScreenType.entries.map { it.title }

    // Only customerExist is a key here, so a change in stepList does not rebuild the list until
    // customerExist changes.
    val list = remember(customerExist) {
        // This comparison's result is discarded and has no effect on the value that is kept.
        customerExist == true
        s_2.s0(3, stepList)
    }
    stepperView(
        currentStep = currentStep,
        list = list,
        modifier = modifier,
        backgroundColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
    )
}
