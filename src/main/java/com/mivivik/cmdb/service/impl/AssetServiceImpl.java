/*
 * Reads, creates, updates and re-statuses asset records, and stores file attachments against them.
 * Reads load the master row and build an AssetDTO from it. They add the per-asset hardware, make,
 * purchase, warranty, cost and status rows, and fold the asset's detail and control-flow rows into
 * named attributes and grids. Creates and updates first build an AssetContext from the incoming
 * DTO, resolve the parent asset and run the validation service. They then save the master row
 * before the rows that carry its id, and finish with history rows and a mail-details row. Each
 * write runs in one transaction that rolls back on DomainException or ValidationException.
 */
package com.mivivik.cmdb.service.impl;

import com.pririnia.itsm.mailrouting.model.AssetitemtypeMaster;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeMasterId;
import com.mivivik.cmdb.dao.IAssetDetailsDAO;
import com.mivivik.cmdb.dao.IAssetFlowDetailsDAO;
import com.mivivik.cmdb.dao.IAssetItemtypeMasterDAO;
import com.mivivik.cmdb.dao.IAssetamcWarrantyDAO;
import com.mivivik.cmdb.dao.IAssetattachmentdetailsDAO;
import com.mivivik.cmdb.dao.IAssetcontrolflowconfigAdditionalparamsDAO;
import com.mivivik.cmdb.dao.IAssetcontrolflowdetailsDAO;
import com.mivivik.cmdb.dao.IAssetcostDetailsDAO;
import com.mivivik.cmdb.dao.IAssethardwareOscomponentsDAO;
import com.mivivik.cmdb.dao.IAssethistoryDAO;
import com.mivivik.cmdb.dao.IAssetmaildetailsDAO;
import com.mivivik.cmdb.dao.IAssetmakeManufacturerDAO;
import com.mivivik.cmdb.dao.IAssetmasterDAO;
import com.mivivik.cmdb.dao.IAssetpurchaseDAO;
import com.mivivik.cmdb.dao.IAssetstatusDAO;
import com.mivivik.cmdb.dao.asset.IAssetDataDAO;
import com.mivivik.cmdb.dto.AssetContext;
import com.mivivik.cmdb.dto.AssetDTO;
import com.mivivik.cmdb.dto.AssetItemtypeConfigurationDTO;
import com.mivivik.cmdb.dto.AssetItemtypeMasterDTO;
import com.mivivik.cmdb.dto.AssetMinDTO;
import com.mivivik.cmdb.dto.AssetUploadModel;
import com.mivivik.cmdb.dto.AssetamcWarrantyDTO;
import com.mivivik.cmdb.dto.AssetcontrolflowconfigAdditionalparamsDTO;
import com.mivivik.cmdb.dto.AssetcontrolflowdetailsDTO;
import com.mivivik.cmdb.dto.AssetcostDetailsDTO;
import com.mivivik.cmdb.dto.AssetdetailsDTO;
import com.mivivik.cmdb.dto.AssethardwareOscomponentsDTO;
import com.mivivik.cmdb.dto.AssethistoryDTO;
import com.mivivik.cmdb.dto.AssetmakeManufacturerDTO;
import com.mivivik.cmdb.dto.AssetpurchaseDTO;
import com.mivivik.cmdb.dto.AssetstatusDTO;
import com.mivivik.cmdb.dto.UserAcceptanceStatus;
import com.mivivik.cmdb.dto.asset.AssetAdditionalParams;
import com.mivivik.cmdb.dto.asset.AssetAttribute;
import com.mivivik.cmdb.dto.asset.AssetGridRow;
import com.mivivik.cmdb.dto.asset.AssetStatusAdditionalParams;
import com.mivivik.cmdb.dto.asset.AssetStatusAttribute;
import com.mivivik.cmdb.dto.assetcopy.AssetModuleDTO;
import com.mivivik.cmdb.dto.assetcopy.AssetTypeDTO;
import com.mivivik.cmdb.model.AssetamcWarranty;
import com.mivivik.cmdb.model.Assetattachmentdetails;
import com.mivivik.cmdb.model.Assetcontrolflowdetails;
import com.mivivik.cmdb.model.Assetflowdetails;
import com.mivivik.cmdb.model.AssetcostDetails;
import com.mivivik.cmdb.model.Assetdetails;
import com.mivivik.cmdb.model.AssethardwareOscomponents;
import com.mivivik.cmdb.model.Assethistory;
import com.mivivik.cmdb.model.AssethistoryId;
import com.mivivik.cmdb.model.Assetmaildetails;
import com.mivivik.cmdb.model.AssetmakeManufacturer;
import com.mivivik.cmdb.model.Assetmaster;
import com.mivivik.cmdb.model.Assetpurchase;
import com.mivivik.cmdb.model.Assetstatus;
import com.mivivik.cmdb.service.IAssetMasterDataService;
import com.mivivik.cmdb.service.IAssetService;
import com.mivivik.cmdb.service.IAssetValidationService;
import com.mivivik.cmdb.service.ICacheMasterData;
import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.DomainException.ErrorCode;
import com.mivivik.exception.ValidationException;
import com.mivivik.ims.model.ImsCallableprocedures;
import com.mivivik.itam.dao.IInventoryMasterDAO;
import com.mivivik.itsm.dao.IImsCallableproceduresDAO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.mindto.DepartmentMinDTO;
import com.mivivik.itsm.mindto.LocationMinDTO;
import com.mivivik.itsm.service.IDepartmentMasterService;
import com.mivivik.itsm.service.ILocationService;
import com.mivivik.itsm.service.IUserService;
import com.mivivik.itsm.service.filestore.BinaryStore;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.commons.beanutils.BeanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service bean whose collaborators are all field-injected; it keeps no per-call state in
 * fields, so each public method works only from its arguments and the DAOs.
 */
@Service
public class AssetServiceImpl implements IAssetService {
  /**
   * Message templates for Validate.notNull; the %d and %s placeholders are filled from the
   * Object[] passed alongside.
   */
  private static final String INVALID_ASSET_TYPE_ID_D2 = "Invalid Asset Type id %d";
  private static final String ASSET_CAN_T_BE_EMPTY = " Asset Can't Be empty ";
  private static final String INVALID_ASSET_TYPE_S = "Invalid Asset Type %s ";
  private static final String INVALID_ASSET_TYPE_ID_D = "  Invalid Asset Type id %d ";
  private Logger logger = LoggerFactory.getLogger(AssetServiceImpl.class);

  @Autowired private IAssetmasterDAO assetmasterDAO;
  @Autowired private IAssetDataDAO assetDataDAO;
  @Autowired private IAssetItemtypeMasterDAO assetItemtypeMasterDAO;
  @Autowired private ILocationService locationService;
  @Autowired private IDepartmentMasterService departmentMasterService;
  /**
   * assetMasterDataService and assetMasterData are two fields of the same interface type:
   * createAsset uses this one to find a module by name and site, while updateAsset and
   * changeStatus use the other to find a module by id for site 1.
   */
  @Autowired private IAssetMasterDataService assetMasterDataService;
  @Autowired private IUserService userService;
  @Autowired private IAssetValidationService assetValidationService;

  @Autowired private IAssethardwareOscomponentsDAO assethardwareOscomponentsDAO;
  @Autowired private IAssetamcWarrantyDAO assetamcWarrantyDAO;
  @Autowired private IAssetmakeManufacturerDAO assetmakeManufacturerDAO;
  @Autowired private IAssetpurchaseDAO assetpurchaseDAO;
  @Autowired private IAssetcostDetailsDAO assetcostDetailsDAO;
  @Autowired private IAssetDetailsDAO assetDetailsDAO;
  @Autowired private IAssetcontrolflowdetailsDAO assetcontrolflowdetailsDAO;
  @Autowired private IAssetstatusDAO assetstatusDAO;
  @Autowired private IAssetMasterDataService assetMasterData;
  @Autowired private IAssethistoryDAO assetHistoryDAO;
  /**
   * Read paths take the asset module, with its asset types, flow details and config details, from
   * this cache rather than from the DAOs.
   */
  @Autowired private ICacheMasterData cacheMasterData;
  @Autowired private IHibernateRepositoryOperations hibernateRepositoryOperations;
  @Autowired private IImsCallableproceduresDAO imsCallableproceduresDAO;
  @Autowired private IInventoryMasterDAO inventoryMasterDAO;
  @Autowired private IAssetFlowDetailsDAO assetFlowDetailsDAO;
  @Autowired private IAssetmaildetailsDAO assetmaildetailsDAO;
  @Autowired private IAssetcontrolflowconfigAdditionalparamsDAO
      assetcontrolflowconfigAdditionalparamsDAO;
  @Autowired private IAssetattachmentdetailsDAO assetattachmentdetailsDAO;
  /**
   * Holds the attachment bytes that saveAssetAttachment writes after the database rows.
   */
  @Autowired private BinaryStore fileBinaryStore;

  /**
   * Rejects an unknown id with NO_SUCH_ASSET and any master whose status is not 0 with
   * ENTITY_DELETED; for example, a row with status 1 is never turned into a DTO here.
   */
  @Override
  @Transactional(readOnly = true)
  public AssetDTO getAssetById(Integer assetId, boolean loadChild)
      throws DomainException, ValidationException {

    final Assetmaster master = assetmasterDAO.get(assetId);
    if (master == null) {
      throw new DomainException(
          ErrorCode.NO_SUCH_ASSET, "INVALID ASSET ID %s ", new Object[] {assetId});
    }

    if (master.getStatus() != 0) {
      throw new DomainException(
          ErrorCode.ENTITY_DELETED, "ASSET DELETED %s ", new Object[] {assetId});
    }

    return getAssetById(master, loadChild);
  }

