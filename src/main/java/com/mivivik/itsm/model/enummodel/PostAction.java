/*
 * Distinguishes pre-actions from post-actions; the constants carry no data.
 */
package com.mivivik.itsm.model.enummodel;

public enum PostAction {
	PRE_ACTION,
	POST_ACTION
}
