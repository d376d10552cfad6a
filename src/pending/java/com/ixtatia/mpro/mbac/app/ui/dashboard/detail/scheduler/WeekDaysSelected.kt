/*
 * Wraps a BooleanArray as a Parcelable, with Parcelize generating the parcel code.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.scheduler

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeekDaysSelected(
    val booleanArray: BooleanArray,
) : Parcelable
