package app.util

import app.bytes.ListKt

/** Rows of at most [size] items with the items spread evenly (10 items, size 4: rows of 4, 3, 3), as app.bytes.ListKt.chunked. */
@Suppress("UNCHECKED_CAST")
fun <T> List<T>.toRows(size: Int): List<List<T>> = ListKt.chunked(this, size) as List<List<T>>
