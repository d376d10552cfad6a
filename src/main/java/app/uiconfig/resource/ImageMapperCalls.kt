/*
 * Lets Kotlin write ImageResourceMapper.flattenImages(element) and
 * ImageResourceMapper.imageFlow(element, device) by routing both calls through an object to the
 * Element extensions.
 */
package app.uiconfig.resource

import app.bluetooth.session.ServiceRegistry
import kotlinx.coroutines.flow.Flow

/**
 * The image helpers in the form the status icon factory (ui.state.StatusIconFactory) calls them
 * from Kotlin, `ImageResourceMapper.flattenImages(element)`: Kotlin does not see the Java facade
 * class of ImageResourceMapper.kt, so the name stands here for an object with those members.
 */
object ImageResourceMapperCalls {
    /**
     * Returns Element.flattenImages for the element unchanged.
     */
    fun flattenImages(element: Element): List<String> = element.flattenImages()

    /**
     * The flow is Element.imageFlow's for this device, nulls included.
     */
    fun imageFlow(element: Element, device: ServiceRegistry): Flow<List<String>?> = element.imageFlow(device)
}

/** See [ImageResourceMapperCalls]. */
@Suppress("ObjectPropertyName")
val ImageResourceMapper: ImageResourceMapperCalls get() = ImageResourceMapperCalls
