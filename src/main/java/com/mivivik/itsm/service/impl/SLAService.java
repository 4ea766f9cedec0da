package com.mivivik.itsm.service.impl;

import com.mivivik.itsm.service.ISLAService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.stereotype.Service;

@Service
public class SLAService implements ISLAService{
	
	
	@Override
	public String replaceRule(String fieldName, String stringToBeMatched, String oldId, String newId, String condition)
	{
		String regex="";
		String stringToBeReplaced="";
		// ProjectRoleID rules are matched with no spaces around the condition. All other fields
		// use single spaces on both sides.
		if(fieldName.equals("ProjectRoleID"))
		{
			stringToBeReplaced = fieldName+condition+newId;
			regex = fieldName+condition+oldId;
		}
		else
		{
			stringToBeReplaced = fieldName+" "+condition+" "+newId;
			regex = fieldName+" "+condition+" "+oldId;
		}
		
		// The search text is compiled as a regex, so characters in the condition or ids with regex
		// meaning act as such. The old id matches only as a whole number: "1" not the start of "12".
		Pattern pattern = Pattern.compile(regex + "(?!\\d)");
		
		Matcher matcher = pattern.matcher(stringToBeMatched);
		
		// Every occurrence is replaced. '$' or '\' in the new text are read as group references by
		// replaceAll.
		return matcher.replaceAll(stringToBeReplaced);
	}
		
	
}
