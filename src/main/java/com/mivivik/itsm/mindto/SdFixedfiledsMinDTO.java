/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.mivivik.itsm.mindto;

public class SdFixedfiledsMinDTO {
		
}
