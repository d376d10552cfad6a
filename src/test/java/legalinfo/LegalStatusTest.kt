/*
 * Checks that a LegalStatus parsed from status JSON counts as consented only when consent isn't
 * needed, that a default status is unconsented, and that revision and a later explicit consent
 * both survive a Parcel round trip.
 */
package legalinfo

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LegalStatusTest {
    @Test
    fun termsThatNeedConsentAreNotConsentedUntilAcceptedAndKeepThatThroughAParcel() {
        assertTrue(LegalStatus("""{"revision":2,"consentNeeded":false}""").isConsented)
        val status = LegalStatus("""{"revision":3,"consentNeeded":true}""")
        assertFalse(status.isConsented)
        // A status built without JSON is not consented either.
        assertFalse(LegalStatus().isConsented)

        status.setConsented(true)
        val parcel = Parcel.obtain()
        status.writeToParcel(parcel, 0)
        // The position must be rewound to the start, or createFromParcel would read from the end
        // of the written data.
        parcel.setDataPosition(0)
        val copy = LegalStatus.CREATOR.createFromParcel(parcel)
        assertEquals(3, copy.revision)
        assertTrue(copy.isConsented)
    }
}
