package melrilor

/** A value a loan flow gave, tagged with the request it answers (app.flow5.FlowDelegate.from2). */
data class DataResponse<T>(
    val data: T,
    val action: Any?,
)
