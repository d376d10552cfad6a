@file:JvmName("ImageCalls")

package app.uiconfig.resource

import app.bluetooth.session.ServiceRegistry
import kotlinx.coroutines.flow.Flow

// The door factory's call forms of the image helpers (element as argument).

/** [Element.flattenImages] with the element as argument. */
fun flattenImages(element: Element): List<String> = element.flattenImages()

/** [Element.imageFlow] with the element as argument. */
fun imageFlow(element: Element, device: ServiceRegistry): Flow<List<String>?> = element.imageFlow(device)
