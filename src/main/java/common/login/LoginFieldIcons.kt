package common.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import mob.banking.android.R

/** The icons at the end of the login form's fields: the person for the national code, the phone for the phone number. */
object LoginFieldIcons {
    val nationalCodeIcon: @Composable () -> Unit = { FieldIcon(R.drawable.ic_person_outline) }
    val phoneIcon: @Composable () -> Unit = { FieldIcon(R.drawable.phone_number_login) }
}

@Composable
private fun FieldIcon(icon: Int) {
    Box(
        modifier = Modifier
            .size(Dimens.iconSize)
            .padding(end = DimenDp.dimen10Alt),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(Colors2.unfocusedIconTint),
        )
    }
}
