/*
 * Immutable value describing one radio button choice: a required title, an optional ColorRole
 * icon, the selected flag, a nullable enabled flag and the callback run on selection. equals,
 * hashCode and toString all cover all five fields. As a result, two elements with equal data but
 * different callback objects are unequal, unless the callbacks' own equals says otherwise.
 * getSelected and getOnClick are alternate names for isSelected and getOnSelect.
 */
package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.resources.ColorRole;
import app.resources.FormattedResource;

public final class RadioButtonElement {
    @Nullable
    private final ColorRole icon;

 private final FormattedResource title;
    @NotNull
    private final Function0<Unit> onSelect;
    private final boolean selected;
    /**
     * Nullable, so null is a third state: it is distinct from false in equals and hashes as 0.
     */
    @Nullable
    private final Boolean enabled;

    /**
     * Only title and onSelect are null-checked; icon and enabled may be null.
     */
    public RadioButtonElement(@NotNull FormattedResource title, @Nullable ColorRole icon, boolean selected, @Nullable Boolean enabled, @NotNull Function0<Unit> onSelect) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        this.title = title;
        this.icon = icon;
        this.selected = selected;
        this.enabled = enabled;
        this.onSelect = onSelect;
    }

    @Nullable
    public final ColorRole getIcon() {
        return this.icon;
    }

    @NotNull
    public final Function0<Unit> getOnSelect() {
        return this.onSelect;
    }

    @NotNull
    public final FormattedResource getTitle() {
        return this.title;
    }

    @Nullable
    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RadioButtonElement)) {
            return false;
        }
        RadioButtonElement radioButtonElement = (RadioButtonElement) other;
        if (!Intrinsics.areEqual(this.title, radioButtonElement.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, radioButtonElement.icon)) {
            return false;
        }
        if (this.selected != radioButtonElement.selected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enabled, radioButtonElement.enabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onSelect, radioButtonElement.onSelect)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.title.hashCode() * 31;
        ColorRole colorRole = this.icon;
        // Fields are folded in as result * 31 + next, in the order title, icon, selected, enabled,
        // onSelect; for example, a title hash of 1 and a null icon give (1 * 31 + 0) * 31 before
        // the selected flag is added.
        int withSelected = (((result + (colorRole == null ? 0 : colorRole.hashCode())) * 31) + Boolean.hashCode(this.selected)) * 31;
        Boolean isEnabled = this.enabled;
        return ((withSelected + (isEnabled != null ? isEnabled.hashCode() : 0)) * 31) + this.onSelect.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        FormattedResource formattedResource = this.title;
        ColorRole colorRole = this.icon;
        boolean isSelected = this.selected;
        Boolean isEnabled = this.enabled;
        Function0<Unit> selectAction = this.onSelect;
        return "RadioButtonElement(title=" + formattedResource + ", icon=" + colorRole + ", isSelected=" + isSelected + ", isEnabled=" + isEnabled + ", onSelect=" + selectAction + ")";
    }

    /** Names GroupItemsContent calls (isSelected / getOnSelect). */
    public final boolean getSelected() {
        return this.selected;
    }

    /**
     * Returns the same object as getOnSelect.
     */
    public final Function0<Unit> getOnClick() {
        return getOnSelect();
    }
}
