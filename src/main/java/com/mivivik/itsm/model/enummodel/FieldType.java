/*
 * Catalogues form field kinds under integer codes 1 to 23, each with a display name, and maps a
 * stored code back to its kind through a static lookup table.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum FieldType {
	TextBox(1, "Text Box"),
	SelecBox(2, "Select Box"),
	DateAndTimeField(3, "Date And Time Field"),
	TextArea(4, "Text Area"),
	RadioButton(5, "Radio Button"),
	MultiSelectBox(6, "Multi Select Box"),
	CheckBoxYESNO(7, "Check Box (YES/NO)"),
	Title(8, "Title"),
	SubTitle(9, "Sub-Title"),
	Label(10, "Label"),
	InventoryField(11, "Inventory Field"),
	SearchableMultiSelectBox(12, "Searchable Multi Select Box"),
	GridControl(13, "Grid Control"),
	FileUpload(14, "File Upload"),
	DateField(15, "Date Field"),
	StaticGrid(16, "Static Grid"),
	HTML_CONTENT(17, "Html Content"),
	CalenderEvent(18, "Calendar Event"),
	Asset_Creation(19, "Asset Creation"),
	Hyperlink(20, "Hyperlink"),
	TimeField(21, "Time Field"),
	EditableSelectBox(22, "Editable Select Box"),
	EditableMultiSelectBox(23, "Editable Multi Select Box");

	private int value;
	private String name;

	private FieldType(int value, String name) {
		this.value = value;
		this.name = name;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}
	/**
	 * Filled in declaration order by the static block; keys are the codes, not ordinal positions,
	 * so reordering constants does not change lookups.
	 */
	private static Map<Integer, FieldType> maps = new HashMap<>();

	public static Map<Integer, FieldType> getMaps() {
		return maps;
	}

	static {
		for (FieldType en : FieldType.values()) {
			maps.put(en.getValue(), en);
		}
	}

	/**
	 * For example 13 yields GridControl; a code with no constant yields null, so callers must
	 * handle that.
	 */
	public static FieldType getFieldType(int value) {
		return maps.get(value);
	}
}
