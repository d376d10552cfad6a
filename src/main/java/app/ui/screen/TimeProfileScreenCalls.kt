package app.ui.screen

// Names the heating time profile's detail screen reads that its classes hold under others.

import app.resources.ColorToken
import app.resources.ResourceKeys
import app.resources.StringResource
import app.resources.ThemeColors
import com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile.HeatingTimeProfileViewModel

/** The hint text when the table is full while a new entry is edited. */
internal val ResourceKeys.heatingTimeProfileTableFull: StringResource get() = heatingTimeProfileTableIsFullDesc

/** The hint text when the edited entry was deleted meanwhile. */
internal val ResourceKeys.heatingTimeProfileEntryDeleted: StringResource get() = heatingTimeProfileDeletedDesc

/** The clear (transparent) colour token. */
internal val ThemeColors.clearColor: ColorToken get() = clear

/** The edited entry can be saved (at least one day chosen). */
internal val HeatingTimeProfileViewModel.UiState.isEditEntryValid: Boolean get() = editEntryIsValid
