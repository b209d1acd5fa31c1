/*
 * Holds the twenty-seven arguments of one TextFieldWidgets.mobileBankTextField call plus three
 * change words and a default mask, and replays that call each time invoke gets a Composer. The
 * first change word gets bit 0 set, all three words pass through updateChangedFlags, and the
 * default mask is forwarded as stored. The TextFieldValue is captured at construction, so a replay
 * shows that stored value.
 */
package app.ui.widgets;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TextFieldLambda2 implements Function2 {
   public final Modifier $modifier;

   /**
    * Fixed at construction; this wrapper holds no state that follows edits, so a newer value needs
    * a new instance.
    */
   public final TextFieldValue $value;

   public final long $backgroundColor;

   /**
    * leadIcon and trailIcon are both Function2, so the compiler cannot catch them being swapped;
    * neither is invoked here.
    */
   public final Function2 $leadIcon;

   public final Function2 $trailIcon;

   public final String $placeHolder;

   public final long $placeHolderColor;

   public final VisualTransformation $visualTransformation;

   public final Brush $brush;

   /**
    * minLines, maxLine and iconType are plain ints passed on with no range check and no check that
    * minLines stays below maxLine.
    */
   public final int $minLines;

   public final int $maxLine;

   public final FontWeight $weight;

   public final MutableInteractionSource $interactionSource;

   public final TextStyle $textStyle;

   public final Alignment.Vertical $topBottomAlign;

   /**
    * One of four long colors here, along with backgroundColor, placeHolderColor and
    * indicatorColor, which are told apart only by position.
    */
   public final long $topBottomIconColor;

   public final int $iconType;

   public final KeyboardOptions $keyboardOptions;

   public final KeyboardActions $keyboardActions;

   public final boolean $enabled;

   public final long $indicatorColor;

   /**
    * $cursorInfo and $textFieldDirection share the Alignment type and are forwarded in that order
    * by position.
    */
   public final Alignment $cursorInfo;

   public final Alignment $textFieldDirection;

   /**
    * isReadOnly, singleLine and enabled are forwarded as is; no combination of them is checked
    * here.
    */
   public final boolean $isReadOnly;

   public final boolean $singleLine;

   public final PaddingValues $paddingValues;

   /**
    * A Function1, unlike the Function2 icons; it is stored and forwarded without being called.
    */
   public final Function1 $contents;

   public final int $$changed;

   public final int $$changed1;

   /**
    * Third change word; like $$changed1, it goes through updateChangedFlags without bit 0 forced.
    */
   public final int $$changed2;

   public final int $$default;

   public TextFieldLambda2(Modifier modifier, TextFieldValue value, long backgroundColor, Function2 leadIcon, Function2 trailIcon, String placeHolder, long placeHolderColor, VisualTransformation visualTransformation, Brush brush, int minLines, int maxLine, FontWeight weight, MutableInteractionSource interactionSource, TextStyle textStyle, Alignment.Vertical topBottomAlign, long topBottomIconColor, int iconType, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean enabled, long indicatorColor, Alignment cursorInfo, Alignment textFieldDirection, boolean isReadOnly, boolean singleLine, PaddingValues paddingValues, Function1 contents, int changed, int changed1, int changed2, int defaultMask) {
      this.$modifier = modifier;
      this.$value = value;
      this.$backgroundColor = backgroundColor;
      this.$leadIcon = leadIcon;
      this.$trailIcon = trailIcon;
      this.$placeHolder = placeHolder;
      this.$placeHolderColor = placeHolderColor;
      this.$visualTransformation = visualTransformation;
      this.$brush = brush;
      this.$minLines = minLines;
      this.$maxLine = maxLine;
      this.$weight = weight;
      this.$interactionSource = interactionSource;
      this.$textStyle = textStyle;
      this.$topBottomAlign = topBottomAlign;
      this.$topBottomIconColor = topBottomIconColor;
      this.$iconType = iconType;
      this.$keyboardOptions = keyboardOptions;
      this.$keyboardActions = keyboardActions;
      this.$enabled = enabled;
      this.$indicatorColor = indicatorColor;
      this.$cursorInfo = cursorInfo;
      this.$textFieldDirection = textFieldDirection;
      this.$isReadOnly = isReadOnly;
      this.$singleLine = singleLine;
      this.$paddingValues = paddingValues;
      this.$contents = contents;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$changed2 = changed2;
      this.$$default = defaultMask;
   }

   /**
    * Unlike the other wrappers, this one computes the flags before the Composer cast; since the
    * flags read only stored fields, that order does not change the result.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // For example, a stored 6 becomes 7 before updateChangedFlags.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
      int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed2);
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The argument order must match mobileBankTextField exactly: the composer, then the three
      // computed words, then the stored default mask.
      TextFieldWidgets.mobileBankTextField(this.$modifier, this.$value, this.$backgroundColor, this.$leadIcon, this.$trailIcon, this.$placeHolder, this.$placeHolderColor, this.$visualTransformation, this.$brush, this.$minLines, this.$maxLine, this.$weight, this.$interactionSource, this.$textStyle, this.$topBottomAlign, this.$topBottomIconColor, this.$iconType, this.$keyboardOptions, this.$keyboardActions, this.$enabled, this.$indicatorColor, this.$cursorInfo, this.$textFieldDirection, this.$isReadOnly, this.$singleLine, this.$paddingValues, this.$contents, composer, changedFlags, changedFlags1, changedFlags2, this.$$default);
      return Unit.INSTANCE;
   }
}
