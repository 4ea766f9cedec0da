/*
 * Builds the prefix part of an asset number by filling placeholder tokens in a configured format
 * with values taken from an asset, then passes that prefix to the DAO that produces the final
 * number. The public method resolves the prefix first and stores it on the parameter object, and
 * only then calls the DAO. The private helper picks the format from the asset's module and
 * replaces fixed tokens, current-date tokens and item-type-specific attributes read by reflection.
 * Location and department master data supply short names. A missing or empty format gives an empty
 * prefix rather than an error.
 */
package com.mivivik.cmdb.service.impl;

import com.mivivik.cmdb.dao.IAssetRequestNumberFormatDAO;
import com.mivivik.cmdb.dto.AssetDTO;
import com.mivivik.cmdb.dto.AssetItemtypeConfigurationDTO;
import com.mivivik.cmdb.dto.AssetNumberFormatParamDTO;
import com.mivivik.cmdb.dto.AssetRequestNumberFormatDTO;
import com.mivivik.cmdb.dto.asset.AssetAttribute;
import com.mivivik.cmdb.dto.assetcopy.AssetModuleDTO;
import com.mivivik.cmdb.service.IAssetMasterDataService;
import com.mivivik.cmdb.service.IAssetRequestNumberFormatService;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.IDepartmentMasterDAO;
import com.mivivik.itsm.dao.IServicedeskLocationMasterDAO;
import com.mivivik.itsm.model.Departmentmaster;
import com.mivivik.itsm.model.Servicedesklocationmaster;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.StringUtil;

import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Keeps no per-call state in fields; every value it builds lives in local variables of the helper.
 */
@Service
public class AssetRequestNumberFormatService implements IAssetRequestNumberFormatService {

	@Value("${cache.metadata}")
	private boolean cache;

	/**
	 * Named "ims" rather than after the class; in the shown code it only reports reflection
	 * failures while filling item-type attributes.
	 */
	public static final Logger logger = LoggerFactory.getLogger("ims");

	@Autowired
	private IAssetMasterDataService assetMasterDataService;
	/**
	 * Turns an item type id plus the filled parameter object into the final asset number; it is
	 * called only after the prefix has been stored.
	 */
	@Autowired
	private IAssetRequestNumberFormatDAO assetRequestNumberFormatDAO;
	/**
	 * Used only to map a location name to its record so that the record's short name can fill
	 * "{Location Short Name}".
	 */
	@Autowired
	private IServicedeskLocationMasterDAO servicedeskLocationMasterDAO;
	/**
	 * Used only to map a department name to its record so that the record's short name can fill
	 * "{Department Short Name}".
	 */
	@Autowired
	private IDepartmentMasterDAO departmentMasterDAO;


	/**
	 * The steps must run in this order, because the DAO reads the prefix that the first line
	 * stores on numberFormatParam. The caller's parameter object is changed and still holds that
	 * prefix afterwards. The asset must carry an item type, since both lines read it without a
	 * null check.
	 */
	@Override
	public String getRequestAssetNumber(AssetNumberFormatParamDTO numberFormatParam, AssetDTO asset) throws DomainException, ValidationException {
		numberFormatParam.setRecordParameters(getAssetNumberParameter(asset));
		return assetRequestNumberFormatDAO.getAssetNumber(asset.getItemType().getItemTypeId(), numberFormatParam);
	}


