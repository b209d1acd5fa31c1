package o0

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.model.DocumentData
import com.airbnb.lottie.model.content.GradientColor
import com.airbnb.lottie.parser.DocumentDataParser
import com.airbnb.lottie.parser.GradientColorParser
import com.airbnb.lottie.parser.IntegerParser
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.parser.parseKeyframes
import com.airbnb.lottie.value.Keyframe

/**
 * The R8 name the app's animatable value parsers call Lottie's keyframe list parser by (KeyframesParser.parse):
 * one form per value parser they pass (the library's ValueParser interface is package-private, so the public
 * parser classes type the lists).
 */
object q_2 {
    @JvmStatic
    fun a(
        reader: JsonReader,
        composition: LottieComposition,
        scale: Float,
        valueParser: GradientColorParser,
        multiDimensional: Boolean,
    ): MutableList<Keyframe<GradientColor>> = parseKeyframes(reader, composition, scale, valueParser, multiDimensional)

    @JvmStatic
    fun a(
        reader: JsonReader,
        composition: LottieComposition,
        scale: Float,
        valueParser: IntegerParser,
        multiDimensional: Boolean,
    ): MutableList<Keyframe<Int>> = parseKeyframes(reader, composition, scale, valueParser, multiDimensional)

    @JvmStatic
    fun a(
        reader: JsonReader,
        composition: LottieComposition,
        scale: Float,
        valueParser: DocumentDataParser,
        multiDimensional: Boolean,
    ): MutableList<Keyframe<DocumentData>> = parseKeyframes(reader, composition, scale, valueParser, multiDimensional)
}
