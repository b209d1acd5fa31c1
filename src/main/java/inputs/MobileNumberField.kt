package inputs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import mob.banking.android.R

/**
 * The mobile number field with its contacts button (ChargeScreenLambda's charge form), called in
 * its compiled form: the label over a phone-keyboard field; each edit hands the new TextFieldValue
 * to [onValueChange], and the contacts button runs [onContactsClick].
 */
object MobileNumberField {

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(
        modifier: Modifier, label: String, textColor: Color, value: TextFieldValue, maxLength: Int,
        labelColor: Color, elevation: Float, imeAction: Int, placeholder: String?, errorText: String?,
        buttonColor: Color, onContactsClick: () -> Unit, onValueChange: (Any?) -> Unit,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Column(modifier = modifier.fillMaxWidth()) {
                Text(text = label, color = labelColor)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    BasicTextField(
                        value = value,
                        onValueChange = { onValueChange(it) },
                        modifier = Modifier.weight(1f).padding(vertical = 8.dp),
                        textStyle = TextStyle(color = textColor),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                        singleLine = true,
                    )
                    Text(
                        text = stringResource(R.string.mobile_number_contacts),
                        color = buttonColor,
                        modifier = Modifier.clickable(onClick = onContactsClick).padding(8.dp),
                    )
                }
                if (!errorText.isNullOrEmpty()) {
                    Text(text = errorText, color = Color.Red)
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
