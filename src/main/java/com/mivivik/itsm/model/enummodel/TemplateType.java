/*
 * Names four template kinds and maps each name string back to its constant. Each name equals the
 * constant's own identifier, so getTemplateType works on exactly those spellings.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum TemplateType {
	
	EMAIl_BODY("EMAIl_BODY"), 
	PDF("PDF"), 
	WEBHOKS_BODY("WEBHOKS_BODY"),
	SQL_QUERY("SQL_QUERY");
	 private String name;
	 private static Map<String,TemplateType> maps = new HashMap<>();
	 
	 static {
			for(TemplateType en : TemplateType.values()) {
				maps.put(en.getName(), en);               
			}
		}
	 TemplateType(String name){
		 this.name = name;
	 }
	 
	 public String getName() {
		 return name;
	 }
	 
	 public static Map<String, TemplateType> getMaps(){
		return maps; 
	 }
	 
	 /**
	  * Case-sensitive: "PDF" gives PDF, while "pdf" or an unknown name gives null.
	  */
	 public static TemplateType getTemplateType(String name) {
		 return maps.get(name);
	 }

}
