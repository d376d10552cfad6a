package app.device.flows;

import kotlin.text.StringsKt;

public interface LabelProvider {
    String getLabel();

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
