package app.collections

import app.util.toRows

/** Rows of at most [size] items, spread evenly (as app.bytes.ListKt.chunked): the scenario group's tile rows. */
fun <T> List<T>.chunked(size: Int): List<List<T>> = toRows(size)
