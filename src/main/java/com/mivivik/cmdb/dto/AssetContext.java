/*
 * Holds everything known about one asset while it is built or updated: the asset DTO, a master
 * record, optional component records (hardware/OS, make, purchase, AMC/warranty, cost), and lists
 * of additional-detail and control-flow rows. The component records start null.
 * chckComponentsIsNullAndIntilize creates them on demand with the DTO's site id and, for updates,
 * links them to the master. getMaster copies approval and system values from the DTO into the
 * master each time it is called, so the DTO should hold its final values before the master is
 * read. The two lookup methods find single rows in the lists by detail id.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.cmdb.model.AssetamcWarranty;
import com.mivivik.cmdb.model.Assetcontrolflowdetails;
import com.mivivik.cmdb.model.AssetcostDetails;
import com.mivivik.cmdb.model.Assetdetails;
import com.mivivik.cmdb.model.AssethardwareOscomponents;
import com.mivivik.cmdb.model.AssetmakeManufacturer;
import com.mivivik.cmdb.model.Assetmaster;
import com.mivivik.cmdb.model.Assetpurchase;
import com.mivivik.cmdb.model.Assetstatus;
import com.mivivik.cmdb.model.enummodel.Components;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.StringUtil;

import java.io.Serializable;
import java.util.List;

public class AssetContext  implements Serializable{
   /**
    * Created in the constructor and refreshed by getMaster. The AMC and purchase components can
    * hold this same object rather than a copied asset id.
    */
   private Assetmaster     master;
   private AssethardwareOscomponents  assetHardwareOsComponents;
   private AssetmakeManufacturer      assetmakeManufacturer;
   private Assetpurchase              assetpurchase;
   private AssetamcWarranty           assetamcWarranty;
   private AssetcostDetails           assetcostDetails;
   /**
    * Additional-detail rows searched by getAssetdetails; a null list is treated the same as an
    * empty one.
    */
   private List<Assetdetails>         addionalParms;
   /**
    * Control-flow rows searched by getAssetFlowdetails, with the same null-or-empty handling.
    */
   private List<Assetcontrolflowdetails> status;
   private  Assetstatus                  assetStatus;
   /**
    * Supplies the site id for new components and the approval and system values that getMaster
    * copies into master.
    */
   private AssetDTO                      asset;
   
   /**
    * The master starts with department and location set to 0. Every component stays null until
    * chckComponentsIsNullAndIntilize or a setter fills it.
    */
   public AssetContext(AssetDTO asset) {
	   this.asset=asset;
	   this.master=new Assetmaster();
	   this.master.setDepartment(0);
	   this.master.setLocation(0);
   }
   

   
   /**
    * Creates the named component only if it is still null and gives it the DTO's site id. An
    * existing component is left untouched even when isUpdate is true, so repeat calls do nothing
    * and never re-link it. With isUpdate, AMC and purchase receive the master object itself. Cost,
    * hardware and make instead copy master.getAssetId() at this moment, so the master's asset id
    * must already be set. Any other Components value matches no case and does nothing.
    */
   public void  chckComponentsIsNullAndIntilize(Components component,boolean isUpdate) {
	   switch(component) {
	   case AMC :{
		   if (assetamcWarranty==null) {
			   assetamcWarranty=new AssetamcWarranty(this.asset.getSiteId());
			   if(isUpdate) {
				   assetamcWarranty.setAssetmaster(this.master);
			   }
		   }
	   }
	   break;
	   
	   case COST:{
		   if(assetcostDetails==null) {
			   assetcostDetails=new AssetcostDetails(this.asset.getSiteId());   
			   
			   if(isUpdate) {
				   assetcostDetails.setAssetId(this.master.getAssetId());
			   }
		   }
	   }
	   break;
	   
	   case HARDWARE:{
		     if (assetHardwareOsComponents==null) {
		    	 assetHardwareOsComponents=new AssethardwareOscomponents(this.asset.getSiteId());
		    			   	if(isUpdate) {
		    			   		assetHardwareOsComponents.setAssetId(this.master.getAssetId());
		    			   	}
		     }
	   }
	   break;
	   
	   case MAKE:{
		   if(assetmakeManufacturer==null) {
			   assetmakeManufacturer=new AssetmakeManufacturer(this.asset.getSiteId());
			   if(isUpdate) {
				   assetmakeManufacturer.setAssetId(this.master.getAssetId());
			   }
		   }
	   }
	   break;
	   
	   
	   case PURCHASE:{
		   if(assetpurchase==null) {
			   assetpurchase=new Assetpurchase(this.asset.getSiteId());
			   if(isUpdate) {
				   assetpurchase.setAssetmaster(this.master);
			   }
		   }
	   }
	   
	   break;
	   }
   }
   
   
   /**
    * Linear scan that returns the first row whose composite id carries assetDetailsId. It returns
    * null when the list is null, empty or has no match. Example: with rows whose ids are 3 and 7,
    * passing 7 returns the second row and passing 5 returns null.
    */
   @JsonIgnore
   public Assetdetails  getAssetdetails(int assetDetailsId) {                           
	   if (CollectionUtil.isNotEmpty(addionalParms)) {
		   for (Assetdetails assetdetails : addionalParms) {
			if(assetdetails.getId().getAssetDetailsId()==assetDetailsId) {
			 	return assetdetails;
			}
		}
		   return null;
	   }
	   return null;
   }
   
   /**
    * Same scan over the status list, but it matches each row's own getAssetDetailsId rather than a
    * composite id. The first match wins; otherwise the result is null.
    */
   @JsonIgnore 
   public Assetcontrolflowdetails getAssetFlowdetails(int id) {
	   if (CollectionUtil.isNotEmpty(status)) {
		   for (Assetcontrolflowdetails flowdetails : status) {
		if(flowdetails.getAssetDetailsId()==id) {
		  return flowdetails;		   	
		}
	}
	return null;
	   } else return null;
	   
   }
   
   
   