  /**
   * The item type is checked against the (itemTypeId, siteId) key before the asset lookup, which
   * then uses only the number and the item type id; an unknown number gives NO_SUCH_ENTITY rather
   * than the NO_SUCH_ASSET used by the id lookup.
   */
  @Override
  @Transactional(readOnly = true)
  public AssetDTO getAssetByAssetNumberAndItemtype(
      String assetNumber, Integer itemTypeId, Integer siteId, boolean loadChild)
      throws DomainException, ValidationException {

    AssetitemtypeMaster atm = null;
    atm = assetItemtypeMasterDAO.get(new AssetitemtypeMasterId(itemTypeId, siteId));
    Validate.notNull(atm, INVALID_ASSET_TYPE_ID_D, new Object[] {itemTypeId});

    final Assetmaster master =
        assetmasterDAO.getAssetByAssetNumberAndItemTypeId(assetNumber, itemTypeId);
    if (master == null) {
      throw new DomainException(
          ErrorCode.NO_SUCH_ENTITY, "INVALID ASSET Number %s ", new Object[] {assetNumber});
    }

    if (master.getStatus() != 0) {
      throw new DomainException(
          ErrorCode.ENTITY_DELETED, "ASSET DELETED %s ", new Object[] {assetNumber});
    }

    return getAssetById(master, loadChild);
  }

  /**
   * Finds the asset by its number alone, then applies the same deleted-status rule as the id
   * lookup before building the DTO.
   */
  @Override
  @Transactional(readOnly = true)
  public AssetDTO getAssetByAssetNumber(String assetNumber, Integer siteId, boolean loadChild)
      throws DomainException, ValidationException {

    final Assetmaster master = assetmasterDAO.getAssetByAssetNumber(assetNumber);
    if (master == null) {
      throw new DomainException(
          ErrorCode.NO_SUCH_ENTITY, "INVALID ASSET Number %s ", new Object[] {assetNumber});
    }

    if (master.getStatus() != 0) {
      throw new DomainException(
          ErrorCode.ENTITY_DELETED, "ASSET DELETED %s ", new Object[] {assetNumber});
    }

    return getAssetById(master, loadChild);
  }

  /**
   * Builds the DTO for the master and attaches one level of relatives: the parent and the direct
   * children are built with the single-argument overload, so neither carries its own parent or
   * children.
   */
  private AssetDTO getAssetById(Assetmaster master, boolean loadChild)
      throws DomainException, ValidationException {
    Integer assetId = master.getAssetId();
    AssetDTO ret = null;
    logger.info("Getting AssetDetails For Asset Id {} ", assetId);
    ret = getAssetById(master);
    // A parentAsset of 0 means no parent; a nonzero id that matches no row ends the read with
    // NO_SUCH_ENTITY instead of returning the asset without its parent.
    if (master.getParentAsset() != 0) {
      Assetmaster parent = assetmasterDAO.get(master.getParentAsset());
      if (parent == null) {
        throw new DomainException(
            ErrorCode.NO_SUCH_ENTITY, "INVALID ASSET ID %s ", new Object[] {master.getParentAsset()});
      }

      ret.setParent(getAssetById(parent));
    }

    if (loadChild) {
      // When no children come back, setChilds is never called, so the DTO's children stay as the
      // builder left them instead of becoming an empty list.
      List<Assetmaster> childs = assetmasterDAO.getChildAssets(assetId);

      if (CollectionUtil.isNotEmpty(childs)) {
        List<AssetDTO> childsDTO = new ArrayList<AssetDTO>(childs.size());
        for (Assetmaster am : childs) {
          childsDTO.add(getAssetById(am));
        }
        ret.setChilds(childsDTO);
      }
    }

    return ret;
  }

  /**
   * Resolves the item type, then its module from the cache, then the asset type inside that
   * module, and loads each one-to-one table by asset id; a missing row becomes a null DTO field
   * rather than an error.
   */
  private AssetDTO getAssetById(Assetmaster master) throws DomainException, ValidationException {
    AssetitemtypeMaster assetitemtypeMaster =
        assetItemtypeMasterDAO.getAssetTypesById(master.getItemTypeId());

    AssetModuleDTO module = cacheMasterData.getAssetModule(assetitemtypeMaster.getAssetModuleId());
    AssetTypeDTO assetType = module.getAssetType(assetitemtypeMaster.getId().getItemTypeId());
    // The asset type must exist in the cached module, because every detail row below is converted
    // against it to find its field configuration.
    Validate.notNull(assetType, INVALID_ASSET_TYPE_S, new Object[] {master.getItemTypeId()});
    AssetDTO.Builder builder = AssetDTO.builder();
    AssethardwareOscomponents hardwareOsComponents =
        assetDataDAO.getAssetHardwareOsCompoents(master.getAssetId());
    AssetmakeManufacturer assetmakeManufacturer =
        assetDataDAO.getAssetmakeManufacturer(master.getAssetId());
    Assetpurchase assetpurchase = assetDataDAO.getAssetpurchase(master.getAssetId());
    AssetamcWarranty assetamcWarranty = assetDataDAO.getAssetamcWarranty(master.getAssetId());
    AssetcostDetails assetcostDetails = assetDataDAO.getAssetcostDetails(master.getAssetId());
    Assetstatus assetStatus = assetstatusDAO.getAssetStatusDetails(master.getAssetId());

    AssethardwareOscomponentsDTO assethardwareOscomponentsDTO =
        hardwareOsComponents != null
            ? new AssethardwareOscomponentsDTO(hardwareOsComponents)
            : null;
    AssetmakeManufacturerDTO assetmakeManufacturerDTO =
        assetmakeManufacturer != null ? new AssetmakeManufacturerDTO(assetmakeManufacturer) : null;
    AssetpurchaseDTO assetpurchaseDTO =
        assetpurchase != null ? new AssetpurchaseDTO(assetpurchase) : null;
    AssetamcWarrantyDTO assetamcWarrantyDTO =
        assetamcWarranty != null ? new AssetamcWarrantyDTO(assetamcWarranty) : null;
    AssetcostDetailsDTO assetcostDetailsDTO =
        assetcostDetails != null ? new AssetcostDetailsDTO(assetcostDetails) : null;
    AssetstatusDTO assetStatusDTO = assetStatus != null ? new AssetstatusDTO(assetStatus) : null;

    List<AssetdetailsDTO> assetdetailsDTO = null;
    List<Assetdetails> assetDetails = assetDataDAO.getAssetDetails(master.getAssetId());
    if (CollectionUtil.isNotEmpty(assetDetails)) {
      assetdetailsDTO = new ArrayList<AssetdetailsDTO>(assetDetails.size());
      for (Assetdetails details : assetDetails) {
        // Each detail row is paired with the asset type so the DTO can carry its
        // AssetItemtypeConfiguration, which geAdditionalParmsForAsset needs later; rows without
        // one are ignored there.
        assetdetailsDTO.add(new AssetdetailsDTO(details, assetType));
      }
    }
    List<AssetcontrolflowdetailsDTO> assetFlowDetailsDTO = null;
    List<Assetcontrolflowdetails> assetFlowDetails =
        assetDataDAO.getAssetControlflowdetails(master.getAssetId());
    if (CollectionUtil.isNotEmpty(assetFlowDetails)) {
      assetFlowDetailsDTO = new ArrayList<AssetcontrolflowdetailsDTO>(assetFlowDetails.size());
      for (Assetcontrolflowdetails details : assetFlowDetails) {
        assetFlowDetailsDTO.add(new AssetcontrolflowdetailsDTO(details));
      }
    }

    // An asset id of 0 skips filling the builder, so build() returns a DTO with none of the
    // master's fields set.
    if (master.getAssetId() != 0) {
      getAsset(
          builder,
          master,
          assetdetailsDTO,
          assethardwareOscomponentsDTO,
          assetmakeManufacturerDTO,
          assetpurchaseDTO,
          assetamcWarrantyDTO,
          assetcostDetailsDTO,
          module,
          assetitemtypeMaster,
          assetType,
          assetFlowDetailsDTO,
          assetStatusDTO);
    }

    return builder.build();
  }

