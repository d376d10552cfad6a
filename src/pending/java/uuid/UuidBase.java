/*
 * An empty package-private abstract class with no members; UuidFormat extends it.
 */
package uuid;

abstract class UuidBase {
}
