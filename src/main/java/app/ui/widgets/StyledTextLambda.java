/*
 * Replays one TextWithBackgroundKt.TextWithBackground call from ten stored arguments, one change
 * word and a default mask, using the Composer passed to invoke. All fields are final, so each
 * replay sends the same values, with only the change word recomputed.
 */
package app.ui.widgets;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StyledTextLambda implements Function2 {
   public final Modifier $modifier;

   public final String $title;

   /**
    * textColor, backgroundColor and innerBackgroundColor are all long; their order must follow
    * TextWithBackground by position, because the types do not tell them apart.
    */
   public final long $textColor;

   public final long $backgroundColor;

   /**
    * A float, while the $titleLine next to it is an int; both pass unchanged.
    */
   public final float $titleLineHeight;

   public final int $titleLine;

   public final long $innerBackgroundColor;

   public final FontWeight $weight;

   public final PaddingValues $innerPadding;

   public final TextStyle $textStyle;

   public final int $$changed;

   public final int $$default;

   public StyledTextLambda(Modifier modifier, String title, long textColor, long backgroundColor, float titleLineHeight, int titleLine, long innerBackgroundColor, FontWeight weight, PaddingValues innerPadding, TextStyle textStyle, int changed, int defaultMask) {
      this.$modifier = modifier;
      this.$title = title;
      this.$textColor = textColor;
      this.$backgroundColor = backgroundColor;
      this.$titleLineHeight = titleLineHeight;
      this.$titleLine = titleLine;
      this.$innerBackgroundColor = innerBackgroundColor;
      this.$weight = weight;
      this.$innerPadding = innerPadding;
      this.$textStyle = textStyle;
      this.$$changed = changed;
      this.$$default = defaultMask;
   }

   /**
    * The unboxed second argument is ignored, so callers cannot alter the flags through it.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Bit 0 is set before updateChangedFlags; for example, 4 becomes 5.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      // The default mask follows the computed flags unchanged.
      TextWithBackgroundKt.TextWithBackground(this.$modifier, this.$title, this.$textColor, this.$backgroundColor, this.$titleLineHeight, this.$titleLine, this.$innerBackgroundColor, this.$weight, this.$innerPadding, this.$textStyle, composer, changedFlags, this.$$default);
      return Unit.INSTANCE;
   }
}
