/*
 * Both objects forward every call to the same ResourceSerializer instance, so its decoding rules
 * apply unchanged; only the declared type differs.
 */
package app.resource.serializers

import app.uiconfig.resource.Layer
import app.uiconfig.resource.TextResourceBase
import kotlinx.serialization.KSerializer

/**
 * ResourceSerializer typed for one kind of resource, for @Serializable(with = ...) on Kotlin
 * properties (the plugin needs an object of the property's type).
 */
@Suppress("UNCHECKED_CAST")
object TextResourceSerializer : KSerializer<TextResourceBase> by (ResourceSerializer.INSTANCE as KSerializer<TextResourceBase>)

/**
 * The same delegate as above, typed for Layer.
 */
@Suppress("UNCHECKED_CAST")
object LayerResourceSerializer : KSerializer<Layer> by (ResourceSerializer.INSTANCE as KSerializer<Layer>)
