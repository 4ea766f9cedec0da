/*
 * Holds asset-screen settings as a mutable, serializable bean: integer show flags for the asset
 * buttons and for CI relationship buttons, byte privilege values, button captions and a list of
 * role ids. Each accessor reads or assigns one field directly with no validation or conversion.
 * Until a setter runs, the numbers read 0 and the captions and roleIds read null.
 */
package com.mivivik.cmdb.model;

import java.io.Serializable;
import java.util.List;

public class AssetSettingsModel implements Serializable {
	//General Settings
	private int assetNumberGenerate;
	private int showAddBtn;
	private int showDelBtn;
	private int showUpdateBtn;
	/**
	 * Privileges are bytes, limited to -128..127; an int argument needs an explicit (byte) cast
	 * before it can be passed to the setters.
	 */
	private byte assetEditPrivilege;
	private byte assetAddPrivilege;
	private byte assetDeletePrivilege;
	private byte assetStatusEditPrivilege;
	private byte assetProfileAccessPrivilege;
	/**
	 * Captions stay null until set, so a caller that renders them must handle null.
	 */
	private String assetAddBtnCaption;
	private String assetEditBtnCaption;
	private String assetDeleteBtnCaption;
	private String assetArchiveBtnCaption;
	
	//CI Relationships
	private int showCIAddBtn;
	private int showCIDelBtn;
	private int showCIUpdateBtn;
	/**
	 * The raw List has no element type, so the compiler checks nothing about what the ids are.
	 */
	private List roleIds;
	
	/**
	 * The getter is named with "is" but returns the stored int unchanged rather than a boolean.
	 */
	public int isAssetNumberGenerate() {
		return assetNumberGenerate;
	}
	public void setAssetNumberGenerate(int assetNumberGenerate) {
		this.assetNumberGenerate = assetNumberGenerate;
	}
	public int isShowAddBtn() {
		return showAddBtn;
	}
	public void setShowAddBtn(int showAddBtn) {
		this.showAddBtn = showAddBtn;
	}
	public int isShowDelBtn() {
		return showDelBtn;
	}
	public void setShowDelBtn(int showDelBtn) {
		this.showDelBtn = showDelBtn;
	}
	public int isShowUpdateBtn() {
		return showUpdateBtn;
	}
	public void setShowUpdateBtn(int showUpdateBtn) {
		this.showUpdateBtn = showUpdateBtn;
	}
	public byte getAssetEditPrivilege() {
		return assetEditPrivilege;
	}
	public void setAssetEditPrivilege(byte assetEditPrivilege) {
		this.assetEditPrivilege = assetEditPrivilege;
	}
	public byte getAssetAddPrivilege() {
		return assetAddPrivilege;
	}
	public void setAssetAddPrivilege(byte assetAddPrivilege) {
		this.assetAddPrivilege = assetAddPrivilege;
	}
	public byte getAssetDeletePrivilege() {
		return assetDeletePrivilege;
	}
	public byte getAssetStatusEditPrivilege() {
		return assetStatusEditPrivilege;
	}
	public void setAssetStatusEditPrivilege(byte assetStatusEditPrivilege) {
		this.assetStatusEditPrivilege = assetStatusEditPrivilege;
	}
	public void setAssetDeletePrivilege(byte assetDeletePrivilege) {
		this.assetDeletePrivilege = assetDeletePrivilege;
	}
	public String getAssetAddBtnCaption() {
		return assetAddBtnCaption;
	}
	public void setAssetAddBtnCaption(String assetAddBtnCaption) {
		this.assetAddBtnCaption = assetAddBtnCaption;
	}
	public String getAssetEditBtnCaption() {
		return assetEditBtnCaption;
	}
	public void setAssetEditBtnCaption(String assetEditBtnCaption) {
		this.assetEditBtnCaption = assetEditBtnCaption;
	}
	public String getAssetDeleteBtnCaption() {
		return assetDeleteBtnCaption;
	}
	public void setAssetDeleteBtnCaption(String assetDeleteBtnCaption) {
		this.assetDeleteBtnCaption = assetDeleteBtnCaption;
	}
	public String getAssetArchiveBtnCaption() {
		return assetArchiveBtnCaption;
	}
	public void setAssetArchiveBtnCaption(String assetArchiveBtnCaption) {
		this.assetArchiveBtnCaption = assetArchiveBtnCaption;
	}
	public int getShowCIAddBtn() {
		return showCIAddBtn;
	}
	public void setShowCIAddBtn(int showCIAddBtn) {
		this.showCIAddBtn = showCIAddBtn;
	}
	public int getShowCIDelBtn() {
		return showCIDelBtn;
	}
	public void setShowCIDelBtn(int showCIDelBtn) {
		this.showCIDelBtn = showCIDelBtn;
	}
	public int getShowCIUpdateBtn() {
		return showCIUpdateBtn;
	}
	public void setShowCIUpdateBtn(int showCIUpdateBtn) {
		this.showCIUpdateBtn = showCIUpdateBtn;
	}
	public List getRoleIds() {
		return roleIds;
	}
	/**
	 * The caller's list is stored as given, so later changes the caller makes to it also show
	 * through getRoleIds.
	 */
	public void setRoleIds(List roleIds) {
		this.roleIds = roleIds;
	}
	public byte getAssetProfileAccessPrivilege() {
		return assetProfileAccessPrivilege;
	}
	public void setAssetProfileAccessPrivilege(byte assetProfileAccessPrivilege) {
		this.assetProfileAccessPrivilege = assetProfileAccessPrivilege;
	}
	
}
