/*
 * Serializable bean that gathers three string-to-string field maps, two counts, a list of
 * AdvanceTicketModel rows, an asset id and a locked-column number. Each setter only stores what it
 * is given. Callers can fill it in any order and read the values back unchanged. Maps and the list
 * stay null and the ints stay 0 until set.
 */
package com.mivivik.cmdb.model;

import com.mivivik.itsm.model.AdvanceTicketModel;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AssetAdvanceListView implements Serializable{

	/**
	 * These are three separate maps, and nothing here stops one key from appearing in more than
	 * one of them.
	 */
	private Map<String, String> availableCustomFieldsMap;
	private Map<String, String> selectedCustomFieldsMap;
	private Map<String, String> lockedCustomFieldsMap;
	/**
	 * The counts are set on their own and are not derived from the map sizes, so a caller that
	 * changes a map must also update its count.
	 */
	private int availableCustomFieldsCount;
	private int selectedCustomFieldsCount;
	private List<AdvanceTicketModel> assetList;
	private int assetId;
	/**
	 * This plain int is independent of lockedCustomFieldsMap, and no count field exists for that
	 * map.
	 */
	private int lockedColumns;

	public Map<String, String> getAvailableCustomFieldsMap() {
		return availableCustomFieldsMap;
	}
	public void setAvailableCustomFieldsMap(Map<String, String> availableCustomFieldsMap) {
		this.availableCustomFieldsMap = availableCustomFieldsMap;
	}
	public Map<String, String> getSelectedCustomFieldsMap() {
		return selectedCustomFieldsMap;
	}
	public void setSelectedCustomFieldsMap(Map<String, String> selectedCustomFieldsMap) {
		this.selectedCustomFieldsMap = selectedCustomFieldsMap;
	}
	public Map<String, String> getLockedCustomFieldsMap() {
		return lockedCustomFieldsMap;
	}
	public void setLockedCustomFieldsMap(Map<String, String> lockedCustomFieldsMap) {
		this.lockedCustomFieldsMap = lockedCustomFieldsMap;
	}
	public int getAvailableCustomFieldsCount() {
		return availableCustomFieldsCount;
	}
	public void setAvailableCustomFieldsCount(int availableCustomFieldsCount) {
		this.availableCustomFieldsCount = availableCustomFieldsCount;
	}
	public int getSelectedCustomFieldsCount() {
		return selectedCustomFieldsCount;
	}
	public void setSelectedCustomFieldsCount(int selectedCustomFieldsCount) {
		this.selectedCustomFieldsCount = selectedCustomFieldsCount;
	}
	public List<AdvanceTicketModel> getAssetList() {
		return assetList;
	}
	public void setAssetList(List<AdvanceTicketModel> assetList) {
		this.assetList = assetList;
	}
	public int getAssetId() {
		return assetId;
	}
	public void setAssetId(int id) {
		this.assetId = id;
	}
	public int getLockedColumns() {
		return lockedColumns;
	}
	public void setLockedColumns(int lockedColumns) {
		this.lockedColumns = lockedColumns;
	}
}
