/*
 * Records the result of copying one entity: its id before and after the copy, its name, whether
 * the import succeeded and whether it already existed. It also holds up to three pairs of an old
 * failed value and its replacement, plus up to three extra attributes. The constructors cover the
 * usual shapes, from ids and name alone up to all three pairs and attributes. Anything a
 * constructor skips can be set later through the setters.
 */
package com.mivivik.itsm.dto.projectcopy;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Ids and strings left null are dropped from the JSON; the two booleans are primitives and are
 * always written, as false when never set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ProjectCopyEntityDTO {

	private Integer oldId;
	private Integer newId;
	private String name;
	private boolean importSuccess;
	/**
	 * No constructor sets it, so it stays false until setExistBefore runs.
	 */
	private boolean existBefore;

	private String oldFailedValue1;
	private String newValue1;
	private String oldFailedValue2;
	private String newValue2;
	private String oldFailedValue3;
	private String newValue3;

	private String attribute1;
	private String attribute2;
	private String attribute3;

	public ProjectCopyEntityDTO(Integer oldId, Integer newId, String name, boolean importSucces) {
		super();
		this.oldId = oldId;
		this.newId = newId;
		this.name = name;
		importSuccess = importSucces;
	}

	/**
	 * The fifth argument lands in attribute1; for instance (3, 9, "n", true, "C") gives attribute1
	 * "C" and leaves attribute2, attribute3 and every value pair null.
	 */
	public ProjectCopyEntityDTO(Integer oldId, Integer newId, String name, boolean importSucces,
			String appliacationCode) {
		super();
		this.oldId = oldId;
		this.newId = newId;
		this.name = name;
		attribute1 = appliacationCode;
		importSuccess = importSucces;
	}

	/**
	 * The two trailing strings fill attribute1 and then attribute2, in that order.
	 */
	public ProjectCopyEntityDTO(Integer oldId, Integer newId, String name, boolean importSucces,
			String applicationCode, String versionString) {
		super();
		this.oldId = oldId;
		this.newId = newId;
		this.name = name;
		attribute1 = applicationCode;
		attribute2 = versionString;
		importSuccess = importSucces;
	}

	/**
	 * Pairs one old failed value with its new value and puts the last argument in attribute1,
	 * unlike the five-argument form, where the fifth string is already the attribute.
	 */
	public ProjectCopyEntityDTO(Integer oldId, Integer newId, String name, boolean importSuccess,
			String oldFailedValue1, String newValue1, String attribute1) {
		this.oldId = oldId;
		this.newId = newId;
		this.name = name;
		this.importSuccess = importSuccess;
		this.oldFailedValue1 = oldFailedValue1;
		this.newValue1 = newValue1;
		this.attribute1 = attribute1;
	}

	/**
	 * Takes the value pairs first and the attributes last: arguments five to eight are old1, new1,
	 * old2 and new2, and arguments nine and ten are attribute1 and attribute2. Swapping two of
	 * these same-typed strings still compiles, so call sites must keep this order.
	 */
	public ProjectCopyEntityDTO(Integer oldId, Integer newId, String name, boolean importSuccess,
			String oldFailedValue1, String newValue1, String oldFailedValue2, String newValue2, String attribute1,
			String attribute2) {
		super();
		this.oldId = oldId;
		this.newId = newId;
		this.name = name;
		this.importSuccess = importSuccess;
		this.oldFailedValue1 = oldFailedValue1;
		this.newValue1 = newValue1;
		this.oldFailedValue2 = oldFailedValue2;
		this.newValue2 = newValue2;
		this.attribute1 = attribute1;
		this.attribute2 = attribute2;
	}

	/**
	 * Same layout extended to three pairs and three attributes; existBefore still has no slot and
	 * stays false.
	 */
	public ProjectCopyEntityDTO(Integer oldId, Integer newId, String name, boolean importSuccess,
			String oldFailedValue1, String newValue1, String oldFailedValue2, String newValue2, String oldFailedValue3,
			String newValue3, String attribute1, String attribute2, String attribute3) {
		super();
		this.oldId = oldId;
		this.newId = newId;
		this.name = name;
		this.importSuccess = importSuccess;
		this.oldFailedValue1 = oldFailedValue1;
		this.newValue1 = newValue1;
		this.oldFailedValue2 = oldFailedValue2;
		this.newValue2 = newValue2;
		this.oldFailedValue3 = oldFailedValue3;
		this.newValue3 = newValue3;
		this.attribute1 = attribute1;
		this.attribute2 = attribute2;
		this.attribute3 = attribute3;
	}

	/**
	 * Leaves every field null or false, for callers or JSON readers that fill values through the
	 * setters.
	 */
	public ProjectCopyEntityDTO() {
		super();
	}

	public Integer getOldId() {
		return oldId;
	}

	public void setOldId(Integer oldId) {
		this.oldId = oldId;
	}

	public Integer getNewId() {
		return newId;
	}

	public void setNewId(Integer newId) {
		this.newId = newId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isImportSuccess() {
		return importSuccess;
	}

	public void setImportSuccess(boolean importSuccess) {
		this.importSuccess = importSuccess;
	}

	public String getOldFailedValue1() {
		return oldFailedValue1;
	}

	public void setOldFailedValue1(String oldFailedValue1) {
		this.oldFailedValue1 = oldFailedValue1;
	}

	public String getNewValue1() {
		return newValue1;
	}

	public void setNewValue1(String newValue1) {
		this.newValue1 = newValue1;
	}

	public String getOldFailedValue2() {
		return oldFailedValue2;
	}

	public void setOldFailedValue2(String oldFailedValue2) {
		this.oldFailedValue2 = oldFailedValue2;
	}

	public String getNewValue2() {
		return newValue2;
	}

	public void setNewValue2(String newValue2) {
		this.newValue2 = newValue2;
	}

	public String getOldFailedValue3() {
		return oldFailedValue3;
	}

	public void setOldFailedValue3(String oldFailedValue3) {
		this.oldFailedValue3 = oldFailedValue3;
	}

	public String getNewValue3() {
		return newValue3;
	}

	public void setNewValue3(String newValue3) {
		this.newValue3 = newValue3;
	}

	public String getAttribute1() {
		return attribute1;
	}

	public void setAttribute1(String attribute1) {
		this.attribute1 = attribute1;
	}

	public String getAttribute2() {
		return attribute2;
	}

	public void setAttribute2(String attribute2) {
		this.attribute2 = attribute2;
	}

	public String getAttribute3() {
		return attribute3;
	}

	public void setAttribute3(String attribute3) {
		this.attribute3 = attribute3;
	}

	public boolean isExistBefore() {
		return existBefore;
	}

	public void setExistBefore(boolean existBefore) {
		this.existBefore = existBefore;
	}

}