  /**
   * Copies the master's scalar fields into the builder and then adds each related object only when
   * its key is nonzero, 0 standing for "not set". Failures while folding attributes are logged,
   * not thrown, so a read still succeeds with partly filled params.
   */
  private void getAsset(
      AssetDTO.Builder builder,
      Assetmaster master,
      List<AssetdetailsDTO> assetDetails,
      AssethardwareOscomponentsDTO hardwareOsComponents,
      AssetmakeManufacturerDTO assetmakeManufacturer,
      AssetpurchaseDTO assetpurchase,
      AssetamcWarrantyDTO assetamcWarranty,
      AssetcostDetailsDTO assetcostDetails,
      AssetModuleDTO module,
      AssetitemtypeMaster assetitemtypeMaster,
      AssetTypeDTO assetType,
      List<AssetcontrolflowdetailsDTO> assetFlowDetails,
      AssetstatusDTO assetStatusDTO)
      throws DomainException, ValidationException {
    // Status and user approval status are byte-sized on the entity and cast to int for the DTO;
    // the acceptance status enum is derived from that same approval value. The allocated user is
    // fetched through userService only for a nonzero user id.
    builder
        .withAssetId(master.getAssetId())
        .withSiteId(master.getSiteId())
        .withAssetNumber(master.getAssetNumber())
        .withAllocatedUser(
            master.getUserId() != 0 ? userService.getUser(master.getUserId()) : null)
        .withSystemId(master.getSystemId())
        .withIsChildAsset(master.isIsChildAsset())
        .withParentAsset(master.getParentAsset())
        .withSystemName(master.getSystemName())
        .withExtensionNumber(master.getExtensionNo())
        .withIsArchived(master.getIsArchived())
        .withMappingKeyValueOne(master.getMappingKeyValueOne())
        .withMappingKeyValueTwo(master.getMappingKeyValueTwo())
        .withTempSystemID(master.getTempSystemId())
        .withAssetImportTempID(master.getAssetImportTempId())
        .withStatus((int) master.getStatus())
        .withAssetCreationTime(master.getAssetCreationTime())
        .withUserApproveStatus((int) master.getUserApproveStatus())
        .withLastUpdatedTime(master.getLastupdatedtime())
        .withAssetDenyRemarks(master.getAssetDenyRemarks())
        .withAuditStatus(master.getAuditStatus())
        .withAssetHardwareOsComponents(hardwareOsComponents)
        .withAssetmakeManufacturer(assetmakeManufacturer)
        .withAssetpurchase(assetpurchase)
        .withAssetamcWarranty(assetamcWarranty)
        .withAssetcostDetails(assetcostDetails)
        .withAssetStatus(assetStatusDTO)
        .withUserAcceptanceStatus(UserAcceptanceStatus.getFixedField(master.getUserApproveStatus()));

    // Location and department are wrapped in their min DTOs, so only a reduced view of each is
    // exposed on the asset.
    if (master.getLocation() != 0) {
      builder =
          builder.withLocation(new LocationMinDTO(locationService.getLocationById(master.getLocation())));
    }

    if (master.getDepartment() != 0) {
      builder =
          builder.withDepartment(
              new DepartmentMinDTO(departmentMasterService.getDepartmentById(master.getDepartment())));
    }

    if (master.getFilterId() != 0) {
      builder = builder.withFilter(module.getAssetFlowDetails(master.getFilterId()));
    }

    if (master.getProject() != 0) {
      builder = builder.withProject(module.getMiscDetailsDetails(master.getProject()));
    }

    // Guarded by the site id, but the lookup key passed to the module's misc details is the
    // master's site name value.
    if (master.getSiteId() != 0) {
      builder = builder.withSiteName(module.getMiscDetailsDetails(master.getSiteName()));
    }

    // Acceptance and audit templates both resolve through the module's user-acceptance config,
    // each keyed by its own template id cast to int.
    if (master.getAcceptanceTemplate() != 0) {
      builder =
          builder.withAcceptanceTemplate(
              module.getUserAcceptanceConfigDetails((int) master.getAcceptanceTemplate()));
    }

    if (master.getAuditTemplate() != 0) {
      builder =
          builder.withAuditTemplate(
              module.getUserAcceptanceConfigDetails((int) master.getAuditTemplate()));
    }

    if (master.getItemTypeId() != 0) {
      builder = builder.withItemType(new AssetItemtypeMasterDTO(assetitemtypeMaster));
    }

    // A nonzero system id always sets a host name: the inventory lookup result is cast to String,
    // and a null result becomes the empty string.
    if (master.getSystemId() != 0) {
      Object oHostName =
          inventoryMasterDAO.getHostNameBySystemId(master.getSiteId(), master.getSystemId());
      String hostName = "";
      if (oHostName != null) {
        hostName = (String) oHostName;
      }
      builder = builder.withHostName(hostName);
    }

    // Detail rows are folded into an AssetAdditionalParams; if reflection fails part way, the
    // partly filled params object is still attached.
    if (CollectionUtil.isNotEmpty(assetDetails)) {
      AssetAdditionalParams additionalParams = new AssetAdditionalParams();
      try {
        geAdditionalParmsForAsset(additionalParams, assetDetails, assetType);
      } catch (IllegalAccessException e) {
        logger.error("getAsset:IllegalAccessException {} ", e);
      }
      builder.withAdditionalParams(additionalParams);
    }

    // Control-flow rows get the same folding into AssetStatusAdditionalParams, using the module's
    // control-flow config instead of the asset type.
    if (CollectionUtil.isNotEmpty(assetFlowDetails)) {
      AssetStatusAdditionalParams statusAdditionalParams = new AssetStatusAdditionalParams();
      try {
        geFlowAdditionalParmsForAsset(
            statusAdditionalParams, assetFlowDetails, assetType, module, master);
      } catch (IllegalAccessException e) {
        logger.error("getAsset:IllegalAccessException {} ", e);
      }
      builder.withFlowDetails(statusAdditionalParams);
    }
  }

  /**
   * Works in two passes. The first groups detail rows by configured field name: repeated plain
   * fields are joined with commas, and grid-column rows are collected under their grid's field
   * name. The second turns grid data into AssetGridRow beans and sets each grouped attribute as a
   * property named by its field name on additionalParams.
   */
  private void geAdditionalParmsForAsset(
      AssetAdditionalParams additionalParams,
      List<AssetdetailsDTO> assetDetails,
      AssetTypeDTO assetType)
      throws IllegalAccessException {
    AssetAttribute attribute;
    Map<String, AssetAttribute> additionalAttribute = new HashMap<String, AssetAttribute>(assetDetails.size());
    for (AssetdetailsDTO a : assetDetails) {
      // Rows with no field configuration are dropped and never reach additionalParams.
      AssetItemtypeConfigurationDTO apm = a.getAssetItemtypeConfiguration();
      attribute = null;
      if (apm != null) {
        String fieldName = apm.getFieldName();
        // A grid-column row belongs to the grid field named by getGridControlFieldId. A new grid
        // row starts each time the grid's first column reappears, so the result depends on rows
        // arriving with each grid row's first column before the others.
        if (apm.isGridColumn()) {
          AssetItemtypeConfigurationDTO gridParm =
              assetType.getAssetItemtypeConfiguration(apm.getGridControlFieldId());
          // The grid is already started: when this row's column is the first column, a new row
          // begins; the cell is then added to the current row. For example, columns 11, 12, 11, 12
          // give two rows of two cells.
          if (additionalAttribute.containsKey(gridParm.getFieldName())) {
            AssetAttribute grid = additionalAttribute.get(gridParm.getFieldName());
            if (grid.getAssetGrid() != null) {
              if (grid.getAssetGrid().getFirstColumnFieldId()
                  == apm.getAssetitemtypeConfigurationId().getItemDetailsId()) {
                grid.addRow();
              }
              grid.addGridData(
                  apm.getAssetitemtypeConfigurationId().getItemDetailsId(),
                  new AssetAttribute(
                      a.getAssetdetailsIdDTO().getAssetDetailsId(), apm, a.getAssetValue(), null));
            }
            // Skips the plain-field handling below so the grid attribute already in the map is not
            // replaced.
            continue;
          } else {
            // First cell seen for this grid: a holder attribute is created with detail id 0 and no
            // value. The column of this first cell becomes the grid's first column, which later
            // decides where rows break.
            attribute = new AssetAttribute(0, gridParm, null, null);
            fieldName = gridParm.getFieldName();
            attribute.addFirstColumnFieldId(apm.getAssetitemtypeConfigurationId().getItemDetailsId());
            attribute.addRow();
            attribute.addGridData(
                apm.getAssetitemtypeConfigurationId().getItemDetailsId(),
                new AssetAttribute(
                    a.getAssetdetailsIdDTO().getAssetDetailsId(), apm, a.getAssetValue(), null));
            additionalAttribute.put(fieldName, attribute);
          }
        } else {
          // A repeated plain field name keeps the earlier data and appends this value, so values
          // "A" then "B" end up as "A,B". The stored attribute takes the detail id of the last row
          // seen.
          String value = a.getAssetValue();
          if (additionalAttribute.containsKey(fieldName)) {
            value = additionalAttribute.get(fieldName).getData() + "," + a.getAssetValue();
          }
          attribute = new AssetAttribute(a.getAssetdetailsIdDTO().getAssetDetailsId(), apm, value, null);
          additionalAttribute.put(fieldName, attribute);
        }
      }
    }

    // Second pass; the map is a HashMap, so properties are set in no fixed order, and each entry
    // is independent of the others.
    for (Entry<String, AssetAttribute> entry : additionalAttribute.entrySet()) {
      try {
        AssetAttribute a = entry.getValue();
        if (a != null) {
          // Only attributes whose configuration is marked as a grid get their row objects built;
          // others are set on additionalParams as they are.
          if (a.getAssetItemtypeConfiguration().isGrid()) {
            if (a.getAssetGrid() != null && a.getAssetGrid() != null) {
              // The grid data is read as row key to (column field id to cell), and a fresh rows
              // list replaces any rows the grid already held.
              Map<Integer, Map<Integer, AssetAttribute>> rowMap =
                  a.getAssetGrid().getGridData().rowMap();
              if (rowMap != null) {
                a.getAssetGrid().setRows(new ArrayList<AssetGridRow>(rowMap.size()));

                for (Entry<Integer, Map<Integer, AssetAttribute>> rows : rowMap.entrySet()) {

                  Map<Integer, AssetAttribute> columns = rows.getValue();
                  AssetGridRow row = new AssetGridRow();

                  a.getAssetGrid().getRows().add(row);

                  // Columns are written to properties attribute1 to attribute20 in the map's
                  // iteration order. After the 20th, i stops growing, so each extra column logs an
                  // error and is left out.
                  int i = 1;
                  for (Entry<Integer, AssetAttribute> c : columns.entrySet()) {
                    if (i > 20) {
                      logger.error(
                          "AssetServiceImpl:geAdditionalParmsForAsset Grid has more than "
                              + " columns {} ",
                          20);
                    } else {
                      // BeanUtils.setProperty sets the property by its name through reflection, so
                      // AssetGridRow must expose attribute1 to attribute20.
                      BeanUtils.setProperty(row, "attribute".concat(Integer.toString(i)), c.getValue());
                      i++;
                    }
                  }
                }
              }
            }
          }

          // The field name is the property name on AssetAdditionalParams. An
          // InvocationTargetException for one entry is logged with that name, and the loop carries
          // on with the rest.
          BeanUtils.setProperty(additionalParams, entry.getKey(), a);
        }
      } catch (InvocationTargetException e) {
        logger.error("InvocationTargetException  {}  Property Name {} ", e, entry.getKey());
      }
    }
  }

