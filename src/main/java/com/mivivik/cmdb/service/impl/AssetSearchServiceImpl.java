/*
 * Searches asset records for one site and returns either summary rows or full asset details, plus
 * paging data and the elapsed time. search first writes defaults and resolved item type and module
 * ids back into the caller's AssetSearchDTO, then picks one of two query builders. One builds
 * native SQL that joins one assetdetails row per filled additional field; it runs when both an
 * item type and additional params are present. The other builds an HQL query over the Assetmaster
 * entity. Both builders fill index-aligned lists of parameter names and values for the DAO, and
 * both turn users, locations, departments and status names into ids through the lookup services.
 * Each result row then becomes either a full asset from the asset service or a summary built from
 * item type, user, module, location, department and status lookups.
 */
package com.mivivik.cmdb.service.impl;

import com.google.common.base.Stopwatch;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeMaster;
import com.mivivik.cmdb.dao.IAssetItemtypeMasterDAO;
import com.mivivik.cmdb.dao.asset.IAssetDataDAO;
import com.mivivik.cmdb.dto.AssetDTO;
import com.mivivik.cmdb.dto.AssetFlowDetailsDTO;
import com.mivivik.cmdb.dto.AssetItemtypeConfigurationDTO;
import com.mivivik.cmdb.dto.AssetListDTO;
import com.mivivik.cmdb.dto.AssetMinDTO;
import com.mivivik.cmdb.dto.AssetSearchDTO;
import com.mivivik.cmdb.dto.AssetmasterDTO;
import com.mivivik.cmdb.dto.asset.AssetAdditionalParams;
import com.mivivik.cmdb.dto.asset.AssetAttribute;
import com.mivivik.cmdb.dto.assetcopy.AssetModuleDTO;
import com.mivivik.cmdb.dto.assetcopy.AssetTypeDTO;
import com.mivivik.cmdb.model.Assetmaster;
import com.mivivik.cmdb.service.AssetSearchService;
import com.mivivik.cmdb.service.IAssetMasterDataService;
import com.mivivik.cmdb.service.IAssetService;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.HqlParmsDTO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.dto.user.UserListDTO;
import com.mivivik.itsm.dto.user.UserSearchDTO;
import com.mivivik.itsm.mindto.DepartmentMinDTO;
import com.mivivik.itsm.mindto.LocationMinDTO;
import com.mivivik.itsm.service.IDepartmentMasterService;
import com.mivivik.itsm.service.ILocationService;
import com.mivivik.itsm.service.IUserSearchService;
import com.mivivik.itsm.service.IUserService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.StringUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.reflect.FieldUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AssetSearchServiceImpl implements AssetSearchService {
	/**
	 * Sort direction used whenever the requested direction is anything other than "ASC", ignoring
	 * case, including null.
	 */
	private static final String DESC = "DESC";
	private Logger logger = LoggerFactory.getLogger(AssetSearchServiceImpl.class);

	/**
	 * Message for Validate.notNull when the search object itself is null.
	 */
	private static final String SEARCH_CANT_BE_EMPTY = "Search cant be empty";
	/**
	 * Native SELECT over assetmaster aliased as am, with columns aliased to the property names of
	 * the row DTO. Only the additional-field builder uses it, and it appends joins, WHERE, ORDER
	 * BY and LIMIT after it. Unlike the HQL builder, it adds no status=0 condition.
	 */
	private static final String SELECT_AM_ASSETID_FROM_ASSETMASTER_AM = "SELECT   am.`AssetID` AS assetId,"
			+ "  am.`SiteID` as  siteId," + "  am.`AssetNumber` as assetNumber ,"
			+ "  am.`ItemTypeID` as itemTypeId ," + "  am.`FilterID` as filterId ,"
			+ "  am.`UserID`as userId ," + "  am.`Project` as project ," + "  am.`SystemID` as systemId ,"
			+ "  am.`IsChildAsset` as isChildAsset ," + "  am.`ParentAsset` as parentAsset ,"
			+ "  am.`SystemName` as systemName ," + "  am.`Location` as location ,"
			+ "  am.`Department` as department  ," + "  am.`SiteName` as siteName ,"
			+ "  am.`ExtensionNo` as extensionNo ," + "  am.`IsArchived` as isArchived ,"
			+ "  am.`MappingKeyValueOne` as mappingKeyValueOne ,"
			+ "  am.`MappingKeyValueTwo` as mappingKeyValueTwo ,"
			+ "  am.`tempSystemID` as tempSystemId ," + "  am.`AssetImportTempID` as assetImportTempId,"
			+ "  am.`Status` as status ," + "  am.`AssetCreationTime` as assetCreationTime ,"
			+ "  am.`UserApproveStatus` as userApproveStatus ,"
			+ "  am.`Lastupdatedtime` as lastupdatedtime ," + "  am.`AcceptanceTemplate` as acceptanceTemplate ,"
			+ "  am.`AuditTemplate` as auditTemplate ," + "  am.`AssetDenyRemarks` as assetDenyRemarks ,"
			+ "  am.`AuditStatus`  as auditStatus " + " FROM  assetmaster am ";

	@Autowired
	private ILocationService locationService;

	@Autowired
	private IDepartmentMasterService departmentService;

	@Autowired
	private IUserService userService;

	@Autowired
	private IAssetDataDAO assetDataDAO;
	@Autowired
	private IAssetMasterDataService assetMasterDataService;
	@Autowired
	private IAssetItemtypeMasterDAO assetItemtypeMasterDAO;

	@Autowired
	private IAssetService assetService;

	@Autowired
	private IUserSearchService userSearchService;

	/**
	 * Same interface type as assetMasterDataService; the row mapping calls getAssetModule through
	 * both fields.
	 */
	@Autowired
	private IAssetMasterDataService assetMasterData;

	/**
	 * Read-only transaction around the whole search, including the per-row lookups. It throws
	 * DomainException when a user, item type id or type name cannot be resolved.
	 */
	@Override
	@Transactional(readOnly = true)
	public AssetListDTO search(AssetSearchDTO search) throws DomainException, ValidationException {
		Stopwatch stopwatch = Stopwatch.createStarted();
		AssetListDTO.Builder builder = AssetListDTO.builder();
		// Must run before any query is built: the LIMIT offset is computed from pageNumber - 1,
		// and page 0 would give a negative offset.
		populatePage(search);
		if (search.getItemType() != null) {
			// Fills in the item type id and module id on the request, which both builders use for
			// the module lookup and the item type filter.
			poplateItemtypeId(search);
		}
		// The builder gets the same search object that was just updated, so the caller sees the
		// effective page size and the resolved ids.
		builder.withSearch(search);
		// Additional fields are defined per item type, so the joined-SQL path needs both. Its own
		// method records the execution time on the builder.
		if (search.getItemType() != null && search.getAdditionalParams() != null) {
			searchWithAddtionalParms(builder, search);
			return builder.build();
		}
		HqlParmsDTO query = validateAndSetAssetSearchDTO(search);
		List<Assetmaster> lst = assetDataDAO.search(query, search);

		// For a null or empty result, neither assets nor assetDetails is set on the builder; only
		// the search and the execution time are.
		if (CollectionUtil.isNotEmpty(lst)) {
			List<AssetMinDTO> assets = new ArrayList<>(lst.size());
			List<AssetDTO> assetDetails = null;
			// Only one of the two lists is ever filled, chosen by the details flag. The details
			// list is allocated only when that flag is set.
			if (search.isDetails()) {
				assetDetails = new ArrayList<>(lst.size());
			}

			for (Assetmaster master : lst) {
				if (!search.isDetails()) {
					// Each row's status label comes from its module's flow details, keyed by the
					// row's filterId.
					AssetitemtypeMaster assetitemtypeMaster = assetItemtypeMasterDAO
							.getAssetTypesById(master.getItemTypeId());
					AssetModuleDTO moduleDTO = assetMasterData
							.getAssetModule(assetitemtypeMaster.getAssetModuleId(), master.getSiteId());
					AssetFlowDetailsDTO f = moduleDTO.getAssetFlowDetails(master.getFilterId());
					// A user, location or department id of 0 means unset, and null is passed
					// instead of doing a lookup.
					AssetMinDTO assetMin = new AssetMinDTO(master,
							assetItemtypeMasterDAO.getAssetTypesById(master.getItemTypeId()),
							master.getUserId() != 0 ? userService.getUserMindetails(master.getUserId()) : null,
							assetMasterDataService.getAssetModule(assetitemtypeMaster.getAssetModuleId(),
									master.getSiteId()),
							master.getLocation() != 0 ? locationService.getLocationById(master.getLocation()) : null,
							master.getDepartment() != 0 ? departmentService.getDepartmentById(master.getDepartment())
									: null,
							master.getSystemId(), master.getSystemName(), master.getUserApproveStatus());
					assetMin.setAssetStatus(f.getValue());
					assets.add(assetMin);
				} else {
					// A full asset is fetched from the asset service, one call per matching asset
					// id.
					assetDetails.add(assetService.getAssetById(master.getAssetId(), false));
				}
			}
			if (search.isDetails()) {
				builder.withAssetDetails(assetDetails);
			} else {
				builder.withAssets(assets);
			}
		}
		stopwatch.stop();
		// Elapsed time in milliseconds, covering the query and all per-row lookups.
		builder.withExcutionTime(stopwatch.elapsed(TimeUnit.MILLISECONDS));
		return builder.build();
	}

	/**
	 * Zero means unset. For example, pageSize 0 and pageNumber 0 become 30 and 1, which gives a
	 * first-page offset of 0.
	 */
	private void populatePage(AssetSearchDTO search) {
		if (search.getPageSize() == 0) {
			search.setPageSize(30);
		}
		if (search.getPageNumber() == 0) {
			search.setPageNumber(1);
		}
	}

	/**
	 * Same row mapping as search, but over AssetmasterDTO rows returned by the native query.
	 * Timing starts here, so the recorded time leaves out the page and item type setup done by the
	 * caller.
	 */
	private void searchWithAddtionalParms(AssetListDTO.Builder builder, AssetSearchDTO search)
			throws DomainException, ValidationException {
		Stopwatch stopwatch = Stopwatch.createStarted();
		HqlParmsDTO query = validateAndSetAssetSearchWithAddtionalField(search);

		List<AssetmasterDTO> lst = assetDataDAO.searchWithAddtionalParms(query, search);
		List<AssetDTO> assetDetails = null;
		if (search.isDetails()) {
			assetDetails = new ArrayList<>(lst.size());
		}
		if (CollectionUtil.isNotEmpty(lst)) {
			List<AssetMinDTO> assets = new ArrayList<>(lst.size());
			for (AssetmasterDTO master : lst) {
				if (!search.isDetails()) {
					AssetitemtypeMaster assetitemtypeMaster = assetItemtypeMasterDAO
							.getAssetTypesById(master.getItemTypeId());
					AssetModuleDTO moduleDTO = assetMasterData
							.getAssetModule(assetitemtypeMaster.getAssetModuleId(), master.getSiteId());
					AssetFlowDetailsDTO f = moduleDTO.getAssetFlowDetails(master.getFilterId());
					AssetMinDTO min = new AssetMinDTO(master,
							assetItemtypeMasterDAO.getAssetTypesById(master.getItemTypeId()),
							master.getUserId() != 0 ? userService.getUserMindetails(master.getUserId()) : null,
							assetMasterDataService.getAssetModule(assetitemtypeMaster.getAssetModuleId(),
									master.getSiteId()),
							master.getLocation() != 0 ? locationService.getLocationById(master.getLocation()) : null,
							master.getDepartment() != 0 ? departmentService.getDepartmentById(master.getDepartment())
									: null,
							master.getSystemName(), master.getSystemId(), master.getUserApproveStatus());
					min.setAssetStatus(f.getValue());
					assets.add(min);
				} else {
					assetDetails.add(assetService.getAssetById(master.getAssetId(), false));

				}

			}
			if (search.isDetails()) {
				builder.withAssetDetails(assetDetails);
			} else {
				builder.withAssets(assets);
			}

		}
		stopwatch.stop();
		builder.withExcutionTime(stopwatch.elapsed(TimeUnit.MILLISECONDS));

	}

	/**
	 * Builds the native SQL. The joins must come before WHERE, so each additional-field condition
	 * goes into a separate buffer and is appended only after all standard conditions. paramNames
	 * and values stay aligned by index, one value per name.
	 */
	private HqlParmsDTO validateAndSetAssetSearchWithAddtionalField(AssetSearchDTO search)
			throws DomainException, ValidationException {
		Validate.notNull(search, SEARCH_CANT_BE_EMPTY);
		search.validate();
		List<String> paramNames = new ArrayList<>();
		List<Object> values = new ArrayList<>();
		StringBuilder query = new StringBuilder(SELECT_AM_ASSETID_FROM_ASSETMASTER_AM);
		StringBuilder addtionalFieldSearch = new StringBuilder();
		// Needs the module id set by poplateItemtypeId. The site defaults to 1 when none is given.
		AssetModuleDTO module = assetMasterDataService.getAssetModule(search.getItemType().getAssetModuleId(),
				search.getSiteId() != null ? search.getSiteId() : 1);
		// The item type's configuration list decides which fields of the additional params are
		// looked at.
		AssetTypeDTO assetType = module.getAssetType(search.getItemType().getItemTypeId());

		AssetAdditionalParams ap = search.getAdditionalParams();
		if (ap != null) {

			List<AssetItemtypeConfigurationDTO> additionalFieldConfigs = assetType.getAssetItemtypeConfigurationDTO();
			if (CollectionUtil.isNotEmpty(additionalFieldConfigs)) {
				for (AssetItemtypeConfigurationDTO config : additionalFieldConfigs) {
					AssetAttribute attribute = null;
					try {
						// Reads the field whose name matches the configured field name through
						// reflection, forcing access to non-public fields. The field must hold an
						// AssetAttribute, and a null value means no filter on that field.
						attribute = (AssetAttribute) FieldUtils.readField(ap, config.getFieldName(), true);
						if (attribute != null) {
							// The field name is used as both the join alias and the parameter
							// name. For example, field "ram" with item details id 5 gives " LEFT
							// JOIN assetdetails ram ON ram.assetid=am.assetid AND
							// ram.Itemdetailsid=5" and later " and ram.AssetValue=:ram ".
							query.append(" LEFT JOIN assetdetails ").append(config.getFieldName()).append(" ON ")
									.append(config.getFieldName()).append(".assetid=am.assetid AND ")
									.append(config.getFieldName()).append(".Itemdetailsid=")
									.append(config.getAssetitemtypeConfigurationId().getItemDetailsId());
							addtionalFieldSearch.append(" and ").append(config.getFieldName()).append(".AssetValue=:")
									.append(config.getFieldName()).append(" ");
							paramNames.add(config.getFieldName());
							values.add(attribute.getData());
						}
					} catch (IllegalAccessException e) {

						// Only IllegalAccessException is caught. That field is skipped and the
						// search goes on without its join and condition.
						logger.error("Error Reading Asset AdditionalParams Attribute Name {} ", config.getFieldName());
					}
				}
			}
		}
		// WHERE comes only after every join has been appended. The site defaults to 1, the same as
		// in the module lookup.
		query.append(" where am.SiteID = :siteId ");
		paramNames.add("siteId");
		values.add(search.getSiteId() != null ? search.getSiteId() : 1);

		// The module lookup above already dereferences the item type, so this branch always runs.
		// The id is taken from the resolved asset type.
		if (search.getItemType() != null) {
			query.append(" and am.ItemTypeID = :itemTypeId");
			paramNames.add("itemTypeId");
			values.add(assetType.getItemTypeId());
		}

		// The user is resolved by login name first, then by a non-zero user id, then by email. The
		// first step that finds a user wins.
		if (search.getAllocatedUser() != null) {
			UserDTO u = null;
			if (search.getAllocatedUser().getUserName() != null) {
				u = userService.getUserMinDTO(search.getAllocatedUser().getUserName());
			}
			if (u == null && search.getAllocatedUser().getUserId() != null
					&& search.getAllocatedUser().getUserId() != 0) {
				u = userService.getUserMindetails(search.getAllocatedUser().getUserId());
			}
			if (u == null && !StringUtil.isEmpty(search.getAllocatedUser().getEmailId())) {
				// Email search asks for the first page of 10 matches and takes the first user.
				UserListDTO usl = userSearchService.search(UserSearchDTO.builder()
						.withEmailAddress(search.getAllocatedUser().getEmailId()).withPageNumber(1).withPageSize(10)
						.build());
				if (usl != null && !CollectionUtil.isEmpty(usl.getUsers())) {
					u = usl.getUsers().get(0);
				}
			}

			// If all three lookups fail, the request fails instead of dropping the user filter.
			if (u == null) {
				throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,
						"Invalid User login id %s or User id %d ", search.getAllocatedUser().getUserName(),
						search.getAllocatedUser().getUserId());
			}
			query.append(" and am.userId = :userId");
			paramNames.add("userId");
			values.add(u.getUserId());
		}

		// A status name the module does not know adds no condition, so the search is not narrowed.
		if (!StringUtil.isEmpty(search.getAssetStatus()) && module != null) {
			AssetFlowDetailsDTO f = module.getAssetFlowIdByName(search.getAssetStatus());
			if (f != null && f.getAssetFlowDetailsId() != null) {
				query.append(" and am.filterId = :filterId");
				paramNames.add("filterId");
				values.add(f.getAssetFlowDetailsId().getFlowDetailsId());
			}
		}
		if (CollectionUtil.isNotEmpty(search.getLocation())) {
			List<Integer> locations = new ArrayList<>(search.getLocation().size());
			// When an entry has an id, the id is used and its name is ignored; otherwise its name
			// is looked up. Entries with neither are skipped.
			for (LocationMinDTO s : search.getLocation()) {
				if (s.getId() != null) {
					locationService.getLocationById(s.getId());
					locations.add(s.getId());
				}
				if (s.getId() == null && s.getName() != null) {
					locations.add(locationService.getLocationByName(s.getName()).getLocationId());
				}
			}
			query.append(" and am.location in (:locations) ");
			paramNames.add("locations");
			values.add(locations);
		}

		if (CollectionUtil.isNotEmpty(search.getDepartment())) {
			List<Integer> departments = new ArrayList<>(search.getDepartment().size());
			// Same id-over-name rule as for locations.
			for (DepartmentMinDTO s : search.getDepartment()) {
				if (s.getId() != null) {
					departmentService.getDepartmentById(s.getId());
					departments.add(s.getId());
				}
				if (s.getId() == null && s.getName() != null) {
					departments.add(departmentService.getDepartmentByName(s.getName()).getDepartmentId());
				}
			}
			query.append(" and am.department in (:departments) ");
			paramNames.add("departments");
			values.add(departments);
		}

		if (search.getUserAcceptanceStatus() != null) {
			query.append(" and am.UserApproveStatus =:userApproveStatus ");
			paramNames.add("userApproveStatus");
			// The acceptance status enum value is bound as a byte.
			values.add((byte) search.getUserAcceptanceStatus().getValue());
		}
		if (!StringUtil.isEmpty(search.getSystemName())) {
			query.append(" and am.SystemName =:SystemName ");
			paramNames.add("SystemName");
			values.add(search.getSystemName());
		}

		// A system id of 0 is treated as unset, the same as null.
		if (search.getSystemId() != null && !(search.getSystemId() == 0)) {
			query.append(" and am.SystemID =:SystemID ");
			paramNames.add("SystemID");
			values.add(search.getSystemId());
		}

		// Prefix match: "LAP" is bound as "LAP%". Any % or _ typed by the user also acts as a LIKE
		// wildcard.
		if (!StringUtil.isEmpty(search.getAssetNo())) {
			query.append(" and am.assetNumber like :assetNumber ");
			paramNames.add("assetNumber");
			values.add(new StringBuilder(search.getAssetNo().length() + 1).append(search.getAssetNo()).append('%')
					.toString());
		}
		/**
		 * Append the additional field conditions
		 */
		query.append(addtionalFieldSearch);
		/**
		 * Sort on the requested properties
		 */
		if (!StringUtil.isEmpty(search.getOrderBy())) {
			// Each comma-separated sort property is qualified with the assetmaster alias. For
			// example, "assetNumber,siteId" becomes "am.assetNumber,am.siteId".
			// Column names cannot be bound as parameters, so only plain names are put in the SQL.
			String ob = Stream.of(search.getOrderBy().split(",")).collect(Collectors.toList()).stream()
					.map(String::trim).filter(s -> s.matches("\\w+"))
					.map(s -> "am.".concat(s)).collect(Collectors.joining(","));
			// If every sort entry is dropped by the filter, no ORDER BY is added. For example,
			// "asset-no" alone yields nothing.
			if (!ob.isEmpty()) {
				query.append(" ORDER BY ").append(ob).append(' ').append(
						"ASC".equalsIgnoreCase(search.getOrderByDirection()) ? "ASC" : DESC);
			}
		}
		// Paging operation
		query.append(" limit  ").append((search.getPageNumber() - 1) * search.getPageSize()).append(",")
				.append(search.getPageSize());

		// The LIMIT just above is offset,count. For example, page 3 with size 30 gives "limit
		// 60,30".
		return new HqlParmsDTO(query.toString(), paramNames, values, null);

	}

	/**
	 * Builds the HQL query over entity property names and always restricts it to status=0. No
	 * LIMIT is appended here; the DAO receives the search object along with the query.
	 */
	private HqlParmsDTO validateAndSetAssetSearchDTO(AssetSearchDTO search) throws DomainException, ValidationException {
		Validate.notNull(search, SEARCH_CANT_BE_EMPTY);
		search.validate();
		StringBuilder query = new StringBuilder(" from Assetmaster where siteId=:siteId and status=0  ");
		List<String> paramNames = new ArrayList<>();
		List<Object> values = new ArrayList<>();
		// The module is loaded only when an item type is given. Without it, the asset status
		// filter below is skipped.
		AssetModuleDTO module = null;
		if (search.getItemType() != null) {
			module = assetMasterDataService.getAssetModule(search.getItemType().getAssetModuleId(),
					search.getSiteId() != null ? search.getSiteId() : 1);
		}
		paramNames.add("siteId");
		values.add(search.getSiteId() != null ? search.getSiteId() : 1);

		// An item type id of 0 adds no item type filter. For example, a module-only item type
		// matches assets of every type.
		if (search.getItemType() != null && search.getItemType().getItemTypeId() != 0) {
			query.append(" and itemTypeId =:itemTypeId ");
			paramNames.add("itemTypeId");
			values.add(search.getItemType().getItemTypeId());
		}

		// Same user resolution order as in the native builder, with the same error when none is
		// found.
		if (search.getAllocatedUser() != null) {
			UserDTO u = null;
			if (search.getAllocatedUser().getUserName() != null) {
				u = userService.getUserMinDTO(search.getAllocatedUser().getUserName());
			}
			if (u == null && search.getAllocatedUser().getUserId() != null
					&& search.getAllocatedUser().getUserId() != 0) {
				u = userService.getUserMindetails(search.getAllocatedUser().getUserId());
			}
			if (u == null && !StringUtil.isEmpty(search.getAllocatedUser().getEmailId())) {
				UserListDTO usl = userSearchService.search(UserSearchDTO.builder()
						.withEmailAddress(search.getAllocatedUser().getEmailId()).withPageNumber(1).withPageSize(10)
						.build());
				if (usl != null && !CollectionUtil.isEmpty(usl.getUsers())) {
					u = usl.getUsers().get(0);
				}
			}

			if (u == null) {
				throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,
						"Invalid User login id %s or User id %d ", search.getAllocatedUser().getUserName(),
						search.getAllocatedUser().getUserId());
			}
			query.append(" and userId = :userId");
			paramNames.add("userId");
			values.add(u.getUserId());
		}

		// Runs only when a module was loaded, which means an item type must be present for status
		// filtering.
		if (!StringUtil.isEmpty(search.getAssetStatus()) && module != null) {
			AssetFlowDetailsDTO f = module.getAssetFlowIdByName(search.getAssetStatus());
			if (f != null && f.getAssetFlowDetailsId() != null) {
				query.append(" and filterId = :filterId");
				paramNames.add("filterId");
				values.add(f.getAssetFlowDetailsId().getFlowDetailsId());
			}
		}
		// Locations and departments follow the same id-over-name rule as in the native builder.
		if (CollectionUtil.isNotEmpty(search.getLocation())) {
			List<Integer> locations = new ArrayList<>(search.getLocation().size());
			for (LocationMinDTO s : search.getLocation()) {
				if (s.getId() != null) {
					locationService.getLocationById(s.getId());
					locations.add(s.getId());
				}
				if (s.getId() == null && s.getName() != null) {
					locations.add(locationService.getLocationByName(s.getName()).getLocationId());
				}
			}
			query.append(" and location in (:locations) ");
			paramNames.add("locations");
			values.add(locations);
		}

		if (CollectionUtil.isNotEmpty(search.getDepartment())) {
			List<Integer> departments = new ArrayList<>(search.getDepartment().size());
			for (DepartmentMinDTO s : search.getDepartment()) {
				if (s.getId() != null) {
					departmentService.getDepartmentById(s.getId());
					departments.add(s.getId());
				}
				if (s.getId() == null && s.getName() != null) {
					departments.add(departmentService.getDepartmentByName(s.getName()).getDepartmentId());
				}
			}
			query.append(" and department in (:departments) ");
			paramNames.add("departments");
			values.add(departments);
		}

		if (search.getUserAcceptanceStatus() != null) {
			query.append(" and userApproveStatus =:userApproveStatus ");
			paramNames.add("userApproveStatus");
			values.add((byte) search.getUserAcceptanceStatus().getValue());
		}
		if (!StringUtil.isEmpty(search.getSystemName())) {
			query.append(" and systemName =:SystemName ");
			paramNames.add("SystemName");
			values.add(search.getSystemName());
		}

		if (search.getSystemId() != null && !(search.getSystemId() == 0)) {
			query.append(" and systemId =:SystemID ");
			paramNames.add("SystemID");
			values.add(search.getSystemId());
		}
		// Prefix match, for example "LAP" becomes "LAP%".
		if (!StringUtil.isEmpty(search.getAssetNo())) {
			query.append(" and assetNumber like :assetNumber ");
			paramNames.add("assetNumber");
			values.add(new StringBuilder(search.getAssetNo().length() + 1).append(search.getAssetNo()).append('%')
					.toString());
		}

		/**
		 * Sort on the requested properties
		 */
		if (!StringUtil.isEmpty(search.getOrderBy())) {
			// Property names cannot be bound as parameters, so only plain names are put in the query.
			String ob = Stream.of(search.getOrderBy().split(",")).map(String::trim).filter(s -> s.matches("\\w+"))
					.collect(Collectors.joining(","));
			// Names are not prefixed here because HQL resolves them against Assetmaster. For
			// example, " assetNumber , siteId" becomes "assetNumber,siteId".
			if (!ob.isEmpty()) {
				query.append(" ORDER BY ").append(ob).append(' ').append(
						"ASC".equalsIgnoreCase(search.getOrderByDirection()) ? "ASC" : DESC);
			}
		}

		// The returned lists stay aligned by index with the named parameters in the query.
		return new HqlParmsDTO(query.toString(), paramNames, values, null);
	}

	/**
	 * Resolves the item type in place, in one of three exclusive cases. With a non-zero id, the
	 * module id and type name are loaded. With id 0, a type name and a module name, the id and
	 * module id are found by name. With id 0, no type name and a module name, only the module id
	 * is set, so no item type filter applies in the HQL builder.
	 */
	void poplateItemtypeId(AssetSearchDTO search) throws DomainException, ValidationException {
		if (search.getItemType().getItemTypeId() != 0) {
			AssetitemtypeMaster m = assetItemtypeMasterDAO.getAssetTypesById(search.getItemType().getItemTypeId());
			if (m == null) {
				// An unknown non-zero id fails the search.
				throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, "Invalid item Type id %d ",
						search.getItemType().getItemTypeId());
			}
			search.getItemType().setAssetModuleId(m.getAssetModuleId());
			search.getItemType().setItemType(m.getItemType());

		}
		if (search.getItemType().getItemTypeId() == 0 && search.getItemType().getItemType() != null
				&& search.getItemType().getAssetModuleName() != null) {
			// The module is resolved by name for the request's site, defaulting to 1. The type
			// name is then looked up only within that module.
			AssetModuleDTO module = assetMasterDataService.getAssetModule(search.getItemType().getAssetModuleName(),
					search.getSiteId() != null ? search.getSiteId() : 1);
			AssetitemtypeMaster atm = assetItemtypeMasterDAO.getAssetTypeByName(search.getItemType().getItemType(),
					module.getModuleId());
			// A type name that does not exist in the module fails validation.
			Validate.notNull(atm, " Invalid Asset Type Name %s ", search.getItemType().getItemType());
			// The id comes from the entity's composite key. Because it is now non-zero, the third
			// case below cannot also run.
			search.getItemType().setItemTypeId(atm.getId().getItemTypeId());
			search.getItemType().setAssetModuleId(atm.getAssetModuleId());

		}
		if (search.getItemType().getItemTypeId() == 0 && search.getItemType().getItemType() == null
				&& search.getItemType().getAssetModuleName() != null) {
			AssetModuleDTO module = assetMasterDataService.getAssetModule(search.getItemType().getAssetModuleName(),
					search.getSiteId() != null ? search.getSiteId() : 1);
			// Only the module is known, so later searches use it for the module lookup and status
			// mapping while matching every item type.
			search.getItemType().setAssetModuleId(module.getModuleId());

		}
	}

}
