/*
 * Builds one LegalInfoBundle per local legal-info package by reading seven asset texts through
 * AssetFileReader. Each text is stamped with the current time. Results keep input order and are
 * keyed by the package's language.
 */
package app.legal;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import legalinfo.LegalInfo;
import legalinfo.LegalInfoBundle;
import legalinfo.LocalLegalInfoPackage;

import kotlin.jvm.internal.Intrinsics;

public final class LegalInfoMapper {
    public static final LegalInfoMapper instance = new LegalInfoMapper();

    private LegalInfoMapper() {
    }

    private final LegalInfoBundle mapLegalInfo(AssetFileReader assetFileReader, LocalLegalInfoPackage localLegalInfoPackage) {
        // Each read returns the whole file with its line breaks removed. A failed read propagates
        // from AssetFileReader and aborts the whole list, so no partial list is returned.
        String informationAbout = assetFileReader.readAsset(localLegalInfoPackage.getInformationAboutAssetDirectoryPath());
        String appDescription = assetFileReader.readAsset(localLegalInfoPackage.getAppDescriptionAssetDirectoryPath());
        String termsOfUse = assetFileReader.readAsset(localLegalInfoPackage.getTermsOfUseAssetDirectoryPath());
        String dataProtectionNotice = assetFileReader.readAsset(localLegalInfoPackage.getDataProtectionNoticeAssetDirectoryPath());
        String fossInformation = assetFileReader.readAsset(localLegalInfoPackage.getFossInformationAssetDirectoryPath());
        String thirdPartyContent = assetFileReader.readAsset(localLegalInfoPackage.getThirdPartyContentAssetDirectoryPath());
        String legalNotice = assetFileReader.readAsset(localLegalInfoPackage.getLegalNoticeAssetDirectoryPath());
        // Every LegalInfo gets its own new Date. Stamps within one bundle can therefore differ by
        // milliseconds, and they record when mapping ran.
        LegalInfo informationAboutInfo = new LegalInfo(informationAbout, new Date());
        LegalInfo appDescriptionInfo = new LegalInfo(appDescription, new Date());
        LegalInfo termsOfUseInfo = new LegalInfo(termsOfUse, new Date());
        LegalInfo dataProtectionNoticeInfo = new LegalInfo(dataProtectionNotice, new Date());
        LegalInfo fossInformationInfo = new LegalInfo(fossInformation, new Date());
        LegalInfo thirdPartyContentInfo = new LegalInfo(thirdPartyContent, new Date());
        LegalInfo legalNoticeInfo = new LegalInfo(legalNotice, new Date());
        // The argument order decides which text fills which slot of the bundle, so it must follow
        // LegalInfoBundle's constructor.
        return new LegalInfoBundle(localLegalInfoPackage.getLegalInfoLanguage(), informationAboutInfo, appDescriptionInfo, termsOfUseInfo, dataProtectionNoticeInfo, fossInformationInfo, thirdPartyContentInfo, legalNoticeInfo);
    }

    public final List<LegalInfoBundle> mapLegalInfoList(AssetFileReader assetFileReader, List<LocalLegalInfoPackage> localLegalInfoPackageList) {
        Intrinsics.checkNotNullParameter(assetFileReader, "assetFileReader");
        Intrinsics.checkNotNullParameter(localLegalInfoPackageList, "localLegalInfoPackageList");
        ArrayList arrayList = new ArrayList();
        for (LocalLegalInfoPackage localLegalInfoPackage : localLegalInfoPackageList) {
            // Packages are mapped one at a time on the calling thread, which costs seven asset
            // reads per package.
            arrayList.add(mapLegalInfo(assetFileReader, localLegalInfoPackage));
        }
        return arrayList;
    }
}
