/*
 * Describes the files and framework info that a native crash session can supply. Getters may
 * return null, as the bridge's no-op implementation does for every one.
 */
package crashlytics.nativebridge;

import osinfo.ReportData;

public interface NativeSessionFiles {
    public java.io.File getBinaryImagesFile();

    public java.io.File getMetadataFile();

    public java.io.File getSessionFile();

    public ReportData.FrameworkInfo getFrameworkInfo();

    public java.io.File getAppFile();

    public java.io.File getDeviceFile();

    public java.io.File getMinidumpFile();
}
