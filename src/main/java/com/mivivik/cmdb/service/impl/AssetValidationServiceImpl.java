/*
 * Validates an incoming asset and copies its values onto the entities held in an AssetContext,
 * recording a history row for each real change. The public validateassetFileds overloads and the
 * status variants all call the four-argument validateassetFileds. It resolves the module, the
 * asset type and the initial status filter, then runs the fixed-field, component,
 * additional-parameter and status-parameter steps in that order; validateAssetileds does the same
 * but never runs the fixed-field step. Every step reads from context.getAsset() and writes to the
 * context's master, component objects and row lists, and every step records changes through
 * addHistory. addHistory normalises values, drops non-changes, and sends status parameters to the
 * lifecycle history. setAssetStatusDetails and setAssetStatusChangeDetails separately fill the
 * context's status row and its lifecycle entries from the master's item type, project, site and
 * user, so those must already be set when they run.
 */
package com.mivivik.cmdb.service.impl;

import com.pririnia.itsm.mailrouting.dao.IMacromasterDAO;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeMaster;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeMasterId;
import com.mivivik.cmdb.dao.IAssetFlowDetailsDAO;
import com.mivivik.cmdb.dao.IAssetamcWarrantyDAO;
import com.mivivik.cmdb.dao.IAssetcontrolflowconfigAdditionalparamsDAO;
import com.mivivik.cmdb.dao.IAssetcontrolflowdetailsDAO;
import com.mivivik.cmdb.dao.IAssetcostDetailsDAO;
import com.mivivik.cmdb.dao.IAssethardwareOscomponentsDAO;
import com.mivivik.cmdb.dao.IAssetmakeManufacturerDAO;
import com.mivivik.cmdb.dao.IAssetmasterDAO;
import com.mivivik.cmdb.dao.IAssetpurchaseDAO;
import com.mivivik.cmdb.dao.IAssetstatusDAO;
import com.mivivik.cmdb.dao.IMiscDetailsDAO;
import com.mivivik.cmdb.dao.asset.IAssetDataDAO;
import com.mivivik.cmdb.dao.impl.AssetDetailsDAO;
import com.mivivik.cmdb.dao.impl.AssetItemtypeMasterDAO;
import com.mivivik.cmdb.dto.AssetContext;
import com.mivivik.cmdb.dto.AssetControlFlowConfigDetailsDTO;
import com.mivivik.cmdb.dto.AssetDTO;
import com.mivivik.cmdb.dto.AssetFlowDetailsDTO;
import com.mivivik.cmdb.dto.AssetItemtypeConfigurationDTO;
import com.mivivik.cmdb.dto.AssetItemtypeMasterDTO;
import com.mivivik.cmdb.dto.AssetMinDTO;
import com.mivivik.cmdb.dto.AssetNumberFormatParamDTO;
import com.mivivik.cmdb.dto.AssetamcWarrantyDTO;
import com.mivivik.cmdb.dto.AssetcomponentfixedfieldsMappingDTO;
import com.mivivik.cmdb.dto.AssetcontrolflowconfigAdditionalparamsDTO;
import com.mivivik.cmdb.dto.AssetcostDetailsDTO;
import com.mivivik.cmdb.dto.AssethardwareOscomponentsDTO;
import com.mivivik.cmdb.dto.AssethistoryDTO;
import com.mivivik.cmdb.dto.AssethistoryIdDTO;
import com.mivivik.cmdb.dto.AssetmakeManufacturerDTO;
import com.mivivik.cmdb.dto.AssetmanagementFixedfieldsDTO;
import com.mivivik.cmdb.dto.AssetpurchaseDTO;
import com.mivivik.cmdb.dto.asset.AssetAdditionalParams;
import com.mivivik.cmdb.dto.asset.AssetAttribute;
import com.mivivik.cmdb.dto.asset.AssetGridRow;
import com.mivivik.cmdb.dto.asset.AssetStatusAdditionalParams;
import com.mivivik.cmdb.dto.asset.AssetStatusAttribute;
import com.mivivik.cmdb.dto.assetcopy.AssetModuleDTO;
import com.mivivik.cmdb.dto.assetcopy.AssetTypeDTO;
import com.mivivik.cmdb.model.AssetcontrolflowconfigAdditionalparams;
import com.mivivik.cmdb.model.Assetcontrolflowdetails;
import com.mivivik.cmdb.model.Assetdetails;
import com.mivivik.cmdb.model.AssetdetailsId;
import com.mivivik.cmdb.model.Assetmaster;
import com.mivivik.cmdb.model.Assetstatus;
import com.mivivik.cmdb.service.IAssetMasterDataService;
import com.mivivik.cmdb.service.IAssetRequestNumberFormatService;
import com.mivivik.cmdb.service.IAssetValidationService;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.exception.validator.FieldMessage;
import com.mivivik.exception.validator.ValidationMessage;
import com.mivivik.ims.dto.DepartmentMasterDTO;
import com.mivivik.ims.dto.ServiceDeskLocationMasterDTO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.service.IDepartmentMasterService;
import com.mivivik.itsm.service.ILocationService;
import com.mivivik.itsm.service.IUserService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.reflect.FieldUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * A Spring service whose fields hold only the logger and injected collaborators; every method
 * works on the AssetContext passed in, so no per-request data is kept between calls.
 */
@Service
public class AssetValidationServiceImpl implements IAssetValidationService {

	/**
	 * Used only to log fields whose reflective read fails with IllegalAccessException; processing
	 * of the remaining fields continues after the log line.
	 */
	private Logger logger = LoggerFactory.getLogger(AssetValidationServiceImpl.class);

	/**
	 * Resolves an AssetModuleDTO either by module id or by module name; every call in this class
	 * passes 1 as the second argument. The module supplies the asset types, flows and control-flow
	 * configuration the steps below rely on.
	 */
	@Autowired
	private IAssetMasterDataService assetMasterData;

	/**
	 * Loads a stored item type with the second key part fixed at 1. It is used when an update
	 * supplies no usable item type, and by both status-detail methods to find the module from the
	 * master's item type id.
	 */
	@Autowired
	private AssetItemtypeMasterDAO assetItemtypeMasterDAO;

	/**
	 * Generates an asset number on create when the caller supplied none; it is never called on
	 * update.
	 */
	@Autowired
	private IAssetRequestNumberFormatService assetRequestNumberFormatService;

	/**
	 * Backs the additional-parameter step: it finds detail-row ids by asset, site and field name,
	 * confirms that a given row id exists, and deletes stored grid cells before they are rebuilt.
	 */
	@Autowired
	private AssetDetailsDAO assetDetailsDAO;

	/**
	 * Provides the default initial flow for a module on create; the first returned row's flow
	 * details id becomes the master's filter.
	 */
	@Autowired
	private IAssetFlowDetailsDAO assetFlowDetailsDAO;

	/**
	 * Status-parameter counterpart of the details DAO: on update it finds control-flow rows by
	 * asset, site and field name, or fetches one by row id.
	 */
	@Autowired
	private IAssetcontrolflowdetailsDAO assetcontrolflowdetailsDAO;

	/**
	 * Resolves a department by id or by name, and on update turns the stored department id back
	 * into a name for the old value in history.
	 */
	@Autowired
	private IDepartmentMasterService departmentMasterService;

	/**
	 * Resolves a location by id or by name, and on update turns the stored location id into its
	 * name for history.
	 */
	@Autowired
	private ILocationService locationService;

	/**
	 * Resolves allocated users, with getUserMindetails taking an id and getUserMinDTO taking a
	 * user name. The results fill the master's user id and supply full names for lifecycle
	 * history.
	 */
	@Autowired
	private IUserService userService;

	/**
	 * Read on a status change to fetch the stored status row, so the previous status name can be
	 * shown in lifecycle history.
	 */
	@Autowired
	private IAssetstatusDAO assetstatusDAO;

	/**
	 * Lists the control-flow parameters configured for a status value; the status-detail methods
	 * scan them for field type 1 to add allocated-user history.
	 */
	@Autowired
	private IAssetcontrolflowconfigAdditionalparamsDAO assetcontrolflowconfigAdditionalparamsDAO;

	/**
	 * This and the next four component DAOs are read only on update, to build DTO copies of the
	 * stored component rows whose values then serve as old values in history.
	 */
	@Autowired
	private IAssethardwareOscomponentsDAO assethardwareOscomponentsDAO;

	@Autowired
	private IAssetmakeManufacturerDAO assetmakeManufacturerDAO;

	@Autowired
	private IAssetpurchaseDAO assetpurchaseDAO;

	/**
	 * The stored warranty row read here also decides, together with the incoming dates, whether
	 * type-13 notification lookups are cleared.
	 */
	@Autowired
	private IAssetamcWarrantyDAO assetamcWarrantyDAO;

	@Autowired
	private IAssetcostDetailsDAO assetcostDetailsDAO;

	/**
	 * Loads the stored master row on fixed-field update; its department, location, system id,
	 * child flag, project and site name become the old values in history.
	 */
	@Autowired
	private IAssetmasterDAO assetmasterDAO;

	/**
	 * Only deleteGenericNotificationLookup is used, to clear notification lookups when certain
	 * values change on update; its third argument is the notification type, which is 9, 10, 11, 12
	 * or 13 in this class.
	 */
	@Autowired
	private IAssetDataDAO assetDataDAO;

	/**
	 * Looked up per status field on update to get its macro html type, which decides whether a
	 * changed value clears notification lookups.
	 */
	@Autowired
	private IMacromasterDAO macromasterDAO;
	
	/**
	 * Turns project and site-name category ids into display values for history; an id of 0 is
	 * never looked up.
	 */
	@Autowired
	private IMiscDetailsDAO miscDetailsDAO;

	/**
	 * Applies the asset type's configured additional fields to the context's Assetdetails list.
	 * Each configured field name is read from the asset's additional-params object. On create,
	 * every non-grid value becomes a new row. On update, an existing row, found by id or by asset,
	 * site and field name, has its value replaced, and only unmatched fields get new rows. Grid
	 * fields are deleted and rebuilt cell by cell. History goes through addHistory with the
	 * field's configuration, so it lands in the ordinary asset history.
	 */
	@Transactional
	private void validateAndSetAdditionalParms(AssetContext context, AssetTypeDTO assetType, boolean isUpdate)
			throws DomainException, ValidationException {
		// On create the list starts empty. On update the list already loaded into the context is
		// kept, so existing rows can be matched and edited in place.
		if (!isUpdate) {
			context.setAddionalParms(new ArrayList<>());
		}
		// The notification type passed to deleteGenericNotificationLookup depends on the asset
		// module. Module 2 uses 9, module 3 uses 12, and any other module uses 10.
		int genericNotifyID = 10;
		if (assetType.getAssetModuleId() == 2) {
			genericNotifyID = 9;
		} else if (assetType.getAssetModuleId() == 3) {
			genericNotifyID = 12;
		}
		// Only fields configured on the asset type are visited; values set on the
		// additional-params object under other field names are ignored.
		List<AssetItemtypeConfigurationDTO> additionalFieldConfigs = assetType.getAssetItemtypeConfigurationDTO();

		// When the type has no configured fields or the asset carries no additional params, the
		// loop is skipped entirely; on create the list has still been reset, so no detail rows
		// result.
		AssetAdditionalParams ap = context.getAsset().getAdditionalParams();
		if (CollectionUtil.isNotEmpty(additionalFieldConfigs) && ap != null) {
			boolean addHistory = false;
			for (AssetItemtypeConfigurationDTO a : additionalFieldConfigs) {
				// The flag is recomputed for every configured field and only carries the result of
				// the anyMatch below.
				addHistory = false;
				AssetAttribute attribute = null;
				try {
					// Each configured field name is read reflectively from the additional-params
					// object, ignoring access modifiers. A read failure is only logged, which
					// leaves attribute null so the field is skipped.
					attribute = (AssetAttribute) FieldUtils.readField(ap, a.getFieldName(), true);
				} catch (IllegalAccessException e) {
					// Only IllegalAccessException is caught here. FieldUtils.readField reports a
					// field name that the object does not have with IllegalArgumentException,
					// which is not caught and leaves the method.
					logger.error("Error Reading Asset AdditionalParams Attribute Name {} ", a.getFieldName());
				}
				// The history list is created on first use, so the anyMatch below always has a
				// list to stream over.
				if (context.getAsset().getAssetHistory() == null) {
					context.getAsset().setAssetHistory(new LinkedList<>());
				}
				// A field that already has a history entry with the same item details id gets no
				// second entry. This holds even when its value changes again within this call.
				addHistory = context.getAsset().getAssetHistory().stream().anyMatch(
						obj -> obj.getAssetDetailsId() == a.getAssetitemtypeConfigurationIdDTO().getItemDetailsId());
				// A null attribute, whether the field was left unset or its read failed, skips the
				// field, so on update its stored value stays unchanged and no history is written.
				if (attribute != null && !a.isGrid()) {
					if (isUpdate) {
						Assetdetails adm = null;
						// Three id cases follow: a non-null 0 and a null id both mean look up by
						// field name, while any other id must name a stored row.
						if (attribute.getId() != null) {
							// On update, an attribute id of 0 means the client does not know the
							// row id. The row is looked up by asset, site and field name, and a
							// new row is created when none exists.
							if (attribute.getId() == 0) {
								List<Integer> assetList = assetDetailsDAO.getAssetdetailsByAsset(
										context.getMaster().getAssetId(), context.getAsset().getSiteId(),
										a.getFieldName());
								if (CollectionUtil.isNotEmpty(assetList)) {
									// Only the first matching details row is used when several
									// share the same field name.
									Integer admid = assetList.get(0);
									// The row is edited through the context's copy, so the change
									// is carried by the context rather than by the DAO lookup
									// result.
									adm = context.getAssetdetails(admid);
									// History is written before setAssetValue, so the old value is
									// read from the context's row as it stood before this call
									// changed it.
									if (!addHistory) {
										addHistory(context, a, adm.getAssetValue(), attribute.getData(),
												"Field Updated");
									}
									// Macro html types 3 and 15 clear the field's notification
									// lookup when the value changes. The test ignores case, so
									// "High" to "high" clears nothing, while "High" to "Low"
									// deletes the lookup for this row under genericNotifyID.
									if (a.getMacro().getMacroHtmlType() == 3 || a.getMacro().getMacroHtmlType() == 15) {
										if (!StringUtils.equalsIgnoreCase(adm.getAssetValue(), attribute.getData())) {
											assetDataDAO.deleteGenericNotificationLookup(admid,
													context.getMaster().getAssetId(), genericNotifyID);
										}
									}
									// The value is written even when unchanged; only addHistory
									// decides whether a history row appears.
									adm.setAssetValue(attribute.getData());
								} else {
									// A new details row is queued on the context's
									// additional-params list and recorded in history with an empty
									// old value.
									context.getAddionalParms().add(new Assetdetails(attribute, a, context));
									// With an empty old value, addHistory writes nothing when the
									// new data is null, blank or "0", so a new but empty field
									// leaves no history.
									if (!addHistory) {
										addHistory(context, a, "", attribute.getData(), "New Field Added");
									}

								}
							} else {
								// A non-zero attribute id must name an existing details row. The
								// second part of the composite key is fixed at 0.
								adm = assetDetailsDAO
										.get(new AssetdetailsId(attribute.getId(), 0));
								// Fails validation when the id does not resolve, so the context's
								// copy is never read for an unknown row.
								Validate.notNull(adm, "Invalid Asset Details id {}  for attribute  {}",
										attribute.getId(), a.getFieldName());
								// The DAO row only proves the id exists; the edit is made on the
								// context's copy fetched by the same details id.
								adm = context.getAssetdetails(adm.getId().getAssetDetailsId());
								if (!addHistory) {
									addHistory(context, a, adm.getAssetValue(), attribute.getData(), "Field Updated");
								}
								if (a.getMacro().getMacroHtmlType() == 3 || a.getMacro().getMacroHtmlType() == 15) {
									if (!StringUtils.equalsIgnoreCase(adm.getAssetValue(), attribute.getData())) {
										// The lookup is deleted by the attribute id, which is the
										// same details id used to fetch the row above.
										assetDataDAO.deleteGenericNotificationLookup(attribute.getId(),
												context.getMaster().getAssetId(), genericNotifyID);
									}
								}
								adm.setAssetValue(attribute.getData());
							}
						} else {
							// A null attribute id on update follows the same lookup-or-create path
							// as id 0.
							List<Integer> assetList = assetDetailsDAO.getAssetdetailsByAsset(
									context.getMaster().getAssetId(), context.getAsset().getSiteId(), a.getFieldName());
							// When no stored row matches the field name, the attribute is treated
							// as new even on update, with an empty old value in history.
							if (CollectionUtil.isNotEmpty(assetList)) {
								Integer admid = assetList.get(0);
								adm = context.getAssetdetails(admid);
								if (attribute != null) {
									if (!addHistory) {
										addHistory(context, a, adm.getAssetValue(), attribute.getData(),
												"Field Updated");
									}
									if (a.getMacro().getMacroHtmlType() == 3 || a.getMacro().getMacroHtmlType() == 15) {
										if (!StringUtils.equalsIgnoreCase(adm.getAssetValue(), attribute.getData())) {
											assetDataDAO.deleteGenericNotificationLookup(admid,
													context.getMaster().getAssetId(), genericNotifyID);
										}
									}
									adm.setAssetValue(attribute.getData());
								}
							} else {
								context.getAddionalParms().add(new Assetdetails(attribute, a, context));
								if (!addHistory) {
									addHistory(context, a, "", attribute.getData(), "New Field Added");
								}
							}
						}

					} else {

						// On create, every non-grid field with an attribute object gets a row
						// whatever its data; only the history row depends on the value.
						context.getAddionalParms().add(new Assetdetails(attribute, a, context));
						if (!addHistory) {
							addHistory(context, a, "", attribute.getData(), "New Field Added");
						}
					}

				} else if (attribute != null && a.isGrid()) {
					// Maps "assetId_itemDetailsId" to the previous value of each removed grid
					// cell, so that update history can show the old value.
					Map<String, AssethistoryDTO> ahMap = new HashMap<String, AssethistoryDTO>();
					if (isUpdate) {
						// Grid fields are replaced wholesale on update. Existing cells are deleted
						// first and every submitted row is then re-added.
						removeAssetAddtionalFieldForGrid(context, a, ahMap);
					}
					// On update with no rows submitted, the stored cells have already been deleted
					// above and nothing is re-added, which leaves the grid empty.
					if (attribute.getAssetGrid() != null && attribute.getAssetGrid().getRows() != null
							&& !attribute.getAssetGrid().getRows().isEmpty()) {
						for (AssetGridRow gr : attribute.getAssetGrid().getRows()) {
							// The column counter restarts for each row, because grid cells are
							// read positionally as attribute1, attribute2 and so on, in the order
							// of getGridColumns().
							int i = 0;
							// Cells are paired with columns by position, so the first column takes
							// attribute1, the second attribute2, and so on.
							for (AssetItemtypeConfigurationDTO gridColumn : a.getGridColumns()) {
								try {
									// The counter advances before the read, so a failed read on
									// one column still moves the next column on to the next
									// attribute.
									i++;
									// Reuses the attribute variable for the cell. The outer
									// field's attribute is no longer available after this point.
									attribute = (AssetAttribute) FieldUtils.readField(gr,
											"attribute".concat(Integer.toString(i)), true);
									// Each cell becomes its own detail row configured by its
									// column, so a grid of 3 rows and 2 columns adds 6 rows to the
									// context.
									context.getAddionalParms().add(new Assetdetails(attribute, gridColumn, context));
									// On update, history is written only for columns that had a
									// stored cell before removal; a column with no old cell gets
									// no history row.
									if (isUpdate) {

										if (!ahMap.isEmpty()) {
											for (Entry<String, AssethistoryDTO> entry : ahMap.entrySet()) {
												// The key is built from the grid column's item details
												// id, as removeAssetAddtionalFieldForGrid keys its map
												// by each column's id.
												if (entry.getKey().toString().equals(
													context.getMaster().getAssetId() + "_" + 
													gridColumn.getAssetitemtypeConfigurationId().getItemDetailsId())) {

													// For asset 42 and column item details id 7 the key
													// is "42_7". Every submitted row containing this
													// column is logged against the same saved old value,
													// and no de-duplication check is applied on this
													// path.
													addHistory(context, gridColumn,
															entry.getValue() != null
																	? entry.getValue().getOldValue()
																	: "",
															attribute.getData(), "Field Updated");
												}

											}
										}
									}

									else {
										// On create every cell is logged as new; addHistory drops
										// cells whose data is null, blank or "0".
										addHistory(context, gridColumn, "", attribute.getData(), "New Field Added");
									}

								} catch (IllegalAccessException e) {
									// A failed cell is logged and skipped; the remaining columns
									// and rows are still processed.
									logger.error("Error Reading Asset AdditionalParams Grid Attribute Name {} ",
											gridColumn.getFieldName());
								}

							}
						}
					}
				}
			}

		}

	}