public AssetDTO getAsset() {
	return asset;
}


public void setAsset(AssetDTO asset) {
	this.asset = asset;
}


/**
 * Writes DTO values into the shared master on every call and returns that same instance. The
 * acceptance-status enum wins. The numeric userApproveStatus is used only when the enum is null
 * and the number is non-zero, and either value is narrowed to a byte. Example: enum null and
 * number 2 give master status 2. System id is copied only when non-null and non-zero, and system
 * name only when non-empty, so blank DTO values never clear what master already holds.
 */
public  Assetmaster getMaster() {
	if (asset.getUserAcceptanceStatus()!=null) {
		this.master.setUserApproveStatus((byte) asset.getUserAcceptanceStatus().getValue());
	}
	if (asset.getUserAcceptanceStatus()==null && asset.getUserApproveStatus()!=null && asset.getUserApproveStatus()!=0) {
		this.master.setUserApproveStatus((byte) asset.getUserApproveStatus().intValue());
	}
	
	if(asset.getSystemId()!=null && asset.getSystemId()!=0) {
		this.master.setSystemId(asset.getSystemId());
	}
	
	if(!StringUtil.isEmpty(asset.getSystemName())) {
		this.master.setSystemName(asset.getSystemName());
	}
	return master;
}
public void setMaster(Assetmaster master) {
	this.master = master;
}



/**
 * Returns null when the hardware component was never created. Otherwise it returns the held
 * instance with every field value unchanged.
 */