  /**
   * Validates and resolves the item type and the parent, builds the entity rows through
   * AssetContext and the validation service, saves the master, then saves every dependent row
   * under the new id. Creation history and a mail-details row are written last.
   */
  @Override
  @Transactional(rollbackFor = {DomainException.class, ValidationException.class})
  public Assetmaster createAsset(AssetDTO asset) throws DomainException, ValidationException {

    Validate.notNull(asset, ASSET_CAN_T_BE_EMPTY);


    // A missing site id is defaulted to 1 on the incoming DTO, and that value is then used for the
    // master, the status row and the history ids.
    if(asset.getSiteId() == null) {
      asset.setSiteId(1);
    }

    /* Validate the basic Details */
    AssetitemtypeMaster atm = null;
    // The item type is resolved by the first of three routes that applies: a nonzero id, then a
    // name plus module id, then a name plus module name. When none applies, atm stays null and the
    // combined check below fails.
    asset.validateItemType();
    if (asset.getItemType().getItemTypeId() != 0) {
      // The item type is looked up for site 1
      atm =
          assetItemtypeMasterDAO.get(
              new AssetitemtypeMasterId(asset.getItemType().getItemTypeId(), 1));
      Validate.notNull(atm, INVALID_ASSET_TYPE_ID_D2, new Object[] {asset.getItemType().getItemTypeId()});
    } else if (asset.getItemType().getItemTypeId() == 0
        && asset.getItemType().getItemType() != null
        && asset.getItemType().getAssetModuleId() != 0) {
      // The by-name route is taken only when the id is 0, a type name is given and the module id
      // is nonzero; an unknown name fails with the name in the message.
      atm =
          assetItemtypeMasterDAO.getAssetTypeByName(
              asset.getItemType().getItemType(), asset.getItemType().getAssetModuleId());
      Validate.notNull(atm, " Invalid Asset Type Name %s ", new Object[] {asset.getItemType().getItemType()});
    } else if (asset.getItemType().getItemTypeId() == 0
        && asset.getItemType().getItemType() != null
        && asset.getItemType().getAssetModuleName() != null) {
      // The module is looked up by its name for the asset's site, and its id is then used for the
      // type-name lookup.
      AssetModuleDTO module =
          assetMasterDataService.getAssetModule(
              asset.getItemType().getAssetModuleName(), asset.getSiteId());
      atm =
          assetItemtypeMasterDAO.getAssetTypeByName(
              asset.getItemType().getItemType(), module.getModuleId());

      Validate.notNull(atm, " Invalid Asset Type Name %s ", new Object[] {asset.getItemType().getItemType()});
    }

    Validate.notNull(
        atm,
        " Invalid Asset Type Name %s  or Invalid Asset Type id %d ",
        new Object[] {asset.getItemType().getItemType(), asset.getItemType().getItemTypeId()});
    // The caller's item type is replaced by one built from the stored row, so later steps,
    // including the duplicate check, use the stored id and module.
    asset.setItemType(new AssetItemtypeMasterDTO(atm));
    // A null asset number skips the duplicate check; an existing number for the same item type
    // fails with INVALID_INPUT before anything is written.
    if (asset.getAssetNumber() != null) {
      // Asset number must not be present yet for this item type
      Assetmaster isPresent =
          assetmasterDAO.getAssetByAssetNumberAndItemTypeId(
              asset.getAssetNumber(), asset.getItemType().getId());
      if (isPresent != null) {
        throw new DomainException(ErrorCode.INVALID_INPUT, "Asset Number alredy present");
      }
    }

    intilizeAssetDTO(asset);
    // The context builds the master and its dependent entities from the DTO; site and both
    // timestamps are set on the master before validateassetFileds runs.
    AssetContext context = new AssetContext(asset);
    context.getMaster().setSiteId(asset.getSiteId());
    context.getMaster().setAssetCreationTime(new Date());
    context.getMaster().setLastupdatedtime(new Date());
    assetValidationService.validateassetFileds(context);
    if (context.getMaster().getUserId() != 0) {
      // update allocated time stamp
      context.getMaster().setAssetAllocatedTime(new Date());
    } else {
      // An unallocated asset gets epoch zero instead of a null allocation time; updateAsset
      // applies the same value when it finds null.
      context.getMaster().setAssetAllocatedTime(new Date((long) 0));
    }
    /* Asset can have only one parent, pick the asset from the
     * parent asset object, whichever is set.
     * Order:
     * 1) Id or AssetId Set:use the query use the id
     * 2) Asset number is set and itemTypeId is also set: Use the query assetNumber and itemtypeId
     * 3) Else throw a DomainException (INVALID_INPUT)
     */

    if (asset.getParent() != null) {
      // The branches are exclusive: a nonzero id that matches no row does not fall back to the
      // asset id or number but fails at the null check below.
      Assetmaster parent = null;

      if (asset.getParent().getId() != null && asset.getParent().getId() != 0) {
        parent = assetmasterDAO.get(asset.getParent().getId());
      } else if (parent == null
          && asset.getParent().getAssetId() != null
          && asset.getParent().getAssetId() != 0) {
        parent = assetmasterDAO.get(asset.getParent().getAssetId());
      } else if (parent == null && asset.getParent().getAssetNumber() != null) {
        // The number route needs the parent's item type, and an item type id of 0 counts as
        // missing.
        if (asset.getParent().getItemType() == null
            || (asset.getParent().getItemType() != null
                && asset.getParent().getItemType().getItemTypeId() == 0)) {
          throw new DomainException(
              ErrorCode.INVALID_INPUT, " Please Provide Asset Item Type Details ");
        }

        parent =
            assetmasterDAO.getAssetByAssetNumberAndItemTypeId(
                asset.getParent().getAssetNumber(), asset.getParent().getItemType().getItemTypeId());
        if (parent == null) {
          throw new DomainException(
              ErrorCode.INVALID_INPUT,
              " Invalid Parent Asset Details  Invalid Asset Number  %s   Invalid Asset item type id %s ",
              new Object[] {asset.getParent().getAssetNumber(), asset.getParent().getItemType()});
        }
      }

      // The message reports the parent's id, or its assetId when id is null or 0.
      if (parent == null) {
        throw new DomainException(
            ErrorCode.INVALID_INPUT,
            " Invalid Parent Asset Details  Invalid Asset id %s ",
            new Object[] {asset.getParent().getId() != null && asset.getParent().getId() != 0
                ? asset.getParent().getId() : asset.getParent().getAssetId()});
      }

      // On create, the child flag is set on the master entity, and a history entry records the
      // parent's number with "--" as the old value.
      context.getMaster().setParentAsset(parent.getAssetId());
      if (parent.getAssetId() != 0) {
        context.getMaster().setIsChildAsset(true);
        context
            .getAsset()
            .addHistory(
                new AssethistoryDTO(
                    context.getMaster(),
                    "Parent Asset Number",
                    "--",
                    String.valueOf(parent.getAssetNumber()),
                    "New Field Added"));
      }
    }
    // The master is saved first because every row written below needs the asset id it returns;
    // purchase and warranty link to the saved master object itself instead of the id.
    Assetmaster master = assetmasterDAO.save(context.getMaster());
    Integer assetId = master.getAssetId();
    // A new status row for the site is filled by the validation service and written with
    // saveAndFlush. getAssetStatusId then reads it back by asset id, and that result replaces the
    // context's status.
    context.setAssetStatus(new Assetstatus(asset.getSiteId()));

    if (context.getAssetStatus() != null) {
      context.getAssetStatus().setAssetId(assetId);
      assetValidationService.setAssetStatusDetails(context);
      assetstatusDAO.saveAndFlush(context.getAssetStatus());
    }

    context.setAssetStatus(assetstatusDAO.getAssetStatusId(assetId));

    // Each null text field is replaced by the empty string before saving, so none of these columns
    // is written as null; the same rule follows for make, purchase, cost and warranty.
    if (context.getAssetHardwareOsComponents() != null) {
      context.getAssetHardwareOsComponents().setAssetId(assetId);

      if (context.getAssetHardwareOsComponents().getProcessor() == null) {
        context.getAssetHardwareOsComponents().setProcessor("");
      }

      if (context.getAssetHardwareOsComponents().getRamsize() == null) {
        context.getAssetHardwareOsComponents().setRamsize("");
      }

      if (context.getAssetHardwareOsComponents().getHardDiskSize() == null) {
        context.getAssetHardwareOsComponents().setHardDiskSize("");
      }

      if (context.getAssetHardwareOsComponents().getOperatingSystem() == null) {
        context.getAssetHardwareOsComponents().setOperatingSystem("");
      }

      if (context.getAssetHardwareOsComponents().getBatterySerialNumber() == null) {
        context.getAssetHardwareOsComponents().setBatterySerialNumber("");
      }

      if (context.getAssetHardwareOsComponents().getDisplaySize() == null) {
        context.getAssetHardwareOsComponents().setDisplaySize("");
      }

      if (context.getAssetHardwareOsComponents().getInternalStorage() == null) {
        context.getAssetHardwareOsComponents().setInternalStorage("");
      }

      if (context.getAssetHardwareOsComponents().getExternalStorageMake() == null) {
        context.getAssetHardwareOsComponents().setExternalStorageMake("");
      }

      if (context.getAssetHardwareOsComponents().getExternalStorageCapacity() == null) {
        context.getAssetHardwareOsComponents().setExternalStorageCapacity("");
      }

      if (context.getAssetHardwareOsComponents().getOsversion() == null) {
        context.getAssetHardwareOsComponents().setOsversion("");
      }

      if (context.getAssetHardwareOsComponents().getImeinumber() == null) {
        context.getAssetHardwareOsComponents().setImeinumber("");
      }

      if (context.getAssetHardwareOsComponents().getTotalPorts() == null) {
        context.getAssetHardwareOsComponents().setTotalPorts("");
      }

      if (context.getAssetHardwareOsComponents().getConnectivityType() == null) {
        context.getAssetHardwareOsComponents().setConnectivityType("");
      }

      if (context.getAssetHardwareOsComponents().getPrinterType() == null) {
        context.getAssetHardwareOsComponents().setPrinterType("");
      }

      if (context.getAssetHardwareOsComponents().getPrintMode() == null) {
        context.getAssetHardwareOsComponents().setPrintMode("");
      }
      assethardwareOscomponentsDAO.save(context.getAssetHardwareOsComponents());
    }

    if (context.getAssetmakeManufacturer() != null) {
      context.getAssetmakeManufacturer().setAssetId(assetId);

      if (context.getAssetmakeManufacturer().getManufacturer() == null) {
        context.getAssetmakeManufacturer().setManufacturer("");
      }

      if (context.getAssetmakeManufacturer().getModel() == null) {
        context.getAssetmakeManufacturer().setModel("");
      }
      if (context.getAssetmakeManufacturer().getSerialNumber() == null) {
        context.getAssetmakeManufacturer().setSerialNumber("");
      }
      assetmakeManufacturerDAO.save(context.getAssetmakeManufacturer());
    }

    // Purchase and invoice dates are held as strings here, so a missing date also becomes the
    // empty string.
    if (context.getAssetpurchase() != null) {
      context.getAssetpurchase().setAssetmaster(master);

      if (context.getAssetpurchase().getVendor() == null) {
        context.getAssetpurchase().setVendor("");
      }

      if (context.getAssetpurchase().getPurchaseDate() == null) {
        context.getAssetpurchase().setPurchaseDate("");
      }

      if (context.getAssetpurchase().getPonumber() == null) {
        context.getAssetpurchase().setPonumber("");
      }

      if (context.getAssetpurchase().getInvoiceNumber() == null) {
        context.getAssetpurchase().setInvoiceNumber("");
      }

      if (context.getAssetpurchase().getInvoiceDate() == null) {
        context.getAssetpurchase().setInvoiceDate("");
      }

      if (context.getAssetpurchase().getGrnnumber() == null) {
        context.getAssetpurchase().setGrnnumber("");
      }

      if (context.getAssetpurchase().getGrndate() == null) {
        context.getAssetpurchase().setGrndate("");
      }

      assetpurchaseDAO.save(context.getAssetpurchase());
    }

    if (context.getAssetcostDetails() != null) {
      context.getAssetcostDetails().setAssetId(assetId);

      if (context.getAssetcostDetails().getAssetCost() == null) {
        context.getAssetcostDetails().setAssetCost("");
      }

      if (context.getAssetcostDetails().getCurrentCost() == null) {
        context.getAssetcostDetails().setCurrentCost("");
      }

      if (context.getAssetcostDetails().getSalvageValue() == null) {
        context.getAssetcostDetails().setSalvageValue("");
      }

      assetcostDetailsDAO.save(context.getAssetcostDetails());
    }

    if (context.getAssetamcWarranty() != null) {

      context.getAssetamcWarranty().setAssetmaster(master);

      if (context.getAssetamcWarranty().getWarrantyStartDate() == null) {
        context.getAssetamcWarranty().setWarrantyStartDate("");
      }

      if (context.getAssetamcWarranty().getWarrantyEndDate() == null) {
        context.getAssetamcWarranty().setWarrantyEndDate("");
      }

      if (context.getAssetamcWarranty().getAmcstartDate() == null) {
        context.getAssetamcWarranty().setAmcstartDate("");
      }

      if (context.getAssetamcWarranty().getAmcendDate() == null) {
        context.getAssetamcWarranty().setAmcendDate("");
      }

      if (context.getAssetamcWarranty().getDeploymentDate() == null) {
        context.getAssetamcWarranty().setDeploymentDate("");
      }
      assetamcWarrantyDAO.save(context.getAssetamcWarranty());
    }
    // Each detail row is stamped with the new asset id and saved and flushed one at a time.
    if (CollectionUtil.isNotEmpty(context.getAddionalParms())) {
      for (Assetdetails details : context.getAddionalParms()) {
        details.setAssetId(assetId);
        assetDetailsDAO.saveAndFlush(details);
      }
    }

    // Status fields are validated only after the master and status rows exist, and the
    // control-flow rows in the context are read only after this call.
    assetValidationService.validateAssetStatusFileds(context);

    if (context.getStatus() != null) {

      for (Assetcontrolflowdetails d : context.getStatus()) {
        d.setAssetId(assetId);
        assetcontrolflowdetailsDAO.saveAndFlush(d);
      }
    }

    // Save the historys
    if (context.getAsset().getAssetHistory().size() > 0
        || context.getAsset().getLcfAssetHistory().size() > 0) {

      // Save the asset history as dto... they have all the details...
      for (AssethistoryDTO ahDTO : context.getAsset().getAssetHistory()) {
        // Creation history rows are saved flat, with no parent entry; their key carries only the
        // site id.
        AssethistoryId id = new AssethistoryId();
        id.setSiteId(context.getMaster().getSiteId());
        Assethistory ah = new Assethistory(context.getMaster(), ahDTO);
        ah.setId(id);
        assetHistoryDAO.saveAssetHistory(ah);
      }

      // Saved the LCF Additional feilds Details...
      saveLCFAdditioanlFields(context.getAsset().getLcfAssetHistory(), context, true);
    }

    // A mail-details row is written for each created asset, after all of its data rows, using the
    // new asset id.
    Assetmaildetails mailDetails =
        new Assetmaildetails(
            assetId, 1, "", "", 0, 4, new Date());
    assetmaildetailsDAO.save(mailDetails);
    return context.getMaster();
  }

