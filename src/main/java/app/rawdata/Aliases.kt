// The names Kotlin callers import for the nested types of Transmittable.
package app.rawdata

typealias Response = Transmittable.Response
/**
 * Aliases add no type: a Command is exactly a Transmittable.Command.
 */
typealias Command = Transmittable.Command
