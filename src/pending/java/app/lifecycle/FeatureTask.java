/*
 * Base for x_2 tasks that pass their request code up and let subclasses report, for a given n_2
 * client, availability and the required l6.d_2 features.
 */
package app.lifecycle;

import com.google.android.gms.common.api.internal.n_2;
import com.google.android.gms.common.api.internal.x_2;

public abstract class FeatureTask extends x_2 {

    public FeatureTask(int requestCode) {
        super(requestCode);
    }

    public abstract boolean isAvailable(n_2 apiClient);

    public abstract l6.d_2[] getRequiredFeatures(n_2 apiClient);
}