	/**
	 * Deletes every stored grid cell belonging to the given grid field's columns, both in storage
	 * and in the context list. Before deleting, it captures each old value into ahMap. Does
	 * nothing when the field has no columns.
	 */
	private void removeAssetAddtionalFieldForGrid(AssetContext context, AssetItemtypeConfigurationDTO gridControlField,
			Map<String, AssethistoryDTO> ahMap) {
		if (CollectionUtil.isNotEmpty(gridControlField.getGridColumns())) {
			// Matches are collected first and removed after the loop, because removing from
			// getAddionalParms() while iterating it would fail.
			List<Assetdetails> found = new ArrayList<Assetdetails>();
			for (AssetItemtypeConfigurationDTO gridColumn : gridControlField.getGridColumns()) {
				// Only rows already in the context's list are seen. On update the caller does not
				// reset that list, so it must already hold the asset's stored cells for them to be
				// deleted.
				for (Assetdetails de : context.getAddionalParms()) {
					// A row belongs to the grid when its item details id equals one of the grid's
					// column ids; rows of other fields are left alone.
					if (de.getItemDetailsId() == gridColumn.getAssetitemtypeConfigurationId().getItemDetailsId()) {

						// The old value is captured before the delete below so that re-added cells
						// can show it in history.
						AssethistoryDTO ahDTO = new AssethistoryDTO();
						ahDTO.setAssetId(de.getAssetId());
						ahDTO.setAssetDetailsId(de.getItemDetailsId());
						ahDTO.setOldValue(de.getAssetValue());
						ahDTO.setItemTypeId(de.getItemTypeId());
						// A later cell with the same asset and item details id overwrites an
						// earlier one, so only one old value per column survives.
						ahMap.put(de.getAssetId() +"_"+ de.getItemDetailsId(), ahDTO);
						// Deleting the records
						assetDetailsDAO.delete(de.getId());
						found.add(de);
					}
				}
			}
			if (CollectionUtil.isNotEmpty(found)) {
				// removeAll drops every list element equal to one in found, so the list keeps only
				// rows of other fields before the new cells are appended.
				context.getAddionalParms().removeAll(found);
			}
		}
	}

	/**
	 * Applies the module's control-flow status parameters to the context's Assetcontrolflowdetails
	 * list, after resolving the allocated user onto the master. Values are read reflectively from
	 * the asset's flow details object. On create, each parameter with a value becomes a new row;
	 * on update, stored rows are edited through the context or new rows are queued, mirroring the
	 * additional-params step. History goes through addHistory with the parameter DTO, so it lands
	 * in the lifecycle history.
	 */
	@Transactional
	private void validateAndSetStatusAdditionalParms(AssetContext context, AssetTypeDTO assetType, boolean isUpdate,
			AssetModuleDTO module) throws DomainException, ValidationException {
		// As with additional params, the status list is reset only on create. On update the rows
		// already in the context are edited.
		if (!isUpdate) {
			context.setStatus(new ArrayList<>());
		}

		// The allocated user is resolved by id when the id is non-zero. An id of exactly 0 means
		// the supplied user object is used as is. Without an id, the user is resolved by user
		// name. The method fails if no user results.
		if (context.getAsset().getAllocatedUser() != null) {

			UserDTO allocatedUser = null;
			if (context.getAsset().getAllocatedUser().getUserId() != null
					&& context.getAsset().getAllocatedUser().getUserId() != 0) {

				allocatedUser = userService.getUserMindetails(context.getAsset().getAllocatedUser().getUserId());

			}

			// This check runs after the id lookup, so an id of 0 always takes the supplied object
			// rather than the name lookup.
			if (context.getAsset().getAllocatedUser().getUserId() != null
					&& context.getAsset().getAllocatedUser().getUserId() == 0) {
				allocatedUser = context.getAsset().getAllocatedUser();
			}

			else if (allocatedUser == null && context.getAsset().getAllocatedUser().getUserName() != null) {

				allocatedUser = userService.getUserMinDTO(context.getAsset().getAllocatedUser().getUserName());

			}

			Validate.notNull(allocatedUser,
					" Invalid Allocated User,  Either Allocated User ID %s or User name is wrong %s ",
					context.getAsset().getAllocatedUser().getUserId(), context.getAsset().getAllocatedUser().getUserName());
			// With userId 0 the supplied object is used as is, so the master's user id is set to
			// 0; with userId 25 it is set to the id returned by the lookup.
			context.getMaster().setUserId(allocatedUser.getUserId());
		}
		// The status parameters come from the module's control-flow configuration, keyed by
		// integer, not from the asset type passed in.
		Map<Integer, AssetcontrolflowconfigAdditionalparamsDTO> adprams = CollectionUtil
				.getAssetcontrolflowconfigAdditionalparams(module.getAssetControlFlowConfigDetails());
		// Without flow details on the asset, no status row is built or edited, although the
		// allocated user above has already been applied.
		AssetStatusAdditionalParams ap = context.getAsset().getFlowDetails();
		if (ap != null) {

			boolean addHistory = false;
			// Every configured status parameter of the module is visited, whether or not the flow
			// details object sets it.
			for (Entry<Integer, AssetcontrolflowconfigAdditionalparamsDTO> entry : adprams.entrySet()) {
				if (context.getAsset().getLcfAssetHistory() == null) {
					context.getAsset().setLcfAssetHistory(new LinkedList<>());
				}
				// The stored history id is compared as text with the parameter's details id,
				// because the two are held as different types.
				addHistory = context.getAsset().getLcfAssetHistory().stream().anyMatch(obj -> String.valueOf(obj.getAssetDetailsId())
						.equals(entry.getValue().getAssetcontrolflowconfigAdditionalparamsIdDTO().getAssetDetailsId()));
				AssetStatusAttribute attribute = null;

				try {
					// Reads the parameter's field by name, ignoring access modifiers, as in the
					// additional-params step.
					attribute = (AssetStatusAttribute) FieldUtils.readField(ap, entry.getValue().getFieldName(), true);
				} catch (IllegalAccessException e) {
					logger.error("Error Reading Asset AdditionalParams Attribute Name {} ",
							entry.getValue().getFieldName());
				}
				// A null attribute skips the parameter and leaves any stored value unchanged.
				if (attribute != null && !entry.getValue().isGrid()) {
					if (isUpdate) {
						Assetcontrolflowdetails adm = null;
						if (attribute.getId() != null) {
							if (attribute.getId() == 0) {
								List<Assetcontrolflowdetails> assetList = assetcontrolflowdetailsDAO
										.getAssetControlFlowDetailsByAssetIdAndAttributeName(
												context.getAsset().getAssetId(), context.getAsset().getSiteId(),
												entry.getValue().getFieldName());
								if (CollectionUtil.isNotEmpty(assetList)) {
									// Only the first matching row is used; its details id locates
									// the context's copy, which is then edited.
									adm = assetList.get(0);
									adm = context.getAssetFlowdetails(adm.getAssetDetailsId());
									if (!addHistory) {
										addHistory(context, entry.getValue(), adm.getAssetValue(), attribute.getData(),
												"Field Updated");
									}
									// For status fields, the macro html type is looked up per
									// field, and types 3 and 5 are the ones that clear
									// notification lookups. Notification type 11 is used for
									// status fields.
									int htmlType = macromasterDAO.get(entry.getValue().getMacroId())
											.getMacroHtmlType();
									if (htmlType == 3 ||htmlType == 5) {
										if (!StringUtils.equalsIgnoreCase(adm.getAssetValue(), attribute.getData())) {
											// Status notifications are deleted by the context
											// row's control-flow details id with notification type
											// 11.
											assetDataDAO.deleteGenericNotificationLookup(adm.getId().getControlFlowDetailsId(),
													context.getAsset().getAssetId(), 11);
										}
									}
									// Written after the comparison above, so that comparison still
									// sees the old value.
									adm.setAssetValue(attribute.getData());
								} else {

									// No stored row matches the field name, so a new row is queued
									// even though this is an update.
									context.getStatus().add(new Assetcontrolflowdetails(attribute,
											entry.getValue(), context));
									if (!addHistory) {
										addHistory(context, entry.getValue(), "", attribute.getData(),
												"New Field Added");
									}
								}
							} else {
								// A non-zero id must resolve to an existing control-flow details
								// row, otherwise validation fails.
								adm = assetcontrolflowdetailsDAO.get(attribute.getId());
								Validate.notNull(adm, "Invalid Asset Details id {}  for attribute  {}",
										attribute.getId(), entry.getValue().getFieldName());
								// As in the additional-params step, the DAO row only confirms the
								// id; the edit goes to the context's copy found by its details id.
								adm = context.getAssetFlowdetails(adm.getAssetDetailsId());
								if (!addHistory) {
									addHistory(context, entry.getValue(), adm.getAssetValue(), attribute.getData(),
											"Field Updated");
								}
								int htmlType = macromasterDAO.get(entry.getValue().getMacroId()).getMacroHtmlType();
								if (htmlType == 3 ||htmlType == 5) {
									if (!StringUtils.equalsIgnoreCase(adm.getAssetValue(), attribute.getData())) {
										// Here the lookup is deleted by the attribute id, which is
										// the row id that was just confirmed.
										assetDataDAO.deleteGenericNotificationLookup(attribute.getId(),
												context.getAsset().getAssetId(), 11);
									}
								}
								adm.setAssetValue(attribute.getData());
							}
						} else {
							// A null attribute id on update takes the same by-name path as an id
							// of 0.
							List<Assetcontrolflowdetails> assetList = assetcontrolflowdetailsDAO
									.getAssetControlFlowDetailsByAssetIdAndAttributeName(
											context.getAsset().getAssetId(), context.getAsset().getSiteId(),
											entry.getValue().getFieldName());
							if (CollectionUtil.isNotEmpty(assetList)) {
								adm = assetList.get(0);
								adm = context.getAssetFlowdetails(adm.getAssetDetailsId());
								if (!addHistory) {
									addHistory(context, entry.getValue(), adm.getAssetValue(), attribute.getData(),
											"Field Updated");
								}
								int htmlType = macromasterDAO.get(entry.getValue().getMacroId()).getMacroHtmlType();
								if (htmlType == 3 || htmlType == 5) {
									if (!StringUtils.equalsIgnoreCase(adm.getAssetValue(), attribute.getData())) {
										assetDataDAO.deleteGenericNotificationLookup(adm.getId().getControlFlowDetailsId(),
												context.getAsset().getAssetId(), 11);
									}
								}
								adm.setAssetValue(attribute.getData());
							} else {
								context.getStatus().add(new Assetcontrolflowdetails(attribute, entry.getValue(), context));
								if (!addHistory) {
									addHistory(context, entry.getValue(), "", attribute.getData(),
											"New Field Added");
								}
							}
						}

					} else {

						// On create every parameter with an attribute object gets a row, and
						// addHistory skips history when the data is empty or "0".
						context.getStatus().add(new Assetcontrolflowdetails(attribute, entry.getValue(), context));

						if (!addHistory) {
							addHistory(context, entry.getValue(), "", attribute.getData(), "New Field Added");
						}
					}

				} else if (attribute != null && entry.getValue().isGrid()) {
					// Grid status fields are not handled
				}
			}
		}
	}

