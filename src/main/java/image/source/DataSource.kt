package image.source

/** Where a result's image came from (image.result.SuccessResult): coil's data source. */
typealias DataSource = coil3.decode.DataSource
