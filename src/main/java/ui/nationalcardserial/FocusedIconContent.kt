/*
 * Draws the icon for a text field, chosen by an integer kind, and tints it by focus. Invoking the
 * class picks one branch. Password kinds hand a drawable, the shared interactionSource and a
 * description to passwordTrailingIcon. The other kinds draw an image in a fixed-size box, with its
 * tint read from that same interactionSource's focus state. One source therefore has to be shared
 * with the field it decorates for the tint to follow that field's focus.
 */
package ui.nationalcardserial

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import mob.banking.android.R
import login.passwordTrailingIcon

// kind selects which text field icon is drawn
class FocusedIconContent(
        private val interactionSource: MutableInteractionSource,
        private val kind: Int
){
    @Composable
    operator fun invoke() {
        // Kinds 0 to 7 have their own branches; any other value, negatives included, falls to the
        // else branch.
        when (kind) {
            0 -> {
                UsernameIconContent()
            }

            // Kinds 1 and 3 pass the same drawable and the same confirm description, as do kinds 2
            // and 5 with the new-password description; among password kinds only kind 4 uses a
            // different description.
            1 -> {
                passwordTrailingIcon(
                        painterResource(id = R.drawable.login_pass_icon),
                        interactionSource,
                        stringResource(id = R.string.confirm_new_pass)
                )
            }

            2 -> {
                passwordTrailingIcon(
                        painterResource(id = R.drawable.login_pass_icon),
                        interactionSource,
                        stringResource(id = R.string.pass_NewPassword)
                )
            }

            3 -> {
                passwordTrailingIcon(
                        painterResource(id = R.drawable.login_pass_icon),
                        interactionSource,
                        stringResource(id = R.string.confirm_new_pass)
                )
            }

            4 -> {
                passwordTrailingIcon(
                        painterResource(id = R.drawable.login_pass_icon),
                        interactionSource,
                        stringResource(id = R.string.pass_CurrentPasswordTitle)
                )
            }

            5 -> {
                passwordTrailingIcon(
                        painterResource(id = R.drawable.login_pass_icon),
                        interactionSource,
                        stringResource(id = R.string.pass_NewPassword)
                )
            }

            // Padding comes before size here, so the horizontal padding is added outside a box of
            // iconSize and the slot is wider than the box. In kinds 7 and else, size comes first,
            // the whole slot is iconSize, and the end padding is taken from inside it.
            6 -> {
                Box(
                        modifier = Modifier
                                .padding(horizontal = DimenDp.dimen10Alt)
                                .size(Dimens.iconSize)
                , contentAlignment = Alignment.Center) {
                    // When unfocused this branch tints with phoneIconTint, while every other image
                    // branch uses unfocusedIconTint; its contentDescription is a literal empty
                    // string rather than a resource.
                    Image(
                            painter = painterResource(id = R.drawable.phone_number_login),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(color = if (interactionSource.collectIsFocusedAsState().value) colorResource(id = R.color.login_focused_color) else Colors2.phoneIconTint,),
                    )
                }
            }

            7 -> {
                Box(
                        modifier = Modifier
                                .size(Dimens.iconSize)
                                .padding(end = DimenDp.dimen10Alt),
                        contentAlignment = Alignment.Center
                ){
                    Image(
                            painter =  painterResource(id = R.drawable.ic_person_outline),
                            contentDescription = stringResource(id = R.string.empty),
                            colorFilter = ColorFilter.tint(color = if (interactionSource.collectIsFocusedAsState().value) colorResource(id = R.color.login_focused_color) else Colors2.unfocusedIconTint,),
                    )
                }
            }

            else -> {
                // Fallback draws the same phone drawable as kind 6 but with the size-first layout
                // and the unfocused tint of the other image branches.
                Box(
                        modifier = Modifier
                                .size(Dimens.iconSize)
                                .padding(end = DimenDp.dimen10Alt),
                        contentAlignment = Alignment.Center
                ) {
                    Image(
                            painter = painterResource(id = R.drawable.phone_number_login),
                            contentDescription = stringResource(R.string.empty),
                            colorFilter = ColorFilter.tint(color = if (interactionSource.collectIsFocusedAsState().value) colorResource(id = R.color.login_focused_color) else Colors2.unfocusedIconTint,),
                    )
                }
            }
        }

    }

    /**
     * Kind 0's icon is a member function because it reads the class's interactionSource; it
     * describes itself with the user ID string.
     */
    @Composable
    fun UsernameIconContent(
    ) {
        Box(
                modifier = Modifier
                        .size(Dimens.iconSize)
                        .padding(end = DimenDp.dimen10Alt),
                contentAlignment = Alignment.Center
        ) {
            // collectIsFocusedAsState turns focus interactions into State, so reading value
            // recomposes the image with the focused colour when the field gains focus and back to
            // the unfocused tint when it loses it.
            Image(
                    painter = painterResource(id = R.drawable.login_username_icon),
                    contentDescription = stringResource(R.string.login_UserId),
                    colorFilter = ColorFilter.tint(color = if (interactionSource.collectIsFocusedAsState().value) colorResource(id = R.color.login_focused_color) else Colors2.unfocusedIconTint,),
            )
        }
    }


}
