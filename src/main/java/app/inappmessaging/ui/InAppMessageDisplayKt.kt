/*
 * Shows an in-app message as a card with a title, a picture, a body and an OK button. The picture
 * is fetched from a URL, or is a tinted warning icon when there is no URL. CardPopup picks the
 * image source. NetworkImage holds the downloaded bitmap in composition state and loads it in an
 * effect keyed to the URL. loadBitmap does the HTTP fetch and decode on the IO dispatcher and
 * turns the caught failures into null.
 */
@file:JvmName("InAppMessageDisplayKt")

package app.inappmessaging.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixtatia.mbac.ece.android.R
import app.resources.ThemeColors.INSTANCE as ThemeColors
import app.ui.util.colorResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logs
import ui.component.Button
import ui.component.Card
import androidx.compose.material.Text
import java.io.FileNotFoundException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

@Composable
fun CardPopup(title: String, body: String, imageUrl: String?, onDismiss: () -> Unit) {
    // Remembered across recompositions, so onDismiss fires at most once even if the button is
    // tapped again before the popup leaves the composition.
    var pressedOk by remember { mutableStateOf(false) }
    Card(
        title = {
            Text(
                title,
                color = colorResource(ThemeColors.cardPrimary),
                style = MaterialTheme.typography.h6
            )
        }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both a null and an empty URL fall back to the bundled warning icon.
            if (!imageUrl.isNullOrEmpty()) {
                Logs.debug("ComposeInAppMessagingDisplay", "DynamicImg $imageUrl")
                NetworkImage(imageUrl, Modifier.padding(vertical = 24.dp).size(64.dp))
            } else {
                Logs.debug("ComposeInAppMessagingDisplay", "StaticImg $imageUrl")
                Image(
                    painter = painterResource(R.drawable.ic_baseline_warning_24),
                    contentDescription = "warning triangle",
                    modifier = Modifier.padding(vertical = 24.dp).size(64.dp),
                    colorFilter = ColorFilter.tint(colorResource(ThemeColors.sliderWarm))
                )
            }
        }
        Text(
            body,
            color = colorResource(ThemeColors.cardSecondary),
            style = MaterialTheme.typography.subtitle1
        )
        Button(
            modifier = Modifier.padding(vertical = 24.dp),
            onClick = {
                // Only the first click dismisses the popup
                if (!pressedOk) {
                    pressedOk = true
                    onDismiss()
                }
            }
        ) {
            Text("OK")
        }
    }
}

@Composable
fun NetworkImage(url: String, modifier: Modifier = Modifier) {
    // Starts as null, so nothing is drawn until the load finishes. A failed load leaves it null,
    // and neither an image nor a placeholder appears.
    var cachedBitmap by remember { mutableStateOf<Bitmap?>(null) }
    // Keyed on url: a new URL cancels the running load and starts another, while recompositions
    // with the same URL do not reload.
    LaunchedEffect(url) {
        cachedBitmap = loadBitmap(url)
    }
    cachedBitmap?.let { bitmap ->
        Image(bitmap.asImageBitmap(), null, modifier)
    }
}

/**
 * Returns null on a malformed URL, a not-found response, an I/O error or a security failure.
 * Exceptions of other types propagate. decodeStream also yields null when the data cannot be
 * decoded.
 */
suspend fun loadBitmap(url: String): Bitmap? = withContext(Dispatchers.IO) {
    try {
        Logs.debug("ComposeInAppMessagingDisplay", "LoadBitmapUrl $url")
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.doInput = true
        connection.connect()
        return@withContext BitmapFactory.decodeStream(connection.inputStream)
    } catch (e: MalformedURLException) {
        Logs.debug("ComposeInAppMessagingDisplay", "MalformedURLException " + e.message)
    } catch (e: FileNotFoundException) {
        // HttpURLConnection raises this when the input stream of a not-found response is read. The
        // catch sits ahead of its superclass IOException, which gives this case its own log line.
        Logs.debug("ComposeInAppMessagingDisplay", "FileNotFoundException " + e.message)
    } catch (e: IOException) {
        Logs.debug("ComposeInAppMessagingDisplay", "IOException " + e.message)
    } catch (e: SecurityException) {
        Logs.debug("ComposeInAppMessagingDisplay", "SecurityException " + e.message)
    }
    // Reached only after a caught exception, because the successful path returns from withContext
    // above.
    null
}
