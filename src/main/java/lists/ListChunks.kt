package lists

/** Rows of at most [size] items, in order (the vehicle-status tile's icon and capacity rows). */
fun <T> List<T>.chunkIcons(size: Int): List<List<T>> = chunked(size)
