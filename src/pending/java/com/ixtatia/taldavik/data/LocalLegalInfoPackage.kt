/*
 * Carries a language tag and seven asset directory paths for the legal information screen, and
 * makes them Parcelable so they can be passed between Android components. writeToParcel writes all
 * eight strings in declaration order, and the Parcel constructor reads them back in that same
 * order.
 */
package com.ixtatia.taldavik.data

import android.os.Parcel
import android.os.Parcelable
import parcelable.LocalLegalInfoPackageCreator

/**
 * Object to encapsulate all local information related to legal information screen.
 */
data class LocalLegalInfoPackage(
    val legalInfoLanguage: String,
    val informationAboutAssetDirectoryPath: String,
    val appDescriptionAssetDirectoryPath: String,
    val termsOfUseAssetDirectoryPath: String,
    val dataProtectionNoticeAssetDirectoryPath: String,
    val fossInformationAssetDirectoryPath: String,
    val thirdPartyContentAssetDirectoryPath: String,
    val legalNoticeAssetDirectoryPath: String
) : Parcelable {

    /**
     * Any mismatch in order with writeToParcel silently swaps paths between fields. A null read
     * throws IllegalArgumentException naming the missing field, so no property is ever null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: throw IllegalArgumentException("legalInfoLanguage missing"),
        parcel.readString() ?: throw IllegalArgumentException("informationAboutAssetDirectoryPath missing"),
        parcel.readString() ?: throw IllegalArgumentException("appDescriptionAssetDirectoryPath missing"),
        parcel.readString() ?: throw IllegalArgumentException("termsOfUseAssetDirectoryPath missing"),
        parcel.readString() ?: throw IllegalArgumentException("dataProtectionNoticeAssetDirectoryPath missing"),
        parcel.readString() ?: throw IllegalArgumentException("fossInformationAssetDirectoryPath missing"),
        parcel.readString() ?: throw IllegalArgumentException("thirdPartyContentAssetDirectoryPath missing"),
        parcel.readString() ?: throw IllegalArgumentException("legalNoticeAssetDirectoryPath missing")
    )

    /**
     * flags is ignored. Each property is written with writeString, one after another.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(legalInfoLanguage)
        parcel.writeString(informationAboutAssetDirectoryPath)
        parcel.writeString(appDescriptionAssetDirectoryPath)
        parcel.writeString(termsOfUseAssetDirectoryPath)
        parcel.writeString(dataProtectionNoticeAssetDirectoryPath)
        parcel.writeString(fossInformationAssetDirectoryPath)
        parcel.writeString(thirdPartyContentAssetDirectoryPath)
        parcel.writeString(legalNoticeAssetDirectoryPath)
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = LocalLegalInfoPackageCreator()
    }
}
