/*
 * Draws one of two unrelated composable contents, picked by a mode index that the constructors
 * fix. The first is the text-field decoration: a centred placeholder shown under the editable
 * field. The second is the upload row: a state-dependent recycle-bin button, a bold centred title
 * and an upload icon. The five private fields are untyped slots whose meaning depends on the mode,
 * and invoke casts each slot back to the type that mode stored. The Long-size constructor unpacks
 * its font size and delegates to the TextUnit constructor, and Content simply forwards to invoke.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import app.theme.AppTypography
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.SpacingDp
import app.ui.widgets.ImageButtonWithCircleBackground
import mobile.module.compose.widgets.TitleText
import mobile.module.compose.R

// Content of the upload button (i == 0) and of the text field decoration (i == 1).
class ComposeContentLambda private constructor(
    private val modifier: Any,
    private val color: Any,
    private val title: String?,
    private val subtitle: Any,
    private val i: Int
) {

    /**
     * Text-field mode fills the slots as modifier = modifier, color = placeholder, title = title,
     * subtitle = fontSize and i = 1. Placeholder and title swap places in this call, so each lands
     * in the slot that invoke reads for it.
     */
    constructor(modifier: Modifier, title: String, placeholder: String, fontSize: TextUnit) :
        this(modifier, placeholder, title, fontSize, 1)

    /**
     * Upload mode fills the slots as modifier = state, color = onClick, title = title, subtitle =
     * tint colour and i = 0.
     */
    constructor(state: RequestState, onClick: () -> Unit, title: String?, color: Color) :
        this(state, onClick, title, color, 0)

    /**
     * Text-field mode with the font size as its packed long (BankTextFieldContent's colorValue, a TextUnit
     * the decompiler wrote as a long): the unit type in the high word, the value's float bits in the low one.
     */
    constructor(modifier: Modifier, title: String, placeholder: String, fontSize: Long?) :
        this(modifier, title, placeholder, TextUnit(Float.fromBits(fontSize!!.toInt()), TextUnitType(fontSize and (0xFFL shl 32))))

    /** The decoration's entry point by name (BankTextFieldContent): the same drawing as [invoke]. */
    @Composable
    fun Content(scopeOrInnerTextField: Any) = invoke(scopeOrInnerTextField)

    /**
     * In text-field mode the argument must be the inner text field composable; upload mode ignores
     * it.
     */
    @Composable
    operator fun invoke(scopeOrInnerTextField: Any) {
        // Only 1 selects the text field; any other index, which from the constructors can only be
        // 0, draws the upload row.
        when (i) {
            1 -> {
                // The cast is unchecked, so a wrong argument type surfaces only when the lambda is
                // called.
                val innerTextField = scopeOrInnerTextField as @Composable () -> Unit
                // The caller's modifier sizes and decorates the whole field row.
                Row(
                    modifier = modifier as Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the Box all remaining row width, and the placeholder and
                    // the field are stacked at its centre.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        // Show placeholder
                        if (title.isNullOrEmpty()) {
                            // The placeholder appears only while title is null or empty; it uses
                            // the current text style with textPrimary colour and the stored font
                            // size.
                            Text(
                                text = color as String,
                                style = LocalTextStyle.current.copy(
                                    color = Colors2.textPrimary,
                                    fontSize = subtitle as TextUnit
                                )
                            )
                        }
                        // Called after the placeholder so the field draws on top, and called in
                        // every case so the editable field stays in the composition while the
                        // placeholder shows.
                        innerTextField()
                    }
                }
            }

            else -> {
                // The row spans the full width with itemSpacing between its items. The title takes
                // the remaining width, shows R.string.unknown when null and is cut in the middle
                // when too long. The subtitle colour tints both the title and the upload icon.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(DimenDp.itemSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // In this mode the modifier slot holds the RequestState.
                    when (modifier) {
                        // The button appears only in the SUCCESS and ERROR states, and a click
                        // calls the stored onClick.
                        RequestState.SUCCESS,
                        RequestState.ERROR -> {
                            // Shadow and background share one rounded shape, so the shadow follows
                            // the button's corners.
                            ImageButtonWithCircleBackground(
                                modifier = Modifier
                                    .size(Dimens.iconSize)
                                    .shadow(
                                        elevation = SpacingDp.spacing2,
                                        shape = RoundedCornerShape(PaddingDp.padding6)
                                    )
                                    .background(
                                        color = Colors2.buttonBackground,
                                        shape = RoundedCornerShape(PaddingDp.padding6)
                                    ),
                                imageModifier = Modifier.size(Dimens.buttonIconSize),
                                imagePainter = painterResource(R.drawable.ic_recycle_bin),
                                colorFilter = ColorFilter.tint(Colors2.iconTint),
                                onClick = color as () -> Unit
                            )
                        }

                        else -> {
                            // An empty box the size of the button keeps the title centred between
                            // two equal-width ends and keeps the row from shifting when the state
                            // changes.
                            Spacer(modifier = Modifier.size(Dimens.iconSize))
                        }
                    }
                    // Title
                    TitleText(
                        text = title ?: stringResource(R.string.unknown),
                        maxLines = 1,
                        textAlign = TextAlign.Center,
                        textColor = subtitle as Color,
                        style = AppTypography.typography.h6.copy(fontWeight = FontWeight.Bold),
                        overflow = TextOverflow.MiddleEllipsis,
                        modifier = Modifier.weight(1f),
                    )

                    // Upload icon
                    Image(
                        painter = painterResource(R.drawable.ic_upload),
                        contentDescription = stringResource(R.string.content_description_empty),
                        modifier = Modifier.size(Dimens.iconSize),
                        colorFilter = ColorFilter.tint(subtitle as Color)
                    )
                }
            }
        }
    }
}
