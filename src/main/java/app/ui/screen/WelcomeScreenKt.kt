/*
 * Renders a full-screen welcome layout in Compose: a cropped background image in a Box, two black
 * gradient overlays, a top column with an icon and title, and a bottom column with a continue
 * button and legal links. welcomeScreen emits these layers in order, so each later child paints
 * over the earlier ones, and the gradients sit between the image and the text to keep it legible.
 * buildTermsAnnotatedString tags the EULA and data protection labels inside one sentence.
 * BottomSection's ClickableText maps a tapped character offset back to those tags and opens the
 * matching notice through LegalInfoLauncher, using the Activity taken from LocalContext.
 */
@file:JvmName("WelcomeScreenKt")

package app.ui.screen

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.ColorResource
import app.resources.ResourceIds
import app.ui.util.pushNotificationPermissionCheck
import app.ui.util.colorResource
import taldavik.ui.LanguageResolver
import taldavik.ui.LegalInfoLauncher
import taldavik.ui.StringRes
import app.resources.ResourceKeys
import app.resources.ThemeColors.INSTANCE as ThemeColors
import ui.component.Button
import ui.component.StringResourceText

/**
 * Welcome screen with full-screen background image,
 * gradient overlays and centered content.
 */
@Composable
fun welcomeScreen(modifier: Modifier = Modifier, onClick: () -> Unit={}) {

    // Runs at the start of each composition of this screen, before any layout is emitted.
    pushNotificationPermissionCheck()

    // The composition's context is cast to Activity because the EULA launcher is handed the
    // activity itself, while the other two launchers receive the plain context.
    var context = LocalContext.current
    var activity = context as Activity
    // Box children stack in declaration order. Moving BottomGradient after BottomSection would
    // darken the button and the links.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        //background image
        BackgroundImage()
        //top to center black gradient
        TopGradient()
        //welcome text and icon
        TopContent()
        //center to bottom black gradient
        BottomGradient()
        //button and legal text
        BottomSection(activity,context, onClick)

    }
}

/**
 * Full-screen background image with scaling to fill available space
 */
@Composable
private fun BackgroundImage() {
    // Crop scales the image to cover the whole box while keeping its aspect ratio, and cuts off
    // the overflow on one axis, so no black background shows at the edges.
    Image(
        painter = painterResource(ColorResource.welcome),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}

/**
 * Top to center black gradient overlay
 */
@Composable
private fun TopGradient() {
    // The box covers 55% of the parent height, but the gradient runs over a fixed 900 pixels from
    // the top. The stops fall evenly at alpha 1.0 at 0, 0.6 at 300, 0.3 at 600 and transparent at
    // 900. On a 2000 px screen the box is 1100 px, so its last 200 px stay transparent, clamped to
    // the final color.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.55f)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.Black.copy(alpha = 1.0f),
                        Color.Black.copy(alpha = 0.6f),
                        Color.Black.copy(alpha = 0.3f),
                        Color.Transparent
                    ),
                    startY = 0f,
                    endY = 900f
                )
            )
    )
}

/**
 * Center to bottom black gradient overlay
 */
@Composable
private fun BoxScope.BottomGradient() {
    // With no startY or endY the gradient spans this box's own 320 dp. It runs from transparent at
    // the top to 0.9 alpha at the bottom edge, behind the button and links. The align call is why
    // this function is a BoxScope extension.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(320.dp)
            .align(Alignment.BottomCenter)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.Transparent,
                        Color.Black.copy(alpha = 0.7f),
                        Color.Black.copy(alpha = 0.9f)
                    )
                )
            )
    )
}

/**
 * Top content with icon and welcome text
 */
