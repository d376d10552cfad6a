package app.uiconfig.resource

import app.bluetooth.session.ServiceRegistry
import kotlinx.coroutines.flow.Flow

/* The call forms the coolbox's factory (app.levelcontrol.ModeItemsProvider) uses for the layer flow. */

/** [Layer.toFlow] called with the layer as its first argument. */
fun toFlow(layer: Layer, device: ServiceRegistry): Flow<Boolean?> = layer.toFlow(device)

