/*
 * Holds all twenty-two arguments and four masks of one EmptyLayout.EmptyLayoutWithActionButton
 * call and replays them on each invoke with the supplied Composer. The first of the three change
 * words gets bit 0 set, all three go through updateChangedFlags, and the default mask passes
 * unchanged. The value of the incoming change argument plays no part.
 */
package app.ui.widgets;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PainterTextButtonLambda implements Function2 {
   public final Modifier $modifier;

   /**
    * A second Modifier, kept apart from $modifier; the two share a type, so swapping them would
    * still compile.
    */
   public final Modifier $imageModifier;

   public final Painter $icon;

   /**
    * iconWidth and iconPadding are both float and are forwarded in that order.
    */
   public final float $iconWidth;

   public final float $iconPadding;

   /**
    * Seven long colors (tint, textColor, buttonColor, backgroundColor, contentColor,
    * disableBackgroundColor, outlineColor) pass through this class without any check or
    * adjustment. Any reordering must be mirrored in the constructor, the fields and the call.
    */
   public final long $tint;

   public final String $title;

   public final long $textColor;

   public final long $buttonColor;

   /**
    * A String like $title and forwarded as is; the two must not trade places.
    */
   public final String $description;

   /**
    * A second Painter beside $icon; both reach the callee unchanged.
    */
   public final Painter $trailingIcon;

   public final TextStyle $textStyle;

   public final boolean $enabled;

   public final long $backgroundColor;

   public final long $contentColor;

   public final long $disableBackgroundColor;

   /**
    * Stored and forwarded only; this class never calls it.
    */
   public final Function0 $content;

   public final Shape $shape;

   public final MutableInteractionSource $interactionSource;

   public final ButtonElevation $buttonElevation;

   public final long $outlineColor;

   /**
    * Forwarded as is; no loading logic runs here.
    */
   public final boolean $isLoading;

   public final int $$changed;

   public final int $$changed1;

   /**
    * Third change word; like the second, it goes through updateChangedFlags without bit 0 being
    * forced.
    */
   public final int $$changed2;

   public final int $$default;

   public PainterTextButtonLambda(Modifier modifier, Modifier imageModifier, Painter icon, float iconWidth, float iconPadding, long tint, String title, long textColor, long buttonColor, String description, Painter trailingIcon, TextStyle textStyle, boolean enabled, long backgroundColor, long contentColor, long disableBackgroundColor, Function0 content, Shape shape, MutableInteractionSource interactionSource, ButtonElevation buttonElevation, long outlineColor, boolean isLoading, int changed, int changed1, int changed2, int defaultMask) {
      this.$modifier = modifier;
      this.$imageModifier = imageModifier;
      this.$icon = icon;
      this.$iconWidth = iconWidth;
      this.$iconPadding = iconPadding;
      this.$tint = tint;
      this.$title = title;
      this.$textColor = textColor;
      this.$buttonColor = buttonColor;
      this.$description = description;
      this.$trailingIcon = trailingIcon;
      this.$textStyle = textStyle;
      this.$enabled = enabled;
      this.$backgroundColor = backgroundColor;
      this.$contentColor = contentColor;
      this.$disableBackgroundColor = disableBackgroundColor;
      this.$content = content;
      this.$shape = shape;
      this.$interactionSource = interactionSource;
      this.$buttonElevation = buttonElevation;
      this.$outlineColor = outlineColor;
      this.$isLoading = isLoading;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$changed2 = changed2;
      this.$$default = defaultMask;
   }

   /**
    * The second argument is unboxed and discarded, and a first argument that is not a Composer
    * ends in ClassCastException.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Forcing bit 0 touches only the first word; for example, a stored 8 becomes 9.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
      int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed2);
      // The order must follow EmptyLayoutWithActionButton's parameter list: the composer, then the
      // three computed words, then the stored default mask.
      EmptyLayout.EmptyLayoutWithActionButton(this.$modifier, this.$imageModifier, this.$icon, this.$iconWidth, this.$iconPadding, this.$tint, this.$title, this.$textColor, this.$buttonColor, this.$description, this.$trailingIcon, this.$textStyle, this.$enabled, this.$backgroundColor, this.$contentColor, this.$disableBackgroundColor, this.$content, this.$shape, this.$interactionSource, this.$buttonElevation, this.$outlineColor, this.$isLoading, composer, changedFlags, changedFlags1, changedFlags2, this.$$default);
      return Unit.INSTANCE;
   }
}
