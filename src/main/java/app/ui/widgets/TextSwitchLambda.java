/*
 * Serves three title composables from one set of fields. $r8$classId, fixed at construction, picks
 * TitleText with a String, BoldTitleText with a String, or TitleText with an AnnotatedString, and
 * invoke replays that call with the given Composer. $title is typed as CharSequence so it can hold
 * either text type, which means the selector and the stored title must agree or the cast in invoke
 * fails.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextSwitchLambda implements Function2 {
   /**
    * Selector: 0 and 1 pick the String calls, and any other value picks the AnnotatedString
    * branch.
    */
   public final int $r8$classId;

   public final Modifier $modifier;

   public final CharSequence $title;

   public final long $color;

   /**
    * Held as an int here, unlike the float line height in StyledTextLambda; it is forwarded as is.
    */
   public final int $titleLineHeight;

   public final int $titleLine;

   public final TextStyle $textStyle;

   public final long $backgroundColor;

   /**
    * An int forwarded unchanged in every branch.
    */
   public final int $promiseText;

   public final int $$changed;

   public final int $$default;

   /**
    * The selector comes last in the parameter list but is stored first; each other argument lands
    * in its same-named field.
    */
   public TextSwitchLambda(Modifier modifier, CharSequence title, long color, int titleLineHeight, int titleLine, TextStyle textStyle, long backgroundColor, int promiseText, int changed, int defaultMask, int classId) {
      this.$r8$classId = classId;
      this.$modifier = modifier;
      this.$title = title;
      this.$color = color;
      this.$titleLineHeight = titleLineHeight;
      this.$titleLine = titleLine;
      this.$textStyle = textStyle;
      this.$backgroundColor = backgroundColor;
      this.$promiseText = promiseText;
      this.$$changed = changed;
      this.$$default = defaultMask;
   }

   /**
    * Each branch casts the title, unboxes and drops the second argument, sets bit 0 of the stored
    * change word and runs it through updateChangedFlags. It then calls the chosen composable with
    * the same remaining arguments and default mask.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int titleFlags;
      int boldTitleFlags;
      int annotatedTitleFlags;
      Composer composer;
      switch (this.$r8$classId) {
         case 0:
            // Selector 0 requires a String title; a title stored as any other CharSequence throws
            // ClassCastException here.
            String title = (String)this.$title;
            composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            titleFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            TextTitleKt.TitleText(this.$modifier, title, this.$color, this.$titleLineHeight, this.$titleLine, this.$textStyle, this.$backgroundColor, this.$promiseText, composer, titleFlags, this.$$default);
            break;
         case 1:
            // Selector 1 also needs a String and differs only in calling BoldTitleText.
            String boldTitle = (String)this.$title;
            composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            boldTitleFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            TextTitleKt.BoldTitleText(this.$modifier, boldTitle, this.$color, this.$titleLineHeight, this.$titleLine, this.$textStyle, this.$backgroundColor, this.$promiseText, composer, boldTitleFlags, this.$$default);
            break;
         default:
            // Any selector other than 0 and 1 lands here, so 2 and -1 alike expect an
            // AnnotatedString title.
            AnnotatedString annotatedTitle = (AnnotatedString)this.$title;
            composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            annotatedTitleFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            // Same TitleText name as case 0; the AnnotatedString argument type selects the
            // overload.
            TextTitleKt.TitleText(this.$modifier, annotatedTitle, this.$color, this.$titleLineHeight, this.$titleLine, this.$textStyle, this.$backgroundColor, this.$promiseText, composer, annotatedTitleFlags, this.$$default);
      }

      return Unit.INSTANCE;
   }
}
