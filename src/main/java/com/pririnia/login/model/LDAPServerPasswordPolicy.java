package com.pririnia.login.model;

/**
 * Password policy shown on the change-password page: whether the user is a directory user, and
 * the directory's minimum length and complexity flag.
 */
public record LDAPServerPasswordPolicy(boolean ADUser, int passMinLength, int passComplexity) {
}
