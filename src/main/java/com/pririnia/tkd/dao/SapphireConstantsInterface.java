package com.pririnia.tkd.dao;

/**
 * Marker of the classes that share the product's constants; it declares none itself.
 */
public interface SapphireConstantsInterface {
}
