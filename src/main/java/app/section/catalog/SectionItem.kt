package app.section.catalog

/** The sound system factory's name for a sound focus option (sorted by its priority). */
typealias SectionItem = app.screen.sections.SoundFocusElement
