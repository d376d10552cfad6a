/*
 * Root menu item contract. Java implementers get the default isFrequentUpdateEnabled from
 * DefaultImpls.
 */
package app.device.flows;

import uiconfig.binding.BooleanStatusBinding;

/**
 * A root menu item of the configuration (RootMenuItemConfig). Written from its callers: the widget
 * factories skip pages whose frequent updates are enabled, i.e. pages that configure a
 * frequent-update activation binding.
 */
public interface MenuItem extends LabelProvider {
    BooleanStatusBinding getFrequentUpdateActivated();

    boolean isFrequentUpdateEnabled();

    public abstract class DefaultImpls {
        public static boolean isFrequentUpdateEnabled(MenuItem $self) {
            // Null means disabled. Any configured binding means enabled, whatever the binding
            // later reports.
            return $self.getFrequentUpdateActivated() != null;
        }
    }
}
