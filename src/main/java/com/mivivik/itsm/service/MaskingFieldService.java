package com.mivivik.itsm.service;

import com.pririnia.security.encryption.EncryptionUtil;

import java.io.Serializable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import sapphire.reports.Sapphire;

/**
 * Masked text-box fields of the ticket form: their values are stored AES-encrypted with the
 * tenant's key; they are shown decrypted, or decrypted and masked by the field's pattern.
 */
@Service
public class MaskingFieldService implements Serializable {
	private static final long serialVersionUID = 1L;

	@Autowired
	private IMaskingService maskingService;

	public String getDecryptedTextBoxValueFromDB(String value, String telantName) {
		// The key file is chosen from the tenant name, so a value must be read with the tenant it
		// was stored under.
		return EncryptionUtil.decrypt(Sapphire.getAesPath(telantName), value);
	}

	public String maskTextBoxValue(String pattern, String value, String telantName) {
		// The stored value is decrypted first, and the pattern mask is then applied to the plain
		// text.
		return maskingService.applyPatternMask(pattern, getDecryptedTextBoxValueFromDB(value, telantName));
	}
}
