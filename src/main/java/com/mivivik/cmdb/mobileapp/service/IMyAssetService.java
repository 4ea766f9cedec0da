/*
 * Declares the mobile "my assets" operations: paging a user's assets, building a detail view of
 * one asset, recording an accept or deny decision, and reading an audit-access value.
 */
package com.mivivik.cmdb.mobileapp.service;

import com.mivivik.cmdb.mobileapp.dto.MyAssetDetailsDTO;
import com.mivivik.cmdb.mobileapp.dto.MyAssetListDTO;
import com.mivivik.cmdb.mobileapp.dto.MyAssetRequestBodyDTO;
import com.mivivik.exception.DomainException;

import java.io.UnsupportedEncodingException;
import java.util.List;

public interface IMyAssetService {

	public List<MyAssetListDTO> getMyAssetList(MyAssetRequestBodyDTO myAssetRequestBodyDTO) throws DomainException;

	public List<MyAssetDetailsDTO> getMyAssetDetails(MyAssetRequestBodyDTO myAssetRequestBodyDTO) throws DomainException;

	/**
	 * UnsupportedEncodingException is declared because the implementation URL-encodes the reason
	 * text.
	 */
	public String acceptOrDenyAsset(MyAssetRequestBodyDTO myAssetRequestBodyDTO) throws DomainException, UnsupportedEncodingException;

	public Integer getMyAssetAuditAccess();


}
