/*
 * Builds the fixed texts and item lists for the registration intro screen on levels and
 * conditions, all from the Application's string and drawable resources. Each property is computed
 * once, when the view model is constructed, so the strings follow the configuration in force at
 * that moment and do not change afterward. Two headings are AnnotatedStrings with bold
 * emphasis-coloured spans, and two read-only lists pair a title with a drawable.
 */
package mobile.banking.presentation.account.register.ui.intro

import android.app.Application
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.AndroidViewModel
import register.levels.LevelsAndConditionsItemModel
import mob.banking.android.R
import app.theme.Colors2

class EvraBexLevelsAndConditionsViewModel constructor(
    private val application: Application
) : AndroidViewModel(application) {

    /**
     * Heading builder
     * */
    val levelsText: AnnotatedString = run {
        buildAnnotatedString {
            append(
                application.getString(R.string.register_bank_levels_and_conditions_prefix_title)
            )
            // Only the infix and its two surrounding spaces get the bold emphasis style; the
            // prefix and postfix keep the default style.
            withStyle(
                style = SpanStyle(
                    color = Colors2.emphasis,
                    fontWeight = FontWeight.Bold,
                ),
            ) {
                // Non-breaking spaces keep the emphasised infix joined to the prefix and postfix,
                // so a line wrap cannot split them apart.
                append("\u00A0")
                append(
                    application.getString(R.string.register_bank_levels_and_conditions_infix_title)
                )
                append("\u00A0")
            }
            append(
                application.getString(R.string.register_bank_levels_and_conditions_postfix_title)
            )
        }
    }

    val levelsHighlightedLabels: AnnotatedString = buildAnnotatedString {
        val prefixPart = application.getString(R.string.create_user_bank_levels_and_conditions_title)
        // Each part is searched for inside the one prefix string, so the highlights depend on the
        // translated texts matching.
        val highlightedParts = listOf(
            application.getString(R.string.create_user_intro_title),
            application.getString(R.string.create_user_conditions_title)
        )
        append(prefixPart)
        highlightedParts.forEach { part ->
            val start = prefixPart.indexOf(part, ignoreCase = true)
            // indexOf ignores case and finds only the first match. A part absent from the prefix
            // returns -1 and is skipped, so no style is added for it.
            if (start >= 0) {
                // The span covers the part's own length from its match, e.g. "Levels and
                // conditions" with part "conditions" gives start 11 and end 21.
                addStyle(
                    style = SpanStyle(
                        color = Colors2.emphasis,
                        fontWeight = FontWeight.Bold
                    ),
                    start = start,
                    end = start + part.length
                )
            }
        }
    }

    /**
     * MainLevels
     * */
    val identityItems = buildList<LevelsAndConditionsItemModel> {
        // The order of the add calls is the order of the resulting list.
        add(
            LevelsAndConditionsItemModel(
                title = application.getString(R.string.register_customer_personal_information_title),
                logoResource = R.drawable.personal_information
            )
        )
        add(
            LevelsAndConditionsItemModel(
                title = application.getString(R.string.register_customer_authentication_title),
                logoResource = R.drawable.record_video
            )
        )
    }

    /**
     * ConditionsList
     * */
    val conditionItems = buildList<LevelsAndConditionsItemModel> {
        add(
            LevelsAndConditionsItemModel(
                title = application.getString(R.string.register_customer_iranian_nation_title),
                logoResource = R.drawable.iranian_nationality
            )
        )
        // The age and document conditions reuse the personal_information drawable, the same one as
        // the first identity item.
        add(
            LevelsAndConditionsItemModel(
                title = application.getString(R.string.register_customer_age_condition_title),
                logoResource = R.drawable.personal_information
            )
        )
        add(
            LevelsAndConditionsItemModel(
                title = application.getString(R.string.register_customer_document_condition_title),
                logoResource = R.drawable.personal_information
            )
        )
        add(
            LevelsAndConditionsItemModel(
                title = application.getString(R.string.register_customer_mobile_condition_title),
                logoResource = R.drawable.phone_number_login
            )
        )
    }

}
