/*
 * Turns the message types of a UI config into status message widgets bound to a device. Each
 * message type is matched to the StatusMessage whose primary and secondary label text ids both
 * fit, and its state is mapped to a MessageKind. Types without a matching StatusMessage or kind
 * are dropped. The private Flow and collector classes form a lazy chain over the device's data
 * items: MatchingItemFlow picks the item for the message type, and ItemDataFlow and
 * ItemEnabledFlow reduce that item to its timestamp or enabled flag. The show and hide actions
 * read the current matching item and pass its number to the device preferences.
 */
package com.ixtatia.kmp.mbac.widget.status.messages

import acu.DataItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.datetime.Instant
import app.uiconfig.resource.SimpleText
import app.bluetooth.session.ServiceRegistry
import app.uiconfig2.MessageType
import app.uiconfig2.UiConfig
import app.widget.model.Widget
import app.widget.model.WidgetFactory

object StatusMessageProvider : WidgetFactory {
    /**
     * Emits the matching item's timestamp, or null when no item matched.
     */
    private class ItemDataFlow(private val flow: Flow<DataItem?>) : Flow<Instant?> {
        override suspend fun collect(collector: FlowCollector<Instant?>) {
            flow.collect(ItemDataCollector(collector))
        }
    }

    /**
     * Emits true only when an item matched and its isEnabled is true, so a missing item reads as
     * disabled.
     */
    private class ItemEnabledFlow(private val flow: Flow<DataItem?>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(ItemEnabledCollector(collector))
        }
    }

    /**
     * Nothing is collected until a downstream collector arrives, and every collector starts its
     * own collection of the device's item list.
     */
    private class MatchingItemFlow(
        private val flow: Flow<List<DataItem>>,
        private val messageType: MessageType,
    ) : Flow<DataItem?> {
        override suspend fun collect(collector: FlowCollector<DataItem?>) {
            flow.collect(MatchingItemCollector(collector, messageType))
        }
    }

    /**
     * Forwards one value per upstream emission, so the timestamp flow emits exactly as often as
     * the list flow does.
     */
    private class ItemDataCollector(private val collector: FlowCollector<Instant?>) : FlowCollector<DataItem?> {
        override suspend fun emit(value: DataItem?) {
            collector.emit(value?.timestamp)
        }
    }

    private class ItemEnabledCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<DataItem?> {
        override suspend fun emit(value: DataItem?) {
            collector.emit(value?.isEnabled == true)
        }
    }

    /**
     * Each emitted list yields exactly one value: the first item whose typeNumber equals the
     * message type's, or null for an empty list or no match. When several items share the number,
     * the earliest in the list wins.
     */
    private class MatchingItemCollector(
        private val collector: FlowCollector<DataItem?>,
        private val messageType: MessageType,
    ) : FlowCollector<List<DataItem>> {
        override suspend fun emit(value: List<DataItem>) {
            collector.emit(value.firstOrNull { it.typeNumber == messageType.typeNumber })
        }
    }

    /**
     * Text ids of the primary label that identify this message.
     */
    private fun StatusMessage.primaryCodes(): List<String> = when (this) {
        StatusMessage.AuxBatteryPleaseCharge -> listOf("acu1.0245")
        // These two messages share a primary id and are told apart only by their secondary ids.
        StatusMessage.BlackwaterAlmostFull,
        StatusMessage.BlackwaterFull,
        -> listOf("acu1.0003")

        StatusMessage.CoolboxTemperature -> listOf("acu1.0058")
        StatusMessage.ExternalPowerSupplyConnected -> listOf("acu3.0106")
        StatusMessage.FreshwaterAlmostEmpty,
        StatusMessage.FreshwaterLess50,
        StatusMessage.FreshwaterLow,
        -> listOf("acu1.0001")

        // Either of these two ids is accepted as the primary label for all three greywater
        // messages.
        StatusMessage.GreywaterAlmostFull,
        StatusMessage.GreywaterFull,
        StatusMessage.GreywaterOver75,
        -> listOf("acu1.0002", "acu1.0139")

        StatusMessage.HeatingCheckDevice,
        StatusMessage.HeatingCheckTankLevel,
        StatusMessage.HeatingOverheating,
        StatusMessage.HeatingServiceRequired,
        StatusMessage.HeatingUndervoltage,
        -> listOf("acu1.0229")

        StatusMessage.UndervoltageFault -> listOf("acu3.0290")
    }

    /**
     * Text ids of the secondary label that identify this message.
     */
    private fun StatusMessage.secondaryCodes(): List<String> = when (this) {
        StatusMessage.AuxBatteryPleaseCharge -> listOf("acu3.0361")
        StatusMessage.BlackwaterAlmostFull -> listOf("acu3.0069")
        StatusMessage.BlackwaterFull -> listOf("acu3.0070")
        StatusMessage.CoolboxTemperature -> listOf("acu4.0024")
        StatusMessage.ExternalPowerSupplyConnected -> listOf("acu4.0023")
        StatusMessage.FreshwaterAlmostEmpty -> listOf("acu3.0068")
        StatusMessage.FreshwaterLess50 -> listOf("acu4.0025")
        // FreshwaterLow is the only message here that accepts two secondary ids.
        StatusMessage.FreshwaterLow -> listOf("acu4.0026", "acu1.0171")
        StatusMessage.GreywaterAlmostFull -> listOf("acu1.0172")
        StatusMessage.GreywaterFull -> listOf("acu4.0028")
        StatusMessage.GreywaterOver75 -> listOf("acu4.0027")
        StatusMessage.HeatingCheckDevice -> listOf("acu3.0047")
        StatusMessage.HeatingCheckTankLevel -> listOf("acu4.0021")
        StatusMessage.HeatingOverheating -> listOf("acu4.0022")
        StatusMessage.HeatingServiceRequired -> listOf("acu4.0019")
        StatusMessage.HeatingUndervoltage -> listOf("acu4.0020")
        StatusMessage.UndervoltageFault -> listOf("acu4.0029")
    }

    /**
     * A null state yields null, which makes createWidgets skip that message type.
     */
    private fun mapEventType(typeState: MessageType.MessageTypeState?): MessageKind? = when (typeState) {
        MessageType.MessageTypeState.EVENT -> MessageKind.Event
        MessageType.MessageTypeState.STATE -> MessageKind.State
        null -> null
    }

    override fun createWidgets(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: com.rickclephas.kmm.viewmodel.ViewModelScope,
    ): List<Widget> {
        // A config with no message types gives an empty widget list.
        return uiConfig.structure.messageTypes?.mapNotNull { messageType ->
            val matchingMessage = StatusMessage.all.firstOrNull {
                // A label that is not SimpleText throws ClassCastException here, which ends
                // createWidgets.
                val primaryCode = (messageType.primaryLabel as SimpleText).textId
                val secondaryCode = (messageType.secondaryLabel as SimpleText).textId
                // Both ids must match, and the first StatusMessage in StatusMessage.all order
                // wins. For example, primary "acu1.0001" with secondary "acu4.0025" gives
                // FreshwaterLess50.
                primaryCode in it.primaryCodes() && secondaryCode in it.secondaryCodes()
            }
            matchingMessage?.let {
                // Returning null from mapNotNull drops this message type even though a
                // StatusMessage matched.
                val kind = mapEventType(messageType.findType()) ?: return@mapNotNull null
                // Data item of the device that belongs to this message type
                val matchingMessages = MatchingItemFlow(device.preferences.dataItems, messageType)
                StatusMessageWidget(
                    identifier = matchingMessage,
                    kind = kind,
                    viewModelScope = viewModelScope,
                    showAlertAction = {
                        matchingMessages.firstOrNull()?.let {
                            // firstOrNull stops after the first list emitted, so nothing is shown
                            // when that list holds no matching item.
                            device.preferences.show(it.number)
                        }
                    },
                    hideAlertAction = {
                        matchingMessages.firstOrNull()?.let {
                            // Works the same way as showing: only the first emitted list is
                            // checked, and hide gets the matched item's number.
                            device.preferences.hide(it.number)
                        }
                    },
                    lastDataFlow = ItemDataFlow(matchingMessages),
                    alertEnabledFlow = ItemEnabledFlow(matchingMessages),
                )
            }
        } ?: emptyList()
    }
}
