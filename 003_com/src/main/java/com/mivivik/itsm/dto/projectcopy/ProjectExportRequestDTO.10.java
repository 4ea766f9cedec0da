package com.mivivik.itsm.dto.projectcopy;

import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.pririnia.itsm.mailrouting.model.SdFixedfiledsPermissions;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.exception.DomainException;
import com.mivivik.itsm.dao.IEscalationDetailsDAO;
import com.mivivik.itsm.dao.ISdAutofunctionalescalationAutoassignmentdetailDAO;
import com.mivivik.itsm.dao.ISdAutofunctionalescalationMasterDAO;
import com.mivivik.itsm.dao.IValidationScriptDetailsDAO;
import com.mivivik.itsm.dao.IValidationscriptCustommethodsDAO;
import com.mivivik.itsm.dao.IValidationscriptMappingDAO;
import com.mivivik.itsm.dto.EscalationDetailsDTO;
import com.mivivik.itsm.dto.SdAutofunctionalescalationAutoassignmentdetailDTO;
import com.mivivik.itsm.dto.SdAutofunctionalescalationAutoassignmentloaddetailDTO;
import com.mivivik.itsm.dto.SdAutofunctionalescalationDetailDTO;
import com.mivivik.itsm.dto.SdAutofunctionalescalationMasterDTO;
import com.mivivik.itsm.dto.SdNotifyAccessDetailsDTO;
import com.mivivik.itsm.dto.SdNotifyDetailDTO;
import com.mivivik.itsm.dto.ValidationscriptCustommethodsDTO;
import com.mivivik.itsm.dto.ValidationscriptDetailsDTO;
import com.mivivik.itsm.dto.ValidationscriptMappingDTO;
import com.mivivik.itsm.model.EscalationDetails;
import com.mivivik.itsm.model.SdAutofunctionalescalationAutoassignmentdetail;
import com.mivivik.itsm.model.SdAutofunctionalescalationAutoassignmentloaddetail;
import com.mivivik.itsm.model.SdAutofunctionalescalationDetail;
import com.mivivik.itsm.model.SdAutofunctionalescalationMaster;
import com.mivivik.itsm.model.SdNotificationTemplate;
import com.mivivik.itsm.model.SdNotifyAccessDetails;
import com.mivivik.itsm.model.SdNotifyDetail;
import com.mivivik.itsm.model.SdSmsNotificationTemplate;
import com.mivivik.itsm.model.enummodel.SdNotifyDetailsAccessType;
import com.mivivik.util.CollectionUtil;
import com.mivivik.validationScripting.model.MethodMapping;
import com.mivivik.validationScripting.model.ValidationscriptCustommethods;
import com.mivivik.validationScripting.model.ValidationscriptDetails;
import com.mivivik.validationScripting.model.ValidationscriptMapping;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Holds the entities rebuilt for a project copy together with maps from old ids in the source
 * project to the new copies; the get methods fill these in turn and return this object for
 * chaining.
 */
public class ProjectExportRequestDTO {
	@Qualifier("hibernateRepositoryOperations")
	private IHibernateRepositoryOperations hibernateDaoOperations;

	private SdProjectMaster sdProjectMaster;
	private List<ValidationscriptMapping> validationscriptMappings;
	private List<ValidationscriptDetails> validationScriptDetailses;
	private List<ValidationscriptCustommethods> validationscriptCustommethodses;
	private List<EscalationDetails> Sla;
	private List<SdNotifyDetail> sdNotifyDetailses;
	private List<SdNotifyAccessDetails> sdNotifyAccessDetailses;
	private List<SdAutofunctionalescalationMaster> sdAutofunctionalescalationMasterses;
	private List<SdAutofunctionalescalationDetail> sdAutofunctionalescalationDetailses;
	private List<SdAutofunctionalescalationAutoassignmentdetail> sdAutofunctionalescalationAutoassignmentdetailses;
	private List<SdAutofunctionalescalationAutoassignmentloaddetail> sdAutofunctionalescalationAutoassignmentloaddetailses;
	/**
	 * Maps from old ids to copied entities, filled by other copy steps and read here to translate
	 * references.
	 */
	private Map<Integer, SdAdditionalparams> oldIdAdditionalparamsMap = new HashMap<>();
	private Map<Integer, SdProjectRoles> oldIdSdProjectRoles = new HashMap<>();
	private Map<Integer, SdNotificationTemplate> oldNotificationTemplate = new HashMap<>();
	private Map<Integer, SdSmsNotificationTemplate> oldSmsNotificationTemplate = new HashMap<>();

