package app.device.flows;

import kotlin.text.StringsKt;

public interface LabelProvider {
    String getLabel();

    /**
     * As BaseMenuItemConfig.isHidden: true when the label marks the item as ignored on mobile; the
     * widget factories keep the items for which it is false.
     */
    default boolean isHidden() {
        return DefaultImpls.isHidden(this);
    }

    public abstract class DefaultImpls {
        public static boolean isHidden(LabelProvider $self) {
            return LabelUtils.isMobile($self);
        }
    }

    public abstract class LabelUtils {
        /**
         * Returns false for a null label, otherwise the result of contains with "mobile".
         */
        public static boolean isMobile(LabelProvider $self) {
            String label = $self.getLabel();
            return label != null && StringsKt.contains(label, "mobile", false);
        }
    }
}
