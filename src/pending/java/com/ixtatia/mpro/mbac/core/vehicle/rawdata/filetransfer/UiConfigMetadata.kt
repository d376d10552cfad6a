/*
 * Holds a UI configuration's version, checksum text and size, and carries them across Parcels or
 * into a prefixed string set. The response constructor joins the version parts into a dotted
 * string and stores the checksum as a string. uint32Checksum converts that stored text to an
 * unsigned 32-bit value through ChecksumCodec. Parcel writing and reading must keep the same field
 * order, because fields are read back by position.
 */
package com.ixtatia.mpro.mbac.core.vehicle.rawdata.filetransfer

import android.os.Parcel
import android.os.Parcelable
import checksum.ChecksumCodec
import protocol.UiConfigInfoResponse

data class UiConfigMetadata(
    val configVersion: String,
    val configChecksum: String,
    val configSize: Int,
) : Parcelable {

    // The version is rendered as "major.minor.patch"; the size is read as an unsigned 16-bit value.
    constructor(response: UiConfigInfoResponse) : this(
        response.version.major.toString() + "." + response.version.minor.toString() + "." +
            response.version.patch.toString(),
        va.i_2.a1(ChecksumCodec.toBytes(response.checksum.value)),
        response.size.value.toInt()
    )

    /**
     * Each entry carries its field's prefix. For example, version "1.2.3" becomes "version_1.2.3"
     * and size 512 becomes "size_512". Because the prefixes differ, the three entries never
     * collapse into one in the set.
     */
    fun encodeSet(): Set<String> {
        return setOf(
            VERSION_PREFIX + configVersion,
            CHECKSUM_PREFIX + configChecksum,
            SIZE_PREFIX + configSize,
        )
    }

    /**
     * The copyOf call hands ChecksumCodec a separate array, so the conversion does not share the
     * array returned from the stored text.
     */
    fun uint32Checksum(): UInt = ChecksumCodec.toUInt32(va.i_2.s1(configChecksum).copyOf())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(configVersion)
        parcel.writeString(configChecksum)
        // The order is version, checksum, size, matching what createFromParcel reads back.
        parcel.writeInt(configSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val TAG = "ui-config-metadata"
        private const val VERSION_PREFIX = "version_"
        private const val CHECKSUM_PREFIX = "checksum_"
        private const val SIZE_PREFIX = "size_"

        @JvmField
        val CREATOR: Parcelable.Creator<UiConfigMetadata> = object : Parcelable.Creator<UiConfigMetadata> {
            override fun createFromParcel(parcel: Parcel): UiConfigMetadata {
                // Null strings read from the parcel become empty, so a missing value yields an
                // empty field rather than an exception.
                return UiConfigMetadata(
                    configVersion = parcel.readString().orEmpty(),
                    configChecksum = parcel.readString().orEmpty(),
                    configSize = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<UiConfigMetadata?> {
                return arrayOfNulls(size)
            }
        }
    }
}
