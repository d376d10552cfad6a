/*
 * Holds a StringResource together with the quantity that selects its plural form. Its equals,
 * hashCode and toString are all built from both final fields, so two instances with an equal base
 * and the same quantity compare and hash alike.
 */
package app.resources;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resource for plural strings
 *
 */
public final class PluralStringResource implements FormattedResource {

    private final StringResource base;
    private final int quantity;

    /**
     * Initialize PluralStringResource for displaying quantities of resources.
     *
     * @param base: The base string resource.
     * @param quantity: The quantity used to select the plural form.
     */
    public PluralStringResource(StringResource base, int quantity) {
        // Rejecting a null base here is what lets hashCode call base.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(base, "base");

        this.base = base;
        this.quantity = quantity;
    }

    public StringResource getBase() {
        return base;
    }

    public int getQuantity() {
        return quantity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PluralStringResource)) return false;

        PluralStringResource otherResource = (PluralStringResource) other;

        if (!Intrinsics.areEqual(this.base, otherResource.base)) return false;

        return this.quantity == otherResource.quantity;
    }

    @Override
    public int hashCode() {
        int result = base.hashCode();
        // Combines the two field hashes with the usual factor 31, so the same base with quantities
        // 1 and 2 hashes differently.
        result = 31 * result + Integer.hashCode(quantity);
        return result;
    }

    @Override
    public String toString() {
        return "PluralStringResource("
                + "base=" + base + ", "
                + "quantity=" + quantity
                + ")";
    }
}
