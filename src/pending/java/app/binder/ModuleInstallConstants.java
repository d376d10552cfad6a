/*
 * Declares the module-install ApiFeature, named moduleinstall with number 7, and a one-element
 * array holding it.
 */
package app.binder;

import app.feature.ApiFeature;

public abstract class ModuleInstallConstants {
    public static final ApiFeature MODULE_INSTALL = new ApiFeature("moduleinstall", 7L);
    public static final ApiFeature[] MODULE_INSTALL_LIST = {MODULE_INSTALL};
}
