package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.ixtatia.kmp.mbac.widget.living.popuproof.PopupRoofViewModel

/*
 * Kotlin entry point of the pop-up roof's detail screen written in Java, with the parameter names
 * MainActivity's detail dispatch calls it by (widget, onDismiss). It passes the composer and no
 * defaults on.
 */

@Composable
fun PopupRoofDetailScreen(widget: PopupRoofViewModel, onDismiss: () -> Unit) =
    PopupRoofDetailScreenKt.PopupRoofDetailScreen(widget, onDismiss, currentComposer, 0, 0)
