/*
 * Empty marker interface implemented by the boolean, image, number and text resource bases.
 */
package com.ixtatia.mpro.mbac.uiconfig.resource;

public interface Resource {
}