  /**
   * Resolves the stored master by a nonzero asset id, otherwise by asset number. Both routes fail
   * with INVALID_INPUT when nothing is found or neither key is given; the deleted status is not
   * checked here.
   */
  private Assetmaster getAsset(AssetDTO asset) throws DomainException {
    Assetmaster assetmaster = null;
    Integer assetId = asset.getAssetId();
    if (assetId == null || assetId == 0) {

      if (asset.getAssetNumber() != null) {
        assetmaster = assetmasterDAO.getAssetByAssetNumber(asset.getAssetNumber());
        if (assetmaster == null) {
          throw new DomainException(
              ErrorCode.INVALID_INPUT, "Invalid asset number %s ", new Object[] {asset.getAssetNumber()});
        }
      } else {
        throw new DomainException(
            ErrorCode.INVALID_INPUT, "Invalid asset id Or Invalid Asset Number ");
      }

    } else {
      assetmaster = assetmasterDAO.get(assetId);
      if (assetmaster == null) {
        throw new DomainException(ErrorCode.INVALID_INPUT, "Invalid asset id %s ", new Object[] {assetId});
      }
    }

    return assetmaster;
  }

  /**
   * Loads the stored master and all of its dependent rows into the context, lets
   * validateFixedFieldUpdate apply the incoming changes, and saves them. A changed filter or
   * allocated user resets the status rows, and field changes are recorded as child history rows
   * under one parent entry plus a mail-details row.
   */
  @Override
  @Transactional(rollbackFor = {DomainException.class, ValidationException.class})
  public Assetmaster updateAsset(AssetDTO asset) throws DomainException, ValidationException {

    Validate.notNull(asset, "Asset Can't Be Empty ");
    Assetmaster assetMaster = getAsset(asset);

    if (assetMaster.getAssetAllocatedTime() == null) {
      assetMaster.setAssetAllocatedTime(new Date((long) 0));
    }

    // The system name before the update is captured, with null as the empty string, and passed to
    // validateFixedFieldUpdate alongside the context.
    String oldSystemName = assetMaster.getSystemName() != null ? assetMaster.getSystemName() : "";
    AssetMinDTO minDTO = new AssetMinDTO();
    minDTO.setSystemName(oldSystemName);

    int oldFilterId = 0;
    int oldAllocatedUserId = 0;
    // Updates are refused for any master whose status is not 0.
    if (assetMaster.getStatus() != 0) {
      throw new DomainException(ErrorCode.INVALID_INPUT, "Asset Is deleted ");
    }
    Integer assetId = assetMaster.getAssetId();
    Validate.notNull(assetMaster, " Asset Not present in db %s  ", new Object[] {assetId});
    if (asset.getSiteId() == null) {
      // Missing site and item type are filled from the stored row, the item type being looked up
      // for site 1.
      asset.setSiteId(assetmasterDAO.get(assetId).getSiteId());
    }

    if (asset.getItemType() == null) {
      asset.setItemType(
          new AssetItemtypeMasterDTO(
              assetItemtypeMasterDAO.get(
                  new AssetitemtypeMasterId(assetMaster.getItemTypeId(), 1))));
    }

    if (asset.getAssetId() == null) {
      asset.setAssetId(assetId);
    }

    // The context is built from the DTO, but its master is replaced by the loaded entity so
    // validation changes the stored row rather than a new one.
    AssetContext context = new AssetContext(asset);
    assetMaster.setSiteId(asset.getSiteId());
    context.setMaster(assetMaster);

    // The filter and allocated user are captured before validation can change the master, so the
    // reset check below can detect a change.
    oldFilterId = assetMaster.getFilterId();
    oldAllocatedUserId = assetMaster.getUserId();
    // Existing dependent rows are loaded so validation can change them in place; one that is
    // missing stays null and is skipped when saving.
    context.setAssetcostDetails(assetcostDetailsDAO.getAssetCostDetailsByAsset(assetId));
    context.setAssetHardwareOsComponents(
        assethardwareOscomponentsDAO.getAssetHardwareOsComponentsByAsset(assetId));
    context.setAssetamcWarranty(assetamcWarrantyDAO.getAssetamcWarrantyByAsset(assetId));
    context.setAssetmakeManufacturer(
        assetmakeManufacturerDAO.getAssetmakeManufacturerByAsset(assetId));
    context.setAssetpurchase(assetpurchaseDAO.getAssetpurchaseByAsset(assetId));
    context.setAddionalParms(assetDetailsDAO.getAssetdetailsByAsset(assetId));
    context.setStatus(assetcontrolflowdetailsDAO.getAssetControlFlowDetailsByAssetId(assetId));
    context.setAssetStatus(assetstatusDAO.getAssetStatusDetails(assetId));

    /* Asset can have only onle parent, pick the asset from the
     * parent asset object, whichever is set.
     * Order:
     * 1) Id or AssetId Set:use the query use the id
     * 2) Asset number is set and itemTypeId is also set: Use the query assetNumber and
     * itemtypeId
     * 3) Else throw a DomainException (INVALID_INPUT)
     */

    if (asset.getParent() != null) {
      Assetmaster parent = null;

      // Same parent resolution as createAsset; here the child flag is set on the DTO instead of on
      // the master entity.
      if (asset.getParent().getId() != null && asset.getParent().getId() != 0) {
        parent = assetmasterDAO.get(asset.getParent().getId());
      } else if (parent == null
          && asset.getParent().getAssetId() != null
          && asset.getParent().getAssetId() != 0) {
        parent = assetmasterDAO.get(asset.getParent().getAssetId());
      } else if (parent == null && asset.getParent().getAssetNumber() != null) {

        if (asset.getParent().getItemType() == null
            || (asset.getParent().getItemType() != null
                && asset.getParent().getItemType().getItemTypeId() == 0)) {
          throw new DomainException(
              ErrorCode.INVALID_INPUT, " Please Provide Asset Item Type Details ");
        }

        parent =
            assetmasterDAO.getAssetByAssetNumberAndItemTypeId(
                asset.getParent().getAssetNumber(), asset.getParent().getItemType().getItemTypeId());
        if (parent == null) {
          throw new DomainException(
              ErrorCode.INVALID_INPUT,
              " Invalid Parent Asset Details  Invalid Asset Number  %s   Invalid Asset item type id %s ",
              new Object[] {asset.getParent().getAssetNumber(), asset.getParent().getItemType()});
        }
      }

      if (parent == null) {
        throw new DomainException(
            ErrorCode.INVALID_INPUT,
            " Invalid Parent Asset Details  Invalid Asset id %s ",
            new Object[] {asset.getParent().getId() != null && asset.getParent().getId() != 0
                ? asset.getParent().getId() : asset.getParent().getAssetId()});
      }

      context.getMaster().setParentAsset(parent.getAssetId());
      if (parent.getAssetId() != 0) {
        context.getAsset().setChildAsset(true);
        context
            .getAsset()
            .addHistory(
                new AssethistoryDTO(
                    context.getMaster(),
                    "Parent Asset Number",
                    "--",
                    String.valueOf(parent.getAssetNumber()),
                    "New Field Added"));
      }
    }
    // Every dependent row is saved after validation, whether or not it changed, and only if it
    // already existed when loaded above.
    assetValidationService.validateFixedFieldUpdate(context, minDTO);
    if (context.getAssetHardwareOsComponents() != null) {
      assethardwareOscomponentsDAO.save(context.getAssetHardwareOsComponents());
    }

    if (context.getAssetamcWarranty() != null) {
      assetamcWarrantyDAO.save(context.getAssetamcWarranty());
    }

    if (context.getAssetcostDetails() != null) {
      assetcostDetailsDAO.save(context.getAssetcostDetails());
    }

    if (context.getAssetmakeManufacturer() != null) {
      assetmakeManufacturerDAO.save(context.getAssetmakeManufacturer());
    }

    if (context.getAssetpurchase() != null) {
      assetpurchaseDAO.save(context.getAssetpurchase());
    }

    if (context.getAssetStatus() != null) {
      assetstatusDAO.save(context.getAssetStatus());
    }

    if (CollectionUtil.isNotEmpty(context.getAddionalParms())) {
      for (Assetdetails a : context.getAddionalParms()) {
        assetDetailsDAO.saveAndFlush(a);
      }
    }

    // The module is looked up for site 1 by the item type's module id; it is needed only to turn a
    // filter name into a flow-details id.
    AssetModuleDTO moduleDTO =
        assetMasterData.getAssetModule(asset.getItemType().getAssetModuleId(), 1);

    // A nonzero filter id wins over a name. A null filter, or id 0 with an empty name, leaves
    // filterId null, so the filter alone cannot trigger the reset below.
    Integer filterId = null;
    if (context.getAsset().getFilter() != null && context.getAsset().getFilter().getId() != 0) {
      filterId = context.getAsset().getFilter().getId();
    } else if (context.getAsset().getFilter() != null
        && context.getAsset().getFilter().getValue() != null
        && !context.getAsset().getFilter().getValue().equals("")) {
      filterId =
          moduleDTO
              .getAssetFlowIdByName(context.getAsset().getFilter().getValue())
              .getAssetFlowDetailsId()
              .getFlowDetailsId();
    }

    // The allocated user is found by a nonzero id, otherwise by name; an allocated user with
    // neither a match nor a name fails validation.
    UserDTO allocatedUser = null;
    if (context.getAsset().getAllocatedUser() != null) {
      if (context.getAsset().getAllocatedUser().getUserId() != null
          && context.getAsset().getAllocatedUser().getUserId() != 0) {
        allocatedUser =
            userService.getUserMindetails(context.getAsset().getAllocatedUser().getUserId());
      } else if (allocatedUser == null && context.getAsset().getAllocatedUser().getUserName() != null) {
        allocatedUser = userService.getUserMinDTO(context.getAsset().getAllocatedUser().getUserName());
      }
      Validate.notNull(
          allocatedUser,
          " Invalid Allocated User,  Either Allocated User ID %s or User name is wrong %s ",
          new Object[] {
            context.getAsset().getAllocatedUser().getUserId(),
            context.getAsset().getAllocatedUser().getUserName()
          });
    }

    // If the Filter Id or the allocated user is different, reset the
    // status details
    if ((filterId != null && filterId != oldFilterId)
        || (allocatedUser != null && allocatedUser.getUserId() != oldAllocatedUserId)) {
      // The stored control-flow rows are deleted and the in-memory list cleared, so only rows
      // added after this point are saved below.
      assetcontrolflowdetailsDAO.deleteAssetControlFlowDetailsByAssetId(assetId);
      context.getStatus().clear();
      context.setAssetStatus(new Assetstatus(asset.getSiteId()));
      if (context.getAssetStatus() != null) {
        assetValidationService.setAssetStatusChangeDetails(context, true);
        context.getAssetStatus().setAssetId(assetId);
        context.getAssetStatus().setFilterId(filterId);
        assetstatusDAO.saveAndFlush(context.getAssetStatus());
      }
      // As in createAsset, the new status row is flushed and then read back by asset id into the
      // context.
      context.setAssetStatus(assetstatusDAO.getAssetStatusId(assetId));
    }
    // Update the Time Stamp when update the allocated user.
    if (allocatedUser != null && allocatedUser.getUserId() != oldAllocatedUserId) {
      context.getMaster().setAssetAllocatedTime(new Date());
    }
    // The master is saved after any status reset and before its control-flow rows are written.
    assetmasterDAO.save(context.getMaster());

    if (CollectionUtil.isNotEmpty(context.getStatus())) {
      for (Assetcontrolflowdetails a : context.getStatus()) {
        a.setAssetId(assetId);
        assetcontrolflowdetailsDAO.saveAndFlush(a);
      }
    }
    // Save the historys ...
    if (context.getAsset().getAssetHistory().size() > 0) {

      AssethistoryDTO ahdto =
          AssethistoryDTO.builder()
              .withAssetId(context.getMaster().getAssetId())
              .withItemTypeId(context.getMaster().getItemTypeId())
              .withTimePeriod(new Date())
              .withChangeType("Field(s) Updated")
              .withActionPerformedBy("4")
              .withFieldDisplayName("")
              .withOldValue("--")
              .withNewValue("--")
              .build();

      AssethistoryId idParent = new AssethistoryId();
      idParent.setSiteId(context.getMaster().getSiteId());
      Assethistory ahParent = new Assethistory(context.getMaster(), ahdto);
      ahParent.setId(idParent);
      Integer historyParentId = assetHistoryDAO.saveAssetHistoryGetId(ahParent);

      // A parent id of 0 skips both the child entries and the mail-details row. For example,
      // children saved as 101, 102 and 103 give a mail-details row with "101" and "103" as its
      // range.
      if (historyParentId != 0 && context.getAsset().getAssetHistory().size() > 0) {

        int startHistoryId = 0;
        int endhistoryId = 0;
        // Save the asset history as dto... they have all the details...
        for (AssethistoryDTO ahDTO : context.getAsset().getAssetHistory()) {
          AssethistoryId id = new AssethistoryId();
          id.setSiteId(context.getMaster().getSiteId());
          Assethistory ah = new Assethistory(context.getMaster(), ahDTO);
          ah.setId(id);
          ah.setChildOf(historyParentId);
          endhistoryId = assetHistoryDAO.saveAssetHistoryGetId(ah);
          if (startHistoryId == 0) {
            startHistoryId = endhistoryId;
          }
        }
        Assetmaildetails mailDetails =
            new Assetmaildetails(
                assetId,
                2,
                String.valueOf(startHistoryId),
                String.valueOf(endhistoryId),
                0,
                4,
                new Date());
        assetmaildetailsDAO.save(mailDetails);
      }
    }

    // Lifecycle-field history is saved in update mode, which adds a parent entry when the first
    // entries have none.
    if ((context.getAsset().getLcfAssetHistory() != null)
        && (context.getAsset().getLcfAssetHistory().size() > 0)) {
      saveLCFAdditioanlFields(context.getAsset().getLcfAssetHistory(), context, false);
    }

    return context.getMaster();
  }

