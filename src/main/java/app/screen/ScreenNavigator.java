/*
 * Declares showing, hiding, replacing and clearing of Screen values.
 */
package app.screen;

public interface ScreenNavigator {
    void showScreen(Screen screen);

    void hideScreen(Screen screen);

    void replaceScreen(Screen screen);

    void clearScreens();
}
