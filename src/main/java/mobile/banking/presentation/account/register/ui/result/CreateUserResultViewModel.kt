package mobile.banking.presentation.account.register.ui.result

import android.app.Application
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import mob.banking.android.R
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankTextSizes

/**
 * The registration result: the new username from the Result route, and the two hints shown under
 * it, styled small and dim gray with one bold range each (as the screen's preview builds them).
 * Written from its callers (the result routes).
 */
class CreateUserResultViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
) : AndroidViewModel(application) {

    val username: String = savedStateHandle.toRoute<EvraBexRegisterScreens.Result>().userName

    val secureHint: AnnotatedString =
        hint(application.getString(R.string.register_customer_secure_hint), 4, 16)

    val warningHint: AnnotatedString =
        hint(application.getString(R.string.register_customer_warning_hint), 46, 61)

    private fun hint(text: String, boldStart: Int, boldEnd: Int) = buildAnnotatedString {
        withStyle(
            style = SpanStyle(color = MobileBankColors.dimGray, fontSize = MobileBankTextSizes.small),
            block = { append(text) }
        )
        addStyle(
            style = SpanStyle(color = MobileBankColors.valueColor, fontWeight = FontWeight.Bold),
            start = boldStart,
            end = boldEnd
        )
    }
}
