package mobile.banking.presentation.account.register.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.ui.components.stepperView
import mobile.banking.presentation.account.register.enums.NeobankRegistrationStep as AddressScreenType
import mob.banking.android.R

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
        // An existing customer goes through the first three steps only (NeobankRegistrationStep).
        if (customerExist == true) stepList.take(3) else stepList
    }
    stepperView(
        currentStep = currentStep,
        list = list,
        modifier = modifier,
        backgroundColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
    )
}