public AssethardwareOscomponents getAssetHardwareOsComponents() {
	if(assetHardwareOsComponents==null) {
		return null;
	}
	this.assetHardwareOsComponents.setProcessor(this.assetHardwareOsComponents.getProcessor()!=null?this.assetHardwareOsComponents.getProcessor():null);
	this.assetHardwareOsComponents.setRamsize(this.assetHardwareOsComponents.getRamsize()!=null?this.assetHardwareOsComponents.getRamsize():null);
	this.assetHardwareOsComponents.setHardDiskSize(this.assetHardwareOsComponents.getHardDiskSize()!=null?this.assetHardwareOsComponents.getHardDiskSize():null);
	this.assetHardwareOsComponents.setOperatingSystem(this.assetHardwareOsComponents.getOperatingSystem()!=null?this.assetHardwareOsComponents.getOperatingSystem():null);
	this.assetHardwareOsComponents.setBatterySerialNumber(this.assetHardwareOsComponents.getBatterySerialNumber()!=null?this.assetHardwareOsComponents.getBatterySerialNumber():null);
	this.assetHardwareOsComponents.setDisplaySize(this.assetHardwareOsComponents.getDisplaySize()!=null?this.assetHardwareOsComponents.getDisplaySize():null);
	this.assetHardwareOsComponents.setInternalStorage(this.assetHardwareOsComponents.getInternalStorage()!=null?this.assetHardwareOsComponents.getInternalStorage():null);
	this.assetHardwareOsComponents.setExternalStorageMake(this.assetHardwareOsComponents.getExternalStorageMake()!=null?this.assetHardwareOsComponents.getExternalStorageMake():null);
	this.assetHardwareOsComponents.setExternalStorageCapacity(this.assetHardwareOsComponents.getExternalStorageCapacity()!=null?this.assetHardwareOsComponents.getExternalStorageCapacity():null);
	this.assetHardwareOsComponents.setOsversion(this.assetHardwareOsComponents.getOsversion()!=null?this.assetHardwareOsComponents.getOsversion():null);
	this.assetHardwareOsComponents.setImeinumber(this.assetHardwareOsComponents.getImeinumber()!=null?this.assetHardwareOsComponents.getImeinumber():null);
	this.assetHardwareOsComponents.setTotalPorts(this.assetHardwareOsComponents.getTotalPorts()!=null?this.assetHardwareOsComponents.getTotalPorts():null);
	this.assetHardwareOsComponents.setConnectivityType(this.assetHardwareOsComponents.getConnectivityType()!=null?this.assetHardwareOsComponents.getConnectivityType():null);
	this.assetHardwareOsComponents.setPrinterType(this.assetHardwareOsComponents.getPrinterType()!=null?this.assetHardwareOsComponents.getPrinterType():null);
	this.assetHardwareOsComponents.setPrintMode(this.assetHardwareOsComponents.getPrintMode()!=null?this.assetHardwareOsComponents.getPrintMode():null);
	return assetHardwareOsComponents;
}


public void setAssetHardwareOsComponents(AssethardwareOscomponents assetHardwareOsComponents) {
	this.assetHardwareOsComponents = assetHardwareOsComponents;
}


/**
 * Null if the make component is absent; otherwise the held instance with manufacturer, model and
 * serial number unchanged.
 */
public AssetmakeManufacturer getAssetmakeManufacturer() {
	if(assetmakeManufacturer==null) {
		return null;
	}
	this.assetmakeManufacturer.setManufacturer(this.assetmakeManufacturer.getManufacturer()!=null?this.assetmakeManufacturer.getManufacturer():null);
	this.assetmakeManufacturer.setModel(this.assetmakeManufacturer.getModel()!=null?this.assetmakeManufacturer.getModel():null);
	this.assetmakeManufacturer.setSerialNumber(this.assetmakeManufacturer.getSerialNumber()!=null?this.assetmakeManufacturer.getSerialNumber():null);
	return assetmakeManufacturer;
}


public void setAssetmakeManufacturer(AssetmakeManufacturer assetmakeManufacturer) {
	this.assetmakeManufacturer = assetmakeManufacturer;
}


/**
 * Null if no purchase component exists; otherwise the same instance with vendor, GRN, invoice,
 * purchase date and PO values unchanged.
 */
