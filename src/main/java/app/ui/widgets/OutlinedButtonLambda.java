/*
 * Keeps the fifteen arguments and three masks of one ButtonKt2.OkButton call and replays them with
 * the Composer passed to invoke. The first change word gets bit 0 set and both words go through
 * updateChangedFlags, while the default mask is forwarded as stored. The value of the incoming
 * change argument plays no part.
 */
package app.ui.widgets;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class OutlinedButtonLambda implements Function2 {
   public final Modifier $modifier;

   public final Shape $shape;

   public final String $title;

   /**
    * Four long colors sit side by side here, so a swapped pair compiles without complaint; keep
    * them in OkButton's order.
    */
   public final long $backgroundColor;

   public final long $contentColor;

   public final long $disableBackgroundColor;

   public final long $disableContentColor;

   /**
    * Holds a BorderStroke despite its name, and is forwarded unchanged in the slot after
    * disableContentColor.
    */
   public final BorderStroke $buttonColor;

   public final FontWeight $weight;

   public final ButtonElevation $buttonElevation;

   public final PaddingValues $paddingValues;

   /**
    * Stored and forwarded as is; this class never invokes it.
    */
   public final Function0 $content;

   public final boolean $enabled;

   public final TextStyle $textStyle;

   public final MutableInteractionSource $interactionSource;

   public final int $$changed;

   public final int $$changed1;

   /**
    * Forwarded to OkButton untouched, unlike the two change words.
    */
   public final int $$default;

   public OutlinedButtonLambda(Modifier modifier, Shape shape, String title, long backgroundColor, long contentColor, long disableBackgroundColor, long disableContentColor, BorderStroke buttonColor, FontWeight weight, ButtonElevation buttonElevation, PaddingValues paddingValues, Function0 content, boolean enabled, TextStyle textStyle, MutableInteractionSource interactionSource, int changed, int changed1, int defaultMask) {
      this.$modifier = modifier;
      this.$shape = shape;
      this.$title = title;
      this.$backgroundColor = backgroundColor;
      this.$contentColor = contentColor;
      this.$disableBackgroundColor = disableBackgroundColor;
      this.$disableContentColor = disableContentColor;
      this.$buttonColor = buttonColor;
      this.$weight = weight;
      this.$buttonElevation = buttonElevation;
      this.$paddingValues = paddingValues;
      this.$content = content;
      this.$enabled = enabled;
      this.$textStyle = textStyle;
      this.$interactionSource = interactionSource;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = defaultMask;
   }

   /**
    * Casting the first argument to Composer fails with ClassCastException for any other type; the
    * second argument's value has no effect.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // A stored $$changed of 6 becomes 7 here before updateChangedFlags, while $$changed1 keeps
      // its bit 0 as stored.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
      // Shape comes second here, right after modifier, which differs from the OkButtonWithLoading
      // order; the order must match OkButton's own parameter list.
      ButtonKt2.OkButton(this.$modifier, this.$shape, this.$title, this.$backgroundColor, this.$contentColor, this.$disableBackgroundColor, this.$disableContentColor, this.$buttonColor, this.$weight, this.$buttonElevation, this.$paddingValues, this.$content, this.$enabled, this.$textStyle, this.$interactionSource, composer, changedFlags, changedFlags1, this.$$default);
      return Unit.INSTANCE;
   }
}