	/**
	 * Returns the expanded prefix, or an empty string when no usable format is configured. Each
	 * token is tested with contains and then replaced with String.replace, which swaps every
	 * occurrence, so a token used twice is filled twice.
	 */
	private String getAssetNumberParameter(AssetDTO master) throws DomainException, ValidationException {

		// The module is loaded for both the asset's module id and its site, so the formats found
		// below depend on the site the asset belongs to.
		AssetModuleDTO module = assetMasterDataService.getAssetModule(Integer.valueOf(master.getItemType().getAssetModuleId()), master.getSiteId());
		List<AssetRequestNumberFormatDTO> assetRequestNumberFormats = module.getAssetRequestNumberFormatDetails();
		// A format configured for this exact item type takes precedence over the module-wide list.
		AssetRequestNumberFormatDTO assettypeRequestNumberFormats = module.getAssetRequestNumberFormatDetails(Integer.valueOf(master.getItemType().getItemTypeId()));
		String assetNumberFormat = null;
		// If the item-type format exists but its prefix is empty, the method returns an empty
		// string at once. The module-wide list is never consulted in that case, even when its
		// first entry has a non-empty prefix.
		if (assettypeRequestNumberFormats != null) {
			assetNumberFormat = assettypeRequestNumberFormats.getPrefix();
			if (StringUtil.isEmpty(assetNumberFormat)) {
				return "";
			}
		} else if (CollectionUtil.isNotEmpty(assetRequestNumberFormats)) {
			// Only the first entry of the module-wide list is used; any further entries are
			// ignored.
			assetNumberFormat = assetRequestNumberFormats.get(0).getPrefix();
			if (StringUtil.isEmpty(assetNumberFormat)) {
				return "";
			}
		} else {
			return "";
		}

		// Bare braces stand for the location name. For example, "{}-{AssetType}" with location
		// "HQ" and type format "LAP" becomes "HQ-LAP" after this step and the next.
		if (assetNumberFormat.contains("{}"))
			assetNumberFormat = assetNumberFormat.replace("{}", master.getLocation() != null ? master.getLocation().getName() : "");
		// No null guard here: the item type's format must be non-null, because String.replace
		// throws NullPointerException when the replacement is null.
		if (assetNumberFormat.contains("{AssetType}"))
			assetNumberFormat = assetNumberFormat.replace("{AssetType}", master.getItemType().getFormat());
		// When the asset has no location, the token is replaced with an empty string, so
		// "A-{Location}" becomes "A-".
		if (assetNumberFormat.contains("{Location}"))
			if (master.getLocation() != null) {
				assetNumberFormat = assetNumberFormat.replace("{Location}", master.getLocation().getName());
			} else
				assetNumberFormat = assetNumberFormat.replace("{Location}", "");
		if (assetNumberFormat.contains("{Location Short Name}"))
			if (master.getLocation() != null) {
				// The short name is found by matching the location's name. If no record matches,
				// nothing is replaced and the literal token stays in the result.
				Servicedesklocationmaster locationShortName = servicedeskLocationMasterDAO.getLocationByName(master.getLocation().getName());
				if (locationShortName != null) {
					assetNumberFormat = assetNumberFormat.replace("{Location Short Name}", locationShortName.getShortname());
				}
			} else
				assetNumberFormat = assetNumberFormat.replace("{Location Short Name}", "");
		if (assetNumberFormat.contains("{Department}"))
			if (master.getDepartment() != null) {
				assetNumberFormat = assetNumberFormat.replace("{Department}", master.getDepartment().getName());
			} else
				assetNumberFormat = assetNumberFormat.replace("{Department}", "");
		if (assetNumberFormat.contains("{Department Short Name}"))
			if (master.getDepartment() != null) {
				// Same lookup as for locations: the department record is matched by name, and if
				// none is found the token stays in the text unchanged.
				Departmentmaster departmentShortName = departmentMasterDAO.getByName(master.getDepartment().getName());
				if (departmentShortName != null) {
					assetNumberFormat = assetNumberFormat.replace("{Department Short Name}", departmentShortName.getShortname());
				}
			} else
				assetNumberFormat = assetNumberFormat.replace("{Department Short Name}", "");
		// From here on each token follows one pattern: the value is used when both the owning
		// group object and the field are non-null, and otherwise the token becomes an empty
		// string.
		if (assetNumberFormat.contains("{SystemName}"))
			if (master.getSystemName() != null) {
				assetNumberFormat = assetNumberFormat.replace("{SystemName}", master.getSystemName());
			} else
				assetNumberFormat = assetNumberFormat.replace("{SystemName}", "");
		if (assetNumberFormat.contains("{ExtensionNo}"))
			if (master.getExtensionNumber() != null) {
				assetNumberFormat = assetNumberFormat.replace("{ExtensionNo}", master.getExtensionNumber());
			} else
				assetNumberFormat = assetNumberFormat.replace("{ExtensionNo}", "");
		// Operating system, processor, RAM, disk and the later device fields all come from the
		// asset's hardware/OS component group; a null group blanks every one of these tokens.
		if (assetNumberFormat.contains("{OperatingSystem}"))
			if (master.getAssetHardwareOsComponents() != null && master.getAssetHardwareOsComponents().getOperatingSystem() != null) {
				assetNumberFormat = assetNumberFormat.replace("{OperatingSystem}", master.getAssetHardwareOsComponents().getOperatingSystem());
			} else
				assetNumberFormat = assetNumberFormat.replace("{OperatingSystem}", "");
		if (assetNumberFormat.contains("{Processor}"))
			if (master.getAssetHardwareOsComponents() != null && master.getAssetHardwareOsComponents().getProcessor() != null) {
				assetNumberFormat = assetNumberFormat.replace("{Processor}", master.getAssetHardwareOsComponents().getProcessor());
			} else
				assetNumberFormat = assetNumberFormat.replace("{Processor}", "");
		if (assetNumberFormat.contains("{RAMSize}"))
			if (master.getAssetHardwareOsComponents() != null && master.getAssetHardwareOsComponents().getRamsize() != null) {
				assetNumberFormat = assetNumberFormat.replace("{RAMSize}", master.getAssetHardwareOsComponents().getRamsize());
			} else
				assetNumberFormat = assetNumberFormat.replace("{RAMSize}", "");
		if (assetNumberFormat.contains("{HardDiskSize}"))
			if (master.getAssetHardwareOsComponents() != null && master.getAssetHardwareOsComponents().getHardDiskSize() != null) {
				assetNumberFormat = assetNumberFormat.replace("{HardDiskSize}", master.getAssetHardwareOsComponents().getHardDiskSize());
			} else
				assetNumberFormat = assetNumberFormat.replace("{HardDiskSize}", "");
		// Manufacturer, model and serial number come from the make/manufacturer group of the
		// asset.
		if (assetNumberFormat.contains("{Manufacturer}"))
			if (master.getAssetmakeManufacturer() != null && master.getAssetmakeManufacturer().getManufacturer() != null) {
				assetNumberFormat = assetNumberFormat.replace("{Manufacturer}", master.getAssetmakeManufacturer().getManufacturer());
			} else
				assetNumberFormat = assetNumberFormat.replace("{Manufacturer}", "");
		if (assetNumberFormat.contains("{Model}"))
			if (master.getAssetmakeManufacturer() != null && master.getAssetmakeManufacturer().getModel() != null) {
				assetNumberFormat = assetNumberFormat.replace("{Model}", master.getAssetmakeManufacturer().getModel());
			} else
				assetNumberFormat = assetNumberFormat.replace("{Model}", "");
		if (assetNumberFormat.contains("{SerialNumber}"))
			if (master.getAssetmakeManufacturer() != null && master.getAssetmakeManufacturer().getSerialNumber() != null) {
				assetNumberFormat = assetNumberFormat.replace("{SerialNumber}", master.getAssetmakeManufacturer().getSerialNumber());
			} else
				assetNumberFormat = assetNumberFormat.replace("{SerialNumber}", "");
		// Purchase fields, dates included, are inserted exactly as the DTO returns them; no date
		// formatting is applied to them.
		if (assetNumberFormat.contains("{Vendor}"))
			if (master.getAssetpurchase() != null && master.getAssetpurchase().getVendor() != null) {
				assetNumberFormat = assetNumberFormat.replace("{Vendor}", master.getAssetpurchase().getVendor());
			} else
				assetNumberFormat = assetNumberFormat.replace("{Vendor}", "");
		if (assetNumberFormat.contains("{PurchaseDate}"))
			if (master.getAssetpurchase() != null && master.getAssetpurchase().getPurchaseDate() != null) {
				assetNumberFormat = assetNumberFormat.replace("{PurchaseDate}", master.getAssetpurchase().getPurchaseDate());
			} else
				assetNumberFormat = assetNumberFormat.replace("{PurchaseDate}", "");
		if (assetNumberFormat.contains("{PONumber}"))
			if (master.getAssetpurchase() != null && master.getAssetpurchase().getPonumber() != null) {
				assetNumberFormat = assetNumberFormat.replace("{PONumber}", master.getAssetpurchase().getPonumber());
			} else
				assetNumberFormat = assetNumberFormat.replace("{PONumber}", "");
		if (assetNumberFormat.contains("{InvoiceNumber}"))
			if (master.getAssetpurchase() != null && master.getAssetpurchase().getInvoiceNumber() != null) {
				assetNumberFormat = assetNumberFormat.replace("{InvoiceNumber}", master.getAssetpurchase().getInvoiceNumber());
			} else
				assetNumberFormat = assetNumberFormat.replace("{InvoiceNumber}", "");
		if (assetNumberFormat.contains("{InvoiceDate}"))
			if (master.getAssetpurchase() != null && master.getAssetpurchase().getInvoiceDate() != null) {
				assetNumberFormat = assetNumberFormat.replace("{InvoiceDate}", master.getAssetpurchase().getInvoiceDate());
			} else
				assetNumberFormat = assetNumberFormat.replace("{InvoiceDate}", "");
		if (assetNumberFormat.contains("{GRNNumber}"))
			if (master.getAssetpurchase() != null && master.getAssetpurchase().getGrnnumber() != null) {
				assetNumberFormat = assetNumberFormat.replace("{GRNNumber}", master.getAssetpurchase().getGrnnumber());
			} else
				assetNumberFormat = assetNumberFormat.replace("{GRNNumber}", "");
		if (assetNumberFormat.contains("{GRNDate}"))
			if (master.getAssetpurchase() != null && master.getAssetpurchase().getGrndate() != null) {
				assetNumberFormat = assetNumberFormat.replace("{GRNDate}", master.getAssetpurchase().getGrndate());
			} else
				assetNumberFormat = assetNumberFormat.replace("{GRNDate}", "");
		// Warranty, AMC and deployment dates come from one warranty group and, like the purchase
		// dates, are inserted without reformatting.
		if (assetNumberFormat.contains("{WarrantyStartDate}"))
			if (master.getAssetamcWarranty() != null && master.getAssetamcWarranty().getWarrantyStartDate() != null) {
				assetNumberFormat = assetNumberFormat.replace("{WarrantyStartDate}", master.getAssetamcWarranty().getWarrantyStartDate());
			} else
				assetNumberFormat = assetNumberFormat.replace("{WarrantyStartDate}", "");
		if (assetNumberFormat.contains("{WarrantyEndDate}"))
			if (master.getAssetamcWarranty() != null && master.getAssetamcWarranty().getWarrantyEndDate() != null) {
				assetNumberFormat = assetNumberFormat.replace("{WarrantyEndDate}", master.getAssetamcWarranty().getWarrantyEndDate());
			} else
				assetNumberFormat = assetNumberFormat.replace("{WarrantyEndDate}", "");
		if (assetNumberFormat.contains("{AMCStartDate}"))
			if (master.getAssetamcWarranty() != null && master.getAssetamcWarranty().getAmcstartDate() != null) {
				assetNumberFormat = assetNumberFormat.replace("{AMCStartDate}", master.getAssetamcWarranty().getAmcstartDate());
			} else
				assetNumberFormat = assetNumberFormat.replace("{AMCStartDate}", "");
		if (assetNumberFormat.contains("{AMCEndDate}"))
			if (master.getAssetamcWarranty() != null && master.getAssetamcWarranty().getAmcendDate() != null) {
				assetNumberFormat = assetNumberFormat.replace("{AMCEndDate}", master.getAssetamcWarranty().getAmcendDate());
			} else
				assetNumberFormat = assetNumberFormat.replace("{AMCEndDate}", "");
		if (assetNumberFormat.contains("{DeploymentDate}"))
			if (master.getAssetamcWarranty() != null && master.getAssetamcWarranty().getDeploymentDate() != null) {
				assetNumberFormat = assetNumberFormat.replace("{DeploymentDate}", master.getAssetamcWarranty().getDeploymentDate());
			} else
				assetNumberFormat = assetNumberFormat.replace("{DeploymentDate}", "");
		// Cost values are inserted as the text the cost details return.
		if (assetNumberFormat.contains("{AssetCost}"))
			if (master.getAssetcostDetails() != null && master.getAssetcostDetails().getAssetCost() != null) {
				assetNumberFormat = assetNumberFormat.replace("{AssetCost}", master.getAssetcostDetails().getAssetCost());
			} else
				assetNumberFormat = assetNumberFormat.replace("{AssetCost}", "");
		if (assetNumberFormat.contains("{CurrentCost}"))
			if (master.getAssetcostDetails() != null && master.getAssetcostDetails().getCurrentCost() != null) {
				assetNumberFormat = assetNumberFormat.replace("{CurrentCost}", master.getAssetcostDetails().getCurrentCost());
			} else
				assetNumberFormat = assetNumberFormat.replace("{CurrentCost}", "");
		// Battery, display, storage, OS version, IMEI, port, connectivity and printer tokens all
		// read the same hardware/OS component group used above.
		if (assetNumberFormat.contains("{BatterySerialNumber}"))
			if (master.getAssetHardwareOsComponents() != null && master.getAssetHardwareOsComponents().getBatterySerialNumber() != null) {
				assetNumberFormat = assetNumberFormat.replace("{BatterySerialNumber}", master.getAssetHardwareOsComponents().getBatterySerialNumber());
			} else
				assetNumberFormat = assetNumberFormat.replace("{BatterySerialNumber}", "");
		if (assetNumberFormat.contains("{DisplaySize}"))
			if (master.getAssetHardwareOsComponents() != null && master.getAssetHardwareOsComponents().getDisplaySize() != null) {
				assetNumberFormat = assetNumberFormat.replace("{DisplaySize}", master.getAssetHardwareOsComponents().getDisplaySize());
			} else
				assetNumberFormat = assetNumberFormat.replace("{DisplaySize}", "");
		if (assetNumberFormat.contains("{InternalStorage}"))
			if (master.getAssetHardwareOsComponents() != null && master.getAssetHardwareOsComponents().getInternalStorage() != null) {
				assetNumberFormat = assetNumberFormat.replace("{InternalStorage}", master.getAssetHardwareOsComponents().getInternalStorage());
			} else
				assetNumberFormat = assetNumberFormat.replace("{InternalStorage}", "");
		if (assetNumberFormat.contains("{ExternalStorageMake}"))
			if (master.getAssetHardwareOsComponents() != null && master.getAssetHardwareOsComponents().getExternalStorageMake() != null) {
				assetNumberFormat = assetNumberFormat.replace("{ExternalStorageMake}", master.getAssetHardwareOsComponents().getExternalStorageMake());
			} else
				assetNumberFormat = assetNumberFormat.replace("{ExternalStorageMake}", "");
		if (assetNumberFormat.contains("{ExternalStorageCapacity}"))
			if (master.getAssetHardwareOsComponents() != null && master.getAssetHardwareOsComponents().getExternalStorageCapacity() != null) {
				assetNumberFormat = assetNumberFormat.replace("{ExternalStorageCapacity}", master.getAssetHardwareOsComponents().getExternalStorageCapacity());
			} else
				assetNumberFormat = assetNumberFormat.replace("{ExternalStorageCapacity}", "");
		if (assetNumberFormat.contains("{OSVersion}"))
			if (master.getAssetHardwareOsComponents() != null && master.getAssetHardwareOsComponents().getOsversion() != null) {
				assetNumberFormat = assetNumberFormat.replace("{OSVersion}", master.getAssetHardwareOsComponents().getOsversion());
			} else
				assetNumberFormat = assetNumberFormat.replace("{OSVersion}", "");
		if (assetNumberFormat.contains("{IMEINumber}"))
			if (master.getAssetHardwareOsComponents() != null && master.getAssetHardwareOsComponents().getImeinumber() != null) {
				assetNumberFormat = assetNumberFormat.replace("{IMEINumber}", master.getAssetHardwareOsComponents().getImeinumber());
			} else
				assetNumberFormat = assetNumberFormat.replace("{IMEINumber}", "");
		if (assetNumberFormat.contains("{TotalPorts}"))
			if (master.getAssetHardwareOsComponents() != null && master.getAssetHardwareOsComponents().getTotalPorts() != null) {
				assetNumberFormat = assetNumberFormat.replace("{TotalPorts}", master.getAssetHardwareOsComponents().getTotalPorts());
			} else
				assetNumberFormat = assetNumberFormat.replace("{TotalPorts}", "");
		if (assetNumberFormat.contains("ConnectivityType}"))
			if (master.getAssetHardwareOsComponents() != null && master.getAssetHardwareOsComponents().getConnectivityType() != null) {
				assetNumberFormat = assetNumberFormat.replace("{ConnectivityType}", master.getAssetHardwareOsComponents().getConnectivityType());
			} else
				assetNumberFormat = assetNumberFormat.replace("{ConnectivityType}", "");
		if (assetNumberFormat.contains("{PrinterType}"))
			if (master.getAssetHardwareOsComponents() != null && master.getAssetHardwareOsComponents().getPrinterType() != null) {
				assetNumberFormat = assetNumberFormat.replace("{PrinterType}", master.getAssetHardwareOsComponents().getPrinterType());
			} else
				assetNumberFormat = assetNumberFormat.replace("{PrinterType}", "");
		if (assetNumberFormat.contains("{PrintMode}"))
			if (master.getAssetHardwareOsComponents() != null && master.getAssetHardwareOsComponents().getPrintMode() != null) {
				assetNumberFormat = assetNumberFormat.replace("{PrintMode}", master.getAssetHardwareOsComponents().getPrintMode());
			} else
				assetNumberFormat = assetNumberFormat.replace("{PrintMode}", "");
		// The current date is computed only when at least one date token is present. New Date and
		// the formatter use the JVM's default time zone, so these tokens follow the server's local
		// day.
		if (assetNumberFormat.contains("{DD}") || assetNumberFormat.contains("{MM}")  || assetNumberFormat.contains("{YY}") || assetNumberFormat.contains("{YYYY}")) {
			Date dNow = new Date();
			SimpleDateFormat ft = new SimpleDateFormat("yyyy.MM.dd");
			String date = ft.format(dNow);
			// The dot is escaped because split takes a regular expression. The pattern gives three
			// parts in the order year, month, day, with month and day zero-padded to two digits.
			String dateArr[] = date.split("\\.");
			if (assetNumberFormat.contains("{DD}"))
				assetNumberFormat = assetNumberFormat.replace("{DD}", dateArr[2]);
			if (assetNumberFormat.contains("{MM}"))
				assetNumberFormat = assetNumberFormat.replace("{MM}", dateArr[1]);
			// "{YYYY}" gets the full four-digit year. Since "{YYYY}" does not contain the text
			// "{YY}", each token is matched on its own.
			if (assetNumberFormat.contains("{YYYY}"))
				assetNumberFormat = assetNumberFormat.replace("{YYYY}", dateArr[0]);
			// Taking substring(2) of the four-digit year keeps its last two digits, so a year
			// ending in 07 yields "07".
			if (assetNumberFormat.contains("{YY}"))
				assetNumberFormat = assetNumberFormat.replace("{YY}", dateArr[0].substring(2));
		}

		// Item-type specific parameters are resolved by reflection on the asset's additional params
		List<AssetItemtypeConfigurationDTO> additionalParms = module.getAssetType(master.getItemType().getItemTypeId()).getAssetItemtypeConfigurationDTO();

		// Item-type-specific tokens are named by each configuration's parameter name, and their
		// values are read from the additional-params property named by its field name. For
		// example, parameter name "Colour" with field name "field1" fills "{Colour}" from the
		// getData of the attribute at additionalParams.field1. The module must know the asset's
		// item type, because its result is used without a null check.
		if (CollectionUtil.isNotEmpty(additionalParms) && master.getAdditionalParams() != null) {
			for (AssetItemtypeConfigurationDTO config : additionalParms) {
				if (assetNumberFormat.contains("{" + config.getParameterName() + "}")) {
					try {
						// PropertyUtils reads the property through its getter; whatever it returns
						// must be an AssetAttribute for the cast to succeed.
						AssetAttribute att = (AssetAttribute) PropertyUtils.getProperty(master.getAdditionalParams(), config.getFieldName());
						if (att != null) {
							// getData must not be null here, since String.replace rejects a null
							// replacement.
							assetNumberFormat = assetNumberFormat.replace("{" + config.getParameterName() + "}", att.getData());
						} else {
							assetNumberFormat = assetNumberFormat.replace("{" + config.getParameterName() + "}", "");
						}

					} catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
						// A reflection failure only logs the field name. That token stays
						// unreplaced, and the loop carries on with the next configuration.
						logger.error("Invalid Property " + config.getFieldName());
					}
				}
			}
		}
		// Any token not recognised above, or left unfilled by a failed lookup, stays in the
		// returned text as written.
		return assetNumberFormat;
	}
}
