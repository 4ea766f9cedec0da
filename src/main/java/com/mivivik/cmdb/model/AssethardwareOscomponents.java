/*
 * Maps one row of assethardware_oscomponents, which holds hardware and operating-system facts
 * about one asset as free-text columns: processor, memory and disk sizes, OS and version, storage,
 * battery and IMEI numbers, ports, connectivity and printer settings. Rows are keyed by
 * AssethardwareOscomponentsId through the DetailsID and SiteID columns and point to their asset
 * through AssetID. Since @EmbeddedId is on a getter, JPA reads and writes through the getters and
 * setters, so a new column needs both accessors plus a @Column on the getter.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Column;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity
@Table(name = "assethardware_oscomponents")
public class AssethardwareOscomponents extends BaseModel {
	/**
	 * Because the value is fixed, Java serialization does not compute one from the class shape.
	 * Adding a field therefore does not by itself make older serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private AssethardwareOscomponentsId id;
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

	public AssethardwareOscomponents() {
	}

	/**
	 * Sets only the key and the asset. Every component field stays null and is stored as NULL,
	 * which these columns allow.
	 */
	public AssethardwareOscomponents(AssethardwareOscomponentsId id, int assetId) {
		this.id = id;
		this.assetId = assetId;
	}

	/**
	 * Positional constructor that takes every column in declaration order. All the component
	 * arguments are Strings, so swapping two of them still compiles, and callers must keep this
	 * exact order.
	 */
	public AssethardwareOscomponents(AssethardwareOscomponentsId id, int assetId, String processor, String ramsize,
			String hardDiskSize, String operatingSystem, String batterySerialNumber, String displaySize,
			String internalStorage, String externalStorageMake, String externalStorageCapacity, String osversion,
			String imeinumber, String totalPorts, String connectivityType, String printerType, String printMode) {
		this.id = id;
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
	 * Builds the key from a site id alone, through AssethardwareOscomponentsId's constructor.
	 * assetId stays 0 until set, and because AssetID is NOT NULL, 0 is what gets written if it is
	 * never changed.
	 */
	public AssethardwareOscomponents(Integer siteId) {
		this.id = new AssethardwareOscomponentsId(siteId);
	}

	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "detailsId", column = @Column(name = "DetailsID", nullable = false)),
			@AttributeOverride(name = "siteId", column = @Column(name = "SiteID", nullable = false)) })
	public AssethardwareOscomponentsId getId() {
		return id;
	}

	public void setId(AssethardwareOscomponentsId id) {
		this.id = id;
	}

	@Column(name = "AssetID", nullable = false)
	public int getAssetId() {
		return this.assetId;
	}

	public void setAssetId(int assetId) {
		this.assetId = assetId;
	}

	/**
	 * None of the component columns from here on sets nullable or length, so JPA's defaults apply:
	 * nullable, and 255 characters when the schema is generated from these mappings.
	 */
	@Column(name = "Processor")
	public String getProcessor() {
		return this.processor;
	}

	public void setProcessor(String processor) {
		this.processor = processor;
	}

	@Column(name = "RAMSize")
	public String getRamsize() {
		return this.ramsize;
	}

	public void setRamsize(String ramsize) {
		this.ramsize = ramsize;
	}

	@Column(name = "HardDiskSize")
	public String getHardDiskSize() {
		return this.hardDiskSize;
	}

	public void setHardDiskSize(String hardDiskSize) {
		this.hardDiskSize = hardDiskSize;
	}

	@Column(name = "OperatingSystem")
	public String getOperatingSystem() {
		return this.operatingSystem;
	}

	public void setOperatingSystem(String operatingSystem) {
		this.operatingSystem = operatingSystem;
	}

	@Column(name = "BatterySerialNumber")
	public String getBatterySerialNumber() {
		return this.batterySerialNumber;
	}

	public void setBatterySerialNumber(String batterySerialNumber) {
		this.batterySerialNumber = batterySerialNumber;
	}

	@Column(name = "DisplaySize")
	public String getDisplaySize() {
		return this.displaySize;
	}

	public void setDisplaySize(String displaySize) {
		this.displaySize = displaySize;
	}

	@Column(name = "InternalStorage")
	public String getInternalStorage() {
		return this.internalStorage;
	}

	public void setInternalStorage(String internalStorage) {
		this.internalStorage = internalStorage;
	}

	@Column(name = "ExternalStorageMake")
	public String getExternalStorageMake() {
		return this.externalStorageMake;
	}

	public void setExternalStorageMake(String externalStorageMake) {
		this.externalStorageMake = externalStorageMake;
	}

	@Column(name = "ExternalStorageCapacity")
	public String getExternalStorageCapacity() {
		return this.externalStorageCapacity;
	}

	public void setExternalStorageCapacity(String externalStorageCapacity) {
		this.externalStorageCapacity = externalStorageCapacity;
	}

	@Column(name = "OSVersion")
	public String getOsversion() {
		return this.osversion;
	}

	public void setOsversion(String osversion) {
		this.osversion = osversion;
	}

	@Column(name = "IMEINumber")
	public String getImeinumber() {
		return this.imeinumber;
	}

	public void setImeinumber(String imeinumber) {
		this.imeinumber = imeinumber;
	}

	@Column(name = "TotalPorts")
	public String getTotalPorts() {
		return this.totalPorts;
	}

	public void setTotalPorts(String totalPorts) {
		this.totalPorts = totalPorts;
	}

	@Column(name = "ConnectivityType")
	public String getConnectivityType() {
		return this.connectivityType;
	}

	public void setConnectivityType(String connectivityType) {
		this.connectivityType = connectivityType;
	}

	@Column(name = "PrinterType")
	public String getPrinterType() {
		return this.printerType;
	}

	public void setPrinterType(String printerType) {
		this.printerType = printerType;
	}

	@Column(name = "PrintMode")
	public String getPrintMode() {
		return this.printMode;
	}

	public void setPrintMode(String printMode) {
		this.printMode = printMode;
	}

	/**
	 * Lists every field, including the key through its own toString. Null fields print as the word
	 * null rather than throwing, so this works on a freshly built instance.
	 */
	@Override
	public String toString() {
		return "AssethardwareOscomponents [id=" + id + ", assetId=" + assetId + ", processor=" + processor
				+ ", ramsize=" + ramsize + ", hardDiskSize=" + hardDiskSize + ", operatingSystem=" + operatingSystem
				+ ", batterySerialNumber=" + batterySerialNumber + ", displaySize=" + displaySize + ", internalStorage="
				+ internalStorage + ", externalStorageMake=" + externalStorageMake + ", externalStorageCapacity="
				+ externalStorageCapacity + ", osversion=" + osversion + ", imeinumber=" + imeinumber + ", totalPorts="
				+ totalPorts + ", connectivityType=" + connectivityType + ", printerType=" + printerType
				+ ", printMode=" + printMode + "]";
	}

}
