/*
 * Implements the asset data access on the inherited hibernateDaoOperations helper. Each lookup
 * builds an HQL string with one :assetId placeholder and passes parallel arrays of parameter names
 * and values. One-per-asset records are fetched as a unique result and detail rows as a list. The
 * two deletes run native SQL with a map of named parameters. The searches copy a caller-built
 * query and its parameter lists out of HqlParmsDTO into arrays before running it.
 */
package com.mivivik.cmdb.dao.impl.asset;

import com.mivivik.cmdb.dao.asset.IAssetDataDAO;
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
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.HqlParmsDTO;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AssetDataDAO extends GenericHibernateRepository<Assetmaster, Integer>  implements IAssetDataDAO {

	@Override
	public AssethardwareOscomponents getAssetHardwareOsCompoents(Integer assetId) throws DomainException, ValidationException {
		String queryString = "from AssethardwareOscomponents where assetId= :assetId";
		// Names and values pair by position: for assetId 42, the name "assetId" binds 42 to
		// :assetId.
		String[] paramNames = { "assetId" };
		Object[] values = { assetId };
		return (AssethardwareOscomponents) hibernateDaoOperations.findByNamedParamUniqueResult(queryString, paramNames, values);
	}

	@Override
	public AssetmakeManufacturer getAssetmakeManufacturer(Integer assetId){
		String queryString = "from AssetmakeManufacturer where assetId= :assetId";
		String[] paramNames = { "assetId" };
		Object[] values = { assetId };
		return (AssetmakeManufacturer) hibernateDaoOperations.findByNamedParamUniqueResult(queryString, paramNames, values);
	}

	@Override
	public Assetpurchase getAssetpurchase(Integer assetId) {
		// Unlike the hardware, make and cost lookups, which match an assetId property of the
		// entity, this one reaches the id through the assetmaster association.
		String queryString = "from Assetpurchase where assetmaster.assetId= :assetId";
		String[] paramNames = { "assetId" };
		Object[] values = { assetId };
		return (Assetpurchase) hibernateDaoOperations.findByNamedParamUniqueResult(queryString, paramNames, values);
	}

	@Override
	public AssetamcWarranty getAssetamcWarranty(Integer assetId) {
		String queryString = "from AssetamcWarranty where assetmaster.assetId= :assetId";
		String[] paramNames = { "assetId" };
		Object[] values = { assetId };
		return (AssetamcWarranty) hibernateDaoOperations.findByNamedParamUniqueResult(queryString, paramNames, values);
	}

	
	@Override
	public AssetcostDetails getAssetcostDetails(Integer assetId) {
		String queryString = "from AssetcostDetails where assetId= :assetId";
		String[] paramNames = { "assetId" };
		Object[] values = { assetId };
		return (AssetcostDetails) hibernateDaoOperations.findByNamedParamUniqueResult(queryString, paramNames, values);
	}

	@Override
	public List<Assetdetails> getAssetDetails(Integer assetId) {
		String queryString = "from Assetdetails where assetId= :assetId";
		String[] paramNames = { "assetId" };
		Object[] values = { assetId };
		return (List<Assetdetails>) hibernateDaoOperations.findByNamedParam(queryString, paramNames, values); 
	}

	@Override
	public List<Assetcontrolflowdetails> getAssetControlflowdetails(Integer assetId) {
		String queryString = "from Assetcontrolflowdetails where assetId= :assetId";
		String[] paramNames = { "assetId" };
		Object[] values = { assetId };
		return (List<Assetcontrolflowdetails>) hibernateDaoOperations.findByNamedParam(queryString, paramNames, values); 
	}

	@Override
	public void deleteGridDataForAsset(Integer assetId, Integer gridControlFlowId) {
		// This is a native multi-table DELETE in MySQL-style syntax. It joins assetdetails to
		// assetitemtype_configuration on ItemDetailsID, but only s.* is named, so it removes just
		// this asset's assetdetails rows whose item belongs to the given grid control field. The
		// configuration rows stay.
		String query =" DELETE "
				+ " s.* "
				+ " FROM "
				+ " assetdetails s,"
				+ "`assetitemtype_configuration` a "
				+ " WHERE s.`ItemDetailsID`=a.`ItemDetailsID` "
				+ " AND s.`AssetID` =:AssetID "
				+ " AND a.`GridControlFieldID`=:GridControlFieldID ";
		
		// Keys must match the :AssetID and :GridControlFieldID placeholders exactly; the
		// gridControlFlowId argument fills GridControlFieldID.
		Map<String,Object> parms = new HashMap<>();
		parms.put("AssetID", assetId);
		parms.put("GridControlFieldID", gridControlFlowId);
				
		hibernateDaoOperations.sqlQueryUpdate(query,parms);
	}

	@Override
	public List<Assetmaster> search(HqlParmsDTO q, AssetSearchDTO search) {
		String query = q.getQuery();
		// toArray gives an Object[], and Arrays.copyOf with String[].class retypes it to String[],
		// throwing ArrayStoreException if any name is not a String. Names and values go on as
		// parallel arrays, so the two lists must line up in order and length.
		String[] paramNames = Arrays.copyOf(q.getParamNames().toArray(), q.getParamNames().size(), String[].class);
		Object[] values = Arrays.copyOf(q.getValues().toArray(), q.getValues().size(), Object[].class);
		// Paging comes from the search DTO's page number and page size, while the query text and
		// its filters come only from q.
		return (List<Assetmaster>) hibernateDaoOperations.findByNamedParam(query, paramNames, values,search.getPageNumber(),search.getPageSize());
	}
	
	@Override
	public List<AssetmasterDTO> searchWithAddtionalParms(HqlParmsDTO q, AssetSearchDTO search) {
		String query = q.getQuery();
		String[] paramNames = Arrays.copyOf(q.getParamNames().toArray(), q.getParamNames().size(), String[].class);
        Object[] values = Arrays.copyOf(q.getValues().toArray(), q.getValues().size(), Object[].class);
		// Runs the query as native SQL and maps its rows to AssetmasterDTO by
		// SdDTOEnum.ASSET_MASTER. No page number or page size is passed on this path.
		return (List<AssetmasterDTO>) hibernateDaoOperations.findByNamedParamUsingSQL(query, paramNames, values,SdDTOEnum.ASSET_MASTER);
	}

	
	@Override
	public void deleteGenericNotificationLookup(int fieldId, int assetId, int GenericNotifyID) {
		String queryString = "delete from genericnotificationlookup "
                +"where GenericNotifyID=:GenericNotifyID and Type=:fieldId and ConfiguredValue=:assetId";
		 // The LinkedHashMap keeps the insertion order GenericNotifyID, fieldId, assetId, and each
		 // key has "_2" appended to its placeholder name. In the SQL, fieldId is matched against
		 // the Type column and assetId against ConfiguredValue.
		 Map<String, Object> paramMap = new LinkedHashMap<>();
		 paramMap.put("GenericNotifyID"+"_2", GenericNotifyID);
	     paramMap.put("fieldId"+"_2", fieldId);
	     paramMap.put("assetId"+"_2", assetId);
	     hibernateDaoOperations.deleteByNamedParamUsingSQL(queryString,paramMap);
		
	}

	

}
