/*
 * Declares an empty class with no fields or methods.
 */
package com.mivivik.itsm.mindto;

public class DMNTable {
}