@Composable
private fun BoxScope.TopContent() {
    // The column is horizontally centered and starts 75 dp below the parent's top edge.
    Column(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .padding(top = 75.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A white tint replaces the drawable's own colors, and the null contentDescription marks
        // the icon as decorative for accessibility services.
        Icon(
            painter = painterResource(ColorResource.brandStar),
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier
                .size(45.dp)
        )
        Spacer(modifier = Modifier.height(34.dp))
        // White Text
        StringResourceText(
            text = ResourceKeys.instance.welcomeScreenTitle,
            color = Color.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium,
        )
    }
}

/**
 * Bottom section with button and legal text
 */
@Composable
private fun BoxScope.BottomSection(
    activity: Activity?,
    context: Context,
    onClick: () -> Unit
) {
    // Aligning to the bottom of the parent Box places this column over the bottom gradient. The 24
    // dp side and 38 dp bottom padding keep the full-width button inset from the screen edges.
    Column(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(start = 24.dp, end = 24.dp, bottom = 38.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Action button
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().height(54.dp),
        ) {
            // A single line keeps the label inside the fixed 54 dp button height.
            StringResourceText(
                text = ResourceKeys.instance.continueText,
                color = Color.White,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium,
            )
        }

        // Add spacing between button and text
        Spacer(modifier = Modifier.height(16.dp))

        // Clickable text with EULA and Data Protection links
        val annotatedString = buildTermsAnnotatedString()
        // ClickableText reports the character offset of a tap. getStringAnnotations(offset,
        // offset) returns the annotations whose range covers that offset, and only the first is
        // handled. A tap outside any tagged range yields an empty list, so nothing happens, and
        // tags other than the two below are ignored.
        ClickableText(
            text = annotatedString,
            style = MaterialTheme.typography.bodyLarge.copy(
                color = Color.White,
                lineHeight = 20.sp,
                textAlign = TextAlign.Center
            ),
            onClick = { offset ->
                annotatedString.getStringAnnotations(offset, offset)
                    .firstOrNull()?.let { annotation ->
                        when (annotation.tag) {
                            "EULA" -> {
                                // The launch happens only when activity is non-null. The launcher
                                // gets the activity, a fixed numeric id, a document key and the
                                // device language resolved from the activity's resources.
                                activity?.let {
                                    LegalInfoLauncher.showTermsOfUse(
                                        it,
                                        4923,
                                        "002594_2",
                                        LanguageResolver.resolveDeviceLanguage(activity.resources)
                                    )
                                }
                            }

                            "DATA_PROTECTION" -> {
                                // This branch is gated on activity like the EULA branch, but the
                                // launcher is handed the context rather than the activity.
                                activity?.let {
                                    LegalInfoLauncher.showDataProtectionNotice(
                                        context,
                                        "002594_2",
                                        LanguageResolver.resolveDeviceLanguage(activity.resources)
                                    )
                                }
                            }
                        }
                    }
            }

        )

        Spacer(modifier = Modifier.height(16.dp))
        //"Legal Information" text
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Unlike the annotated links, the whole label is one click target, colored from the
            // theme's blue. It passes the same document key and a title read from
            // StringRes.legalInfoTitle.
            StringResourceText(
                text = ResourceKeys.instance.legal,
                color = colorResource(ThemeColors.blue),
                textAlign = TextAlign.Center,
                modifier = Modifier.clickable {
                    activity?.let {
                        LegalInfoLauncher.showInformationAbout(
                            context,
                            "002594_2",
                            LanguageResolver.resolveDeviceLanguage(activity.resources),
                            context.resources.getString(StringRes.legalInfoTitle)
                        )
                    }
                }
            )
        }
    }
}

/**
 * Builds the annotated string for terms and conditions with clickable EULA and Data Protection links
 */
@Composable
private fun buildTermsAnnotatedString(): AnnotatedString {
    // stringResource can be called inside the builder lambda because buildAnnotatedString runs
    // that lambda inline within this composable. The whole localized sentence is appended once,
    // and each link label is then located inside it by plain substring search.
    return buildAnnotatedString {
        // Get localized strings
        val fullText = stringResource(id = ResourceIds.TERMS_OF_USE_TITLE)
        // Each label must appear verbatim in fullText for its link to exist. If a translation
        // words it differently, indexOf returns -1 and that part stays plain, unclickable text.
        val eulaText = stringResource(id = ResourceIds.EULA)
        val dataProtectionText = stringResource(id = ResourceIds.DATA_PROTECTION)

        // Append the full text
        append(fullText)

        // Style and tag the EULA label as a clickable link
        val eulaStartIndex = fullText.indexOf(eulaText)
        // Suppose fullText is "Accept EULA and Privacy" and eulaText is "EULA": eulaStartIndex is
        // 7, so the style and annotation cover offsets 7 up to 11, with the end exclusive. indexOf
        // finds only the first occurrence, so a label repeated in the sentence is linked once.
        if (eulaStartIndex != -1) {
            addStyle(
                style = SpanStyle(
                    color = colorResource(ThemeColors.blue),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textDecoration = TextDecoration.Underline
                ),
                start = eulaStartIndex,
                end = eulaStartIndex + eulaText.length
            )
            // The tag must equal the "EULA" branch in BottomSection's click handler, or taps on
            // this label do nothing.
            addStringAnnotation(
                tag = "EULA",
                annotation = "custom://eula",
                start = eulaStartIndex,
                end = eulaStartIndex + eulaText.length
            )
        }


        // Style and tag the Data Protection label as a clickable link
        val dataProtectionStartIndex = fullText.indexOf(dataProtectionText)
        // If the two labels overlap in fullText, one tap can hit both annotations, and the click
        // handler takes only the first returned.
        if (dataProtectionStartIndex != -1) {
            addStyle(
                style = SpanStyle(
                    color = colorResource(ThemeColors.blue),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textDecoration = TextDecoration.Underline
                ),
                start = dataProtectionStartIndex,
                end = dataProtectionStartIndex + dataProtectionText.length
            )
            // The tag must equal the "DATA_PROTECTION" branch in the click handler. Renaming
            // either side disables this link.
            addStringAnnotation(
                tag = "DATA_PROTECTION",
                annotation = "custom://dataprotection",
                start = dataProtectionStartIndex,
                end = dataProtectionStartIndex + dataProtectionText.length
            )
        }
    }
}
