package app.response

import app.converter.DefaultConverter
import app.upstream.UpstreamState

/**
 * Written from its caller (MappingCollector mode 16): maps an upstream [state] with [converter];
 * [kind] 0 is that plain mapping.
 */
class ResponseMapper(val state: UpstreamState, val converter: DefaultConverter, val kind: Int) {
    fun map(): Any? = converter.convert(state.value)
}
