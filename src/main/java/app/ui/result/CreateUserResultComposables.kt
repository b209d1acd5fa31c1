/*
 * Shows the result after a user is created: a logo, a copyable username row and two icon-led hint
 * rows on a white rounded card. CreateUserResultRoute gets the username and both hints from a
 * CreateUserResultViewModel, reads LocalContext and routes the system back press to
 * navigateToLogin. CreateUserResultScreen puts the card under a header with the main title, and
 * CreateUserResult lays out the rows. The context flows down to the copy row, where ActionHandler
 * uses it to load strings and show the copy message.
 */
@file:JvmName("CreateUserResultComposables")
package app.ui.result

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import mob.banking.android.R
import mobile.banking.presentation.account.register.ui.result.CreateUserResultViewModel
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.PaddingDp
import app.ui.layout.appLayoutWithHeader
import app.ui.widgets.JCKeyValueCopyable
import app.ui.widgets.HorizontalImageWithDescription

@Composable
fun CreateUserResult(
    modifier: Modifier,
    username: String?,
    context: Context,
    secureHint: AnnotatedString,
    warningHint: AnnotatedString
) {
    // The card's corner radius reuses PaddingDp.padding8, and its children stack from the top,
    // centred horizontally.
    Column(
        modifier = Modifier
            .background(
                Color.White,
                shape = RoundedCornerShape(PaddingDp.padding8)
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // defaultMinSize keeps the logo at least 81 by 120 dp, with the DimenDp.dimen25 padding
        // around it on every side.
        Image(painter = painterResource(id = R.drawable.login_logo),
            contentDescription = "",
            Modifier
                .padding(DimenDp.dimen25)
                .defaultMinSize(minWidth = 81.dp, minHeight = 120.dp))
        // remember keyed on context reuses one ActionHandler across recompositions and builds a
        // new one only when context changes. Code 0 takes ActionHandler's default branch, which
        // casts the payload to String.
        JCKeyValueCopyable(
            title = stringResource(R.string.register_customer_detail_username),
            value = username,
            copyable = true,
            onCopy = remember(context) { ActionHandler(context, 0) }
        )

        Divider(color = Colors2.dividerColor)

        // Both hint rows use padding of dimen16 start, dimen16 top, dimen24 end and dimen16
        // bottom, a 20 by 20 dp icon and maxLines of Int.MAX_VALUE. They differ only in text and
        // drawable.
        HorizontalImageWithDescription(
            modifier = Modifier
                .padding(DimenDp.dimen16, DimenDp.dimen16, DimenDp.dimen24, DimenDp.dimen16),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            string = secureHint,
            maxLines = Int.MAX_VALUE,
            image = painterResource(id = R.drawable.secure),
            imageWidth = 20.dp,
            imageHeight = 20.dp
        )

        Divider(color = Colors2.dividerColor)

        HorizontalImageWithDescription(
            modifier = Modifier
                .padding(DimenDp.dimen16, DimenDp.dimen16, DimenDp.dimen24, DimenDp.dimen16),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            string = warningHint,
            maxLines = Int.MAX_VALUE,
            image = painterResource(id = R.drawable.danger),
            imageWidth = 20.dp,
            imageHeight = 20.dp
        )

    }
}

@Composable
fun CreateUserResultRoute(
    vm: CreateUserResultViewModel = hiltViewModel(),
    navigateToLogin: () -> Unit
) {
    val context = LocalContext.current
    // Intercepts the system back press so it leads to login instead of the default back handling.
    BackHandler {
        navigateToLogin()
    }
    CreateUserResultScreen(
        vm.username,
        context,
        vm.secureHint,
        vm.warningHint
    ) {
        navigateToLogin()
    }
}

@Composable
fun CreateUserResultScreen(
    username: String?,
    context: Context,
    secureHint: AnnotatedString,
    warningHint: AnnotatedString,
    onOkButtonClick: () -> Unit
) {
    appLayoutWithHeader(
        title = stringResource(R.string.main_Title), content = {
            CreateUserResult(Modifier, username, context, secureHint, warningHint)
        })
}

/**
 * CreateUserResultRoute in the compiled shape ScreenContent (its restart lambda) calls it in, under
 * the name it calls: the view model and the login callback given, the caller's composer and its
 * changed flags.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ResultRoute(vm: CreateUserResultViewModel, navigateToLogin: () -> Unit, composer: Composer, changed: Int) {
    // The composable lambda is run as a (Composer, Int) -> Unit with the caller's composer. The
    // route's default hiltViewModel() never applies here, because vm is always passed in.
    val body: @Composable () -> Unit = { CreateUserResultRoute(vm, navigateToLogin) }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
