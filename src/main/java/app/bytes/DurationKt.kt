@file:JvmName("DurationKt")

package app.bytes

import kotlin.time.Duration
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * The time elapsed since the receiver, by the system clock.
 */
fun Instant.toLongValue(): Duration = Clock.System.now() - this
