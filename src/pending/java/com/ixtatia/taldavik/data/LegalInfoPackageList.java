/*
 * Pairs a LegalStatus with the list of legal info packages it covers, and carries both as a Parcel
 * or through serialization. In the parcel form the status comes first and a typed list of packages
 * follows, and both the writer and the Parcel constructor keep that order.
 */
package com.ixtatia.taldavik.data;

import android.os.Parcel;
import android.os.Parcelable;

import legal.LegalInfoPackageListCreator;

import java.io.Serializable;
import java.util.List;

import intrinsics.KotlinIntrinsics;

public final class LegalInfoPackageList implements Parcelable, Serializable {
    public static final long serialVersionUID = 1L;

    private LegalStatus legalStatus;
    private List<LegalInfoPackage> legalInfoPackages;

    public LegalInfoPackageList(LegalStatus legalStatus, List<LegalInfoPackage> legalInfoPackageList) {
        KotlinIntrinsics.checkNotNullParameter("legalStatus", legalStatus);
        KotlinIntrinsics.checkNotNullParameter("legalInfoPackageList", legalInfoPackageList);
        this.legalStatus = legalStatus;
        // The list reference is kept as passed, so later changes the caller makes through that
        // list are seen here.
        this.legalInfoPackages = legalInfoPackageList;
    }

    public LegalInfoPackageList(Parcel parcel) {
        KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
        LegalStatus readParcelable = parcel.readParcelable(LegalStatus.class.getClassLoader());
        if (readParcelable == null) {
            throw new IllegalArgumentException("legalStatus missing");
        }
        legalStatus = readParcelable;
        // createTypedArrayList rebuilds each package with LegalInfoPackage.CREATOR. It returns
        // null only when writeTypedList was given null, and that case is rejected here.
        List<LegalInfoPackage> createTypedArrayList = parcel.createTypedArrayList(LegalInfoPackage.CREATOR);
        if (createTypedArrayList == null) {
            throw new IllegalArgumentException("legalInfoPackageList missing");
        }
        legalInfoPackages = createTypedArrayList;
    }

    /**
     * Get the LegalInfoPackages.
     *
     */
    public final List<LegalInfoPackage> getLegalInfoPackages() {
        return this.legalInfoPackages;
    }

    /**
     * Get the legalStatus.
     *
     */
    public final LegalStatus getLegalStatus() {
        return this.legalStatus;
    }

    public static final LegalInfoPackageListCreator CREATOR = new LegalInfoPackageListCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        KotlinIntrinsics.checkNotNullParameter("dest", dest);
        dest.writeParcelable(legalStatus, flags);
        // writeTypedList writes the count and then each package without class names, which matches
        // createTypedArrayList on the read side.
        dest.writeTypedList(legalInfoPackages);
    }
}
