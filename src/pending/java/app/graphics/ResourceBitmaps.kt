/*
 * Loads a drawable resource by id and wraps its bitmap as an Image; the resource must be a bitmap
 * drawable, or the cast throws ClassCastException.
 */
package app.graphics

import app.image.Image
import app.image.ImageFactory
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable

object ResourceBitmaps {
    fun getBitmapFromResource(
        factory: Image.Factory,
        resources: Resources,
        id: Int,
    ): Image {
        val drawable = resources.getDrawable(id, null)
        val bitmap = (drawable as BitmapDrawable).bitmap
        return ImageFactory.fromBitmap(bitmap)
    }
}
