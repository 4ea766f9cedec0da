/*
 * Serializable bean carrying five label strings and an int isConfigured value, with a toString
 * that prints all six values.
 */
package com.mivivik.cmdb.model;

import java.io.Serializable;

public class AssetBtnLabels implements Serializable{

	private String changeStatusBtn;
	private String verfiyBarcodeBtn;
	private String modifyBtn;
	private String importBtn;
	private String generateBarcode;
	/**
	 * Being a primitive int, it reads 0 until set, and no particular values are enforced here.
	 */
	private int isConfigured;
	public String getChangeStatusBtn() {
		return changeStatusBtn;
	}
	public void setChangeStatusBtn(String changeStatusBtn) {
		this.changeStatusBtn = changeStatusBtn;
	}

	public String getVerfiyBarcodeBtn() {
		return verfiyBarcodeBtn;
	}
	public void setVerfiyBarcodeBtn(String verfiyBarcodeBtn) {
		this.verfiyBarcodeBtn = verfiyBarcodeBtn;
	}
	public String getModifyBtn() {
		return modifyBtn;
	}
	public void setModifyBtn(String modifyBtn) {
		this.modifyBtn = modifyBtn;
	}
	public String getImportBtn() {
		return importBtn;
	}
	public void setImportBtn(String importBtn) {
		this.importBtn = importBtn;
	}
	public String getGenerateBarcode() {
		return generateBarcode;
	}
	public void setGenerateBarcode(String generateBarcode) {
		this.generateBarcode = generateBarcode;
	}
	public int getIsConfigured() {
		return isConfigured;
	}
	public void setIsConfigured(int isConfigured) {
		this.isConfigured = isConfigured;
	}
	/**
	 * Built by string concatenation, so unset labels print as null. A fresh instance yields
	 * AssetBtnLabels{changeStatusBtn=null, verfiyBarcodeBtn=null, modifyBtn=null, importBtn=null,
	 * generateBarcode=null, isConfigured=0}.
	 */
	@Override
	public String toString() {
		return "AssetBtnLabels{changeStatusBtn=" + changeStatusBtn + ", verfiyBarcodeBtn=" + verfiyBarcodeBtn
				+ ", modifyBtn=" + modifyBtn + ", importBtn=" + importBtn + ", generateBarcode=" + generateBarcode
				+ ", isConfigured=" + isConfigured + "}";
	}


}