public Assetpurchase getAssetpurchase() {
	if(assetpurchase==null) {
		return null;
	}
	this.assetpurchase.setVendor(this.assetpurchase.getVendor()!=null?this.assetpurchase.getVendor():null);
	this.assetpurchase.setGrndate(this.assetpurchase.getGrndate()!=null?this.assetpurchase.getGrndate():null);
	this.assetpurchase.setGrnnumber(this.assetpurchase.getGrnnumber()!=null?this.assetpurchase.getGrnnumber():null);
	this.assetpurchase.setInvoiceDate(this.assetpurchase.getInvoiceDate()!=null?this.assetpurchase.getInvoiceDate():null);
	this.assetpurchase.setInvoiceNumber(this.assetpurchase.getInvoiceNumber()!=null?this.assetpurchase.getInvoiceNumber():null);
	this.assetpurchase.setPurchaseDate(this.assetpurchase.getPurchaseDate()!=null?this.assetpurchase.getPurchaseDate():null);
	this.assetpurchase.setPonumber(this.assetpurchase.getPonumber()!=null?this.assetpurchase.getPonumber():null);
	return assetpurchase;
}


public void setAssetpurchase(Assetpurchase assetpurchase) {
	this.assetpurchase = assetpurchase;
}


/**
 * Null if absent; otherwise the held AMC/warranty instance with its dates unchanged.
 */
public AssetamcWarranty getAssetamcWarranty() {
	if(assetamcWarranty==null) {
		return null;
	}
	this.assetamcWarranty.setWarrantyEndDate(this.assetamcWarranty.getWarrantyEndDate()!=null?this.assetamcWarranty.getWarrantyEndDate():null);
	this.assetamcWarranty.setWarrantyStartDate(this.assetamcWarranty.getWarrantyStartDate()!=null?this.assetamcWarranty.getWarrantyStartDate():null);
	this.assetamcWarranty.setAmcendDate(this.assetamcWarranty.getAmcendDate()!=null?this.assetamcWarranty.getAmcendDate():null);
	this.assetamcWarranty.setAmcstartDate(this.assetamcWarranty.getAmcstartDate()!=null?this.assetamcWarranty.getAmcstartDate():null);
	this.assetamcWarranty.setDeploymentDate(this.assetamcWarranty.getDeploymentDate()!=null?this.assetamcWarranty.getDeploymentDate():null);
	return assetamcWarranty;
}


public void setAssetamcWarranty(AssetamcWarranty assetamcWarranty) {
	this.assetamcWarranty = assetamcWarranty;
}


/**
 * Null if absent; otherwise the held cost instance with current cost, asset cost and salvage value
 * unchanged.
 */
public AssetcostDetails getAssetcostDetails() {
	if(assetcostDetails==null) {
		return null;
	}
	this.assetcostDetails.setCurrentCost(assetcostDetails.getCurrentCost()!=null?this.assetcostDetails.getCurrentCost():null);
	this.assetcostDetails.setAssetCost(this.assetcostDetails.getAssetCost()!=null?this.assetcostDetails.getAssetCost():null);
	this.assetcostDetails.setSalvageValue(this.assetcostDetails.getSalvageValue()!=null?this.assetcostDetails.getSalvageValue():null);
	return assetcostDetails;
}


public void setAssetcostDetails(AssetcostDetails assetcostDetails) {
	this.assetcostDetails = assetcostDetails;
}


public List<Assetdetails> getAddionalParms() {
	return addionalParms;
}


public void setAddionalParms(List<Assetdetails> addionalParms) {
	this.addionalParms = addionalParms;
}


public List<Assetcontrolflowdetails> getStatus() {
	return status;
}


public void setStatus(List<Assetcontrolflowdetails> status) {
	this.status = status;
}


public Assetstatus getAssetStatus() {
	return assetStatus;
}


public void setAssetStatus(Assetstatus assetStatus) {
	this.assetStatus = assetStatus;
}


/**
 * Returns the same object as getAssetStatus.
 */
public Assetstatus getAssetStatusDetails() {
	return assetStatus;
}
   
}
