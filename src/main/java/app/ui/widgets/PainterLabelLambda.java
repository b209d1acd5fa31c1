/*
 * Captures a full ImageWidthCaption.ImageWithCaption call (painter, title, sizes, colors, a type
 * string, text style and an action) so it can run again with any Composer handed to invoke. Its
 * three masks are treated differently: the first gets bit 0 set and updateChangedFlags, the second
 * gets only updateChangedFlags, and the third is passed raw as the last argument.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PainterLabelLambda implements Function2 {
   public final Modifier $modifier;

   public final Painter $draw;

   public final String $title;

   /**
    * iconWidth, iconPadding and textPadding are all float, and tint, textColor and iconColor are
    * all long, so the compiler cannot catch two of them trading places.
    */
   public final float $iconWidth;

   public final long $tint;

   public final float $iconPadding;

   public final float $textPadding;

   public final String $type;

   public final TextStyle $textStyle;

   public final long $textColor;

   public final long $iconColor;

   /**
    * Only stored and forwarded; nothing here calls it.
    */
   public final Function0 $action;

   public final int $$changed1;

   public final int $$changed2;

   /**
    * Unlike the first two words, this one never goes through updateChangedFlags.
    */
   public final int $$changed3;

   public PainterLabelLambda(Modifier modifier, Painter draw, String title, float iconWidth, long tint, float iconPadding, float textPadding, String type, TextStyle textStyle, long textColor, long iconColor, Function0 action, int changed1, int changed2, int changed3) {
      this.$modifier = modifier;
      this.$draw = draw;
      this.$title = title;
      this.$iconWidth = iconWidth;
      this.$tint = tint;
      this.$iconPadding = iconPadding;
      this.$textPadding = textPadding;
      this.$type = type;
      this.$textStyle = textStyle;
      this.$textColor = textColor;
      this.$iconColor = iconColor;
      this.$action = action;
      this.$$changed1 = changed1;
      this.$$changed2 = changed2;
      this.$$changed3 = changed3;
   }

   /**
    * The second argument is unboxed and dropped; the call depends only on the stored fields and
    * the Composer.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Only this word gets bit 0 forced; for example, 2 becomes 3.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
      int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed2);
      ImageWidthCaption.ImageWithCaption(this.$modifier, this.$draw, this.$title, this.$iconWidth, this.$tint, this.$iconPadding, this.$textPadding, this.$type, this.$textStyle, this.$textColor, this.$iconColor, this.$action, composer, changedFlags, changedFlags1, this.$$changed3);
      return Unit.INSTANCE;
   }
}
