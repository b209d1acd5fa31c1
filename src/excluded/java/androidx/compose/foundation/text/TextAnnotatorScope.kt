/*
 * Holds an annotated text and rebuilds it so that a span style with exactly a given link's bounds
 * gets a replacement style, while every other annotation stays as it is.
 */
package androidx.compose.foundation.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle

internal class TextAnnotatorScope(private val initialText: AnnotatedString) {
    var styledText: AnnotatedString = initialText

    /**
     * Maps from initialText each time, so a later call replaces the result of an earlier one
     * instead of building on it.
     */
    fun replaceStyle(range: AnnotatedString.Range<LinkAnnotation>, style: SpanStyle?) {
        var linkFound = false
        // The span style directly following the link range with the same bounds gets the new style.
        styledText = initialText.mapAnnotations { candidate ->
            val range1 = if (linkFound && candidate.item is SpanStyle
                && candidate.start == range.start && candidate.end == range.end
            ) {
                // A null style becomes an empty SpanStyle.
                AnnotatedString.Range(style ?: SpanStyle(), candidate.start, candidate.end)
            } else {
                candidate
            }
            linkFound = range == candidate
            range1
        }
    }
}
