/*
 * Stores the eight arguments of one EmptyLayout.EmptyLayoutWithCaption call plus one change word
 * and a default mask, and replays the call with the Composer given to invoke. Only the change word
 * is processed; the default mask is forwarded as stored.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PainterTextLambda implements Function2 {
   public final Modifier $modifier;

   public final Painter $draw;

   /**
    * iconWidth and iconPadding share the float type, and tint, textColor and backgroundColor share
    * long, so their order relies on matching the callee by position.
    */
   public final float $iconWidth;

   public final float $iconPadding;

   public final long $tint;

   public final String $title;

   public final long $textColor;

   public final long $backgroundColor;

   public final int $$changed;

   public final int $$default;

   public PainterTextLambda(Modifier modifier, Painter draw, float iconWidth, float iconPadding, long tint, String title, long textColor, long backgroundColor, int changed, int defaultMask) {
      this.$modifier = modifier;
      this.$draw = draw;
      this.$iconWidth = iconWidth;
      this.$iconPadding = iconPadding;
      this.$tint = tint;
      this.$title = title;
      this.$textColor = textColor;
      this.$backgroundColor = backgroundColor;
      this.$$changed = changed;
      this.$$default = defaultMask;
   }

   /**
    * The second argument is unboxed and not used.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // A stored $$changed of 0 becomes 1 before updateChangedFlags.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      EmptyLayout.EmptyLayoutWithCaption(this.$modifier, this.$draw, this.$iconWidth, this.$iconPadding, this.$tint, this.$title, this.$textColor, this.$backgroundColor, composer, changedFlags, this.$$default);
      return Unit.INSTANCE;
   }
}