	/**
	 * Copies fixed (master-table) fields from the incoming asset onto the master entity and
	 * records history for each one. On create, a missing optional value gets a default. On update,
	 * a null value means "leave unchanged".
	 */
	private void validateFixedField(AssetContext context, AssetModuleDTO moduleDTO, AssetTypeDTO assetType,
			boolean isUpdate, ValidationException e, AssetMinDTO minDTO) throws DomainException, ValidationException {
		// The type's fixed-field list drives the loop below, while the map keyed by field id
		// supplies the display name and mandatory flag used for checks and history.
		List<AssetmanagementFixedfieldsDTO> fixedFields = assetType.getAssetmanagementFixedfieldsDTO();
		Map<Integer, AssetmanagementFixedfieldsDTO> mps = CollectionUtil.getAssetFixedFields(fixedFields);

		if (!isUpdate) {
			// On create the item type must be present. On update, it changes only when a non-zero
			// id is supplied.
			context.getMaster().setItemTypeId(context.getAsset().getItemType().getItemTypeId());

		} else if (isUpdate && context.getAsset().getItemType() != null
				&& context.getAsset().getItemType().getItemTypeId() != 0) {
			context.getMaster().setItemTypeId(context.getAsset().getItemType().getItemTypeId());
		}

		// On create with a filter, the filter id already set by the caller is kept; only a missing
		// filter is defaulted here.
		if (!isUpdate) {
			if (context.getAsset().getFilter() == null) {
				// On create without a filter, the module's first flow-details entry is the default
				// status. This needs the module to have at least one flow.
				AssetFlowDetailsDTO details = moduleDTO.getAssetFlowDetails().get(0);
				context.getMaster().setFilterId(details.getAssetFlowDetailsId().getFlowDetailsId());
			}
		} else if (isUpdate && (context.getAsset().getFilter() != null
				&& context.getAsset().getFilter().getAssetFlowDetailsIdDTO() != null)
				&& context.getAsset().getFilter().getAssetFlowDetailsIdDTO().getFlowDetailsId() != 0) {
			// On update, a flow id of 0 or a filter without an id object leaves the stored filter
			// as it is.
			context.getMaster()
					.setFilterId(context.getAsset().getFilter().getAssetFlowDetailsIdDTO().getFlowDetailsId());
		}

		// Unlike the status path, a userId of 0 here falls through to the name lookup. With no
		// name given, validation fails.
		if (context.getAsset().getAllocatedUser() != null) {

			UserDTO allocatedUser = null;
			if (context.getAsset().getAllocatedUser().getUserId() != null
					&& context.getAsset().getAllocatedUser().getUserId() != 0) {

				allocatedUser = userService.getUserMindetails(context.getAsset().getAllocatedUser().getUserId());

			} else if (allocatedUser == null && context.getAsset().getAllocatedUser().getUserName() != null) {

				allocatedUser = userService.getUserMinDTO(context.getAsset().getAllocatedUser().getUserName());

			}

			Validate.notNull(allocatedUser,
					" Invalid Allocated User,  Either Allocated User ID %s or User name is wrong %s ",
					context.getAsset().getAllocatedUser().getUserId(), context.getAsset().getAllocatedUser().getUserName());
			// The master's user id becomes the resolved user's id, replacing the stored value on
			// update.
			context.getMaster().setUserId(allocatedUser.getUserId());
		}
		if (!isUpdate) {
			// validateAssetField only checks for null. A missing mapping key on create is stored
			// as "0".
			if (validateAssetField(context.getAsset().getMappingKeyValueOne(), context.getMaster(), e)) {
				context.getMaster().setMappingKeyValueOne(context.getAsset().getMappingKeyValueOne());
			} else {
				context.getMaster().setMappingKeyValueOne("0");
			}
		} else {
			// On update, each of these simple fields changes only when a non-null value is
			// supplied.
			if (context.getAsset().getMappingKeyValueOne() != null) {
				context.getMaster().setMappingKeyValueOne(context.getAsset().getMappingKeyValueOne());
			}
		}

		if (!isUpdate) {
			if (validateAssetField(context.getAsset().getMappingKeyValueTwo(), context.getMaster(), e)) {
				context.getMaster().setMappingKeyValueTwo(context.getAsset().getMappingKeyValueTwo());
			} else {
				context.getMaster().setMappingKeyValueTwo("0");
			}
		} else {
			if (context.getAsset().getMappingKeyValueTwo() != null) {
				context.getMaster().setMappingKeyValueTwo(context.getAsset().getMappingKeyValueTwo());
			}
		}

		if (!isUpdate) {
			if (validateAssetField(context.getAsset().getAcceptanceTemplate(), context.getMaster(), e)) {
				// The template's id is narrowed to a byte, so values above 127 wrap around.
				context.getMaster().setAcceptanceTemplate((byte) context.getAsset().getAcceptanceTemplate().getId().intValue());
			} else {
				// On create a missing template is stored as 0.
				context.getMaster().setAcceptanceTemplate((byte) 0);
			}
		} else {
			if (context.getAsset().getAcceptanceTemplate() != null) {
				context.getMaster().setAcceptanceTemplate((byte) context.getAsset().getAcceptanceTemplate().getId().intValue());
			}
		}

		if (!isUpdate) {
			if (validateAssetField(context.getAsset().getUserApproveStatus(), context.getMaster(), e)) {
				// Also narrowed to a byte. For example, 200 would be stored as -56.
				context.getMaster().setUserApproveStatus((byte) context.getAsset().getUserApproveStatus().intValue());
			} else {
				context.getMaster().setUserApproveStatus((byte) 0);
			}
		} else {
			if (context.getAsset().getUserApproveStatus() != null) {
				context.getMaster().setUserApproveStatus((byte) context.getAsset().getUserApproveStatus().intValue());
			}
		}

		if (!isUpdate) {
			if (validateAssetField(context.getAsset().getAuditTemplate(), context.getMaster(), e)) {
				context.getMaster().setAuditTemplate((byte) context.getAsset().getAuditTemplate().getId().intValue());
			} else {
				context.getMaster().setAuditTemplate((byte) 0);
			}
		} else {
			if (context.getAsset().getAuditTemplate() != null) {
				context.getMaster().setAuditTemplate((byte) context.getAsset().getAuditTemplate().getId().intValue());
			}
		}

		if (!isUpdate) {
			// On create the remarks are copied even when null; on update a null keeps the stored
			// remarks.
			context.getMaster().setAssetDenyRemarks(context.getAsset().getAssetDenyRemarks());
		} else {
			if (context.getAsset().getAssetDenyRemarks() != null) {
				context.getMaster().setAssetDenyRemarks(context.getAsset().getAssetDenyRemarks());
			}
		}

		if (!isUpdate) {
			// Audit status follows the same rule as the remarks: copied as is on create, skipped
			// when null on update.
			context.getMaster().setAuditStatus(context.getAsset().getAuditStatus());
		} else {
			if (context.getAsset().getAuditStatus() != null) {
				context.getMaster().setAuditStatus(context.getAsset().getAuditStatus());
			}
		}

		// The stored master row is loaded on update only. Every update branch below reads old
		// values from it for history.
		Assetmaster am = null;
		boolean addHistory = false;
		if (isUpdate) {
			// The stored row is fetched by the master's asset id, so that id must already be set
			// on the master for an update.
			am = assetmasterDAO.get(context.getMaster().getAssetId());
		}
		// For each field, history is first checked against rows already recorded, then the switch
		// applies the field's value and records any change.
		for (AssetmanagementFixedfieldsDTO f : fixedFields) {
			// Display metadata is taken from the map keyed by field id, so the history label comes
			// from the mapped entry.
			AssetmanagementFixedfieldsDTO fixed = mps.get(f.getFieldId());
			if (context.getAsset().getAssetHistory() == null) {
				context.getAsset().setAssetHistory(new LinkedList<>());
			}
			// Fixed fields are de-duplicated in history by display name (trimmed,
			// case-insensitive), not by id.
			addHistory = context.getAsset().getAssetHistory().stream()
					.anyMatch(obj -> obj.getFieldDisplayName().trim().equalsIgnoreCase(fixed.getDisplayName().trim()));
			String oldValue = "";
			String newValue = "";
			// Fixed fields without an enum value, and enum values with no case below, are skipped.
			if (f.getAssetFixedFields() != null) {
				switch (f.getAssetFixedFields()) {

				// Department: on create, a department given by non-zero id or by name is resolved
				// and stored; on update it is resolved the same way, and history shows the stored
				// department's name as the old value.
				case DEPARTMENT:
					if (!isUpdate) {
						// validateAssetFixField records a "Requird" message for a mandatory field
						// that is null, and returns false for any null.
						if (validateAssetFixField(context.getAsset(), fixed, e)) {
							// Resolvig Department
							if (context.getAsset().getDepartment() != null) {
								// The check above is given the whole asset rather than the
								// department, so it passes whenever the asset exists; a null
								// department is handled by the test just before this line.
								DepartmentMasterDTO department = null;
								// A non-zero id wins, and an id of 0 or null falls back to the
								// name; for example, id 0 with name "IT" is looked up by name.
								if (context.getAsset().getDepartment().getId() != null
										&& context.getAsset().getDepartment().getId() != 0) {
									department = departmentMasterService
											.getDepartmentById(context.getAsset().getDepartment().getId());
								} else if (department == null && context.getAsset().getDepartment().getName() != null) {
									department = departmentMasterService
											.getDepartmentByName(context.getAsset().getDepartment().getName());
								}
								Validate.notNull(department,
										" Invalid department ,  Either department ID %s or department name is wrong %s ",
										context.getAsset().getDepartment().getId(), context.getAsset().getDepartment().getName());
								// On create, the department is stored via getId(). On update, it
								// is stored via getDepartmentId().
								context.getMaster().setDepartment(department.getId());
								if (!addHistory) {
									addHistory(context, fixed, "", department.getDepartmentName(), "New Field Added");
								}
							}

						}
					}

					// On update a null department keeps the stored one and writes no history.
					if (isUpdate && context.getAsset().getDepartment() != null) {
						DepartmentMasterDTO department = null;
						if (context.getAsset().getDepartment().getId() != null
								&& context.getAsset().getDepartment().getId() != 0) {
							department = departmentMasterService
									.getDepartmentById(context.getAsset().getDepartment().getId());
						} else if (department == null && context.getAsset().getDepartment().getName() != null) {
							department = departmentMasterService
									.getDepartmentByName(context.getAsset().getDepartment().getName());
						}
						Validate.notNull(department,
								" Invalid department ,  Either department ID %s or department name is wrong %s ",
								context.getAsset().getDepartment().getId(), context.getAsset().getDepartment().getName());
						// A stored department of 0 means none was set, so history records the
						// change as "New Field Added" rather than an update.
						if (am.getDepartment() != 0) {
							// The stored department id is turned into a name for the old value in
							// history.
							DepartmentMasterDTO departmentTemp = departmentMasterService
									.getDepartmentById(am.getDepartment());
							if (!addHistory) {
								addHistory(context, fixed, departmentTemp.getDepartmentName(),
										department.getDepartmentName(), "Field Updated");
							}
						} else {
							if (!addHistory) {
								addHistory(context, fixed, "", department.getDepartmentName(), "New Field Added");
							}
						}

						context.getMaster().setDepartment(department.getDepartmentId());
					}
					break;
				// Extension number: on create a null becomes "" with no history; on update a
				// non-null value replaces the stored one, with the stored extension as the old
				// value.
				case EXTENSIONNO:
					if (!isUpdate) {
						// Here too the whole asset is checked, so this passes whenever the asset
						// exists, and the field's own null is handled inside.
						if (validateAssetFixField(context.getAsset(), fixed, e)) {
							// On create, a missing extension number is stored as an empty string.
							context.getMaster().setExtensionNo(
									context.getAsset().getExtensionNumber() != null ? context.getAsset().getExtensionNumber() : "");
							if (context.getAsset().getExtensionNumber() != null) {
								if (!addHistory) {
									addHistory(context, fixed, "",
											String.valueOf(context.getAsset().getExtensionNumber()), "New Field Added");
								}
							}
						}

					}

					if (isUpdate) {
						if (context.getAsset().getExtensionNumber() != null) {
							if (!addHistory) {
								addHistory(context, fixed, am.getExtensionNo(), context.getAsset().getExtensionNumber(),
										"Field Updated");
							}
							context.getMaster().setExtensionNo(context.getAsset().getExtensionNumber());
						}

					}
					break;
				// Link with inventory resource: the incoming system id is stored on the master,
				// and on update a null keeps the stored id.
				case LINKWITHINVENTORYRESOURCE:
					if (!isUpdate) {
						if (validateAssetFixField(context.getAsset(), fixed, e)) {
							// On create, a missing system id is stored as 0. addHistory then
							// treats "0" as empty, so no history row results.
							int id = context.getAsset().getSystemId() != null ? context.getAsset().getSystemId().intValue() : 0;
							context.getMaster().setSystemId(id);
							if (!addHistory) {
								addHistory(context, fixed, "", String.valueOf(id), "New Field Added");
							}
						}
					}

					if (isUpdate) {
						if (context.getAsset().getSystemId() != null) {
							
							if (!addHistory) {
								// Example: stored 0 and new 15 compare as "" and "15", so history
								// shows "--" to "15".
								addHistory(context, fixed, String.valueOf(am.getSystemId()),
										String.valueOf(context.getAsset().getSystemId()), "Field Updated");
							}

							context.getMaster().setSystemId(context.getAsset().getSystemId());
						}

					}
					break;
				// Location follows the department pattern: resolve by non-zero id or by name, fail
				// when nothing resolves, and on update take the old name from the stored location
				// id.
				case LOCATION:
					if (!isUpdate) {
						if (validateAssetFixField(context.getAsset(), fixed, e)) {
							if (context.getAsset().getLocation() != null) {
								ServiceDeskLocationMasterDTO location = null;
								if (context.getAsset().getLocation().getId() != null
										&& context.getAsset().getLocation().getId() != 0) {
									location = locationService.getLocationById(context.getAsset().getLocation().getId());

								} else if (location == null && context.getAsset().getLocation().getName() != null) {
									location = locationService.getLocationByName(context.getAsset().getLocation().getName());

								}
								Validate.notNull(location,
										" Invalid location ,  Either location ID %s  or location name is wrong %s  ",
										context.getAsset().getLocation().getId(), context.getAsset().getLocation().getName());
								context.getMaster().setLocation(location.getLocationId());
								if (!addHistory) {
									addHistory(context, fixed, "", location.getLocationName(), "New Field Added");
								}
							}

						}
					}

					if (isUpdate) {
						if (context.getAsset().getLocation() != null) {

							ServiceDeskLocationMasterDTO location = null;
							if (context.getAsset().getLocation().getId() != null
									&& context.getAsset().getLocation().getId() != 0) {
								location = locationService.getLocationById(context.getAsset().getLocation().getId());
							} else if (location == null && context.getAsset().getLocation().getName() != null) {
								location = locationService.getLocationByName(context.getAsset().getLocation().getName());
							}
							Validate.notNull(location,
									" Invalid location ,  Either location ID %s  or location name is wrong %s  ",
									context.getAsset().getLocation().getId(), context.getAsset().getLocation().getName());

							// A stored location of 0 means none was set, so the change is logged
							// as "New Field Added".
							if (am.getLocation() != 0) {
								ServiceDeskLocationMasterDTO locationTemp = locationService
										.getLocationById(am.getLocation());
								if (!addHistory) {
									addHistory(context, fixed, locationTemp.getLocationName(),
											location.getLocationName(), "Field Updated");
								}
							} else {
								if (!addHistory) {
									addHistory(context, fixed, "", location.getLocationName(), "New Field Added");
								}
							}

							context.getMaster().setLocation(location.getLocationId());
						}

					}
					break;
				// Child flag: on create, history is added only when the flag is true, with "1" as
				// the new value.
				case MAKEITASCHILDOFANOTHERASSET:
					if (!isUpdate) {

						// The child flag is checked through validateAssetFixField. Whether a
						// primitive boolean could ever be null here depends on the DTO, which
						// decides if the default is used.
						if (validateAssetFixField(context.getAsset().isChildAsset(), fixed, e)) {

							context.getMaster().setIsChildAsset(context.getAsset().isChildAsset());
							if (context.getAsset().isChildAsset()) {

								if (!addHistory) {
									addHistory(context, fixed, "", "1", "New Field Added");
								}
							}
						}
					}

					// On update, the child flag is always written. History is recorded only when
					// the flag actually changes, because addHistory skips equal values.
					if (isUpdate) {
						if (!addHistory) {
							// Example: stored false and incoming true compare as "false" and
							// "true", so one "Field Updated" row is written; equal flags write
							// none.
							addHistory(context, fixed, String.valueOf(am.isIsChildAsset()),
									String.valueOf(context.getAsset().isChildAsset()), "Field Updated");
						}

						context.getMaster().setIsChildAsset(context.getAsset().isChildAsset());

					}

					break;
				// Project is stored as a category id, and history shows its category value, or
				// "--" for id 0.
				case PROJECT:
					if (!isUpdate) {
						if (validateAssetFixField(context.getAsset(), fixed, e)) {
							// On create a null project is stored as 0, and 0 is then shown as "--"
							// in history.
							int id = context.getAsset().getProject() != null ? context.getAsset().getProject().getCategoryId().intValue() : 0;
							context.getMaster().setProject(id);
							if (!addHistory) {
								// "--" stands for no project. An id of 0 is never looked up.
								String projectName = "--";
								if (id != 0) {
									projectName = miscDetailsDAO.get(id).getCategoryValue(); 
								}
								addHistory(context, fixed, "", projectName, "New Field Added");
							}
						}
					}

					if (isUpdate) {
						if (context.getAsset().getProject() != null) {
							
							if (!addHistory) {
								String oldProjectName="--";
								String newProjectName="--";
								
								// Category id 0 on either side means none, so only non-zero ids
								// are resolved to their display names.
								if (am.getProject() != 0) {
									oldProjectName = miscDetailsDAO.get(am.getProject()).getCategoryValue(); 

								}
								if (context.getAsset().getProject().getCategoryId() != 0) {
									newProjectName = miscDetailsDAO.get(context.getAsset().getProject().getCategoryId()).getCategoryValue(); 
								}
								addHistory(context, fixed, oldProjectName, newProjectName, "Field Updated");
							}
							// The category id replaces the stored project only when a project
							// object is supplied.
							context.getMaster().setProject(context.getAsset().getProject().getCategoryId());
						}

					}
					
					break;
					
				// Site name mirrors the project case: a category id is stored on the master and
				// shown in history by its category value or "--".
				case SITENAME:
					if (!isUpdate) {
						if (validateAssetFixField(context.getAsset(), fixed, e)) {
							int id = context.getAsset().getSiteName() != null ? context.getAsset().getSiteName().getCategoryId().intValue() : 0;
							context.getMaster().setSiteName(id);
							if (!addHistory) {
								String siteName = "--";
								if (id != 0) {
									siteName = miscDetailsDAO.get(id).getCategoryValue(); 
								}
								addHistory(context, fixed, "", siteName, "New Field Added");
							}
						}
					}

					if (isUpdate) {
						if (context.getAsset().getSiteName() != null) {
							
							if (!addHistory) {
								String oldSiteName="--";
								String newSiteName="--";
								
								// As with project, 0 means no site name and is shown as "--".
								if (am.getSiteName() != 0) {
									oldSiteName = miscDetailsDAO.get(am.getSiteName()).getCategoryValue(); 

								}
								if (context.getAsset().getSiteName().getCategoryId() != 0) {
									newSiteName = miscDetailsDAO.get(context.getAsset().getSiteName().getCategoryId()).getCategoryValue(); 
								}
								addHistory(context, fixed, oldSiteName, newSiteName, "Field Updated");
							}
							context.getMaster().setSiteName(context.getAsset().getSiteName().getCategoryId());
						}

					}
					
					break;
					
				// System name: on create a null becomes "", and addHistory then writes nothing
				// because "" equals "".
				case SYSTEMNAME:
					if (!isUpdate) {
						if (validateAssetFixField(context.getAsset(), fixed, e)) {
							String name = context.getAsset().getSystemName() != null ? context.getAsset().getSystemName() : "";
							context.getMaster().setSystemName(name);
							if (!addHistory) {
								addHistory(context, fixed, "", name, "New Field Added");
							}
						}
					}

					if (isUpdate) {
						if (context.getAsset().getSystemName() != null) {
							
							if (!addHistory) {
								String oldSystemName="";
								
								// On update, the old system name comes from minDTO, not from the
								// loaded master row.
								if (minDTO.getSystemName()  != null) {
									oldSystemName = minDTO.getSystemName();

								}
								// Example: old "PC-01" and new "pc-01" compare equal ignoring
								// case, so no history row is written, yet the new spelling is
								// still stored below.
								addHistory(context, fixed, oldSystemName, context.getAsset().getSystemName(), "Field Updated");
							}
							context.getMaster().setSystemName(context.getAsset().getSystemName());
						}

					}
					
					break;	
					
				// Any other enum value leaves the master unchanged.
				default:
					break;

				}

			}

		}

		// Generate Assset Number
		if (!isUpdate) {
			// A caller-supplied asset number is kept. Otherwise one is generated from the format
			// service using an empty parameter object. This happens only on create.
			if (context.getAsset().getAssetNumber() != null) {

				// A supplied asset number is used as is; this method applies no format check to
				// it.
				context.getMaster().setAssetNumber(context.getAsset().getAssetNumber());
			} else {
				AssetNumberFormatParamDTO s = new AssetNumberFormatParamDTO();
				// The asset DTO is passed to the format service together with the empty parameter
				// object; this runs after every fixed field has been copied onto the master.
				context.getMaster().setAssetNumber(assetRequestNumberFormatService.getRequestAssetNumber(s, context.getAsset()));

			}

		}

	}

