package app.transform

/** The operations of a configuration's transformation list (TransformOperationsKt.toTransformOperations). */
fun List<*>.toTransformOperations(): TransformOperations = TransformOperationsKt.toTransformOperations(this)
