/*
 * Checks the label and colour that AuxBatteryViewModel.UiState derives from plain values, without
 * any flows.
 */
package com.ixtatia.kmp.mbac.widget.vehicle.auxbattery

import app.resources.FormattedStringResource
import app.resources.ResourceKeys
import app.resources.ThemeColors
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The battery's charge on the vehicle-status tile: both limits are strict (with 21 / 50 a charge of
 * 20 is the error colour, 21 to 50 neutral, 51 the good colour); a battery whose charge is not
 * measured shows a dash in the neutral colour; without a reading it shows as loading.
 */
class AuxBatteryChargeRulesTest {
    private val colors = ThemeColors.INSTANCE
    private val keys = ResourceKeys.instance

    /**
     * A null percent means loading, and measured maps to capacityApplicable.
     */
    private fun charge(percent: Int?, measured: Boolean = true) =
        AuxBatteryViewModel.UiState(capacityApplicable = measured, capacity = percent, capacityIsLoading = percent == null)

    @Test
    fun theChargeIsColouredByItsStrictLimits() {
        assertEquals(colors.cardInputError, charge(20).action)
        assertEquals(colors.cardVehicleCapacityBackground, charge(21).action)
        assertEquals(colors.cardVehicleCapacityBackground, charge(50).action)
        assertEquals(colors.green, charge(51).action)
        assertEquals(FormattedStringResource(keys.capacityFormat, listOf(51)), charge(51).label)
    }

    @Test
    fun anUnmeasuredOrUnreadChargeShowsADashOrLoading() {
        // A charge of 5 would take the error colour if measured; unmeasured, it shows a dash in
        // the neutral colour instead.
        assertEquals(FormattedStringResource(keys.capacityFormat, listOf("-")), charge(5, measured = false).label)
        assertEquals(colors.cardVehicleCapacityBackground, charge(5, measured = false).action)
        // charge(null) has capacityIsLoading true, so the label is the loading text.
        assertEquals(keys.loading, charge(null).label)
    }
}
