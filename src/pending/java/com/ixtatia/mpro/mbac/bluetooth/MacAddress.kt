/*
 * Wraps an address string as a Parcelable value: the string is the only thing written to and read
 * back from a Parcel, and each accessor returns or encodes that same string.
 */
package com.ixtatia.mpro.mbac.bluetooth

import android.os.Parcel
import android.os.Parcelable

data class MacAddress(
    private val raw: String
) : Parcelable {

    /**
     * Encodes with Kotlin's default UTF-8 charset, so the result holds the characters of the text,
     * not parsed address octets.
     */
    fun toByteArray() =
        raw.toByteArray()

    fun asString() =
        raw

    override fun toString() =
        raw

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(raw)
    }

    override fun describeContents(): Int =
        0

    companion object CREATOR : Parcelable.Creator<MacAddress> {
        override fun createFromParcel(parcel: Parcel): MacAddress {
            // A null string from the parcel becomes an empty address instead of a failure.
            return MacAddress(parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<MacAddress?> {
            return arrayOfNulls(size)
        }
    }
}
