package app.json.output

import java.io.OutputStream

/** JSON text written to a stream (JsonValueWriter kind 1). */
class JsonStream(val output: OutputStream)