  /**
   * Changes an asset's filter by id or name. When the filter really changes, it records old and
   * new filter names for mail and resets the control-flow and status rows. An allocated user that
   * differs from the stored one resets approval status and queues the user-survey procedure calls.
   * Unlike updateAsset, the asset must be given by a nonzero id.
   */
  @Override
  @Transactional(rollbackFor = {DomainException.class, ValidationException.class})
  public Assetmaster changeStatus(AssetDTO asset) throws DomainException, ValidationException {
    Validate.notNull(asset, "Asset Can't Be Empty ");
    Integer assetId = asset.getAssetId();
    if (assetId == null || assetId == 0) {
      throw new DomainException(ErrorCode.INVALID_INPUT, "Invalid asset id %s ", new Object[] {assetId});
    }

    Assetmaster assetMaster = assetmasterDAO.get(assetId);
    Validate.notNull(assetMaster, " Asset Not present in db %s  ", new Object[] {assetId});

    if (asset.getSiteId() == null) {
      asset.setSiteId(assetmasterDAO.get(assetId).getSiteId());
    }

    if (asset.getItemType() == null) {
      asset.setItemType(
          new AssetItemtypeMasterDTO(
              assetItemtypeMasterDAO.get(
                  new AssetitemtypeMasterId(assetMaster.getItemTypeId(), 1))));
    }

    AssetContext context = new AssetContext(asset);
    context.getMaster().setSiteId(asset.getSiteId());
    AssetModuleDTO moduleDTO =
        assetMasterData.getAssetModule(asset.getItemType().getAssetModuleId(), 1);
    context.setMaster(assetMaster);
    context.setStatus(assetcontrolflowdetailsDAO.getAssetControlFlowDetailsByAssetId(assetId));
    Integer filterId = null;
    // A filter object is required; if it has id 0 and an empty name, filterId stays null and the
    // call fails with INVALID_INPUT below.
    Validate.notNull(context.getAsset().getFilter(), " Asset Filter Not present  %s  ", new Object[] {assetId});

    if (context.getAsset().getFilter() != null && context.getAsset().getFilter().getId() != 0) {
      filterId = context.getAsset().getFilter().getId();
    } else if (context.getAsset().getFilter() != null
        && context.getAsset().getFilter().getValue() != null
        && !context.getAsset().getFilter().getValue().equals("")) {
      filterId =
          moduleDTO
              .getAssetFlowIdByName(context.getAsset().getFilter().getValue())
              .getAssetFlowDetailsId()
              .getFlowDetailsId();
    }
    if (filterId == null) {
      throw new DomainException(ErrorCode.INVALID_INPUT, " Invalid Asset Status Name or id ");
    }

    // Lists the filter ids for which an allocated user is configured for the module. If the list
    // is empty, or the new filter is not in it, and the DTO has no user, a user with id 0 marked
    // as updated is put on the DTO. For example, with states [5, 7], filter 6 gets that user and
    // filter 5 does not.
    List getStateListCOnfiguredForAllocateTo =
        assetcontrolflowconfigAdditionalparamsDAO.getConfiguredStatesForAllocateTo(
            asset.getItemType().getAssetModuleId());
    if (CollectionUtil.isNotEmpty(getStateListCOnfiguredForAllocateTo)) {
      if (!getStateListCOnfiguredForAllocateTo.contains(filterId)) {
        /*
         * Allocate To is not configured for this status, reset the
         * allocated user if none is given
         */
        if (asset.getAllocatedUser() == null) {
          UserDTO u = new UserDTO(0);
          u.setUpdated(true);
          u.setUserId(0);
          asset.setAllocatedUser(u);
        }
      }
    } else {
      /*
       * Allocate To filed not config for this module, reset the
       * allocated user if none is given
       */
      if (asset.getAllocatedUser() == null) {
        UserDTO u = new UserDTO(0);
        u.setUpdated(true);
        u.setUserId(0);
        asset.setAllocatedUser(u);
      }
    }

    int oldUserId = assetMaster.getUserId();
    // The Integer filter id is unboxed and compared with the stored int, so the block runs only
    // when the numeric filter value changes.
    if (filterId != assetMaster.getFilterId()) {

      // Save Email Details for change status
      String newFilterName =
          assetFlowDetailsDAO.getAssetflowdetailsByFlowDetailsId(filterId).getValue();
      // A current filter id that does not resolve to a flow-details row gives an empty old name.
      Assetflowdetails oldFilter = assetFlowDetailsDAO.getAssetflowdetailsByFlowDetailsId(assetMaster.getFilterId());
      String oldFilterName = oldFilter != null ? oldFilter.getValue() : "";
      // The mail-details row carries the old and new filter names as text for this asset.
      Assetmaildetails mailDetails =
          new Assetmaildetails(
              assetId,
              4,
              oldFilterName,
              newFilterName,
              0,
              4,
              new Date());
      assetmaildetailsDAO.save(mailDetails);

      // Same reset as in updateAsset, except that setAssetStatusChangeDetails gets false instead
      // of true.
      assetcontrolflowdetailsDAO.deleteAssetControlFlowDetailsByAssetId(assetId);
      context.getStatus().clear();
      context.setAssetStatus(new Assetstatus(asset.getSiteId()));
      if (context.getAssetStatus() != null) {
        assetValidationService.setAssetStatusChangeDetails(context, false);
        context.getAssetStatus().setAssetId(assetId);
        context.getAssetStatus().setFilterId(filterId);
        assetstatusDAO.saveAndFlush(context.getAssetStatus());
      }
      context.setAssetStatus(assetstatusDAO.getAssetStatusId(assetId));
    }
    // The new filter is set on the master before validateStatusUpdate runs, so validation sees it.
    assetMaster.setFilterId(filterId);
    context.setMaster(assetMaster);
    // Validate the status details
    assetValidationService.validateStatusUpdate(context);

    // Any change of allocated user resets approval status to 0 and the update time. Only a nonzero
    // new user queues the survey calls and moves the allocation time, so deallocating to 0 keeps
    // the old allocation time.
    if (context.getMaster().getUserId() != oldUserId) {
      context.getMaster().setUserApproveStatus((byte) 0);
      context.getMaster().setLastupdatedtime(new Date());
      if (context.getMaster().getUserId() != 0) {
        callAssetUserSurvey(context.getMaster().getUserId(), assetMaster.getAssetId());
        context.getMaster().setAssetAllocatedTime(new Date());
      }
    }
    assetmasterDAO.save(context.getMaster());
    if (CollectionUtil.isNotEmpty(context.getStatus())) {
      for (Assetcontrolflowdetails a : context.getStatus()) {
        a.setAssetId(assetId);
        // A failure while saving one control-flow row is logged by message only, and the other
        // rows are still attempted.
        try {
          assetcontrolflowdetailsDAO.saveAndFlush(a);
        } catch (Exception e) {
          logger.error("Saving Asset Flow Details error {} ", e.getMessage());
        }
      }
    }

    if (context.getAsset().getLcfAssetHistory().size() > 0) {
      saveLCFAdditioanlFields(context.getAsset().getLcfAssetHistory(), context, false);
    }
    // Returns the loaded master, the same object the context holds and that was just saved.
    return assetMaster;
  }

