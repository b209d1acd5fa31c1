package androidx.compose.material3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import common.model.EvrabexRegistrationStepModel
import mob.banking.android.R
import mobile.banking.presentation.account.login.ui.composables.LoginOkButton
import mobile.banking.presentation.account.register.composable.JCAuthenticationItem
import mobile.banking.presentation.account.register.enums.NeobankRegistrationStep
import mobile.banking.presentation.account.register.ui.common.NeobankDimensions
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.typography
import mobile.module.compose.widgets.TitleText

/**
 * Written from its caller (registration.waiting.waitingAuthenticationScreen, which imports it under
 * this package): the waiting screen's content block, laid out as WaitingAuthenticationScreen lays
 * it out: the state icon (messageResId) and title (errorResId), the steps (the face video step with
 * the video error text, its retry title and retry), then the button (cancelResId) while it is shown
 * (isConfirmEnabled), loading while isLoading.
 */
@Suppress("UNUSED_PARAMETER")
fun sc(
    modifier: Modifier,
    isConfirmEnabled: Boolean,
    cancelResId: Int,
    isVideoReady: Boolean,
    onOkButtonClick: () -> Unit,
    messageResId: Int,
    errorResId: Int,
    stateList: List<Any?>,
    isLoading: Boolean,
    buttonText: String?,
    videoStatusText: String?,
    onVideoTryAgain: () -> Unit,
): @Composable () -> Unit = {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MobileBankPaddings.superLargePadding)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Spacer(modifier = Modifier.height(MobileBankPaddings.superLargePadding))
        Image(
            painter = painterResource(messageResId),
            contentDescription = stringResource(R.string.empty),
            modifier = Modifier.size(NeobankDimensions.waitingIconWidth, NeobankDimensions.waitingIconHeight),
            colorFilter = ColorFilter.tint(MobileBankColors.dimGray),
        )
        TitleText(
            modifier = Modifier.padding(vertical = MobileBankPaddings.standardPadding),
            text = stringResource(errorResId),
            maxLines = Int.MAX_VALUE,
            style = typography.h6.copy(fontWeight = FontWeight.Medium),
        )
        stateList.filterIsInstance<EvrabexRegistrationStepModel>().forEach { item ->
            if (item.title == NeobankRegistrationStep.CAPTURE_FACE_VIDEO.title) {
                JCAuthenticationItem(
                    item = item,
                    state = item.status,
                    hint = buttonText,
                    text = videoStatusText,
                    onClick = onVideoTryAgain,
                )
            } else {
                JCAuthenticationItem(item = item, state = item.status)
            }
            Spacer(modifier = Modifier.height(MobileBankPaddings.mediumPadding))
        }
        if (isConfirmEnabled)
            LoginOkButton(
                modifier = Modifier.fillMaxWidth(),
                buttonText = stringResource(id = cancelResId),
                onClick = onOkButtonClick,
                isLoading = isLoading,
            )
    }
}