	/**
	 * Copies component fields (hardware/OS, make, purchase, warranty, cost) into the context's
	 * component objects and records history. On update, existing rows are loaded first so old
	 * values can be shown.
	 */
	public void validateComponentFields(AssetContext context, AssetTypeDTO assetType, boolean isUpdate,
			ValidationException e) throws DomainException, ValidationException {
		// When the type maps no component fields, the whole step is skipped and the context's
		// component objects stay as they were.
		List<AssetcomponentfixedfieldsMappingDTO> componentFileds = assetType.getAssetcomponentfixedfieldsMappingDTO();
		if (CollectionUtil.isNotEmpty(componentFileds)) {
			// Metadata for history and the mandatory flag is looked up by field id from this map
			// rather than taken from the loop entry.
			Map<Integer, AssetcomponentfixedfieldsMappingDTO> mps = CollectionUtil
					.getAssetComponentFields(componentFileds);
			boolean addHistory = false;
			// These hold copies of the stored component rows on update; they stay null on create,
			// which makes every normalisation block below run.
			AssethardwareOscomponentsDTO ahcoc = null;
			AssetmakeManufacturerDTO amm = null;
			AssetpurchaseDTO ap = null;
			AssetamcWarrantyDTO aaw = null;
			AssetcostDetailsDTO acd = null;

			if (isUpdate) {
				// Each DAO lookup is called twice, once for the null check and once to build the
				// DTO. A null result leaves the old-value holder null, so history shows "" as the
				// previous value.
				if (assethardwareOscomponentsDAO.getAssetHardwareOsComponentsByAsset(context.getMaster().getAssetId()) != null) {
					ahcoc = new AssethardwareOscomponentsDTO(
							assethardwareOscomponentsDAO.getAssetHardwareOsComponentsByAsset(context.getMaster().getAssetId()));
				}
				if (assetmakeManufacturerDAO.getAssetmakeManufacturerByAsset(context.getMaster().getAssetId()) != null) {
					amm = new AssetmakeManufacturerDTO(assetmakeManufacturerDAO.getAssetmakeManufacturerByAsset(context.getMaster().getAssetId()));
				}
				if (assetpurchaseDAO.getAssetpurchaseByAsset(context.getMaster().getAssetId()) != null) {
					ap = new AssetpurchaseDTO(assetpurchaseDAO.getAssetpurchaseByAsset(context.getMaster().getAssetId()));
				}
				if (assetamcWarrantyDAO.getAssetamcWarrantyByAsset(context.getMaster().getAssetId()) != null) {
					aaw = new AssetamcWarrantyDTO(assetamcWarrantyDAO.getAssetamcWarrantyByAsset(context.getMaster().getAssetId()));
				}
				if (assetcostDetailsDAO.getAssetCostDetailsByAsset(context.getMaster().getAssetId()) != null) {
					acd = new AssetcostDetailsDTO(assetcostDetailsDAO.getAssetCostDetailsByAsset(context.getMaster().getAssetId()));
				}
			}
			
			for (AssetcomponentfixedfieldsMappingDTO c : componentFileds) {
				AssetcomponentfixedfieldsMappingDTO fMeta = mps.get(c.getFieldId());
				// Makes sure the context's component object for this field exists before any
				// setter below uses it.
				context.chckComponentsIsNullAndIntilize(c.getComponentFixedFields().getComponents(), isUpdate);
				if (context.getAsset().getAssetHistory() == null) {
					context.getAsset().setAssetHistory(new LinkedList<>());
				}
				// Component fields are de-duplicated by exact display name, which is
				// case-sensitive and untrimmed, unlike fixed fields.
				addHistory = context.getAsset().getAssetHistory().stream()
						.anyMatch(obj -> obj.getFieldDisplayName().equals(fMeta.getDisplayName()));
				// Every case follows one pattern of up to three steps. First, a present, non-empty
				// value is copied, with history on create only. Second, on update any non-null
				// value is copied and logged against the stored value. Third, on create or when no
				// stored row exists, a missing or empty value becomes "".
				switch (c.getComponentFixedFields()) {

				// Example on update: stored "i5" and incoming "i7" are copied by the first block
				// without history, logged as "i5" to "i7" by the second, and the third block is
				// skipped because a stored row exists.
				case PROCESSOR:

					if (context.getAsset().getAssetHardwareOsComponents() != null && validateAssetComponentField(
							context.getAsset().getAssetHardwareOsComponents().getProcessor(), fMeta, e)) {
						context.getAssetHardwareOsComponents()
								.setProcessor(context.getAsset().getAssetHardwareOsComponents().getProcessor());
						
						// On create, history is written here. On update, the block below writes it
						// with the stored old value.
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "",
									context.getAsset().getAssetHardwareOsComponents().getProcessor(),
									"New Field Added");
						}
					}

					// An incoming "" fails the first check but passes this one, so on update a
					// blank value is written and logged; stored "i5" and incoming "" give history
					// "i5" to "--".
					if (isUpdate && context.getAsset().getAssetHardwareOsComponents() != null
							&& context.getAsset().getAssetHardwareOsComponents().getProcessor() != null) {

						if (!addHistory) {
							String processor = "";
							if (ahcoc != null) {
								processor = ahcoc.getProcessor() != null ? ahcoc.getProcessor() : "";
							}
							addHistory(context, fMeta, processor,
									context.getAsset().getAssetHardwareOsComponents().getProcessor(), "Field Updated");
						}

						context.getAssetHardwareOsComponents()
								.setProcessor(context.getAsset().getAssetHardwareOsComponents().getProcessor());
					}
					// On create, or when no stored row exists, a blank or missing processor is
					// normalised to "".
					if (!isUpdate || ahcoc == null) {
						if (context.getAsset().getAssetHardwareOsComponents() == null || context.getAsset().getAssetHardwareOsComponents().getProcessor() == null
								|| context.getAsset().getAssetHardwareOsComponents().getProcessor().equals("")) {
							// On create with no processor supplied the value becomes "", the same
							// as an explicit blank.
							context.getAssetHardwareOsComponents().setProcessor("");
						}
					}

					break;

				// AMC end date follows the processor pattern on the warranty object, and on update
				// a changed value also clears notification lookups.
				case AMCENDDATE:

					if (context.getAsset().getAssetamcWarranty() != null && validateAssetComponentField(
							context.getAsset().getAssetamcWarranty().getAmcendDate(), fMeta, e)) {

						context.getAssetamcWarranty()
								.setAmcendDate(context.getAsset().getAssetamcWarranty().getAmcendDate());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "", context.getAsset().getAssetamcWarranty().getAmcendDate(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetamcWarranty() != null
							&& context.getAsset().getAssetamcWarranty().getAmcendDate() != null) {
						if (!addHistory) {
							String amcEnddate="";
							if (aaw != null) {
								amcEnddate = aaw.getAmcendDate() != null ?  aaw.getAmcendDate() :"";
							}
							addHistory(context, fMeta, amcEnddate,
									context.getAsset().getAssetamcWarranty().getAmcendDate(), "Field Updated");
							// Date changes on warranty and purchase fields clear notification
							// lookups with type 13, keyed by the component field id. This happens
							// only when the value differs ignoring case.
							if (!amcEnddate.equalsIgnoreCase(context.getAsset().getAssetamcWarranty().getAmcendDate())) {
								// The lookup is deleted by the component field id, not a row id,
								// and only inside the addHistory check, so when history for this
								// display name already exists no lookup is deleted.
								assetDataDAO.deleteGenericNotificationLookup(c.getFieldId(),
										context.getMaster().getAssetId(), 13);
							}
						}

						context.getAssetamcWarranty()
								.setAmcendDate(context.getAsset().getAssetamcWarranty().getAmcendDate());
					}
					if (!isUpdate || aaw == null) {
						if (context.getAsset().getAssetamcWarranty() == null || context.getAsset().getAssetamcWarranty().getAmcendDate() == null
								|| context.getAsset().getAssetamcWarranty().getAmcendDate().equals("")) {
							context.getAssetamcWarranty().setAmcendDate("");
						}
					}

					break;

				// AMC start date is handled like the AMC end date, including the notification
				// clearing when the value changes.
				case AMCSTARTDATE:

					if (context.getAsset().getAssetamcWarranty() != null && validateAssetComponentField(
							context.getAsset().getAssetamcWarranty().getAmcstartDate(), fMeta, e)) {

						context.getAssetamcWarranty()
								.setAmcstartDate(context.getAsset().getAssetamcWarranty().getAmcstartDate());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "", context.getAsset().getAssetamcWarranty().getAmcstartDate(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetamcWarranty() != null
							&& context.getAsset().getAssetamcWarranty().getAmcstartDate() != null) {
						if (!addHistory) {
							String amcStartDate="";
							if (aaw != null) {
								amcStartDate =  aaw.getAmcstartDate() != null ?  aaw.getAmcstartDate() :"";
							}
							addHistory(context, fMeta, amcStartDate,
									context.getAsset().getAssetamcWarranty().getAmcstartDate(), "Field Updated");
							// Example: a stored "" and a new non-empty date differ, so the lookup
							// is deleted even though the field was previously empty.
							if (!amcStartDate.equalsIgnoreCase(context.getAsset().getAssetamcWarranty().getAmcstartDate())) {
								assetDataDAO.deleteGenericNotificationLookup(c.getFieldId(),
										context.getMaster().getAssetId(), 13);
							}
						}
						context.getAssetamcWarranty()
								.setAmcstartDate(context.getAsset().getAssetamcWarranty().getAmcstartDate());
					}
					if (!isUpdate || aaw == null) {
						if (context.getAsset().getAssetamcWarranty() == null || context.getAsset().getAssetamcWarranty().getAmcstartDate() == null
								|| context.getAsset().getAssetamcWarranty().getAmcstartDate().equals("")) {
							context.getAssetamcWarranty().setAmcstartDate("");
						}
					}

					break;

				// Asset cost follows the processor pattern on the cost object; cost changes clear
				// no notifications.
				case ASSETCOST:

					if (context.getAsset().getAssetcostDetails()!= null && validateAssetComponentField(
							context.getAsset().getAssetcostDetails().getAssetCost(), fMeta, e)) {
						context.getAssetcostDetails()
								.setAssetCost(context.getAsset().getAssetcostDetails().getAssetCost());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "", context.getAsset().getAssetcostDetails().getAssetCost(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetcostDetails()!= null
							&& context.getAsset().getAssetcostDetails().getAssetCost() != null) {
						if (!addHistory) {
							String assetCost="";
							if (acd != null) {
								assetCost =  acd.getAssetCost() != null ?  acd.getAssetCost() :"";
							}
							addHistory(context, fMeta, assetCost,
									context.getAsset().getAssetcostDetails().getAssetCost(), "Field Updated");
						}
						context.getAssetcostDetails()
								.setAssetCost(context.getAsset().getAssetcostDetails().getAssetCost());
					}
					if (!isUpdate || acd == null) {
						if (context.getAsset().getAssetcostDetails() == null || context.getAsset().getAssetcostDetails().getAssetCost() == null
								|| context.getAsset().getAssetcostDetails().getAssetCost().equals("")) {
							context.getAssetcostDetails().setAssetCost("");
						}
					}

					break;

				// Battery serial number follows the processor pattern on the hardware/OS object,
				// with ahcoc supplying the old value.
				case BATTERYSERIALNUMBER:

					if (context.getAsset().getAssetHardwareOsComponents() != null && validateAssetComponentField(
							context.getAsset().getAssetHardwareOsComponents().getBatterySerialNumber(), fMeta, e)) {
						context.getAssetHardwareOsComponents().setBatterySerialNumber(
								context.getAsset().getAssetHardwareOsComponents().getBatterySerialNumber());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "",
									context.getAsset().getAssetHardwareOsComponents().getBatterySerialNumber(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetHardwareOsComponents() != null
							&& context.getAsset().getAssetHardwareOsComponents().getBatterySerialNumber() != null) {
						if (!addHistory) {
							String batSerialNumber="";
							if (ahcoc != null) {
								batSerialNumber =	ahcoc.getBatterySerialNumber() != null ? ahcoc.getBatterySerialNumber() :"";
							}
							addHistory(context, fMeta, batSerialNumber,
									context.getAsset().getAssetHardwareOsComponents().getBatterySerialNumber(),
									"Field Updated");
						}
						context.getAssetHardwareOsComponents().setBatterySerialNumber(
								context.getAsset().getAssetHardwareOsComponents().getBatterySerialNumber());
					}
					if (!isUpdate || ahcoc == null) {
						if (context.getAsset().getAssetHardwareOsComponents() == null || context.getAsset().getAssetHardwareOsComponents()
								.getBatterySerialNumber() == null
								|| context.getAsset().getAssetHardwareOsComponents()
										.getBatterySerialNumber().equals("")) {
							context.getAssetHardwareOsComponents().setBatterySerialNumber("");
						}
					}
					break;

				// Connectivity type follows the same hardware/OS pattern; with no stored row, a
				// missing value is normalised to "" even on update.
				case CONNECTIVITYTYPE:

					if (context.getAsset().getAssetHardwareOsComponents() != null && validateAssetComponentField(
							context.getAsset().getAssetHardwareOsComponents().getConnectivityType(), fMeta, e)) {
						context.getAssetHardwareOsComponents().setConnectivityType(
								context.getAsset().getAssetHardwareOsComponents().getConnectivityType());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "",
									context.getAsset().getAssetHardwareOsComponents().getConnectivityType(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetHardwareOsComponents() != null
							&& context.getAsset().getAssetHardwareOsComponents().getConnectivityType() != null) {
						if (!addHistory) {
							String connectivityType="";
							if (ahcoc != null) {
								connectivityType =	ahcoc.getConnectivityType() != null ? ahcoc.getConnectivityType() :"";
							}
							addHistory(context, fMeta, connectivityType,
									context.getAsset().getAssetHardwareOsComponents().getConnectivityType(),
									"Field Updated");
						}
						context.getAssetHardwareOsComponents().setConnectivityType(
								context.getAsset().getAssetHardwareOsComponents().getConnectivityType());
					}
					if (!isUpdate || ahcoc == null) {
						if (context.getAsset().getAssetHardwareOsComponents() == null || context.getAsset().getAssetHardwareOsComponents()
								.getConnectivityType() == null
								|| context.getAsset().getAssetHardwareOsComponents()
										.getConnectivityType().equals("")) {
							context.getAssetHardwareOsComponents().setConnectivityType("");
						}
					}
					break;

				// Current cost follows the cost-object pattern, with acd supplying the old value
				// and no notification clearing.
				case CURRENTCOST:

					if (context.getAsset().getAssetcostDetails() != null && validateAssetComponentField(
							context.getAsset().getAssetcostDetails().getCurrentCost(), fMeta, e)) {
						context.getAssetcostDetails()
								.setCurrentCost(context.getAsset().getAssetcostDetails().getCurrentCost());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "", context.getAsset().getAssetcostDetails().getCurrentCost(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetcostDetails() != null
							&& context.getAsset().getAssetcostDetails().getCurrentCost() != null) {
						if (!addHistory) {
							String currentCost="";
							if (acd != null) {
								currentCost =	acd.getCurrentCost() != null ? acd.getCurrentCost() :"";
							}
							addHistory(context, fMeta, currentCost,
									context.getAsset().getAssetcostDetails().getCurrentCost(), "Field Updated");
						}
						context.getAssetcostDetails()
								.setCurrentCost(context.getAsset().getAssetcostDetails().getCurrentCost());
					}
					if (!isUpdate || acd == null) {
						if (context.getAsset().getAssetcostDetails() == null || context.getAsset().getAssetcostDetails().getCurrentCost() == null
								|| context.getAsset().getAssetcostDetails().getCurrentCost().equals("")) {
							context.getAssetcostDetails().setCurrentCost("");
						}
					}
					break;

				// Deployment date sits on the warranty object and is treated like the AMC dates,
				// including clearing notifications when it changes.
				case DEPLOYMENTDATE:

					if (context.getAsset().getAssetamcWarranty() != null && validateAssetComponentField(
							context.getAsset().getAssetamcWarranty().getDeploymentDate(), fMeta, e)) {
						context.getAssetamcWarranty()
								.setDeploymentDate(context.getAsset().getAssetamcWarranty().getDeploymentDate());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "",
									context.getAsset().getAssetamcWarranty().getDeploymentDate(), "New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetamcWarranty() != null
							&& context.getAsset().getAssetamcWarranty().getDeploymentDate() != null) {
						if (!addHistory) {
							String deplymentDate="";
							if (aaw != null) {
								deplymentDate =	aaw.getDeploymentDate() != null ? aaw.getDeploymentDate() :"";
							}
							addHistory(context, fMeta, deplymentDate,
									context.getAsset().getAssetamcWarranty().getDeploymentDate(), "Field Updated");
							if (!deplymentDate.equalsIgnoreCase(context.getAsset().getAssetamcWarranty().getDeploymentDate())) {
								assetDataDAO.deleteGenericNotificationLookup(c.getFieldId(),
										context.getMaster().getAssetId(), 13);
							}
						}
						context.getAssetamcWarranty()
								.setDeploymentDate(context.getAsset().getAssetamcWarranty().getDeploymentDate());
					}
					if (!isUpdate || aaw == null) {
						if (context.getAsset().getAssetamcWarranty() == null || context.getAsset().getAssetamcWarranty().getDeploymentDate() == null
								|| context.getAsset().getAssetamcWarranty().getDeploymentDate().equals("")) {
							context.getAssetamcWarranty().setDeploymentDate("");
						}
					}
					break;

				// Display size is a hardware/OS field and differs from the others only in the
				// update block below.
				case DISPLAYSIZE:

					if (context.getAsset().getAssetHardwareOsComponents() != null && validateAssetComponentField(
							context.getAsset().getAssetHardwareOsComponents().getDisplaySize(), fMeta, e)) {
						context.getAssetHardwareOsComponents()
								.setDisplaySize(context.getAsset().getAssetHardwareOsComponents().getDisplaySize());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "",
									context.getAsset().getAssetHardwareOsComponents().getDisplaySize(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetHardwareOsComponents() != null
							&& context.getAsset().getAssetHardwareOsComponents().getDisplaySize() != null) {
						// Unlike the other component fields, display size records update history
						// without the addHistory de-duplication check.
						String displaySize="";
						// Because no de-duplication applies, a display size change is logged even
						// when a row with the same display name is already in history.
						if (ahcoc != null) {
							displaySize = ahcoc.getDisplaySize() != null ? ahcoc.getDisplaySize() : "";
						}
						addHistory(context, fMeta, displaySize,
								context.getAsset().getAssetHardwareOsComponents().getDisplaySize(), "Field Updated");
						context.getAssetHardwareOsComponents()
								.setDisplaySize(context.getAsset().getAssetHardwareOsComponents().getDisplaySize());
					}
					if (!isUpdate || ahcoc == null) {
						if (context.getAsset().getAssetHardwareOsComponents() == null || context.getAsset().getAssetHardwareOsComponents().getDisplaySize() == null
								|| context.getAsset().getAssetHardwareOsComponents().getDisplaySize().equals("")) {
							context.getAssetHardwareOsComponents().setDisplaySize("");
						}
					}
					break;

				// External storage capacity follows the hardware/OS pattern with no notification
				// clearing.
				case EXTERNALSTORAGECAPACITY:

					if (context.getAsset().getAssetHardwareOsComponents() != null && validateAssetComponentField(
							context.getAsset().getAssetHardwareOsComponents().getExternalStorageCapacity(), fMeta, e)) {
						context.getAssetHardwareOsComponents().setExternalStorageCapacity(
								context.getAsset().getAssetHardwareOsComponents().getExternalStorageCapacity());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "",
									context.getAsset().getAssetHardwareOsComponents().getExternalStorageCapacity(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetHardwareOsComponents() != null
							&& context.getAsset().getAssetHardwareOsComponents()
									.getExternalStorageCapacity() != null) {
						if (!addHistory) {
							String externalStorageCapacity="";
							if (ahcoc != null) {
								externalStorageCapacity = ahcoc.getExternalStorageCapacity() != null ? ahcoc.getExternalStorageCapacity() :"";
							}
							addHistory(context, fMeta, externalStorageCapacity,
									context.getAsset().getAssetHardwareOsComponents().getExternalStorageCapacity(),
									"Field Updated");
						}
						context.getAssetHardwareOsComponents().setExternalStorageCapacity(
								context.getAsset().getAssetHardwareOsComponents().getExternalStorageCapacity());
					}
					if (!isUpdate || ahcoc == null) {
						if (context.getAsset().getAssetHardwareOsComponents() == null || context.getAsset().getAssetHardwareOsComponents()
								.getExternalStorageCapacity() == null
								|| context.getAsset().getAssetHardwareOsComponents()
										.getExternalStorageCapacity().equals("")) {
							context.getAssetHardwareOsComponents().setExternalStorageCapacity("");
						}
					}
					break;

				// External storage make follows the hardware/OS pattern with no notification
				// clearing.
				case EXTERNALSTORAGEMAKE:

					if (context.getAsset().getAssetHardwareOsComponents() != null && validateAssetComponentField(
							context.getAsset().getAssetHardwareOsComponents().getExternalStorageMake(), fMeta, e)) {
						context.getAssetHardwareOsComponents().setExternalStorageMake(
								context.getAsset().getAssetHardwareOsComponents().getExternalStorageMake());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "",
									context.getAsset().getAssetHardwareOsComponents().getExternalStorageMake(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetHardwareOsComponents() != null
							&& context.getAsset().getAssetHardwareOsComponents().getExternalStorageMake() != null) {
						if (!addHistory) {
							String externalStorageMake = "";
							if (ahcoc != null) {
								externalStorageMake = ahcoc.getExternalStorageMake() != null ? ahcoc.getExternalStorageMake() :"";
							}
							addHistory(context, fMeta, externalStorageMake,
									context.getAsset().getAssetHardwareOsComponents().getExternalStorageMake(),
									"Field Updated");
						}
						context.getAssetHardwareOsComponents().setExternalStorageMake(
								context.getAsset().getAssetHardwareOsComponents().getExternalStorageMake());
					}
					if (!isUpdate || ahcoc == null) {
						if (context.getAsset().getAssetHardwareOsComponents() == null || context.getAsset().getAssetHardwareOsComponents()
								.getExternalStorageMake() == null
								|| context.getAsset().getAssetHardwareOsComponents()
										.getExternalStorageMake().equals("")) {
							context.getAssetHardwareOsComponents().setExternalStorageMake("");
						}
					}
					break;

				// GRN date lives on the purchase object and clears type-13 notification lookups on
				// change, like the warranty dates.
				case GRNDATE:

					if (context.getAsset().getAssetpurchase() != null
							&& validateAssetComponentField(context.getAsset().getAssetpurchase().getGrndate(), fMeta, e)) {
						context.getAssetpurchase().setGrndate(context.getAsset().getAssetpurchase().getGrndate());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "", context.getAsset().getAssetpurchase().getGrndate(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetpurchase() != null
							&& context.getAsset().getAssetpurchase().getGrndate() != null) {
						if (!addHistory) {
							String grnDate ="";
							if (ap != null) {
								grnDate = ap.getGrndate() != null ? ap.getGrndate() :"";
							}
							addHistory(context, fMeta, grnDate, context.getAsset().getAssetpurchase().getGrndate(),
									"Field Updated");
							if (!grnDate.equalsIgnoreCase(context.getAsset().getAssetpurchase().getGrndate())) {
								assetDataDAO.deleteGenericNotificationLookup(c.getFieldId(),
										context.getMaster().getAssetId(), 13);
							}
						}

						context.getAssetpurchase().setGrndate(context.getAsset().getAssetpurchase().getGrndate());
					}
					// Example on update with no stored purchase row: ap is null, so an incoming
					// null GRN date still becomes "" here.
					if (!isUpdate || ap == null) {
						if (context.getAsset().getAssetpurchase() == null || context.getAsset().getAssetpurchase().getGrndate() == null
								|| context.getAsset().getAssetpurchase().getGrndate().equals("")) {
							context.getAssetpurchase().setGrndate("");
						}
					}
					break;

				// GRN number is handled like the GRN date but clears no notifications.
				case GRNNUMBER:

					if (context.getAsset().getAssetpurchase() != null
							&& validateAssetComponentField(context.getAsset().getAssetpurchase().getGrnnumber(), fMeta, e)) {
						context.getAssetpurchase().setGrnnumber(context.getAsset().getAssetpurchase().getGrnnumber());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "", context.getAsset().getAssetpurchase().getGrnnumber(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetpurchase() != null
							&& context.getAsset().getAssetpurchase().getGrnnumber() != null) {
						if (!addHistory) {
							String grnNumber ="";
							if (ap != null) {
								grnNumber = ap.getGrnnumber() != null ? ap.getGrnnumber() :"";
							}
							addHistory(context, fMeta, grnNumber,
									context.getAsset().getAssetpurchase().getGrnnumber(), "Field Updated");
						}
						context.getAssetpurchase().setGrnnumber(context.getAsset().getAssetpurchase().getGrnnumber());
					}
					if (!isUpdate || ap == null) {
						if (context.getAsset().getAssetpurchase() == null || context.getAsset().getAssetpurchase().getGrnnumber() == null
								|| context.getAsset().getAssetpurchase().getGrnnumber().equals("")) {
							context.getAssetpurchase().setGrnnumber("");
						}
					}
					break;

				// Hard disk size follows the hardware/OS pattern, with ahcoc supplying the old
				// value.
				case HARDDISKSIZE:

					if (context.getAsset().getAssetHardwareOsComponents() != null && validateAssetComponentField(
							context.getAsset().getAssetHardwareOsComponents().getHardDiskSize(), fMeta, e)) {
						context.getAssetHardwareOsComponents()
								.setHardDiskSize(context.getAsset().getAssetHardwareOsComponents().getHardDiskSize());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "",
									context.getAsset().getAssetHardwareOsComponents().getHardDiskSize(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetHardwareOsComponents() != null
							&& context.getAsset().getAssetHardwareOsComponents().getHardDiskSize() != null) {
						if (!addHistory) {
							String harddiskSize="";
							if (ahcoc != null) {
								harddiskSize = ahcoc.getHardDiskSize() != null ? ahcoc.getHardDiskSize() : "";
							}
							addHistory(context, fMeta, harddiskSize,
									context.getAsset().getAssetHardwareOsComponents().getHardDiskSize(),
									"Field Updated");
						}
						context.getAssetHardwareOsComponents()
								.setHardDiskSize(context.getAsset().getAssetHardwareOsComponents().getHardDiskSize());
					}
					if (!isUpdate || ahcoc == null) {
						if (context.getAsset().getAssetHardwareOsComponents() == null || context.getAsset().getAssetHardwareOsComponents().getHardDiskSize() == null
								|| context.getAsset().getAssetHardwareOsComponents().getHardDiskSize().equals("")) {
							context.getAssetHardwareOsComponents().setHardDiskSize("");
						}
					}
					break;

				// IMEI number follows the hardware/OS pattern, with ahcoc supplying the old value.
				case IMEINUMBER:

					if (context.getAsset().getAssetHardwareOsComponents() != null && validateAssetComponentField(
							context.getAsset().getAssetHardwareOsComponents().getImeinumber(), fMeta, e)) {
						context.getAssetHardwareOsComponents()
								.setImeinumber(context.getAsset().getAssetHardwareOsComponents().getImeinumber());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "",
									context.getAsset().getAssetHardwareOsComponents().getImeinumber(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetHardwareOsComponents() != null
							&& context.getAsset().getAssetHardwareOsComponents().getImeinumber() != null) {
						
						if (!addHistory) {
							String imeiNumber="";
							if (ahcoc != null) {
								imeiNumber = ahcoc.getImeinumber() != null ? ahcoc.getImeinumber() :"";
							}
							addHistory(context, fMeta, imeiNumber,
									context.getAsset().getAssetHardwareOsComponents().getImeinumber(),
									"Field Updated");
						}

						context.getAssetHardwareOsComponents()
								.setImeinumber(context.getAsset().getAssetHardwareOsComponents().getImeinumber());
					}
					if (!isUpdate || ahcoc == null) {
						if (context.getAsset().getAssetHardwareOsComponents() == null || context.getAsset().getAssetHardwareOsComponents().getImeinumber() == null
								|| context.getAsset().getAssetHardwareOsComponents().getImeinumber().equals("")) {
							context.getAssetHardwareOsComponents().setImeinumber("");
						}
					}
					break;

				// Internal storage follows the hardware/OS pattern, with ahcoc supplying the old
				// value.
				case INTERNALSTORAGE:

					if (context.getAsset().getAssetHardwareOsComponents() != null && validateAssetComponentField(
							context.getAsset().getAssetHardwareOsComponents().getInternalStorage(), fMeta, e)) {
						context.getAssetHardwareOsComponents()
								.setInternalStorage(context.getAsset().getAssetHardwareOsComponents().getInternalStorage());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "",
									context.getAsset().getAssetHardwareOsComponents().getInternalStorage(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetHardwareOsComponents() != null
							&& context.getAsset().getAssetHardwareOsComponents().getInternalStorage() != null) {
						
						if (!addHistory) {
							String internalStorage="";
							if (ahcoc != null) {
								internalStorage = ahcoc.getInternalStorage() != null ? ahcoc.getInternalStorage() : "";
							}
							addHistory(context, fMeta, internalStorage,
									context.getAsset().getAssetHardwareOsComponents().getInternalStorage(),
									"Field Updated");
						}
						context.getAssetHardwareOsComponents()
								.setInternalStorage(context.getAsset().getAssetHardwareOsComponents().getInternalStorage());
					}
					if (!isUpdate || ahcoc == null) {
						if (context.getAsset().getAssetHardwareOsComponents() == null || context.getAsset().getAssetHardwareOsComponents().getInternalStorage() == null
								|| context.getAsset().getAssetHardwareOsComponents().getInternalStorage().equals("")) {
							context.getAssetHardwareOsComponents().setInternalStorage("");
						}

					}
					break;

				// Invoice date lives on the purchase object and, like the other purchase dates,
				// clears notification lookups when it changes.
				case INVOICEDATE:

					if (context.getAsset().getAssetpurchase() != null
							&& validateAssetComponentField(context.getAsset().getAssetpurchase().getInvoiceDate(), fMeta, e)) {
						context.getAssetpurchase().setInvoiceDate(context.getAsset().getAssetpurchase().getInvoiceDate());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "", context.getAsset().getAssetpurchase().getInvoiceDate(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetpurchase() != null
							&& context.getAsset().getAssetpurchase().getInvoiceDate() != null) {
						if (!addHistory) {
							String invoiceDate="";
							if (ap != null) {
								invoiceDate = ap.getInvoiceDate() != null ? ap.getInvoiceDate() : "";
							}
							addHistory(context, fMeta, invoiceDate,
									context.getAsset().getAssetpurchase().getInvoiceDate(), "Field Updated");
							if (!invoiceDate.equalsIgnoreCase(context.getAsset().getAssetpurchase().getInvoiceDate())) {
								assetDataDAO.deleteGenericNotificationLookup(c.getFieldId(),
										context.getMaster().getAssetId(), 13);
							}
						}

						context.getAssetpurchase().setInvoiceDate(context.getAsset().getAssetpurchase().getInvoiceDate());
					}
					if (!isUpdate || ap == null) {
						if (context.getAsset().getAssetpurchase() == null || context.getAsset().getAssetpurchase().getInvoiceDate() == null
								|| context.getAsset().getAssetpurchase().getInvoiceDate().equals("")) {
							context.getAssetpurchase().setInvoiceDate("");
						}
					}
					break;

				// Invoice number follows the purchase pattern without notification clearing.
				case INVOICENUMBER:

					if (context.getAsset().getAssetpurchase() != null
							&& validateAssetComponentField(context.getAsset().getAssetpurchase().getInvoiceNumber(), fMeta, e)) {
						context.getAssetpurchase().setInvoiceNumber(context.getAsset().getAssetpurchase().getInvoiceNumber());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "", context.getAsset().getAssetpurchase().getInvoiceNumber(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetpurchase() != null
							&& context.getAsset().getAssetpurchase().getInvoiceNumber() != null) {
						if (!addHistory) {
							String invoiceNumber="";
							if (ap != null) {
								invoiceNumber = ap.getInvoiceNumber() != null ? ap.getInvoiceNumber() :"";
							}
							addHistory(context, fMeta, invoiceNumber,
									context.getAsset().getAssetpurchase().getInvoiceNumber(), "Field Updated");
						}
						context.getAssetpurchase().setInvoiceNumber(context.getAsset().getAssetpurchase().getInvoiceNumber());
					}
					if (!isUpdate || ap == null) {
						if (context.getAsset().getAssetpurchase() == null || context.getAsset().getAssetpurchase().getInvoiceNumber() == null
								|| context.getAsset().getAssetpurchase().getInvoiceNumber().equals("")) {
							context.getAssetpurchase().setInvoiceNumber("");
						}
					}
					break;

				// Manufacturer lives on the make/manufacturer object, with amm supplying the old
				// value.
				case MANUFACTURER:

					if (context.getAsset().getAssetmakeManufacturer() != null && validateAssetComponentField(
							context.getAsset().getAssetmakeManufacturer().getManufacturer(), fMeta, e)) {
						context.getAssetmakeManufacturer()
								.setManufacturer(context.getAsset().getAssetmakeManufacturer().getManufacturer());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "",
									context.getAsset().getAssetmakeManufacturer().getManufacturer(), "New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetmakeManufacturer() != null
							&& context.getAsset().getAssetmakeManufacturer().getManufacturer() != null) {
						if (!addHistory) {
							String manufacturer="";
							if (amm != null) {
								manufacturer = amm.getManufacturer() != null ? amm.getManufacturer() : "";
							}
							addHistory(context, fMeta, manufacturer,
									context.getAsset().getAssetmakeManufacturer().getManufacturer(), "Field Updated");
						}
						context.getAssetmakeManufacturer()
								.setManufacturer(context.getAsset().getAssetmakeManufacturer().getManufacturer());
					}
					if (!isUpdate || amm == null) {
						if (context.getAsset().getAssetmakeManufacturer() == null || context.getAsset().getAssetmakeManufacturer().getManufacturer() == null
								|| context.getAsset().getAssetmakeManufacturer().getManufacturer().equals("")) {
							context.getAssetmakeManufacturer().setManufacturer("");
						}
					}
					break;

				// Model follows the make/manufacturer pattern, with amm supplying the old value.
				case MODEL:

					if (context.getAsset().getAssetmakeManufacturer() != null
							&& validateAssetComponentField(context.getAsset().getAssetmakeManufacturer().getModel(), fMeta, e)) {
						context.getAssetmakeManufacturer().setModel(context.getAsset().getAssetmakeManufacturer().getModel());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "", context.getAsset().getAssetmakeManufacturer().getModel(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetmakeManufacturer() != null
							&& context.getAsset().getAssetmakeManufacturer().getModel() != null) {
						if (!addHistory) {
							String model="";
							if (amm != null) {
								model = amm.getModel() != null ? amm.getModel() : "";
							}
							addHistory(context, fMeta, model, context.getAsset().getAssetmakeManufacturer().getModel(),
									"Field Updated");
						}
						context.getAssetmakeManufacturer().setModel(context.getAsset().getAssetmakeManufacturer().getModel());
					}
					if (!isUpdate || amm == null) {
						if (context.getAsset().getAssetmakeManufacturer() == null || context.getAsset().getAssetmakeManufacturer().getModel() == null
								|| context.getAsset().getAssetmakeManufacturer().getModel().equals("")) {
							context.getAssetmakeManufacturer().setModel("");
						}
					}
					break;

				// Operating system follows the hardware/OS pattern, with ahcoc supplying the old
				// value.
				case OPERATINGSYSTEM:

					if (context.getAsset().getAssetHardwareOsComponents() != null && validateAssetComponentField(
							context.getAsset().getAssetHardwareOsComponents().getOperatingSystem(), fMeta, e)) {
						context.getAssetHardwareOsComponents()
								.setOperatingSystem(context.getAsset().getAssetHardwareOsComponents().getOperatingSystem());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "",
									context.getAsset().getAssetHardwareOsComponents().getOperatingSystem(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetHardwareOsComponents() != null
							&& context.getAsset().getAssetHardwareOsComponents().getOperatingSystem() != null) {
						if (!addHistory) {
							String os = "";
							if (ahcoc != null) {
								os = ahcoc.getOperatingSystem() != null ? ahcoc.getOperatingSystem() : "";
							}
							addHistory(context, fMeta, os,
									context.getAsset().getAssetHardwareOsComponents().getOperatingSystem(),
									"Field Updated");
						}
						context.getAssetHardwareOsComponents()
								.setOperatingSystem(context.getAsset().getAssetHardwareOsComponents().getOperatingSystem());
					}
					if (!isUpdate || ahcoc == null) {
						if (context.getAsset().getAssetHardwareOsComponents() == null || context.getAsset().getAssetHardwareOsComponents().getOperatingSystem() == null
								|| context.getAsset().getAssetHardwareOsComponents().getOperatingSystem().equals("")) {
							context.getAssetHardwareOsComponents().setOperatingSystem("");
						}
					}
					break;

				// OS version follows the hardware/OS pattern, with ahcoc supplying the old value.
				case OSVERSION:

					if (context.getAsset().getAssetHardwareOsComponents() != null && validateAssetComponentField(
							context.getAsset().getAssetHardwareOsComponents().getOsversion(), fMeta, e)) {
						context.getAssetHardwareOsComponents()
								.setOsversion(context.getAsset().getAssetHardwareOsComponents().getOsversion());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "",
									context.getAsset().getAssetHardwareOsComponents().getOsversion(), "New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetHardwareOsComponents() != null
							&& context.getAsset().getAssetHardwareOsComponents().getOsversion() != null) {
						
						if (!addHistory) {
							String osversion="";
							if (ahcoc != null) {
								osversion = ahcoc.getOsversion() != null ? ahcoc.getOsversion() : "";
							}
							
							addHistory(context, fMeta, osversion,
									context.getAsset().getAssetHardwareOsComponents().getOsversion(), "Field Updated");
						}
						context.getAssetHardwareOsComponents()
								.setOsversion(context.getAsset().getAssetHardwareOsComponents().getOsversion());
					}
					if (!isUpdate || ahcoc == null) {
						if (context.getAsset().getAssetHardwareOsComponents() == null || context.getAsset().getAssetHardwareOsComponents().getOsversion() == null
								|| context.getAsset().getAssetHardwareOsComponents().getOsversion().equals("")) {
							context.getAssetHardwareOsComponents().setOsversion("");
						}
					}
					break;

				// PO number follows the purchase pattern without notification clearing.
				case PONUMBER:

					if (context.getAsset().getAssetpurchase() != null
							&& validateAssetComponentField(context.getAsset().getAssetpurchase().getPonumber(), fMeta, e)) {

						context.getAssetpurchase().setPonumber(context.getAsset().getAssetpurchase().getPonumber());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "", context.getAsset().getAssetpurchase().getPonumber(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetpurchase() != null
							&& context.getAsset().getAssetpurchase().getPonumber() != null) {
						if (!addHistory) {
							String poNumber="";
							if (ap != null) {
								poNumber = ap.getPonumber() != null ? ap.getPonumber() :"";
							}
							addHistory(context, fMeta, poNumber, context.getAsset().getAssetpurchase().getPonumber(),
									"Field Updated");
						}
						context.getAssetpurchase().setPonumber(context.getAsset().getAssetpurchase().getPonumber());

					}
					if (!isUpdate || ap == null) {
						if (context.getAsset().getAssetpurchase() == null || context.getAsset().getAssetpurchase().getPonumber() == null
								|| context.getAsset().getAssetpurchase().getPonumber().equals("")) {
							context.getAssetpurchase().setPonumber("");
						}
					}
					break;

				// Printer type follows the hardware/OS pattern, with ahcoc supplying the old
				// value.
				case PRINTERTYPE:

					if (context.getAsset().getAssetHardwareOsComponents() != null && validateAssetComponentField(
							context.getAsset().getAssetHardwareOsComponents().getPrinterType(), fMeta, e)) {

						context.getAssetHardwareOsComponents()
								.setPrinterType(context.getAsset().getAssetHardwareOsComponents().getPrinterType());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "",
									context.getAsset().getAssetHardwareOsComponents().getPrinterType(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetHardwareOsComponents() != null
							&& context.getAsset().getAssetHardwareOsComponents().getPrinterType() != null) {
						if (!addHistory) {
							String printerType="";
							if (ahcoc != null) {
								printerType =  ahcoc.getPrinterType() != null ? ahcoc.getPrinterType() : "";
							}
							addHistory(context, fMeta, printerType,
									context.getAsset().getAssetHardwareOsComponents().getPrinterType(), "Field Updated");
						}
						context.getAssetHardwareOsComponents()
								.setPrinterType(context.getAsset().getAssetHardwareOsComponents().getPrinterType());
					}
					if (!isUpdate || ahcoc == null) {
						if (context.getAsset().getAssetHardwareOsComponents() == null || context.getAsset().getAssetHardwareOsComponents().getPrinterType() == null
								|| context.getAsset().getAssetHardwareOsComponents().getPrinterType().equals("")) {
							context.getAssetHardwareOsComponents().setPrinterType("");
						}
					}
					break;

				// Print mode follows the hardware/OS pattern, with ahcoc supplying the old value.
				case PRINTMODE:

					if (context.getAsset().getAssetHardwareOsComponents() != null && validateAssetComponentField(
							context.getAsset().getAssetHardwareOsComponents().getPrintMode(), fMeta, e)) {
						context.getAssetHardwareOsComponents()
								.setPrintMode(context.getAsset().getAssetHardwareOsComponents().getPrintMode());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "",
									context.getAsset().getAssetHardwareOsComponents().getPrintMode(), "New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetHardwareOsComponents() != null
							&& context.getAsset().getAssetHardwareOsComponents().getPrintMode() != null) {
						if (!addHistory) {
							String printerMode="";
							if (ahcoc != null) {
								printerMode = ahcoc.getPrintMode() != null ? ahcoc.getPrintMode() :"";
							}
							addHistory(context, fMeta, printerMode,
									context.getAsset().getAssetHardwareOsComponents().getPrintMode(), "Field Updated");
						}
						context.getAssetHardwareOsComponents()
								.setPrintMode(context.getAsset().getAssetHardwareOsComponents().getPrintMode());
					}
					if (!isUpdate || ahcoc == null) {
						if (context.getAsset().getAssetHardwareOsComponents() == null || context.getAsset().getAssetHardwareOsComponents().getPrintMode() == null
								|| context.getAsset().getAssetHardwareOsComponents().getPrintMode().equals("")) {
							context.getAssetHardwareOsComponents().setPrintMode("");
						}
					}
					break;

				// Purchase date follows the purchase pattern and clears notification lookups when
				// it changes.
				case PURCHASEDATE:

					if (context.getAsset().getAssetpurchase() != null
							&& validateAssetComponentField(context.getAsset().getAssetpurchase().getPurchaseDate(), fMeta, e)) {
						context.getAssetpurchase().setPurchaseDate(context.getAsset().getAssetpurchase().getPurchaseDate());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "", context.getAsset().getAssetpurchase().getPurchaseDate(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetpurchase() != null
							&& context.getAsset().getAssetpurchase().getPurchaseDate() != null) {
						if (!addHistory) {
							String purchaseDate="";
							if (ap != null) {
								purchaseDate = ap.getPurchaseDate() != null ? ap.getPurchaseDate() :"";
							}
							addHistory(context, fMeta, purchaseDate,
									context.getAsset().getAssetpurchase().getPurchaseDate(), "Field Updated");
							if (!purchaseDate.equalsIgnoreCase(context.getAsset().getAssetpurchase().getPurchaseDate())) {
								assetDataDAO.deleteGenericNotificationLookup(c.getFieldId(),
										context.getMaster().getAssetId(), 13);
							}
						}
						context.getAssetpurchase().setPurchaseDate(context.getAsset().getAssetpurchase().getPurchaseDate());
					}
					if (!isUpdate || ap == null) {
						if (context.getAsset().getAssetpurchase() == null || context.getAsset().getAssetpurchase().getPurchaseDate() == null
								|| context.getAsset().getAssetpurchase().getPurchaseDate().equals("")) {
							context.getAssetpurchase().setPurchaseDate("");
						}
					}
					break;

				// RAM size follows the hardware/OS pattern, with ahcoc supplying the old value.
				case RAMSIZE:

					if (context.getAsset().getAssetHardwareOsComponents() != null
							&& validateAssetComponentField(context.getAsset().getAssetHardwareOsComponents().getRamsize(), fMeta, e)) {
						context.getAssetHardwareOsComponents()
								.setRamsize(context.getAsset().getAssetHardwareOsComponents().getRamsize());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "",
									context.getAsset().getAssetHardwareOsComponents().getRamsize(), "New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetHardwareOsComponents() != null
							&& context.getAsset().getAssetHardwareOsComponents().getRamsize() != null) {
						if (!addHistory) {
							String RAMSize="";
							if (ahcoc != null) {
								RAMSize =	ahcoc.getRamsize() != null ?ahcoc.getRamsize() :"";
							}
							addHistory(context, fMeta, RAMSize,
									context.getAsset().getAssetHardwareOsComponents().getRamsize(), "Field Updated");
						}
						context.getAssetHardwareOsComponents()
								.setRamsize(context.getAsset().getAssetHardwareOsComponents().getRamsize());
					}
					if (!isUpdate || ahcoc == null) {
						if (context.getAsset().getAssetHardwareOsComponents() == null || context.getAsset().getAssetHardwareOsComponents().getRamsize() == null
								|| context.getAsset().getAssetHardwareOsComponents().getRamsize().equals("")) {
							context.getAssetHardwareOsComponents().setRamsize("");
						}
					}
					break;

				// Salvage value follows the cost-object pattern, with acd supplying the old value.
				case SALVAGEVALUE:

					if (context.getAsset().getAssetcostDetails() != null
							&& validateAssetComponentField(context.getAsset().getAssetcostDetails().getSalvageValue(), fMeta, e)) {
						context.getAssetcostDetails()
								.setSalvageValue(context.getAsset().getAssetcostDetails().getSalvageValue());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "", context.getAsset().getAssetcostDetails().getSalvageValue(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetcostDetails()!= null
							&& context.getAsset().getAssetcostDetails().getSalvageValue() != null) {
						if (!addHistory) {
							String savlageValue="";
							if (acd != null) {
								savlageValue = acd.getSalvageValue() != null ? acd.getSalvageValue() : "";
							}
							addHistory(context, fMeta, savlageValue,
									context.getAsset().getAssetcostDetails().getSalvageValue(), "Field Updated");
						}
						context.getAssetcostDetails()
								.setSalvageValue(context.getAsset().getAssetcostDetails().getSalvageValue());
					}
					if (!isUpdate || acd == null) {
						if (context.getAsset().getAssetcostDetails() == null || context.getAsset().getAssetcostDetails().getSalvageValue() == null
								|| context.getAsset().getAssetcostDetails().getSalvageValue().equals("")) {
							context.getAssetcostDetails().setSalvageValue("");
						}
					}
					break;

				// Serial number follows the make/manufacturer pattern, with amm supplying the old
				// value.
				case SERIALNUMBER:

					if (context.getAsset().getAssetmakeManufacturer() != null
							&& validateAssetComponentField(context.getAsset().getAssetmakeManufacturer().getSerialNumber(),
									fMeta, e)) {
						context.getAssetmakeManufacturer()
								.setSerialNumber(context.getAsset().getAssetmakeManufacturer().getSerialNumber());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "",
									context.getAsset().getAssetmakeManufacturer().getSerialNumber(), "New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetmakeManufacturer() != null
							&& context.getAsset().getAssetmakeManufacturer().getSerialNumber() != null) {
						if (!addHistory) {
							String serialNo="";
							if (amm != null) {
								serialNo = amm.getSerialNumber() != null ? amm.getSerialNumber() : "";
							}
							addHistory(context, fMeta, serialNo,
									context.getAsset().getAssetmakeManufacturer().getSerialNumber(), "Field Updated");
						}
						context.getAssetmakeManufacturer()
								.setSerialNumber(context.getAsset().getAssetmakeManufacturer().getSerialNumber());
					}
					if (!isUpdate || amm == null) {
						if (context.getAsset().getAssetmakeManufacturer() == null || context.getAsset().getAssetmakeManufacturer().getSerialNumber() == null
								|| context.getAsset().getAssetmakeManufacturer().getSerialNumber().equals("")) {
							context.getAssetmakeManufacturer().setSerialNumber("");
						}
					}
					break;

				// Total ports follows the hardware/OS pattern, with ahcoc supplying the old value.
				case TOTALPORTS:

					if (context.getAsset().getAssetHardwareOsComponents() != null && validateAssetComponentField(
							context.getAsset().getAssetHardwareOsComponents().getTotalPorts(), fMeta, e)) {
						context.getAssetHardwareOsComponents()
								.setTotalPorts(context.getAsset().getAssetHardwareOsComponents().getTotalPorts());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "",
									context.getAsset().getAssetHardwareOsComponents().getTotalPorts(), "New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetHardwareOsComponents() != null
							&& context.getAsset().getAssetHardwareOsComponents().getTotalPorts() != null) {
						if (!addHistory) {
							String totalPorts="";
							if (ahcoc != null) {
								totalPorts = ahcoc.getTotalPorts() != null ? ahcoc.getTotalPorts() : "";
							}
							addHistory(context, fMeta, totalPorts,
									context.getAsset().getAssetHardwareOsComponents().getTotalPorts(), "Field Updated");
						}
						context.getAssetHardwareOsComponents()
								.setTotalPorts(context.getAsset().getAssetHardwareOsComponents().getTotalPorts());
					}
					if (!isUpdate || ahcoc == null) {
						if (context.getAsset().getAssetHardwareOsComponents() == null || context.getAsset().getAssetHardwareOsComponents().getTotalPorts() == null
								|| context.getAsset().getAssetHardwareOsComponents().getTotalPorts().equals("")) {
							context.getAssetHardwareOsComponents().setTotalPorts("");
						}
					}
					break;

				// Vendor follows the purchase pattern without notification clearing.
				case VENDOR:

					if (context.getAsset().getAssetpurchase() != null
							&& validateAssetComponentField(context.getAsset().getAssetpurchase().getVendor(), fMeta, e)) {
						context.getAssetpurchase().setVendor(context.getAsset().getAssetpurchase().getVendor());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "", context.getAsset().getAssetpurchase().getVendor(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetpurchase() != null
							&& context.getAsset().getAssetpurchase().getVendor() != null) {
						if (!addHistory) {
							String vendor="";
							if (ap != null) {
								vendor = ap.getVendor() != null ? ap.getVendor() : "";
							}
							addHistory(context, fMeta, vendor, context.getAsset().getAssetpurchase().getVendor(),
									"Field Updated");
						}
						context.getAssetpurchase().setVendor(context.getAsset().getAssetpurchase().getVendor());
					}
					if (!isUpdate || ap == null) {
						if (context.getAsset().getAssetpurchase() == null || context.getAsset().getAssetpurchase().getVendor() == null
								|| context.getAsset().getAssetpurchase().getVendor().equals("")) {
							context.getAssetpurchase().setVendor("");
						}
					}
					break;

				// Warranty end date follows the warranty pattern and clears notification lookups
				// when it changes.
				case WARRANTYENDDATE:

					if (context.getAsset().getAssetamcWarranty() != null && validateAssetComponentField(
							context.getAsset().getAssetamcWarranty().getWarrantyEndDate(), fMeta, e)) {

						context.getAssetamcWarranty()
								.setWarrantyEndDate(context.getAsset().getAssetamcWarranty().getWarrantyEndDate());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "", context.getAsset().getAssetamcWarranty().getWarrantyEndDate(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetamcWarranty() != null
							&& context.getAsset().getAssetamcWarranty().getWarrantyEndDate() != null) {
						if (!addHistory) {
							String warEndDate="";
							if (aaw != null) {
								warEndDate = aaw.getWarrantyEndDate() != null ? aaw.getWarrantyEndDate() : "";
							}
							addHistory(context, fMeta, warEndDate,
									context.getAsset().getAssetamcWarranty().getWarrantyEndDate(), "Field Updated");
							if (!warEndDate.equalsIgnoreCase(context.getAsset().getAssetamcWarranty().getWarrantyEndDate())) {
								assetDataDAO.deleteGenericNotificationLookup(c.getFieldId(),
										context.getMaster().getAssetId(), 13);
							}
						}
						context.getAssetamcWarranty()
								.setWarrantyEndDate(context.getAsset().getAssetamcWarranty().getWarrantyEndDate());
					}
					if (!isUpdate || aaw == null) {
						if (context.getAsset().getAssetamcWarranty() == null || context.getAsset().getAssetamcWarranty().getWarrantyEndDate() == null
								|| context.getAsset().getAssetamcWarranty().getWarrantyEndDate().equals("")) {
							context.getAssetamcWarranty().setWarrantyEndDate("");
						}
					}
					break;

				// Warranty start date follows the warranty pattern and clears notification lookups
				// when it changes.
				case WARRANTYSTARTDATE:

					if (context.getAsset().getAssetamcWarranty() != null && validateAssetComponentField(
							context.getAsset().getAssetamcWarranty().getWarrantyStartDate(), fMeta, e)) {

						context.getAssetamcWarranty()
								.setWarrantyStartDate(context.getAsset().getAssetamcWarranty().getWarrantyStartDate());
						if (!addHistory && !isUpdate) {
							addHistory(context, fMeta, "", context.getAsset().getAssetamcWarranty().getWarrantyStartDate(),
									"New Field Added");
						}
					}
					if (isUpdate && context.getAsset().getAssetamcWarranty() != null
							&& context.getAsset().getAssetamcWarranty().getWarrantyStartDate() != null) {
						if (!addHistory) {
							String warStartDate="";
							if (aaw != null) {
								warStartDate = aaw.getWarrantyStartDate() != null ? aaw.getWarrantyStartDate() : "";
							}
							addHistory(context, fMeta, warStartDate,
									context.getAsset().getAssetamcWarranty().getWarrantyStartDate(), "Field Updated");
							if (!warStartDate.equalsIgnoreCase(context.getAsset().getAssetamcWarranty().getWarrantyStartDate())) {
								assetDataDAO.deleteGenericNotificationLookup(c.getFieldId(),
										context.getMaster().getAssetId(), 13);
							}
						}
						context.getAssetamcWarranty()
								.setWarrantyStartDate(context.getAsset().getAssetamcWarranty().getWarrantyStartDate());
					}
					if (!isUpdate || aaw == null) {
						if (context.getAsset().getAssetamcWarranty() == null || context.getAsset().getAssetamcWarranty().getWarrantyStartDate() == null
								|| context.getAsset().getAssetamcWarranty().getWarrantyStartDate().equals("")) {
							context.getAssetamcWarranty().setWarrantyStartDate("");
						}
					}
					break;
				// Any other component enum value changes nothing on the context.
				default:

					break;
				}
			}

		}

	}

	/**
	 * Fills the context's status row for a new asset and records its first lifecycle entries. The
	 * item type is reloaded from the master's item type id and set on the asset, and the module is
	 * resolved from it. The initial flow comes from the asset's filter, by non-zero id and then by
	 * name, or else from the module's first flow. The status row then takes the flow id, the
	 * master's item type and project, and the current time. A "New Asset" entry follows, and for
	 * the module's first flow only, at most one allocated-user entry.
	 */
	@Override
	public void setAssetStatusDetails(AssetContext context) throws DomainException, ValidationException {
		// The item type is loaded with the second key part fixed at 1. The module is then resolved
		// from that type.
		AssetitemtypeMaster typeMaster = assetItemtypeMasterDAO
				.get(new AssetitemtypeMasterId(context.getMaster().getItemTypeId(), 1));
		// The asset's item type is replaced by the stored one, whatever the caller supplied.
		context.getAsset().setItemType(new AssetItemtypeMasterDTO(typeMaster));
		AssetModuleDTO moduleDTO = assetMasterData.getAssetModule(typeMaster.getAssetModuleId(), 1);
		int filterId = 0;
		// Without a status object only the item type above is set, and no lifecycle history is
		// added.
		if (context.getAssetStatus() != null) {
			// Status rows built here use fixed values of 1 for action-performed-by and user.
			context.getAssetStatus().setActionPerformedBy(1);

			// If a filter is present but has neither a non-zero id nor a name, details stays this
			// empty DTO and the status filter id is left unset.
			AssetFlowDetailsDTO details = new AssetFlowDetailsDTO();

			if (context.getAsset().getFilter() != null) {
				if (context.getAsset().getFilter().getAssetFlowDetailsIdDTO() != null
						&& context.getAsset().getFilter().getAssetFlowDetailsIdDTO().getFlowDetailsId() != 0) {
					// An explicit non-zero flow details id wins over a status name. A name is
					// resolved through the module's flows.
					context.getAssetStatus().setFilterId(context.getAsset().getFilter().getAssetFlowDetailsId().getFlowDetailsId());
					details = context.getAsset().getFilter();

				} else if (context.getAsset().getFilter().getValue() != null) {
					// The flow is looked up by name twice, once for its id and once for the
					// details used below.
					filterId = moduleDTO.getAssetFlowIdByName(context.getAsset().getFilter().getValue())
							.getAssetFlowDetailsIdDTO().getFlowDetailsId();
					context.getAssetStatus().setFilterId(filterId);
					details = moduleDTO.getAssetFlowIdByName(context.getAsset().getFilter().getValue());
				}
			}

			// With no filter given, the module's first flow is the initial status.
			if (context.getAsset().getFilter() == null) {
				context.getAssetStatus()
						.setFilterId(moduleDTO.getAssetFlowDetails().get(0).getAssetFlowDetailsId().getFlowDetailsId());
				details = moduleDTO.getAssetFlowDetails().get(0);
			}

			List<AssetControlFlowConfigDetailsDTO> acfDdTOList = details.getAssetControlFlowConfigDetails();
			// These values come from the master, so the fixed-field step must already have set its
			// item type and project.
			context.getAssetStatus().setItemTypeId(context.getMaster().getItemTypeId());
			context.getAssetStatus().setProject(context.getMaster().getProject());
			context.getAssetStatus().setUserId(1);
			context.getAssetStatus()
			.setTimePeriod(new Date());
			// One history id holding the master's site is shared by every lifecycle entry built in
			// this call.
			AssethistoryIdDTO ahIDTO = new AssethistoryIdDTO();
			ahIDTO.setSiteId(context.getMaster().getSiteId());
			// A "New Asset" lifecycle entry from "--" to the chosen status is always added when a
			// status object exists.
			context.getAsset().addLCFHistory(AssethistoryDTO.builder().withAssetId(context.getMaster().getAssetId()).withItemTypeId(context.getMaster().getItemTypeId())
					.withTimePeriod(new Date()).withChangeType("New Asset").withActionPerformedBy("4").withFieldDisplayName("Status")
					.withOldValue("--").withNewValue(details.getValue()).withOldValueId(2).withAssethistoryIdDTO(ahIDTO).build());
										
			
			// Allocated-user history is added only when the chosen status is the module's first
			// flow, and only for parameters of field type 1.
			if (CollectionUtil.isNotEmpty(acfDdTOList) && acfDdTOList != null) {
				boolean isAdded = false;
				for (AssetControlFlowConfigDetailsDTO acfcDTO : acfDdTOList) {
					// isAdded stops after the first allocated-user entry, so at most one such row
					// is written.
					if (!isAdded) {
						// Example: if the module's first flow id is 5, a chosen flow 5 can add
						// allocated-user history, while a chosen flow 7 adds none.
						if (details.getAssetFlowDetailsIdDTO().getFlowDetailsId() == moduleDTO.getAssetFlowDetails().get(0).getAssetFlowDetailsId().getFlowDetailsId()) {
							// Only the config entry whose category value equals the chosen flow id
							// is expanded into its parameters.
							if (acfcDTO.getControlFlowCategoryValue() == details.getAssetFlowDetailsIdDTO().getFlowDetailsId()) {
								List<AssetcontrolflowconfigAdditionalparamsDTO> acfAdd = new LinkedList<>();
								List<AssetcontrolflowconfigAdditionalparams> acfAddModels = assetcontrolflowconfigAdditionalparamsDAO.getAssetcontrolflowFieldsByStatus(acfcDTO.getControlFlowCategoryValue());
								for (AssetcontrolflowconfigAdditionalparams o : acfAddModels) {
									// Each stored parameter is wrapped in a DTO so its field type
									// and parameter name can be read.
									acfAdd.add(new AssetcontrolflowconfigAdditionalparamsDTO(o));
								}
								if (acfAdd != null) {
									for (AssetcontrolflowconfigAdditionalparamsDTO obj : acfAdd) {

										if (obj.getFieldType() == 1) {
											// A master user id of 0 means no allocated user, and
											// no lookup is made.
											if (context.getMaster().getUserId() != 0) {
												UserDTO allocatedUser = userService
														.getUserMindetails(context.getMaster().getUserId());
												// An unknown user id adds nothing and leaves isAdded
												// false, so a later config entry may still add the
												// row.
												if (allocatedUser != null) {
													context.getAsset().addLCFHistory(
															AssethistoryDTO.builder().withAssetId(context.getMaster().getAssetId())
																	.withItemTypeId(context.getMaster().getItemTypeId())
																	.withTimePeriod(new Date()).withChangeType("--").withActionPerformedBy("4")
																	.withFieldDisplayName(obj.getParameterName())
																	.withOldValue("--").withNewValue(allocatedUser.getFullName()).withOldValueId(2)
																	.withAssethistoryIdDTO(ahIDTO).build());
													isAdded = true;
												}
											}

										}
									}
								}
							}
						}
					}

				}
			}
		}

	}

	/**
	 * Records a status change. It resolves the new flow from the asset's filter, sets the status
	 * row, and adds a lifecycle entry from the stored status name to the new one. As in
	 * setAssetStatusDetails, the item type and module are first reloaded from the master. When the
	 * new flow is the module's first flow, one allocated-user entry is added, taking the user from
	 * the request when supplied and otherwise from the master.
	 */
	@Override
	public void setAssetStatusChangeDetails(AssetContext context, boolean isUpdate)
			throws DomainException, ValidationException {
		AssetitemtypeMaster typeMaster = assetItemtypeMasterDAO
				.get(new AssetitemtypeMasterId(context.getMaster().getItemTypeId(), 1));
		context.getAsset().setItemType(new AssetItemtypeMasterDTO(typeMaster));
		AssetModuleDTO moduleDTO = assetMasterData.getAssetModule(typeMaster.getAssetModuleId(), 1);
		int filterId = 0;

		// With no filter, details stays empty and filterId stays 0, so the status row gets filter
		// 0.
		AssetFlowDetailsDTO details = new AssetFlowDetailsDTO();
		if (context.getAsset().getFilter() != null) {
			// For a status change, getId() on the filter takes precedence. Otherwise the status is
			// resolved by its name.
			if (context.getAsset().getFilter().getId() != null) {
				// Any non-null id, including 0, is used as the filter id without checking it
				// against the module.
				details = context.getAsset().getFilter();
				filterId = context.getAsset().getFilter().getId();
			} else if (context.getAsset().getFilter().getValue() != null) {
				filterId = moduleDTO.getAssetFlowIdByName(context.getAsset().getFilter().getValue())
						.getAssetFlowDetailsIdDTO().getFlowDetailsId();
				details = moduleDTO.getAssetFlowIdByName(context.getAsset().getFilter().getValue());
			}
		}

		if (context.getAssetStatus() != null) {
			String oldValue = "--";
			// The previous status name comes from the stored status row. It stays "--" when there
			// is no row or the flow is unknown.
			Assetstatus as = assetstatusDAO.getAssetStatusId(context.getAsset().getAssetId());
			if(as != null) {
				// The stored filter id is mapped back to a flow of the current module to get its
				// display name.
				AssetFlowDetailsDTO detailsTemp = moduleDTO.getAssetFlowDetails(as.getFilterId());
				if(detailsTemp != null) {
					oldValue = detailsTemp.getValue();
				}
			}
			
			// When the chosen flow lacks control-flow configuration, it is reloaded by name. This
			// needs the filter to carry a value.
			if (details.getAssetControlFlowConfigDetails() == null) {
				details = moduleDTO.getAssetFlowIdByName(context.getAsset().getFilter().getValue());
			}
			context.getAssetStatus().setActionPerformedBy(1);
			// filterId comes from the filter resolution at the top, not from details, which may
			// have been reloaded by name just above.
			context.getAssetStatus().setFilterId(filterId);
			context.getAssetStatus().setItemTypeId(context.getMaster().getItemTypeId());
			context.getAssetStatus().setProject(context.getMaster().getProject());
			context.getAssetStatus().setUserId(1);
			context.getAssetStatus()
			.setTimePeriod(new Date());
			// On update, the change type is generic and labelled "Status". Otherwise, the new
			// status name is put into the change type.
			String changeType = isUpdate ? "Status Updated" : "Status Updated to " + details.getValue();
			String displayName = isUpdate ? "Status" : "--";
			List<AssetControlFlowConfigDetailsDTO> acfDdTOList = details.getAssetControlFlowConfigDetails();
			AssethistoryIdDTO ahIDTO = new AssethistoryIdDTO();
			ahIDTO.setSiteId(context.getMaster().getSiteId());
			String newValueTemp = details.getValue();
			
			// When the old and new status names match ignoring case, both are logged as "--".
			// oldValue is reassigned first, so the second test compares "--" with the new name.
			if (isUpdate) {
				oldValue = oldValue.equalsIgnoreCase(details.getValue()) ? "--" : oldValue;
				// Example: old "In Store" and new "in store" first set oldValue to "--", and this
				// test then compares "--" with "in store", so newValueTemp stays "in store".
				newValueTemp = oldValue.equalsIgnoreCase(details.getValue()) ? "--" : details.getValue();
			}
			// One status entry is always added when a status object exists, even when both of its
			// sides show "--".
			context.getAsset().addLCFHistory(AssethistoryDTO.builder().withAssetId(context.getMaster().getAssetId()).withItemTypeId(context.getMaster().getItemTypeId())
					.withTimePeriod(new Date()).withChangeType(changeType).withActionPerformedBy("4").withFieldDisplayName(displayName)
					.withOldValue(oldValue).withNewValue(newValueTemp).withOldValueId(2).withAssethistoryIdDTO(ahIDTO).build());
										
	
			
			if (CollectionUtil.isNotEmpty(acfDdTOList)) {
				boolean isAdded = false;
				for (AssetControlFlowConfigDetailsDTO acfcDTO : acfDdTOList) {
					if (!isAdded) {
						// Allocated-user history is considered only when the new flow is the
						// module's first flow, as in setAssetStatusDetails.
						if (details.getAssetFlowDetailsIdDTO().getFlowDetailsId() == moduleDTO.getAssetFlowDetails().get(
								0).getAssetFlowDetailsId().getFlowDetailsId()) {
							if (acfcDTO.getControlFlowCategoryValue() == details
									.getAssetFlowDetailsIdDTO().getFlowDetailsId()) {
								List<AssetcontrolflowconfigAdditionalparamsDTO> acfAdd = new LinkedList<>();
								List<AssetcontrolflowconfigAdditionalparams> acfAddModels = assetcontrolflowconfigAdditionalparamsDAO.getAssetcontrolflowFieldsByStatus(acfcDTO.getControlFlowCategoryValue());
								for (AssetcontrolflowconfigAdditionalparams o : acfAddModels) {
									acfAdd.add(new AssetcontrolflowconfigAdditionalparamsDTO(o));
								}
								if (acfAdd != null) {
									for (AssetcontrolflowconfigAdditionalparamsDTO obj : acfAdd) {

										if (obj.getFieldType() == 1) {
											UserDTO allocatedUser = null;
											// The supplied allocated user takes precedence over
											// the one stored on the master, using the same id-0
											// and name rules as
											// validateAndSetStatusAdditionalParms.
											if (context.getAsset().getAllocatedUser() != null) {
												if (context.getAsset().getAllocatedUser().getUserId() != null
														&& context.getAsset().getAllocatedUser()
																.getUserId() != 0) {

													allocatedUser = userService.getUserMindetails(
															context.getAsset().getAllocatedUser().getUserId());

												}

												if (context.getAsset().getAllocatedUser().getUserId() != null && context
														.getAsset().getAllocatedUser().getUserId() == 0) {
													allocatedUser = context.getAsset().getAllocatedUser();
												}

												else if (allocatedUser == null
														&& context.getAsset().getAllocatedUser().getUserName() != null) {

													allocatedUser = userService.getUserMinDTO(
															context.getAsset().getAllocatedUser().getUserName());

												}

												// When a supplied user cannot be resolved, the whole
												// call fails here rather than just skipping the
												// history row.
												Validate.notNull(allocatedUser,
														" Invalid Allocated User,  Either Allocated User ID %s or User name is wrong %s ",
														context.getAsset().getAllocatedUser().getUserId(),
														context.getAsset().getAllocatedUser().getUserName());

											} else if (context.getMaster().getUserId() != 0) {
												// Without a supplied user, the master's user id is
												// used when non-zero; 0 means no user and therefore
												// no row.
												allocatedUser = userService
														.getUserMindetails(context.getMaster().getUserId());
											}
											if (allocatedUser != null) {
												context.getAsset()
														.addLCFHistory(AssethistoryDTO.builder().withAssetId(context.getMaster().getAssetId())
																.withItemTypeId(context.getMaster().getItemTypeId())
																.withTimePeriod(new Date()).withChangeType("--").withActionPerformedBy("4")
																.withFieldDisplayName(obj.getParameterName())
																.withOldValue("--").withNewValue(allocatedUser.getFullName()).withOldValueId(2)
																.withAssethistoryIdDTO(ahIDTO).build());
										
												isAdded = true;
											}
										}
									}
								}
							}
						}
					}

				}
			}
		}

	}

	/**
	 * Only checks for presence. The master and exception arguments are not used.
	 */
	private boolean validateAssetField(Object fixedField, Assetmaster meta, ValidationException e) {
		boolean ret = true;

		// Example: null gives false, while an empty string or 0 still gives true.
		if (fixedField == null) {
			ret = false;
		}

		return ret;
	}

	/**
	 * The first validation message in e receives the field error, so e must already hold at least
	 * one message. Returns false for any null value, mandatory or not.
	 */
	private boolean validateAssetFixField(Object fixedField, AssetmanagementFixedfieldsDTO meta,
			ValidationException e) {
		boolean ret = true;
		// Example: a mandatory field, isMandatory 1, with a null value gets a message of its
		// display name plus " is Requird" and returns false; a non-mandatory null returns false
		// with no message.
		if (meta.getIsMandatory() == 1 && fixedField == null) {
			// The message goes to the first validation message in e; validateassetFileds seeds e
			// with one empty message for this purpose.
			e.getValidationMessages().iterator().next().addFieldMessage(new FieldMessage(meta.getDisplayName(), " is Requird"));
			ret = false;
		}
		if (fixedField == null) {
			ret = false;
		}
		return ret;
	}

	/**
	 * Treats null and "" as absent. Mandatory fields add no message here.
	 */
	private boolean validateAssetComponentField(Object fixedField, 
			AssetcomponentfixedfieldsMappingDTO meta,
			ValidationException e) {
		boolean ret = true;

		if (meta.getIsMandatory() == 1 && fixedField == null) {
			ret = false;
		}
		// equals("") is true only for an empty String, so "" fails while a single space passes;
		// non-String values fail only when null.
		if (fixedField == null || fixedField.equals("")) {
			ret = false;
		}

		return ret;
	}

	/**
	 * Runs the shared validation as an update of status parameters only, in one transaction; the
	 * empty AssetMinDTO is not read by the status step.
	 */
	@Override
	@Transactional
	public void validateStatusUpdate(AssetContext context) throws DomainException, ValidationException {
		// Status update: existing asset, status fields only.
		validateassetFileds(context, true, true, new AssetMinDTO());

	}

	/**
	 * minDTO reaches validateFixedField, where only its system name is read, as the old value for
	 * system-name history.
	 */
	@Override
	@Transactional
	public void validateFixedFieldUpdate(AssetContext context, AssetMinDTO minDTO) throws DomainException, ValidationException {
		// Fixed-field update: existing asset, all field groups, with minDTO supplying old values
		// that are not on the master.
		validateassetFileds(context, true, false, minDTO);

	}

	/**
	 * A fresh AssetMinDTO is enough on create, because validateFixedField reads minDTO only on
	 * update.
	 */
	@Override
	public void validateassetFileds(AssetContext context) throws DomainException, ValidationException {
		// Create: new asset, all field groups.
		validateassetFileds(context, false, false, new AssetMinDTO());

	}

	/**
	 * Creates status parameters only: isUpdate false resets the status list and applies the create
	 * rules for the filter, while fixed, component and additional fields are skipped.
	 */
	@Override
	public void validateAssetStatusFileds(AssetContext context) throws DomainException, ValidationException {
		validateassetFileds(context, false, true, new AssetMinDTO());

	}

	/**
	 * Shared entry point for all four modes. It resolves the module and the asset type, sets the
	 * filter (status), and then runs the field groups that the flags select.
	 */
	@Transactional
	public void validateassetFileds(AssetContext context, boolean isUpdate, boolean isStatusChange,
			AssetMinDTO minDTO) throws DomainException, ValidationException {
		AssetTypeDTO assetType = null;
		int filterId = 0;
		// A missing site id defaults to 1.
		if (context.getAsset().getSiteId() == null) {
			context.getAsset().setSiteId(1);
		}
		// On create an item type object is required; on update it may be missing and is then taken
		// from the stored master.
		if (!isUpdate) {
			Validate.notNull(context.getAsset().getItemType(), "Asset type can't be empty ");
		}
		AssetModuleDTO moduleDTO = null;
		// The module is found by id, then for updates from the stored item type, and finally by
		// module name. This method fails if none resolves.
		if (context.getAsset().getItemType() != null && context.getAsset().getItemType().getAssetModuleId() != 0 ) {

			moduleDTO = assetMasterData.getAssetModule(context.getAsset().getItemType().getAssetModuleId(), 1);
		} else if (isUpdate) {
			// On update, an item type with module id 0, or no item type at all, is replaced by the
			// stored one, so a supplied type name and id are discarded.
			AssetitemtypeMaster typeMaster = assetItemtypeMasterDAO
					.get(new AssetitemtypeMasterId(context.getMaster().getItemTypeId(), 1));
			context.getAsset().setItemType(new AssetItemtypeMasterDTO(typeMaster));
			moduleDTO = assetMasterData.getAssetModule(typeMaster.getAssetModuleId(), 1);
		}
		// The item type is non-null here: on create it was checked above, and on update it was set
		// just above whenever the first branch did not apply.
		if(moduleDTO == null && context.getAsset().getItemType().getAssetModuleName() != null) {
			
			moduleDTO = assetMasterData.getAssetModule(context.getAsset().getItemType().getAssetModuleName(), 1);
		}

		// Both the module id and the module name fill the message placeholders.
		Validate.notNull(moduleDTO, " INVALID MODULE ID  %s " + " OR INVALID MODULE NAME %s ",
				context.getAsset().getItemType().getAssetModuleId(), context.getAsset().getItemType().getAssetModuleName());
		AssetDTO asset = context.getAsset();
		// The asset type is resolved within the module, first by non-zero item type id and then by
		// item type name.
		if (!isUpdate) {
			if (context.getAsset().getItemType().getItemTypeId() != 0) {
				assetType = moduleDTO.getAssetType(asset.getItemType().getItemTypeId());
			}
			if (assetType == null && context.getAsset().getItemType().getItemType() != null) {
				assetType = moduleDTO.getAssetTypeByName(asset.getItemType().getItemType());
			}
		} else if (isUpdate && context.getAsset().getItemType() != null) {
			if (context.getAsset().getItemType().getItemTypeId() != 0) {
				assetType = moduleDTO.getAssetType(asset.getItemType().getItemTypeId());
			}
			if (assetType == null && context.getAsset().getItemType().getItemType() != null) {
				assetType = moduleDTO.getAssetTypeByName(asset.getItemType().getItemType());
			}
		}

		if (!isUpdate) {

			// A filter with neither an id object nor a name is treated as absent, so the module's
			// default first flow is used.
			if (context.getAsset().getFilter() != null && context.getAsset().getFilter().getAssetFlowDetailsIdDTO() == null && context.getAsset().getFilter().getValue() == null) {
				context.getAsset().setFilter(null);
			}
			if (context.getAsset().getFilter() != null) {
				if (context.getAsset().getFilter().getAssetFlowDetailsIdDTO() != null
						&& context.getAsset().getFilter().getAssetFlowDetailsIdDTO().getFlowDetailsId() != 0) {
					// A non-zero flow id in the filter is stored directly; for example, filter id
					// 12 sets the master's filter to 12 without checking it against the module.
					context.getMaster().setFilterId(context.getAsset().getFilter().getAssetFlowDetailsIdDTO().getFlowDetailsId());

				} else if (context.getAsset().getFilter().getValue() != null) {
					// A status name is turned into its flow id through the module's flows.
					filterId = moduleDTO.getAssetFlowIdByName(context.getAsset().getFilter().getValue())
							.getAssetFlowDetailsIdDTO().getFlowDetailsId();
					context.getMaster().setFilterId(filterId);
				}
			}

			if (context.getAsset().getFilter() == null) {
				// The default flow comes from the DAO for the module with site 1. It takes the
				// first row, so the module must have at least one flow.
				context.getMaster().setFilterId(assetFlowDetailsDAO
						.getAssetFlowDetailsByModuleId(moduleDTO.getModuleId(), 1).get(0).getId().getFlowDetailsId());
			}
		}
		// Unlike validateAssetileds, any filter with an id object is written here even when its
		// flow id is 0; only a filter without an id object falls back to its name.
		if (isUpdate && !isStatusChange) {
			if (context.getAsset().getFilter() != null && context.getAsset().getFilter().getAssetFlowDetailsIdDTO() != null) {
				context.getMaster()
						.setFilterId(context.getAsset().getFilter().getAssetFlowDetailsIdDTO().getFlowDetailsId());

			}
			else if (context.getAsset().getFilter() != null && context.getAsset().getFilter().getAssetFlowDetailsIdDTO() == null
					&& context.getAsset().getFilter().getValue() != null) {
				context.getMaster().setFilterId(moduleDTO.getAssetFlowIdByName(context.getAsset().getFilter().getValue())
						.getAssetFlowDetailsId().getFlowDetailsId());
			}
		}
		// The asset type is found by id first and then by name. An unknown type stops processing
		// before any field is touched.
		Validate.notNull(assetType,
				" INVALID ASSET TYPE " + context.getAsset().getItemType().getItemType() + " OR ASSET TYPE ID  "
						+ context.getAsset().getItemType().getItemTypeId());
		// This exception only collects messages from validateAssetFixField. This method never
		// throws it.
		Collection<ValidationMessage> validationMessages = new ArrayList<ValidationMessage>(1);
		// One empty message is added so that validateAssetFixField has a first message to attach
		// field errors to.
		validationMessages.add(new ValidationMessage());
		ValidationException e = new ValidationException();
		e.setValidationMessages(validationMessages);

		// Order matters. Fixed fields run first and set the master's item type, filter and user.
		// Component fields, additional params and status params follow and rely on them.
		if (!isStatusChange) {
			validateFixedField(context, moduleDTO, assetType, isUpdate, e, minDTO);
			validateComponentFields(context, assetType, isUpdate, e);
			validateAndSetAdditionalParms(context, assetType, isUpdate);
			validateAndSetStatusAdditionalParms(context, assetType, isUpdate, moduleDTO);
		}
		if (isStatusChange) {
			// A status change runs only the status-parameter step, on create and update alike.
			validateAndSetStatusAdditionalParms(context, assetType, isUpdate, moduleDTO);
		}
	}

	/**
	 * Variant of the shared entry point that requires a site id, fills a missing item type from
	 * the stored master on update, and never touches fixed fields. On create, the default filter
	 * is the first flow of the module for the asset's own site.
	 */
	@Override
	public void validateAssetileds(AssetContext context, boolean isUpdate, boolean isStatusChange)
			throws DomainException, ValidationException {
		AssetTypeDTO assetType = null;
		int filterId = 0;
		// Unlike validateassetFileds, the site id is required here, and the default flow uses the
		// asset's own site.
		Validate.notNull(context.getAsset().getSiteId(), "Asset Site id can't be empty ");
		if (!isUpdate) {
			Validate.notNull(context.getAsset().getItemType(), "Asset type can't be empty ");
		} else if (isUpdate && context.getAsset().getItemType() == null) {
			// Only a missing item type is replaced here; a supplied one is kept even when its
			// module id is 0, and the module is then found by name.
			AssetitemtypeMaster typeMaster = assetItemtypeMasterDAO
					.get(new AssetitemtypeMasterId(context.getMaster().getItemTypeId(), 1));
			context.getAsset().setItemType(new AssetItemtypeMasterDTO(typeMaster));
		}
		AssetModuleDTO moduleDTO = null;
		// The item type is non-null by here, because it is required on create and loaded above on
		// update when missing.
		if (context.getAsset().getItemType().getAssetModuleId() != 0 ) {

			moduleDTO = assetMasterData.getAssetModule(context.getAsset().getItemType().getAssetModuleId(), 1);
		} 
		if(moduleDTO == null && context.getAsset().getItemType().getAssetModuleName() != null) {
			
			moduleDTO = assetMasterData.getAssetModule(context.getAsset().getItemType().getAssetModuleName(), 1);
		}

		Validate.notNull(moduleDTO, " INVALID MODULE ID  %s " + " OR INVALID MODULE NAME %s ",
				context.getAsset().getItemType().getAssetModuleId(), context.getAsset().getItemType().getAssetModuleName());
		AssetDTO asset = context.getAsset();
		if (!isUpdate) {
			if (context.getAsset().getItemType().getItemTypeId() != 0) {
				assetType = moduleDTO.getAssetType(asset.getItemType().getItemTypeId());
			}
			if (assetType == null && context.getAsset().getItemType().getItemType() != null) {
				assetType = moduleDTO.getAssetTypeByName(asset.getItemType().getItemType());
			}
		} else if (isUpdate && context.getAsset().getItemType() != null) {
			if (context.getAsset().getItemType().getItemTypeId() != 0) {
				assetType = moduleDTO.getAssetType(asset.getItemType().getItemTypeId());
			}
			if (assetType == null && context.getAsset().getItemType().getItemType() != null) {
				assetType = moduleDTO.getAssetTypeByName(asset.getItemType().getItemType());
			}
		}

		if (!isUpdate) {

			if (context.getAsset().getFilter() != null) {
				if (context.getAsset().getFilter().getAssetFlowDetailsIdDTO() != null
						&& context.getAsset().getFilter().getAssetFlowDetailsIdDTO().getFlowDetailsId() != 0) {
					context.getMaster().setFilterId(context.getAsset().getFilter().getAssetFlowDetailsIdDTO().getFlowDetailsId());

				} else if (context.getAsset().getFilter().getValue() != null) {
					filterId = moduleDTO.getAssetFlowIdByName(context.getAsset().getFilter().getValue())
							.getAssetFlowDetailsIdDTO().getFlowDetailsId();
					context.getMaster().setFilterId(filterId);
				}
			}

			if (context.getAsset().getFilter() == null) {
				// The first flow row for the module at the asset's site becomes the initial
				// filter.
				context.getMaster().setFilterId(assetFlowDetailsDAO
						.getAssetFlowDetailsByModuleId(moduleDTO.getModuleId(), context.getAsset().getSiteId()).get(0)
						.getId().getFlowDetailsId());
			}
		}
		if (isUpdate && !isStatusChange) {
			// As on create, a filter without a non-zero id is looked up by its name.
			if (context.getAsset().getFilter() != null && context.getAsset().getFilter().getAssetFlowDetailsIdDTO() != null
					&& context.getAsset().getFilter().getAssetFlowDetailsIdDTO().getFlowDetailsId() != 0) {
				context.getMaster()
						.setFilterId(context.getAsset().getFilter().getAssetFlowDetailsIdDTO().getFlowDetailsId());

			} else if (context.getAsset().getFilter() != null && context.getAsset().getFilter().getValue() != null) {
				context.getMaster().setFilterId(moduleDTO.getAssetFlowIdByName(context.getAsset().getFilter().getValue())
						.getAssetFlowDetailsIdDTO().getFlowDetailsId());
			}
		}
		Validate.notNull(assetType,
				" INVALID ASSET TYPE " + context.getAsset().getItemType().getItemType() + " OR ASSET TYPE ID  "
						+ context.getAsset().getItemType().getItemTypeId());
		// The message list stays empty; the steps run below never add messages to e, because
		// validateAssetComponentField does not use it.
		Collection<ValidationMessage> validationMessages = new ArrayList<ValidationMessage>(1);
		ValidationException e = new ValidationException();
		e.setValidationMessages(validationMessages);

		// Fixed fields are not processed in this variant. Only component, additional and status
		// params are.
		if (!isStatusChange) {
			validateComponentFields(context, assetType, isUpdate, e);
			validateAndSetAdditionalParms(context, assetType, isUpdate);
			validateAndSetStatusAdditionalParms(context, assetType, isUpdate, moduleDTO);
		}
		if (isStatusChange) {
			validateAndSetStatusAdditionalParms(context, assetType, isUpdate, moduleDTO);
		}

	}

	/**
	 * Records one history row when a field's value really changes. Values are normalised and
	 * compared first. The runtime type of obj, which is the field's metadata, then picks the
	 * history constructor. Control-flow parameters go to the lifecycle history, and all other
	 * types go to the asset history.
	 */
	@Override
	public void addHistory(AssetContext context, Object obj, String oldValue, String newValue, String natureOfChange)
			throws DomainException, ValidationException {
		// Old and new values are normalised before comparing. Null becomes "", and a value that
		// trims to "0" also becomes "". For example, old "0" and new null both end up as "", so no
		// history row is written.
		oldValue = oldValue == null ? "" : oldValue; 
		oldValue= oldValue.trim().equals("0") ? "" : oldValue;
		newValue= newValue == null ? "" : newValue; 
		newValue= newValue.trim().equals("0") ? "" : newValue;
		// Values that match after trimming and ignoring case are not a change, so nothing is
		// recorded. For example, " Dell" and "dell" count as equal here.
		if (oldValue.trim().equalsIgnoreCase(newValue.trim())) {
			return;
		}
		
		AssethistoryDTO ahDTO = null;
		// Blank values are shown as "--" in the history row. The comparison above still uses the
		// un-substituted strings.
		String tempOldValue = oldValue.trim().equals("") ? "--" : oldValue;
		String tempNewValue = newValue.trim().equals("") ? "--" : newValue;
		// The history row's shape depends on the runtime type of obj. Any other type leaves ahDTO
		// null, and that null is still passed on to the history list below.
		if (obj instanceof AssetmanagementFixedfieldsDTO)
			ahDTO = new AssethistoryDTO(context.getMaster(), (AssetmanagementFixedfieldsDTO) obj, tempOldValue, tempNewValue, natureOfChange);
		else if (obj instanceof AssetcomponentfixedfieldsMappingDTO)
			ahDTO = new AssethistoryDTO(context.getMaster(), (AssetcomponentfixedfieldsMappingDTO) obj, tempOldValue, tempNewValue,
					natureOfChange);
		else if (obj instanceof AssetItemtypeConfigurationDTO)
			ahDTO = new AssethistoryDTO(context.getMaster(), tempOldValue, tempNewValue, natureOfChange,
					(AssetItemtypeConfigurationDTO) obj);
		else if (obj instanceof AssetcontrolflowconfigAdditionalparamsDTO)
			ahDTO = new AssethistoryDTO(context.getMaster(), tempOldValue, tempNewValue, natureOfChange,
					(AssetcontrolflowconfigAdditionalparamsDTO) obj);
		// Control-flow (status) parameters go to the lifecycle history. Every other field type
		// goes to the ordinary asset history.
		if(obj instanceof AssetcontrolflowconfigAdditionalparamsDTO)
			context.getAsset().addLCFHistory(ahDTO);
		else context.getAsset().addHistory(ahDTO);
	}

}
