/*
 * Shows the outcome of a finished user registration. The route reads the username and two
 * pre-styled hint texts from a Hilt-provided view model and passes them to a stateless screen.
 * That screen draws a white card holding a logo, a copyable username row and two icon-plus-text
 * hints, with a login button below it. Both the system back gesture and the button call the same
 * navigateToLogin callback. Copying the username shows a success toast, and a preview renders the
 * screen with sample data.
 */
package mobile.banking.presentation.account.register.ui.result

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import mob.banking.android.R
import mobile.banking.compose.widgets.AppLayoutWithHeader
import mobile.banking.presentation.account.login.ui.composables.LoginOkButton
import mobile.banking.util.ToastUtil
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.widgets.HorizontalImageWithDescription
import mobile.module.compose.widgets.JCKeyValueCopyable

/**
 * Binds the view model to the stateless screen and decides where the user goes when leaving, so
 * the screen itself holds no navigation or state.
 */
@Composable
fun CreateUserResultRoute(
    model: CreateUserResultViewModel = hiltViewModel(),
    navigateToLogin: () -> Unit,
) {
    // The context is read here and passed down because showCopiedTextMessage is a plain function
    // and cannot read LocalContext itself.
    val context = LocalContext.current
    // While composed, this handler takes the back press, so back leads to navigateToLogin instead
    // of the default back behaviour.
    BackHandler { navigateToLogin() }
    CreateUserResultScreen(
        username = model.username,
        context = context,
        secureHint = model.secureHint,
        warningHint = model.warningHint
    ){ navigateToLogin() }
}

/**
 * All data arrives as parameters, which lets the preview below call this without a view model.
 */
@Composable
fun CreateUserResultScreen(
    username: String?,
    context: Context,
    secureHint: AnnotatedString,
    warningHint: AnnotatedString,
    onOkButtonClick: () -> Unit
) {
    AppLayoutWithHeader(
        title = stringResource(id = R.string.main_Title)
    ) {
        Column(
            modifier = Modifier
                .padding(MobileBankPaddings.standardPadding)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CreateUserResult(
                username = username,
                context = context,
                secureHint = secureHint,
                warningHint = warningHint
            )

            // Loading is fixed to false because this screen starts no asynchronous work; the
            // button only forwards the click to onOkButtonClick.
            LoginOkButton(
                modifier = Modifier
                    .padding(top = MobileBankPaddings.standardPadding)
                    .fillMaxWidth(),
                buttonText = stringResource(id = R.string.register_customer_login_trigger),
                isLoading = false,
                onClick = onOkButtonClick
            )
        }
    }
}

/**
 * Builds the rounded white card; the order of children sets the visual order: logo, username row,
 * then the two hints, each preceded by a divider.
 */
@Composable
private fun CreateUserResult(
    modifier: Modifier = Modifier,
    username: String?,
    context: Context,
    secureHint: AnnotatedString,
    warningHint: AnnotatedString,
) {
    Column(
        modifier = modifier
            .background(color = Color.White, shape = RoundedCornerShape(MobileBankRadius.defaultRadius))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // defaultMinSize keeps the logo at least 81 by 120 dp, so a smaller drawable still takes
        // that much space.
        Image(
            painter = painterResource(id = R.drawable.login_logo),
            contentDescription = "",
            modifier = Modifier
                .padding(MobileBankPaddings.widgetSpace)
                .defaultMinSize(minWidth = 81.dp, minHeight = 120.dp)
        )
        // The username may be null and is passed through unchanged; whatever string the widget
        // hands to onTextCopied becomes the argument of the toast text.
        JCKeyValueCopyable(
            title = stringResource(id = R.string.register_customer_detail_username),
            value = username,
            hasCopyOption = true,
            onTextCopied = { showCopiedTextMessage(context, it) }
        )

        Divider(color = MobileBankColors.dividerColor)
        // With maxLines set to Int.MAX_VALUE, the hint wraps over as many lines as it needs
        // instead of being cut off.
        HorizontalImageWithDescription(
            text = secureHint,
            maxLines = Int.MAX_VALUE,
            icon = painterResource(id = R.drawable.secure),
            imageWidth = 20.dp,
            imageHeight = 20.dp,
            imagePadding = MobileBankPaddings.internalWidgetsPadding,
            modifier = Modifier
                .padding(
                    start = MobileBankPaddings.standardPadding,
                    top = MobileBankPaddings.standardPadding,
                    end = MobileBankPaddings.extraLargePadding,
                    bottom = MobileBankPaddings.standardPadding
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        )

        Divider(color = MobileBankColors.dividerColor)
        // Same layout as the secure hint above, differing only in the text and the icon; changes
        // to one should usually be mirrored in the other.
        HorizontalImageWithDescription(
            text = warningHint,
            maxLines = Int.MAX_VALUE,
            icon = painterResource(id = R.drawable.danger),
            imageWidth = 20.dp,
            imageHeight = 20.dp,
            imagePadding = MobileBankPaddings.internalWidgetsPadding,
            modifier = Modifier
                .padding(
                    start = MobileBankPaddings.standardPadding,
                    top = MobileBankPaddings.standardPadding,
                    end = MobileBankPaddings.extraLargePadding,
                    bottom = MobileBankPaddings.standardPadding
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        )
    }
}

/**
 * Inserts the given string into the placeholder resource and shows it as a short success toast.
 */
private fun showCopiedTextMessage(context: Context, title: String) {
    ToastUtil.showToast(
        context,
        Toast.LENGTH_SHORT,
        context.getString(R.string.text_copied_place_holder, title),
        ToastUtil.ToastType.Success
    )
}

@Composable
@Preview
fun CreateUserResultScreenPreview() {

    // The whole hint is first appended in the small dim style, and then a bold highlight is laid
    // over part of it.
    val secureHint = buildAnnotatedString {

        withStyle(
            style = SpanStyle(
                color = MobileBankColors.dimGray, fontSize = MobileBankTextSizes.small
            ), block = { append(stringResource(id = R.string.register_customer_secure_hint)) })
        // The offsets are character positions in the resource text, end exclusive, so 4 to 16
        // highlights 12 characters; editing or translating the string moves the highlight.
        addStyle(
            style = SpanStyle(
                color = MobileBankColors.valueColor,
                fontWeight = FontWeight.Bold
            ), start = 4, end = 16
        )
    }

    val warningHint = buildAnnotatedString {

        withStyle(
            style = SpanStyle(
                color = MobileBankColors.dimGray, fontSize = MobileBankTextSizes.small
            ), block = { append(stringResource(id = R.string.register_customer_warning_hint)) })

        // Same approach as the secure hint, highlighting characters 46 to 60 (15 characters) of
        // the warning resource text.
        addStyle(
            style = SpanStyle(
                color = MobileBankColors.valueColor,
                fontWeight = FontWeight.Bold
            ), start = 46, end = 61
        )
    }

    // Uses a sample username and a no-op click, so the preview needs no navigation.
    CreateUserResultScreen(
        username = "221122",
        context = LocalContext.current,
        secureHint = secureHint,
        warningHint = warningHint,
        onOkButtonClick = {}
    )
}
