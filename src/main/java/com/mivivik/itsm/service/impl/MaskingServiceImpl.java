/*
 * Masks a value against a pattern where '*' marks positions to hide, and returns the input
 * unchanged when the two can't be lined up. A pattern containing '-' is matched part by part
 * against the value's dash-separated parts. Otherwise the value's length compared with the
 * pattern's picks the method. Any exception, a null argument included, is logged and the input
 * returned.
 */
package com.mivivik.itsm.service.impl;

import com.mivivik.itsm.service.IMaskingService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class MaskingServiceImpl implements IMaskingService{
	
	private static final Log logger = LogFactory.getLog("ITSM.log");	
	/**
	 * @function          To validate the input string and get the updated string based on the pattern.
	 *                    
	 * @param             pattern mask pattern, '*' marks masked positions.
	 * @param             textBoxValue value to be masked.
	 * @return            the masked value, or the input unchanged if it can't be masked.
	 */
	
	@Override
	public String applyPatternMask(String pattern, String textBoxValue) {
		String maskedTextBoxValue=textBoxValue;
		try {
			int len1 = pattern.length();
			int len2 = textBoxValue.length();
			if (pattern.contains("-")) {
				String[] parts1 = pattern.split("-");
				String[] parts2 = textBoxValue.split("-");

				// Equal totals still let single parts differ in length; a shorter value part makes
				// charAt throw, and the catch then returns the input.
				if (parts1.length != parts2.length || len1 != len2)
					maskedTextBoxValue = textBoxValue;
				else {
					StringBuilder finalOutput = new StringBuilder();
					for (int k = 0; k < parts1.length; k++) {
						StringBuilder output = new StringBuilder();
						String part1 = parts1[k];
						String part2 = parts2[k];
						int l = part1.length();
						for (int i = 0; i < l; i++) {
							char temp1 = part1.charAt(i);
							char temp2 = part2.charAt(i);
							// Example: pattern "***-99" with value "123-45" gives "***-45".
							if (temp1 == '*')
								output.append(part1.charAt(i));
							else
								output.append(temp2);
						}

						finalOutput.append(output);
						if (k < parts1.length - 1)
							finalOutput.append("-");
					}
					maskedTextBoxValue = finalOutput.toString();
				}
			} 
			else 
			{
				StringBuilder maskedText = new StringBuilder();
				int j = 0;
				// For a shorter value, j moves only past non-'*' pattern characters, so every
				// character after the first '*' reached is masked. Example: pattern "1**" with
				// value "ab" gives "a*".
				if(len2<len1)
				{
					for (int i = 0; i < len2; i++) 
					{
						char temp2 = textBoxValue.charAt(i);
						if (j >= len1)
								maskedText.append(temp2);
						else
						{
							char temp1 = pattern.charAt(j);
							if (temp1 == '*')
							{
								maskedText.append(temp1);
							}
							else
							{
								maskedText.append(temp2);
							}
							if (temp1 != '*')
								j++;
						}
					}
				}
				else
				{
				
				maskedText = new StringBuilder(textBoxValue);
				
				String replaceStr = "";
				
				// Otherwise the pattern's span from its first to its last '*' overwrites the same
				// positions in the value. Example: pattern "1*2*" with value "abcdef" gives
				// "a*2*ef". With no '*', substring(-1, 0) throws.
				int prefix = pattern.indexOf("*");	
				int suffix = pattern.lastIndexOf("*");
				
				replaceStr = pattern.substring(prefix, suffix+1);
				
				maskedText.replace(prefix, (suffix+1), replaceStr).toString();
				
				}
				
					maskedTextBoxValue = maskedText.toString();
			}

		} catch (Exception e) {

			logger.error(
					"MaskingServiceImpl :: (--Exception Caught--) occured in applyPatternMask "+ e.getMessage(), e);
		}
		
		return maskedTextBoxValue;
	}		
}
