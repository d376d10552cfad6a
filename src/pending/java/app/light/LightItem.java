package app.light;

import app.resources.ColorRole;
import app.resources.StringResource;

public interface LightItem extends LightDevice {

    /**
     * These defaults derive the icon and title from getType(), so an implementer that delegates to
     * them only has to supply the type.
     */
    public abstract class LightItemDefaults {
        public static ColorRole iconOf(LightItem item) {
            return item.getType().getIcon();
        }

        public static StringResource titleOf(LightItem item) {
            return item.getType().getTitle();
        }
    }

    @Override
    ColorRole getIcon();

    LightType getType();

    StringResource getTitle();
}
