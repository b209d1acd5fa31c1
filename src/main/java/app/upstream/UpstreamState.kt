package app.upstream

import app.error.model.SealedMarker

/** A request's result as it comes from upstream (MappingCollector mode 16): the repositories' SealedMarker. */
typealias UpstreamState = SealedMarker
