package app.soundfocus

/** The sound settings view model's name for a sound focus option. */
typealias SoundFocusItem = app.screen.sections.SoundFocusElement
