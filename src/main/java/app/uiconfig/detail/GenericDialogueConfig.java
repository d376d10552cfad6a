/*
 * Immutable dialogue description with a required widget type and body text and an optional id,
 * header, title flag and confirm and decline texts. Its wire format is handled by the separate
 * GenericDialogueConfigSerializer returned from the companion; this class holds the values and
 * defines value equality, hashing and a readable toString.
 */
package app.uiconfig.detail;

import app.resource.serializers.GenericDialogueConfigSerializer;
import app.uiconfig.resource.TextResourceBase;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class GenericDialogueConfig {
    public static final Companion Companion = new Companion(null);

    private final TextResourceBase bodyText;

    private final TextResourceBase confirmButtonText;

    private final String configId;

    private final TextResourceBase declineButtonText;

    private final TextResourceBase headerText;

    /**
     * Nullable, so a missing flag is distinct from false in both equals and hashCode.
     */
    private final Boolean hasTitle;

    private final String widgetType;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The serializer lives outside this class, so field names and order on the wire are
         * decided there, not by this class's declarations.
         */
        public final KSerializer serializer() {
            return GenericDialogueConfigSerializer.INSTANCE;
        }
    }

    /**
     * Only widgetType and bodyText are checked and fail fast on null; the other five parameters
     * may be null.
     */
    public GenericDialogueConfig(String widgetType, String configId, TextResourceBase headerText, Boolean hasTitle, TextResourceBase bodyText, TextResourceBase confirmButtonText, TextResourceBase declineButtonText) {
        Intrinsics.checkNotNullParameter(widgetType, "widgetType");
        Intrinsics.checkNotNullParameter(bodyText, "bodyText");
        this.widgetType = widgetType;
        this.configId = configId;
        this.headerText = headerText;
        this.hasTitle = hasTitle;
        this.bodyText = bodyText;
        this.confirmButtonText = confirmButtonText;
        this.declineButtonText = declineButtonText;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenericDialogueConfig)) {
            return false;
        }
        GenericDialogueConfig genericDialogueConfig = (GenericDialogueConfig) other;
        // Compares the seven fields in constructor order, treating two nulls as equal.
        if (!Intrinsics.areEqual(this.widgetType, genericDialogueConfig.widgetType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configId, genericDialogueConfig.configId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headerText, genericDialogueConfig.headerText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasTitle, genericDialogueConfig.hasTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyText, genericDialogueConfig.bodyText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmButtonText, genericDialogueConfig.confirmButtonText)) {
            return false;
        }
        if (Intrinsics.areEqual(this.declineButtonText, genericDialogueConfig.declineButtonText)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Chains the seven fields in constructor order with multiplier 31, each null contributing
        // 0; only widgetType and bodyText are dereferenced directly since the constructor rejects
        // null for them. A difference in headerText alone shifts the result by the header's hash
        // times 31^4, wrapping on int overflow.
        int hash = this.widgetType.hashCode() * 31;
        String configId = this.configId;
        int hashWithConfigId = (hash + (configId == null ? 0 : configId.hashCode())) * 31;
        TextResourceBase headerText = this.headerText;
        int hashWithHeader = (hashWithConfigId + (headerText == null ? 0 : headerText.hashCode())) * 31;
        Boolean hasTitle = this.hasTitle;
        // hasTitle contributes 1231 for true, 1237 for false and 0 for null.
        int hashWithBody = (((hashWithHeader + (hasTitle == null ? 0 : hasTitle.hashCode())) * 31) + this.bodyText.hashCode()) * 31;
        TextResourceBase confirmButtonText = this.confirmButtonText;
        int hashWithConfirm = (hashWithBody + (confirmButtonText == null ? 0 : confirmButtonText.hashCode())) * 31;
        TextResourceBase declineButtonText = this.declineButtonText;
        return hashWithConfirm + (declineButtonText != null ? declineButtonText.hashCode() : 0);
    }

    @Override
    public String toString() {
        String widgetType = this.widgetType;
        String configId = this.configId;
        TextResourceBase headerText = this.headerText;
        Boolean hasTitle = this.hasTitle;
        TextResourceBase bodyText = this.bodyText;
        TextResourceBase confirmButtonText = this.confirmButtonText;
        TextResourceBase declineButtonText = this.declineButtonText;
        // Printed in constructor order; null fields appear as the text null.
        return "GenericDialogueConfig(widgetType=" + widgetType + ", configId=" + configId + ", headerText=" + headerText + ", hasTitle=" + hasTitle
                + ", bodyText=" + bodyText + ", confirmButtonText=" + confirmButtonText + ", declineButtonText=" + declineButtonText + ")";
    }
}
