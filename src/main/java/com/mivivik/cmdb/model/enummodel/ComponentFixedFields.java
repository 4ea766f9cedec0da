/*
 * Lists the fixed component fields with codes 1 to 33, each tagged with the Components group it
 * belongs to. Codes run in contiguous blocks per group: HARDWARE 1 to 15, MAKE 16 to 18, PURCHASE
 * 19 to 25, AMC 26 to 30, COST 31 to 33. A static map resolves a code to its constant. There is no
 * lookup by group; callers filter values() by getComponents().
 */
package com.mivivik.cmdb.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum ComponentFixedFields {
	/** Hardware Information **/
	PROCESSOR(1,"PROCESSOR",Components.HARDWARE),
	RAMSIZE(2,"RAMSIZE",Components.HARDWARE),
	HARDDISKSIZE(3,"HARDDISKSIZE",Components.HARDWARE),
	OPERATINGSYSTEM(4,"OPERATINGSYSTEM",Components.HARDWARE),
	BATTERYSERIALNUMBER(5,"BATTERYSERIALNUMBER",Components.HARDWARE),
	DISPLAYSIZE(6,"DISPLAYSIZE",Components.HARDWARE),
	INTERNALSTORAGE(7,"INTERNALSTORAGE",Components.HARDWARE),
	EXTERNALSTORAGEMAKE(8,"EXTERNALSTORAGEMAKE",Components.HARDWARE),
	EXTERNALSTORAGECAPACITY(9,"EXTERNALSTORAGECAPACITY",Components.HARDWARE),
	OSVERSION(10,"OSVERSION",Components.HARDWARE),
	IMEINUMBER(11,"IMEINUMBER",Components.HARDWARE),
	TOTALPORTS(12,"TOTALPORTS",Components.HARDWARE),
	CONNECTIVITYTYPE(13,"CONNECTIVITYTYPE",Components.HARDWARE),
	PRINTERTYPE(14,"PRINTERTYPE",Components.HARDWARE),
	PRINTMODE(15,"PRINTMODE",Components.HARDWARE),

	/** Make Information **/
	MANUFACTURER(16,"MANUFACTURER",Components.MAKE),
	MODEL(17,"MODEL",Components.MAKE),
	SERIALNUMBER(18,"SERIALNUMBER",Components.MAKE),

	/** Purchase Information **/
	VENDOR(19,"VENDOR",Components.PURCHASE),
	PURCHASEDATE(20,"PURCHASEDATE",Components.PURCHASE),
	PONUMBER(21,"PONUMBER",Components.PURCHASE),
	INVOICENUMBER(22,"INVOICENUMBER",Components.PURCHASE),
	INVOICEDATE(23,"INVOICEDATE",Components.PURCHASE),
	GRNNUMBER(24,"GRNNUMBER",Components.PURCHASE),
	GRNDATE(25,"GRNDATE",Components.PURCHASE),


	/** AMC  Information **/
	WARRANTYSTARTDATE(26,"WARRANTYSTARTDATE",Components.AMC),
	WARRANTYENDDATE(27,"WARRANTYENDDATE",Components.AMC),
	AMCSTARTDATE(28,"AMCSTARTDATE",Components.AMC),
	AMCENDDATE(29,"AMCENDDATE",Components.AMC),
	DEPLOYMENTDATE(30,"DEPLOYMENTDATE",Components.AMC),

	/** Cost Information **/
	ASSETCOST(31,"ASSETCOST",Components.COST),
	CURRENTCOST(32,"CURRENTCOST",Components.COST),
	SALVAGEVALUE(33,"SALVAGEVALUE",Components.COST),


	/**
	 * A new constant needs an unused code, because the map keeps only the last constant for each
	 * value.
	 */
	;


	private int value;
	private String name;
	/**
	 * Set once in the constructor and never changed, so a field's group is fixed.
	 */
	private Components components;

	private ComponentFixedFields(int value, String name, Components components) {
		this.value=value;
		this.name=name;
		this.components= components;
	}

	public int getValue() {
		return this.value;
	}
	public String getName() {
		return this.name;
	}
	private static Map<Integer, ComponentFixedFields> maps = new HashMap<Integer, ComponentFixedFields>();
	static {
		for (ComponentFixedFields en : ComponentFixedFields.values()) {
			maps.put(en.getValue(), en);
	     }
	}
	public static Map<Integer, ComponentFixedFields> getMaps() {
		return maps;
	}
    /**
     * Unassigned codes, for example 34, return null.
     */
    public static ComponentFixedFields getComponentField(int i) {
		 return maps.get(i);
	}
    public Components getComponents() {
    	return this.components;
    }
}
