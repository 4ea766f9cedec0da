/*
 * Declares data access for assets keyed by an Integer asset id, on top of the generic repository
 * operations it inherits for Assetmaster. Single-record lookups return one hardware/OS, make,
 * purchase, warranty or cost record for an asset, and list lookups return its detail and
 * control-flow rows. Two deletes remove rows tied to an asset. Two searches run a caller-built
 * query held in HqlParmsDTO, with AssetSearchDTO as the second argument.
 */
package com.mivivik.cmdb.dao.asset;

import com.mivivik.cmdb.dto.AssetSearchDTO;
import com.mivivik.cmdb.dto.AssetmasterDTO;
import com.mivivik.cmdb.model.AssetamcWarranty;
import com.mivivik.cmdb.model.Assetcontrolflowdetails;
import com.mivivik.cmdb.model.AssetcostDetails;
import com.mivivik.cmdb.model.Assetdetails;
import com.mivivik.cmdb.model.AssethardwareOscomponents;
import com.mivivik.cmdb.model.AssetmakeManufacturer;
import com.mivivik.cmdb.model.Assetmaster;
import com.mivivik.cmdb.model.Assetpurchase;
import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.HqlParmsDTO;

import java.util.List;

public interface
IAssetDataDAO extends IGenericHibernateRepository<Assetmaster, Integer> {

    AssethardwareOscomponents getAssetHardwareOsCompoents(Integer assetId) throws DomainException, ValidationException;

    AssetmakeManufacturer getAssetmakeManufacturer(Integer assetId);

    Assetpurchase getAssetpurchase(Integer assetId);

    AssetamcWarranty getAssetamcWarranty(Integer assetId);

    AssetcostDetails getAssetcostDetails(Integer assetId);

    List<Assetdetails> getAssetDetails(Integer assetId);

    List<Assetcontrolflowdetails> getAssetControlflowdetails(Integer assetId);

    void deleteGridDataForAsset(Integer assetId, Integer gridControlFlowId);

    List<Assetmaster> search(HqlParmsDTO q, AssetSearchDTO search);

    void deleteGenericNotificationLookup(int fieldId, int assetId, int GenericNotifyID);

    List<AssetmasterDTO> searchWithAddtionalParms(HqlParmsDTO q, AssetSearchDTO search) ;
}