  private void intilizeAssetDTO(AssetDTO asset) {}

  /**
   * Same two-pass folding as geAdditionalParmsForAsset, but for control-flow rows: each row's
   * configuration and its grid parent come from the module's control-flow config map, and the
   * result is set on an AssetStatusAdditionalParams by field name.
   */
  private void geFlowAdditionalParmsForAsset(
      AssetStatusAdditionalParams additionalParams,
      List<AssetcontrolflowdetailsDTO> assetDetails,
      AssetTypeDTO assetType,
      AssetModuleDTO module,
      Assetmaster master)
      throws IllegalAccessException {
    AssetStatusAttribute attribute;
    Map<String, AssetStatusAttribute> additionalAttribute =
        new HashMap<String, AssetStatusAttribute>(assetDetails.size());
    // The config map is keyed by details id, so the same map resolves both a row's own
    // configuration and, through getGridControlFieldId, its grid parent.
    Map<Integer, AssetcontrolflowconfigAdditionalparamsDTO> adprams =
        CollectionUtil.getAssetcontrolflowconfigAdditionalparams(module.getAssetControlFlowConfigDetails());
    for (AssetcontrolflowdetailsDTO a : assetDetails) {
      // Rows whose details id has no config entry are skipped.
      AssetcontrolflowconfigAdditionalparamsDTO apm = adprams.get(a.getAssetDetailsId());

      attribute = null;
      if (apm != null) {
        String fieldName = apm.getFieldName();
        if (apm.isGridColumn()) {
          AssetcontrolflowconfigAdditionalparamsDTO gridParm =
              adprams.get(apm.getGridControlFieldId());
          if (additionalAttribute.containsKey(gridParm.getFieldName())) {
            AssetStatusAttribute grid = additionalAttribute.get(gridParm.getFieldName());
            if (grid.getAssetGrid() != null) {
              if (grid.getAssetGrid().getFirstColumnFieldId()
                  == apm.getAssetcontrolflowconfigAdditionalparamsIdDTO().getAssetDetailsId()) {
                grid.addRow();
              }
              grid.addGridData(
                  apm.getAssetcontrolflowconfigAdditionalparamsIdDTO().getAssetDetailsId(),
                  new AssetStatusAttribute(a.getAssetDetailsId(), apm, a.getAssetValue(), null));
            }
            continue;
          } else {
            attribute = new AssetStatusAttribute(0, gridParm, null, null);
            fieldName = gridParm.getFieldName();
            attribute.addFirstColumnFieldId(
                apm.getAssetcontrolflowconfigAdditionalparamsIdDTO().getAssetDetailsId());
            attribute.addRow();
            attribute.addGridData(
                apm.getAssetcontrolflowconfigAdditionalparamsIdDTO().getAssetDetailsId(),
                new AssetStatusAttribute(a.getAssetDetailsId(), apm, a.getAssetValue(), null));
            additionalAttribute.put(fieldName, attribute);
          }
        } else {
          String value = a.getAssetValue();
          if (additionalAttribute.containsKey(fieldName)) {
            value = additionalAttribute.get(fieldName).getData() + "," + a.getAssetValue();
          }
          attribute =
              new AssetStatusAttribute(a.getAssetDetailsId(), apm, value, null);
          additionalAttribute.put(fieldName, attribute);
        }
      }
    }

    for (Entry<String, AssetStatusAttribute> entry : additionalAttribute.entrySet()) {
      try {
        AssetStatusAttribute a = entry.getValue();
        if (a != null) {

          if (a.getAssetcontrolflowconfigAdditionalparamsDTO().isGrid()) {
            Map<Integer, Map<Integer, AssetStatusAttribute>> rowMap =
                a.getAssetGrid().getGridData().rowMap();
            if (rowMap != null) {
              a.getAssetGrid().setRows(new ArrayList<AssetGridRow>(rowMap.size()));

              for (Entry<Integer, Map<Integer, AssetStatusAttribute>> rows : rowMap.entrySet()) {

                Map<Integer, AssetStatusAttribute> columns = rows.getValue();
                AssetGridRow row = new AssetGridRow();

                a.getAssetGrid().getRows().add(row);

                // Same 20-column cap as for asset details: columns past the 20th are logged and
                // left out.
                int i = 1;
                for (Entry<Integer, AssetStatusAttribute> c : columns.entrySet()) {
                  if (i > 20) {
                    logger.error(
                        "AssetServiceImpl:geFlowAdditionalParmsForAsset Grid has more than {} columns",
                        20);
                  } else {
                    BeanUtils.setProperty(row, "attribute".concat(Integer.toString(i)), c.getValue());
                    i++;
                  }
                }
              }
            }
          }

          // The field name must match a property of AssetStatusAdditionalParams for the attribute
          // to land there.
          BeanUtils.setProperty(additionalParams, entry.getKey(), a);
        }
      } catch (InvocationTargetException e) {
        logger.error("InvocationTargetException {} , Property Name ,{}  ", e, entry.getKey());
      }
    }
  }

