/*
 * Enumerates fixed asset form fields and actions, each with a numeric code and a name equal to the
 * constant's own spelling. A static map filled after all constants exist allows lookup by code.
 */
package com.mivivik.cmdb.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum AssetFixedFields {

	SYSTEMNAME(1,"SYSTEMNAME"),
	PROJECT(2,"PROJECT"),
	MAKEITASCHILDOFANOTHERASSET(3,"MAKEITASCHILDOFANOTHERASSET"),
	LINKWITHINVENTORYRESOURCE(4,"LINKWITHINVENTORYRESOURCE"),
	EXTENSIONNO(5,"EXTENSIONNO"),
	SITENAME(6,"SITENAME"),
	DEPARTMENT(7,"DEPARTMENT"),
	LOCATION(8,"LOCATION"),
	/**
	 * Code 9 is not assigned, so getAssetFixedField(9) returns null.
	 */
	HOSTNAME(10,"HOSTNAME"),
	BIOS(11,"BIOS"),
	MAC(12,"MAC"),
	AGENTTAG(13,"AGENTTAG"),
	RELATIONSHIP(14,"RELATIONSHIP"),
	LIFECYCLE(15,"LIFECYCLE"),
	ATTACHMENTS(16,"ATTACHMENTS"),
	GENERATE(17,"GENERATE"),
	SAVE(18,"SAVE"),
	UPDATE(19,"UPDATE"),
	CANCEL(20,"CANCEL"),
	ASSOCIATEDRECORDS(21,"ASSOCIATEDRECORDS"),
	RELATIONSHIPS(22,"RELATIONSHIPS"),
	STATUS(23,"STATUS"),
	MODIFY(24,"MODIFY"),
	SAVEEDIT(25,"SAVEEDIT"),
	ASSETNUMBER(26,"ASSETNUMBER"),
	ASSETCREATIONTIME(27,"ASSETCREATIONTIME"),
	;

	private int value;
	private String name;

	private AssetFixedFields(int value, String name) {
		this.value=value;
		this.name=name;
	}
	public int getValue() {
		return this.value;
	}
	public String getName() {
		return this.name;
	}

	/**
	 * The map is keyed by value, so a duplicated code would make a later constant replace an
	 * earlier one.
	 */
	private static Map<Integer, AssetFixedFields> maps = new HashMap<Integer, AssetFixedFields>();
	static {
		for (AssetFixedFields en : AssetFixedFields.values()) {
			maps.put(en.getValue(), en);
	     }
	}
	/**
	 * Returns the shared map itself, so entries changed through it affect every later lookup.
	 */
	public static Map<Integer, AssetFixedFields> getMaps() {
		return maps;
	}
    public static AssetFixedFields getAssetFixedField(int i) {
		 return maps.get(i);
	}
}
