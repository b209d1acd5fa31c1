/*
 * Immutable state for a converter form; its defaults describe an empty form with a placeholder
 * icon, no bank, source type Incomplete and no results.
 */
package converter

import androidx.compose.ui.text.input.TextFieldValue
import evdanor.ConvertResponseDomainEntity
import evdanor.ConvertSourceType
import evdanor.Incomplete
import mob.banking.android.R

/**
 * As a data class, it is updated with copy(), and equality compares all seven fields.
 */
data class ConverterUiModel(
    val accountText: TextFieldValue = TextFieldValue(),
    val accountTypeIcon: Int = R.drawable.empty,
    val bankIcon: Int? = null,
    val bankName: String? = null,
    val convertSourceType: ConvertSourceType = Incomplete,
    val sentNumber: String? = null,
    val convertResults: List<ConvertResponseDomainEntity>? = null
)