  /**
   * Paging values are passed to the DAO unchanged.
   */
  @Override
  @Transactional(readOnly = true)
  public List<Integer> getAsssetIds(Integer startindex, Integer pageSize) {
    return assetmasterDAO.getAsssetIds(startindex, pageSize);
  }

  /**
   * Saves lifecycle-field history grouped under parent entries: an entry with display name
   * "status" (any case), or a change type containing "Status Updated to", becomes a parent, and
   * later entries become its children. Entries before any parent get a new "Field(s) Updated"
   * parent on update but are not saved on create. For example, on update the list A, S, B gives a
   * new parent P1 with child A, then parent S with child B; on create only S and B are saved.
   */
  @Transactional
  private void saveLCFAdditioanlFields(
      List<AssethistoryDTO> history, AssetContext context, boolean isCreateAsset) {

    if (history.size() > 0) {
      int historyId = 0;
      for (AssethistoryDTO ahDTO : history) {

        if (ahDTO.getFieldDisplayName().equalsIgnoreCase("status")) {
          AssethistoryId idParent = new AssethistoryId();
          idParent.setSiteId(context.getMaster().getSiteId());
          Assethistory ahParent = new Assethistory(context.getMaster(), ahDTO);
          ahParent.setId(idParent);
          historyId = assetHistoryDAO.saveAssetHistoryGetId(ahParent);

        } else if (ahDTO.getChangeType().trim().contains("Status Updated to")) {
          AssethistoryId idParent = new AssethistoryId();
          idParent.setSiteId(context.getMaster().getSiteId());
          Assethistory ahParent = new Assethistory(context.getMaster(), ahDTO);
          ahParent.setId(idParent);
          historyId = assetHistoryDAO.saveAssetHistoryGetId(ahParent);
        } else if (historyId != 0) {
          AssethistoryId id = new AssethistoryId();
          id.setSiteId(context.getMaster().getSiteId());
          Assethistory ah = new Assethistory(context.getMaster(), ahDTO);
          ah.setId(id);
          ah.setChildOf(historyId);
          assetHistoryDAO.saveAssetHistory(ah);
        } else {

          if (isCreateAsset == false) {
            AssethistoryDTO ahdto =
                AssethistoryDTO.builder()
                    .withAssetId(context.getMaster().getAssetId())
                    .withItemTypeId(context.getMaster().getItemTypeId())
                    .withTimePeriod(new Date())
                    .withChangeType("Field(s) Updated")
                    .withActionPerformedBy("4")
                    .withFieldDisplayName("Status")
                    .withOldValue("--")
                    .withNewValue("--")
                    .build();

            AssethistoryId idParent = new AssethistoryId();
            idParent.setSiteId(context.getMaster().getSiteId());
            Assethistory ahParent = new Assethistory(context.getMaster(), ahdto);
            ahParent.setId(idParent);
            // The new parent's id is kept, so the entries that follow attach to this same new
            // parent instead of creating one each.
            historyId = assetHistoryDAO.saveAssetHistoryGetId(ahParent);

            AssethistoryId id = new AssethistoryId();
            id.setSiteId(context.getMaster().getSiteId());
            Assethistory ah = new Assethistory(context.getMaster(), ahDTO);
            ah.setId(id);
            ah.setChildOf(historyId);
            assetHistoryDAO.saveAssetHistory(ah);
          }
        }
      }
    }
  }

  /**
   * Stores two procedure-call rows whose names hold the call text; for user 12 and asset 34 they
   * are "Assetusersurvey(12,0,34)" and "Assetusersurvey(12,1,34)".
   */
  private void callAssetUserSurvey(int userId, int assetId) {

    ImsCallableprocedures proc = new ImsCallableprocedures();
    proc.setProcedureName("Assetusersurvey(" + userId + ",0," + assetId + ")");
    imsCallableproceduresDAO.save(proc);

    ImsCallableprocedures proc1 = new ImsCallableprocedures();
    proc1.setProcedureName("Assetusersurvey(" + userId + ",1," + assetId + ")");
    imsCallableproceduresDAO.save(proc1);
  }

  /**
   * Finds the asset by a nonzero id or by number, then saves an attachment-details row and an
   * "Attachment Added" history row. The bytes go to the binary store last, under a key built from
   * asset id, attachment id and base file name.
   */
  @Override
  @Transactional
  public void saveAssetAttachment(AssetUploadModel model)
      throws DomainException, ValidationException {

    Validate.notNull(model, "Upload Model cant be empty");

    Assetmaster asset = null;
    // An id that matches no row is not an error yet: the asset number is tried next when one is
    // given.
    if (model.getAssetId() != null && model.getAssetId() != 0) {
      asset = assetmasterDAO.get(model.getAssetId());
    }

    if (asset == null && model.getAssetNumber() != null) {

      Assetmaster master = assetmasterDAO.getAssetByAssetNumber(model.getAssetNumber());
      if (master == null) {
        throw new DomainException(
            ErrorCode.NO_SUCH_ENTITY,
            "INVALID ASSET NUMBER %s",
            new Object[] {model.getAssetNumber()});
      }

      asset = master;
    }

    if (asset == null) {
      // Neither route found an asset, so NO_SUCH_ENTITY is raised with the requested id.
      throw new DomainException(ErrorCode.NO_SUCH_ENTITY, " INVALID Asset ID  ", new Object[]{model.getAssetId()});
    }
    // A request without a file fails with INVALID_INPUT, and nothing is written.
    if (model.getFile() != null) {
      ByteArrayOutputStream baos = null;
      try {
        baos = new ByteArrayOutputStream(model.getFile().getBytes().length);
        baos.write(model.getFile().getBytes(), 0, model.getFile().getBytes().length);
        // The attachment id comes from the DAO before the details row is saved and becomes part of
        // the stored name. For asset 34, attachment id 7 and upload "C:\\docs\\a.pdf", the stored
        // name is "34_7_a.pdf", while the full original name is kept as the attachment name.
        int attachmentID = assetattachmentdetailsDAO.getAssetAttachmentID();
        String fileName = baseFileName(model.getFile().getOriginalFilename());
        String attachment =
            asset.getAssetId() + "_" + attachmentID + "_" + fileName;
        Assetattachmentdetails attachmentdetails = new Assetattachmentdetails();
        attachmentdetails.setAssetId(asset.getAssetId());
        attachmentdetails.setAttachmentName(model.getFile().getOriginalFilename());
        attachmentdetails.setAttachment(attachment);
        attachmentdetails.setComment(model.getComment());
        assetattachmentdetailsDAO.save(attachmentdetails);

        // The history row is built directly as an entity; its key carries only the site id, the
        // old value is empty and the new value is the original file name.
        Assethistory history = new Assethistory();
        AssethistoryId id = new AssethistoryId();
        id.setSiteId(asset.getSiteId());
        history.setId(id);
        history.setAssetId(asset.getAssetId());
        history.setChangeType("Attachment Added");
        history.setFieldDisplayName("Attachment");
        history.setOldValue("");
        history.setNewValue(model.getFile().getOriginalFilename());
        history.setActionPerformedBy("4");
        history.setTimePeriod(new Date());
        assetHistoryDAO.save(history);

        // The binary store write comes after both database rows, under the "attachment" area keyed
        // by asset id and stored name.
        fileBinaryStore.put(
            "attachment",
            asset.getAssetId(),
            attachment,
            fileName,
            baos);

      } catch (IOException e) {
        // An IOException from reading the upload is turned into an INVALID_INPUT DomainException,
        // which rolls back the rows saved above.
        throw new DomainException(ErrorCode.INVALID_INPUT, "Failed to Upload attachment {} ", new Object[] {e});
      }
    } else {
      throw new DomainException(ErrorCode.INVALID_INPUT, " BYTE ARRAY IS EMPTY ");
    }
  }

  /**
   * Strips any directory part using either separator, since uploads may carry full client paths.
   * For example, "dir/sub\\a.txt" gives max(3, 7) = 7 and returns "a.txt"; a name without
   * separators gives index -1 and is returned whole, a trailing separator gives "", and null gives
   * null.
   */
  private static String baseFileName(String name) {
    if (name == null) {
      return null;
    }
    int index = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
    return name.substring(index + 1);
  }
}
