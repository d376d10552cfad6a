/*
 * Defines the two swipe positions: hidden (Retracted) and shown (Extended).
 */
package ui.component

enum class ExtensionState { Retracted, Extended }