	private Map<Integer, ValidationscriptDetails> oldIdValidationScriptDetailMap = new HashMap<>();
	private Map<Integer, ValidationscriptCustommethods> oldIdValidationScriptCustomMethodsMap = new HashMap<>();

	private Map<Integer, ValidationscriptDetails> oldIdValidationScriptDetailsForScriptsMap = new HashMap<>();
	private Map<Integer, SdFixedfiledsPermissions> oldIdSdFixedfiledsPermissionsMap = new HashMap<>();
	private Map<Integer, SdNotifyDetail> oldIdSdNotifyDetailsMap = new HashMap<>();
	private Map<Integer, EscalationDetails> oldIdSla = new HashMap<>();
	private Map<Integer, SdAutofunctionalescalationMaster> oldIdSdAutofunctionalescalationMasterMap = new HashMap<>();

	public ProjectExportRequestDTO getValidationScript(ProjectExportRequestDTO req, IValidationScriptDetailsDAO validationScriptDetailsDAO, IValidationscriptCustommethodsDAO validationscriptCustommethodsDAO, IValidationscriptMappingDAO validationscriptMappingDAO) throws DomainException {
		try {
			ProjectDTO p = req.getpDto();
			List<ValidationscriptDetailsDTO> validationScriptDetailsDTOList = p.getCustomScripts();
			if (CollectionUtil.isNotEmpty(validationScriptDetailsDTOList)) {
				this.validationScriptDetailses = new ArrayList<ValidationscriptDetails>(validationScriptDetailsDTOList.size());
				// Both script maps are rebuilt for each call, so a second call forgets earlier
				// copies.
				this.oldIdValidationScriptDetailMap = new HashMap<>();
				this.oldIdValidationScriptDetailsForScriptsMap = new HashMap<>();

				for (ValidationscriptDetailsDTO vsdDTO : validationScriptDetailsDTOList) {
					ValidationscriptDetails vsd = vsdDTO.getModelObject();
					// The save assigns the new script id that the name and the child rows depend
					// on.
					hibernateDaoOperations.save(vsd);
					if (vsdDTO.getScripttype() == 1) {
						// The script name uses the generated id, so it can only be set after save
						// has assigned one; only script type 1 is renamed and recorded in the
						// scripts map.
						vsd.setScriptname("CustomScript_" + vsd.getScriptid() + ".js");
						oldIdValidationScriptDetailsForScriptsMap.put(vsdDTO.getScriptid(), vsd);
					}
					// Every script, of any type, is recorded under its old id.
					oldIdValidationScriptDetailMap.put(vsdDTO.getScriptid(), vsd);
					this.validationScriptDetailses.add(vsd);

					if (CollectionUtil.isNotEmpty(vsdDTO.getValidationscriptCustommethodses())) {
						this.validationscriptCustommethodses = new ArrayList<ValidationscriptCustommethods>(vsdDTO.getValidationscriptCustommethodses().size());
						this.oldIdValidationScriptCustomMethodsMap = new HashMap<>(vsdDTO.getValidationscriptCustommethodses().size());
						for (ValidationscriptCustommethodsDTO vscmDTO : vsdDTO.getValidationscriptCustommethodses()) {
							ValidationscriptCustommethods vscm = vscmDTO.getModelObject(vsd);
							hibernateDaoOperations.save(vscm);
							this.validationscriptCustommethodses.add(vscm);
							this.oldIdValidationScriptCustomMethodsMap.put(vscmDTO.getMethodId(), vscm);
						}
					}
					if (CollectionUtil.isNotEmpty(vsdDTO.getValidationscriptMappings())) {
						this.validationscriptMappings = new ArrayList<>(vsdDTO.getValidationscriptMappings().size());
						for (ValidationscriptMappingDTO vsmDTO : vsdDTO.getValidationscriptMappings()) {
							// Method mappings are shared records looked up by id, not copied with
							// the project.
							MethodMapping mm = (MethodMapping) hibernateDaoOperations.get(MethodMapping.class, vsmDTO.getMethodMappingId());
							if (mm != null) {
								if (vsmDTO.getFieldtype() == 0) {

									// Field type 0 refers to a fixed field and type 1 to an
									// additional parameter; each old field id is swapped for the
									// id of its copy, and a mapping whose field was not copied is
									// skipped.
									SdFixedfiledsPermissions sffp = oldIdSdFixedfiledsPermissionsMap.get(vsmDTO.getFieldid());
									// a zero field id is allowed for method mappings 1 and 21 even without a copied field
									if (vsmDTO.getFieldid() == 0 && (mm.getMappingId() == 1 || mm.getMappingId() == 21)) {
										vsmDTO.setFieldid(vsmDTO.getFieldid());
									} else if (sffp == null) {
										continue;
									}
									if (sffp != null) {
										vsmDTO.setFieldid(sffp.getFieldId());
									}
								} else if (vsmDTO.getFieldtype() == 1) {
									SdAdditionalparams sap = oldIdAdditionalparamsMap.get(vsmDTO.getFieldid());
									if (sap == null) {
										continue;
									}
									vsmDTO.setFieldid(sap.getFieldid());
								}
								// A nonzero custom method id is looked up among the methods saved
								// for this same script, so the mapping points at the new method
								// id; zero means no custom method and is passed through as zero.
								Integer customMethodId = vsmDTO.getCustommethod() != 0 ? this.oldIdValidationScriptCustomMethodsMap.get(vsmDTO.getCustommethod()).getMethodId() : 0;
								ValidationscriptMapping vsm = vsmDTO.getModelObject(vsd, customMethodId, mm, sdProjectMaster);
								hibernateDaoOperations.save(vsm);
								this.validationscriptMappings.add(vsm);
							} else {
								// A mapping to a method mapping id that does not exist aborts the
								// script copy; the exception is caught below, so the caller still
								// receives this object with whatever was saved so far.
								throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, "MethodMapping not present for id " + vsmDTO.getMethodMappingId());
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return this;
	}

	/**
	 * Builds notification details for the target project without saving them and indexes them by
	 * old notify id.
	 */
	public ProjectExportRequestDTO getSdNotifyDetails(ProjectExportRequestDTO req) {
		ProjectDTO pDto = req.getpDto();
		List<SdNotifyDetailDTO> sndList = pDto.getSdNotifyDetails();

		if (CollectionUtil.isNotEmpty(sndList)) {
			this.sdNotifyDetailses = new ArrayList<>(sndList.size());
			this.oldIdSdNotifyDetailsMap = new HashMap<>(sndList.size());
			for (SdNotifyDetailDTO sndDTO : sndList) {
				// Templates that were not copied leave the notification with template id 0.
				Integer emailNotificationTemplateId = oldNotificationTemplate.containsKey(sndDTO.getEmailTemplateId()) ? oldNotificationTemplate.get(sndDTO.getEmailTemplateId()).getTemplateId() : 0;
				Integer smsNotificationTemplateId = oldSmsNotificationTemplate.containsKey(sndDTO.getSmstemplateId()) ? oldSmsNotificationTemplate.get(sndDTO.getSmstemplateId()).getSmsTemplateId() : 0;
				SdNotifyDetail snd = new SdNotifyDetail(sndDTO, sdProjectMaster, emailNotificationTemplateId, smsNotificationTemplateId);
				this.sdNotifyDetailses.add(snd);
				// Keyed by the old notify id so access details can find their copied notification.
				this.oldIdSdNotifyDetailsMap.put(sndDTO.getNotifyId(), snd);
			}
		}
		return this;
	}

	public ProjectExportRequestDTO getSdNotifyAccessDetails(ProjectExportRequestDTO req) {
		ProjectDTO pDto = req.getpDto();
		List<SdNotifyDetailDTO> sndList = pDto.getSdNotifyDetails();

		if (CollectionUtil.isNotEmpty(sndList)) {
			this.sdNotifyAccessDetailses = new ArrayList<>();
			for (SdNotifyDetailDTO sndDTO : sndList) {
				Boolean isUserAddedFlag = false;
				for (SdNotifyAccessDetailsDTO snadDTO : sndDTO.getSdNotifyAccessDetails()) {
					// Notification ids are mapped through the notifications built by
					// getSdNotifyDetails, so that method has to run first or every access row is
					// skipped.
					Integer notifyId = oldIdSdNotifyDetailsMap.containsKey(snadDTO.getNotifyId()) ? oldIdSdNotifyDetailsMap.get(snadDTO.getNotifyId()).getNotifyId() : 0;
					SdNotifyDetailsAccessType sndaAccessType = SdNotifyDetailsAccessType.getsdNotificationDetailsAccessType(snadDTO.getAccessType());
					// An access row is skipped when its notification was not copied (id 0), when
					// the access type value is 3, or when it has value 2 and a user row was
					// already added for this notification.
					if (!(notifyId == 0 || sndaAccessType.getValue() == 3 || (sndaAccessType.getValue() == 2 && isUserAddedFlag))) {
						SdNotifyAccessDetails snad = new SdNotifyAccessDetails();
						snad.setNotifyId(notifyId);
						snad.setAccessType(snadDTO.getAccessType());
						snad.setEscalationParams(snadDTO.getEscalationParams());
						switch (sndaAccessType) {
							case ROLES:
								// The old role id is mapped to the copied project role; a role
								// that was not copied becomes "0" rather than dropping the row.
								// The access value must parse as an integer here.
								Integer roleId = oldIdSdProjectRoles.containsKey(Integer.parseInt(snadDTO.getAccessValue())) ? oldIdSdProjectRoles.get(Integer.parseInt(snadDTO.getAccessValue())).getProjectRoleId() : 0;

								snad.setAccessValue(String.valueOf(roleId));
								break;
							case USERS:
								snad.setAccessValue("1");
								// At most one user row is written per notification: the flag stops
								// later rows with access value 2 in the same notification, and
								// every user row carries the fixed value "1".
								isUserAddedFlag = true;
								break;
							case OWNER:
							case SUBMITTER:
							case APPROVALMANAGER:
								snad.setAccessValue(snadDTO.getAccessValue());
								break;
							default:
								break;
						}
						this.sdNotifyAccessDetailses.add(snad);
					}
				}
			}
		}

		return this;
	}

	/**
	 * Copies escalation masters with their detail rows, auto assignment details and load details;
	 * masters and auto assignment details are saved here, the other rows are only collected.
	 */
	public ProjectExportRequestDTO getSdAutoFunctionalEscalations(ProjectExportRequestDTO req, ISdAutofunctionalescalationMasterDAO safemDAO, ISdAutofunctionalescalationAutoassignmentdetailDAO safeaadDAO, ProjectCopyExportResponce request) {
		ProjectDTO pDto = req.getpDto();
		List<SdAutofunctionalescalationMasterDTO> safemDTOList = pDto.getAutofunctionalescalationMasters();
		if (CollectionUtil.isNotEmpty(safemDTOList)) {
			this.sdAutofunctionalescalationMasterses = new ArrayList<>(safemDTOList.size());
			this.sdAutofunctionalescalationDetailses = new ArrayList<>();
			this.sdAutofunctionalescalationAutoassignmentdetailses = new ArrayList<>();
			this.sdAutofunctionalescalationAutoassignmentloaddetailses = new ArrayList<>();
			this.oldIdSdAutofunctionalescalationMasterMap = new HashMap<>();
			for (SdAutofunctionalescalationMasterDTO safemDTO : safemDTOList) {
				SdAutofunctionalescalationMaster safem = safemDTO.getModelObject(sdProjectMaster);
				// The master is saved before its children are built so they can reference its
				// generated id.
				safemDAO.save(safem);
				this.sdAutofunctionalescalationMasterses.add(safem);
				// Keyed by the old service desk rule id so later steps can reach the copied
				// master.
				oldIdSdAutofunctionalescalationMasterMap.put(safemDTO.getServiceDeskRuleId(), safem);

				if (CollectionUtil.isNotEmpty(safemDTO.getSdAutofunctionalescalationDetail())) {
					Boolean isUserAdded = false;
					for (SdAutofunctionalescalationDetailDTO safedDTO : safemDTO.getSdAutofunctionalescalationDetail()) {
						// The current flag is pushed into the DTO before the check so that the
						// model builder sees the state left by earlier rows of this master.
						safedDTO.setIsUserAdded(isUserAdded);
						// Criteria 8 rows are kept only until one has set the user flag; the flag
						// is read back from the DTO after the model object is built, so building
						// it decides whether later criteria 8 rows are dropped.
						if (!(safedDTO.getCriteriaId() == 8 && isUserAdded)) {
							this.sdAutofunctionalescalationDetailses.add(safedDTO.getModelObject(safem, safedDTO, isUserAdded, req));
							isUserAdded = safedDTO.getIsUserAdded();
						}
					}
				}
				if (CollectionUtil.isNotEmpty(safemDTO.getSdAutofunctionalescalationAutoassignmentdetail())) {
					for (SdAutofunctionalescalationAutoassignmentdetailDTO safeaadDTO : safemDTO.getSdAutofunctionalescalationAutoassignmentdetail()) {
						SdAutofunctionalescalationAutoassignmentdetail safeaad = safeaadDTO.getModelObject(safem, req, request);
						safeaadDAO.save(safeaad);
						this.sdAutofunctionalescalationAutoassignmentdetailses.add(safeaad);
						if (CollectionUtil.isNotEmpty(safeaadDTO.getSdAutofunctionalescalationAutoassignmentloaddetailDTO())) {
							for (SdAutofunctionalescalationAutoassignmentloaddetailDTO safeaaldDTO : safeaadDTO.getSdAutofunctionalescalationAutoassignmentloaddetailDTO()) {
								// Load details are copied only when their criteria value, read as
								// an integer state id, matches a copied state; the stored value
								// becomes the new state id as a string.
								if (req.getOldIdSdStatesMasters().containsKey(Integer.parseInt(safeaaldDTO.getCriteriaValue()))) {
									// The new auto assignment detail id is available only because
									// the detail was saved just above.
									SdAutofunctionalescalationAutoassignmentloaddetail safeaald = new SdAutofunctionalescalationAutoassignmentloaddetail(safeaad.getAutoAssignmentDetailId(), safeaaldDTO.getCriteriaId(), String.valueOf(req.getOldIdSdStatesMasters().get(Integer.parseInt(safeaaldDTO.getCriteriaValue())).getStateId()));
									this.sdAutofunctionalescalationAutoassignmentloaddetailses.add(safeaald);
								}
							}
						}
					}
				}
			}
		}
		return this;
	}

	/**
	 * Copies SLA escalation rules, filtering out the rules that cannot be carried over to the
	 * target.
	 */
	public ProjectExportRequestDTO getSlaData(ProjectExportRequestDTO req, IEscalationDetailsDAO edDAO, ProjectCopyExportResponce request) {
		ProjectDTO pDto = req.getpDto();
		List<EscalationDetailsDTO> edDTOList = pDto.getSla();
		if (CollectionUtil.isNotEmpty(edDTOList)) {
			this.Sla = new ArrayList<>(edDTOList.size());
			this.oldIdSla = new HashMap<>(edDTOList.size());
			for (EscalationDetailsDTO edDto : edDTOList) {
				// Rules mentioning AssetNumber are never copied.
				if (edDto.getRule().contains("AssetNumber")) {
					continue;
				}
				// A rule on additional parameters is copied only if the request still has the
				// referenced additional field.
				if (edDto.getRule().contains("sd_servicereq_additionalparams")) {
					Boolean isAdditionalFieldPresent = edDto.isAdditionalFieldPresent(req);
					if (!isAdditionalFieldPresent) {
						continue;
					}
				}
				// department and location rules are only copied from UAT to production
				if (!(request.getType() == ProjectCopyType.UAT_TO_PRODUCTION)) {
					if (edDto.getRule().contains("DepartmentID") || edDto.getRule().contains("LocationID")) {
						continue;
					}
				}
				// Each copied rule is saved at once and keyed by its old SLA id for later lookups.
				EscalationDetails ed = edDto.getEscalationDetails(sdProjectMaster);
				edDAO.save(ed);
				this.Sla.add(ed);
				this.oldIdSla.put(edDto.getSlaId(), ed);
			}
		}
		return this;
	}
}
