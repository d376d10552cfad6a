/*
 * Callbacks for an input method client: single or batched edit commands, IME actions as int codes,
 * raw key events, and keyboard state changes.
 */
package app.ime;

import android.view.KeyEvent;

import java.util.List;

public interface ImeListener {
   void onEditCommand(EditCommand command);

   void onEditCommands(List editCommands);

   void onImeAction(int imeAction);

   void onKeyEvent(KeyEvent keyEvent);

   void onStateChanged(boolean isKeyboardShown, boolean selectionChanged, boolean wrappedByGlobalModifier, boolean modifierShift, boolean modifierCapslock, boolean imeAction);
}
