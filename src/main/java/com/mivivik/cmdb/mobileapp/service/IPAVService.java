/*
 * Declares the PAV asset operations the mobile app calls: a list, details returned as barcode
 * models, mismatch verification, a single scan and a search by asset number.
 */
package com.mivivik.cmdb.mobileapp.service;

import com.mivivik.cmdb.mobileapp.dto.PAVListDTO;
import com.mivivik.cmdb.mobileapp.dto.PAVRequestBodyDTO;
import com.mivivik.cmdb.model.AssetBarcodeModel;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Every method takes the same PAVRequestBodyDTO, so each operation reads only the request fields
 * it needs.
 */
public interface IPAVService {

	List<PAVListDTO> getPAVAssetList(PAVRequestBodyDTO pavRequestBodyDTO) throws DomainException, ValidationException;

	List<AssetBarcodeModel> getPAVAssetDetails(PAVRequestBodyDTO pavRequestBodyDTO) throws DomainException, ValidationException, UnsupportedEncodingException;

	String verifyMismatch(PAVRequestBodyDTO pavRequestBodyDTO) throws DomainException, ValidationException, UnsupportedEncodingException;

	/**
	 * A scan returns one PAVListDTO, while the list and search methods return lists of them.
	 */
	PAVListDTO scanAsset(PAVRequestBodyDTO pavRequestBodyDTO) throws DomainException, ValidationException;

	List<PAVListDTO> searchPAVAssetNumber(PAVRequestBodyDTO pavRequestBodyDTO) throws DomainException, ValidationException;

}
