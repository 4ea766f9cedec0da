/*
 * Validation and bookkeeping steps that all take an AssetContext. Every method returns nothing, so
 * a failed check can only be reported by throwing DomainException or ValidationException.
 */
package com.mivivik.cmdb.service;

import com.mivivik.cmdb.dto.AssetContext;
import com.mivivik.cmdb.dto.AssetMinDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;

public interface IAssetValidationService {

	void validateassetFileds(AssetContext context) throws DomainException, ValidationException;

	void validateFixedFieldUpdate(AssetContext context, AssetMinDTO asset) throws DomainException, ValidationException;

	void validateStatusUpdate(AssetContext context) throws DomainException, ValidationException;

	void setAssetStatusDetails(AssetContext context) throws DomainException, ValidationException;
	
	void validateAssetStatusFileds(AssetContext context) throws DomainException, ValidationException;
	
	void validateAssetileds(AssetContext context, boolean reduceCounters, boolean iscopy) throws DomainException, ValidationException;
	
	void setAssetStatusChangeDetails(AssetContext context, boolean isCreated) throws DomainException, ValidationException;

	/**
	 * Unlike the other methods, this one takes an entity, two field names and a target value
	 * alongside the context.
	 */
	void addHistory(AssetContext context, Object entity, String dateField, String fieldName, String toValue)
			throws DomainException, ValidationException;
}
