package app.device.flows;

import G9.p_2;

public interface LabelProvider {
    String getLabel();

    public abstract class LabelUtils {
        /**
         * Returns false for a null label, otherwise the result of p_2.H with "mobile".
         */
        public static boolean isMobile(LabelProvider $self) {
            String label = $self.getLabel();
            return label != null && p_2.H(label, "mobile", false, 2, null);
        }
    }
}
