/*
 * Combines several image resources into one, resolving each layer against the same evaluator.
 */
package com.ixtatia.mpro.mbac.uiconfig.resource

import evaluation.BindingEvaluator
import images.ImageResourceSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageLayers(
    @SerialName("image") val imageLayers: List<@Serializable(with = ImageResourceSerializer::class) ImageResource>,
) : ImageResource() {
    override suspend fun resolve(evaluator: BindingEvaluator): List<String>? {
        // Layers that resolve to null are skipped and the rest are concatenated in order, so the
        // result is empty, never null, when none resolve.
        return imageLayers.mapNotNull { it.resolve(evaluator) }.flatten()
    }
}
