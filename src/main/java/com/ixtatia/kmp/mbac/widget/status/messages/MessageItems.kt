/*
 * Adapts the message store to the widgets: each cached record becomes a DataItem carrying its
 * entry, its type number, its acknowledged flag and its creation date turned into an Instant. The
 * load flag is the store's busy flow as it stands, and show and hide forward to updateMessage and
 * deleteMessage.
 */
package com.ixtatia.kmp.mbac.widget.status.messages

import acu.DataItem
import app.acu2.CleanupStep
import app.unsigned.FiveByteValue
import app.unsigned.NibbleValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.uiconfig2.GuiConfig
import app.uiconfig2.UiConfig
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/** The unit's cached message records as the widgets read them. */
val CleanupStep.dataItems: Flow<List<DataItem>>
    get() = messages.map { records ->
        records.map { DataItem(it.entry, it.messageTypeNumber, it.creationDate?.toCreationInstant(), it.acknowledged) }
    }

/** True once a refresh has read the unit's message counts. */
val CleanupStep.isLoaded: Flow<Boolean>
    get() = busy

/** Acknowledges the message at [number] on the unit. */
suspend fun CleanupStep.show(number: NibbleValue) = updateMessage(number)

/** Deletes the message at [number] on the unit. */
suspend fun CleanupStep.hide(number: NibbleValue) = deleteMessage(number)

/**
 * The creation date as the unit sends it, read as year after 2000, month, day, hour, minute (UTC);
 * null where the bytes give no date. The tree names no other reading of these five bytes.
 */
fun FiveByteValue.toCreationInstant(): kotlinx.datetime.Instant? = runCatching {
    // The mask keeps the year offset in 0 to 255 whatever the sign, so 24 gives 2024; a value out
    // of range, such as month 13, throws inside runCatching and gives null.
    LocalDateTime(2000 + (first.toInt() and 0xFF), second.toInt(), third.toInt(), fourth.toInt(), fifth.toInt())
        .toInstant(TimeZone.UTC)
}.getOrNull()

/** Same as [UiConfig.gui] (the message provider's name): the tree holding the message types. */
val UiConfig.structure: GuiConfig
    get() = gui
