package com.airbnb.lottie.parser

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.value.Keyframe

/**
 * The bridge to Lottie's keyframe list parser (KeyframesParser.parse, package-private) for the app's animatable
 * value parsers (mobile.banking.viewmodel.ActivityResultHelper through o0.q_2): the keyframes of one property,
 * their values read with [valueParser] (one of the library's value parsers; the interface is package-private, so
 * it comes in untyped) and scaled by [scale], as the library's own value parsers read them.
 */
@Suppress("UNCHECKED_CAST")
fun <T> parseKeyframes(
    reader: JsonReader,
    composition: LottieComposition,
    scale: Float,
    valueParser: Any,
    multiDimensional: Boolean,
): MutableList<Keyframe<T>> =
    KeyframesParser.parse(reader, composition, scale, valueParser as ValueParser<T>, multiDimensional)
