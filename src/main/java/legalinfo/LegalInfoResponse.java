/*
 * Pairs a LegalStatus with a list of LegalInfoBundle packages and carries both through a Parcel.
 * writeToParcel writes the status as a parcelable and then the list as a typed list. The parcel
 * constructor reads them back in that order, using LegalStatus's class loader and
 * LegalInfoBundle.CREATOR. A missing status or list throws IllegalArgumentException. The getters
 * return the stored objects themselves.
 */
package legalinfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LegalInfoResponse implements Parcelable, Serializable {
    public static final LegalInfoResponseCreator CREATOR = new LegalInfoResponseCreator(null);
    /**
     * Raw list type. The parcel constructor fills it with LegalInfoBundle objects, and
     * writeToParcel writes every element with writeTypedList, so the elements must be
     * LegalInfoBundle for a round trip to work.
     */
    private List legalInfoPackageList;
    private LegalStatus legalStatus;

    public LegalInfoResponse(LegalStatus legalStatus, List legalInfoPackageList) {
        Intrinsics.checkNotNullParameter(legalStatus, "legalStatus");
        Intrinsics.checkNotNullParameter(legalInfoPackageList, "legalInfoPackageList");
        this.legalStatus = legalStatus;
        this.legalInfoPackageList = legalInfoPackageList;
    }

    public LegalInfoResponse(Parcel parcel) {
        List<LegalInfoBundle> list;
        LegalStatus status;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // LegalStatus's class loader lets readParcelable resolve the class name stored by
        // writeParcelable.
        LegalStatus legalStatus = (LegalStatus) parcel.readParcelable(LegalStatus.class.getClassLoader());

        if (legalStatus != null) {
            status = legalStatus;
        } else {
          throw new IllegalArgumentException("legalStatus missing");
        }

        this.legalStatus = status;
        // createTypedArrayList gives null only when a null list was written. An empty list comes
        // back as an empty ArrayList and is accepted.
        ArrayList createTypedArrayList = parcel.createTypedArrayList(LegalInfoBundle.CREATOR);

        if (createTypedArrayList != null) {
            list = createTypedArrayList;
        } else {
            throw new IllegalArgumentException("legalInfoPackageList missing");
        }

        this.legalInfoPackageList = list;
    }

    public final List getLegalInfoPackages() {
        return this.legalInfoPackageList;
    }

    public final LegalStatus getStatus() {
        return this.legalStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.legalStatus, flags);
        // writeTypedList stores no class names per element. This is why the reading side must
        // supply LegalInfoBundle.CREATOR explicitly.
        dest.writeTypedList(this.legalInfoPackageList);
    }

    public static final class LegalInfoResponseCreator implements Parcelable.Creator {

        public LegalInfoResponseCreator(DefaultConstructorMarker marker) {
            this();
        }

        private LegalInfoResponseCreator() {
        }

        @Override
        public LegalInfoResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LegalInfoResponse(parcel);
        }

        @Override
        public LegalInfoResponse[] newArray(int size) {
            return new LegalInfoResponse[size];
        }
    }
}
