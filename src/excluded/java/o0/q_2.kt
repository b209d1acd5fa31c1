package o0

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.parser.ValueParser
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.parser.parseKeyframes
import com.airbnb.lottie.value.Keyframe

/** The R8 name the app's animatable value parsers call Lottie's keyframe list parser by (KeyframesParser.parse). */
object q_2 {
    @JvmStatic
    fun <T> a(
        reader: JsonReader,
        composition: LottieComposition,
        scale: Float,
        valueParser: ValueParser<T>,
        multiDimensional: Boolean,
    ): MutableList<Keyframe<T>> = parseKeyframes(reader, composition, scale, valueParser, multiDimensional)
}
