/*
 * Holds the form data of one asset attachment upload. The public no-arg constructor and plain
 * setters are what Spring's data binding uses to fill each property from the request part with the
 * same name. Nothing here checks that an asset is identified or that a file was sent.
 */
package com.mivivik.cmdb.dto;

import java.io.Serializable;
import org.springframework.web.multipart.MultipartFile;

/**
 * Upload of one asset attachment: the asset (by id, else by number), a comment and the file.
 */
public class AssetUploadModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed so it can stay null when the caller identifies the asset by number instead.
	 */
	private Integer assetId;
	private String assetNumber;
	private String comment;
	private MultipartFile file;

	public AssetUploadModel() {
	}

	public Integer getAssetId() {
		return assetId;
	}

	public void setAssetId(Integer assetId) {
		this.assetId = assetId;
	}

	public String getAssetNumber() {
		return assetNumber;
	}

	public void setAssetNumber(String assetNumber) {
		this.assetNumber = assetNumber;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public MultipartFile getFile() {
		return file;
	}

	public void setFile(MultipartFile file) {
		this.file = file;
	}
}
