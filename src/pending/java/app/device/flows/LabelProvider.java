package app.device.flows;

import kotlin.text.StringsKt;

public interface LabelProvider {
    String getLabel();

    /** An item is shown unless its label marks it as ignored on mobile. */
    default boolean isVisible() {
        return DefaultImpls.isVisible(this);
    }

    public abstract class DefaultImpls {
        public static boolean isVisible(LabelProvider $self) {
            return !LabelUtils.isMobile($self);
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
