package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import app.theme.Dimens
import mob.banking.android.R
import mobile.module.compose.util.clickableWithoutInteraction

/**
 * A mobile number field: the [value] under its [label], in [textColor] with a [borderColor]
 * outline and a [cursorColor] cursor; the phone icon at its end runs [onTrailingIconClick]
 * (the form shows or hides its number suggestions) and each edit goes to [onValueChange].
 */
@Composable
fun MobileNumberTextField(
    modifier: Modifier = Modifier,
    label: String,
    textColor: Color,
    value: TextFieldValue,
    borderColor: Color,
    cursorColor: Color,
    onTrailingIconClick: () -> Unit,
    onValueChange: (TextFieldValue) -> Any?,
) {
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        trailingIcon = {
            Image(
                painter = painterResource(R.drawable.phone_number_login),
                contentDescription = null,
                modifier = Modifier
                    .size(Dimens.iconSize)
                    .clickableWithoutInteraction(onTrailingIconClick),
                colorFilter = ColorFilter.tint(textColor),
            )
        },
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = textColor,
            cursorColor = cursorColor,
            focusedBorderColor = borderColor,
            unfocusedBorderColor = borderColor,
            focusedLabelColor = textColor,
        ),
    )
}
