/*
 * Carries one hardware and operating-system detail record of an asset between the persistence
 * model and JSON. It can be filled field by field, all at once through the long constructor, or
 * copied from an AssethardwareOscomponents entity, which also builds the nested composite key DTO.
 * The key DTO holds the details id and site id, and getId reads the details id from it, so the key
 * must be set before getId is called. Null string fields are left out of serialized JSON, while
 * the int assetId is always written.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.cmdb.model.AssethardwareOscomponents;
import com.mivivik.dto.BaseDTO;

/**
 * NON_NULL drops only null references, so a DTO with no processor omits that key, but assetId is a
 * primitive and always appears, as 0 when unset.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class AssethardwareOscomponentsDTO extends BaseDTO {

	private static final long serialVersionUID = -5860879909328534780L;
	/**
	 * Composite key of details id and site id. JSON names it after its accessors, as
	 * assethardwareOscomponentsId, not after this field.
	 */
	private AssethardwareOscomponentsIdDTO assethardwareOscomponentsIdDTO;
	/**
	 * Copied from the entity's asset id and kept apart from the key; it is not what getId returns.
	 */
	private int assetId;
	private String processor;
	private String ramsize;
	private String hardDiskSize;
	private String operatingSystem;
	private String batterySerialNumber;
	private String displaySize;
	private String internalStorage;
	private String externalStorageMake;
	private String externalStorageCapacity;
	private String osversion;
	private String imeinumber;
	private String totalPorts;
	private String connectivityType;
	private String printerType;
	private String printMode;
	
	public AssethardwareOscomponentsDTO() {
		
	}

	/**
	 * Assigns every field as given, with no checks; any string left null is then omitted from
	 * JSON.
	 */
	public AssethardwareOscomponentsDTO(AssethardwareOscomponentsIdDTO assethardwareOscomponentsId, int assetId,
			String processor, String ramsize, String hardDiskSize, String operatingSystem, String batterySerialNumber, 
			String displaySize, String internalStorage, String externalStorageMake, String externalStorageCapacity,
			String osversion, String imeinumber, String totalPorts, String connectivityType, String printerType,
			String printMode) {
		 
		this.assethardwareOscomponentsIdDTO = assethardwareOscomponentsId;
		this.assetId = assetId;
		this.processor = processor;
		this.ramsize = ramsize;
		this.hardDiskSize = hardDiskSize;
		this.operatingSystem = operatingSystem;
		this.batterySerialNumber = batterySerialNumber;
		this.displaySize = displaySize;
		this.internalStorage = internalStorage;
		this.externalStorageMake = externalStorageMake;
		this.externalStorageCapacity = externalStorageCapacity;
		this.osversion = osversion;
		this.imeinumber = imeinumber;
		this.totalPorts = totalPorts;
		this.connectivityType = connectivityType;
		this.printerType = printerType;
		this.printMode = printMode;
	}

	/**
	 * Copies each attribute from the entity and then derives the key DTO from the entity's id, so
	 * the entity and its getId() result must both be non-null. Later reassignments of the entity's
	 * fields do not reach this DTO, because the field values were copied here.
	 */
	public AssethardwareOscomponentsDTO(AssethardwareOscomponents hardwareOsComponents) {
		this.assetId = hardwareOsComponents.getAssetId();
		this.processor = hardwareOsComponents.getProcessor();
		this.ramsize = hardwareOsComponents.getRamsize();
		this.hardDiskSize = hardwareOsComponents.getHardDiskSize();
		this.operatingSystem = hardwareOsComponents.getOperatingSystem();
		this.batterySerialNumber = hardwareOsComponents.getBatterySerialNumber();
		this.displaySize = hardwareOsComponents.getDisplaySize();
		this.internalStorage = hardwareOsComponents.getInternalStorage();
		this.externalStorageMake = hardwareOsComponents.getExternalStorageMake();
		this.externalStorageCapacity = hardwareOsComponents.getExternalStorageCapacity();
		this.osversion = hardwareOsComponents.getOsversion();
		this.imeinumber = hardwareOsComponents.getImeinumber();
		this.totalPorts = hardwareOsComponents.getTotalPorts();
		this.connectivityType = hardwareOsComponents.getConnectivityType();
		this.printerType = hardwareOsComponents.getPrinterType();
		this.printMode = hardwareOsComponents.getPrintMode();
		
		this.assethardwareOscomponentsIdDTO = new AssethardwareOscomponentsIdDTO(hardwareOsComponents);
	}

	public AssethardwareOscomponentsIdDTO getAssethardwareOscomponentsId() {
		return assethardwareOscomponentsIdDTO;
	}

	public void setAssethardwareOscomponentsId(AssethardwareOscomponentsIdDTO assethardwareOscomponentsId) {
		this.assethardwareOscomponentsIdDTO = assethardwareOscomponentsId;
	}

	public int getAssetId() {
		return assetId;
	}

	public void setAssetId(int assetId) {
		this.assetId = assetId;
	}

	public String getProcessor() {
		return processor;
	}

	public void setProcessor(String processor) {
		this.processor = processor;
	}

	public String getRamsize() {
		return ramsize;
	}

	public void setRamsize(String ramsize) {
		this.ramsize = ramsize;
	}

	public String getHardDiskSize() {
		return hardDiskSize;
	}

	public void setHardDiskSize(String hardDiskSize) {
		this.hardDiskSize = hardDiskSize;
	}

	public String getOperatingSystem() {
		return operatingSystem;
	}

	public void setOperatingSystem(String operatingSystem) {
		this.operatingSystem = operatingSystem;
	}

	public String getBatterySerialNumber() {
		return batterySerialNumber;
	}

	public void setBatterySerialNumber(String batterySerialNumber) {
		this.batterySerialNumber = batterySerialNumber;
	}

	public String getDisplaySize() {
		return displaySize;
	}

	public void setDisplaySize(String displaySize) {
		this.displaySize = displaySize;
	}

	public String getInternalStorage() {
		return internalStorage;
	}

	public void setInternalStorage(String internalStorage) {
		this.internalStorage = internalStorage;
	}

	public String getExternalStorageMake() {
		return externalStorageMake;
	}

	public void setExternalStorageMake(String externalStorageMake) {
		this.externalStorageMake = externalStorageMake;
	}

	public String getExternalStorageCapacity() {
		return externalStorageCapacity;
	}

	public void setExternalStorageCapacity(String externalStorageCapacity) {
		this.externalStorageCapacity = externalStorageCapacity;
	}

	public String getOsversion() {
		return osversion;
	}

	public void setOsversion(String osversion) {
		this.osversion = osversion;
	}

	public String getImeinumber() {
		return imeinumber;
	}

	public void setImeinumber(String imeinumber) {
		this.imeinumber = imeinumber;
	}

	public String getTotalPorts() {
		return totalPorts;
	}

	public void setTotalPorts(String totalPorts) {
		this.totalPorts = totalPorts;
	}

	public String getConnectivityType() {
		return connectivityType;
	}

	public void setConnectivityType(String connectivityType) {
		this.connectivityType = connectivityType;
	}

	public String getPrinterType() {
		return printerType;
	}

	public void setPrinterType(String printerType) {
		this.printerType = printerType;
	}

	public String getPrintMode() {
		return printMode;
	}

	public void setPrintMode(String printMode) {
		this.printMode = printMode;
	}
	

	/**
	 * Returns the details id of the nested key, not assetId, and throws NullPointerException while
	 * no key is set. Hidden from JSON, so the id travels only inside the key object.
	 */
	@Override
	@JsonIgnore
	public Integer getId() {
		return assethardwareOscomponentsIdDTO.getDetailsId();
	}

	/**
	 * Does nothing: the id changes only through setAssethardwareOscomponentsId or the key's own
	 * setters. Because it is hidden from JSON, an incoming id key is skipped rather than bound
	 * here.
	 */
	@Override
	@JsonIgnore
	public void setId(Integer id) {
	}

}
