package com.mivivik.itsm.dto.projectcopy;
import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.pririnia.itsm.mailrouting.model.SdFixedfiledsPermissions;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.itsm.dao.ISdEnclosureTemplateDAO;
import com.mivivik.itsm.dao.ISdEnclosureTemplateDetailsDAO;
import com.mivivik.itsm.dto.SdEnclosureTemplateDTO;
import com.mivivik.itsm.dto.SdEnclosureTemplateDetailsDTO;
import com.mivivik.itsm.dto.SdQuickCallTemplatesDTO;
import com.mivivik.itsm.dto.SdQuicktemplateAdditionalfieldvaluesDTO;
import com.mivivik.itsm.dto.SdQuicktemplateAttachmentdetailsDTO;
import com.mivivik.itsm.dto.SdQuicktemplateFieldvaluesDTO;
import com.mivivik.itsm.dto.SdQuicktemplateGridvaluesDTO;
import com.mivivik.itsm.dto.SdTeamMasterDTO;
import com.mivivik.itsm.dto.SdViewaccessMasterDTO;
import com.mivivik.itsm.dto.TenantDTO;
import com.mivivik.itsm.dto.UtteranceQuicktemplateDTO;
import com.mivivik.itsm.model.SdCategorymaster;
import com.mivivik.itsm.model.SdDependentMaster;
import com.mivivik.itsm.model.SdEnclosureTemplate;
import com.mivivik.itsm.model.SdEnclosureTemplateDetails;
import com.mivivik.itsm.model.SdQuickcalltemplates;
import com.mivivik.itsm.model.SdQuicktemplateAdditionalfieldvalues;
import com.mivivik.itsm.model.SdQuicktemplateAttachmentdetails;
import com.mivivik.itsm.model.SdQuicktemplateFieldvalues;
import com.mivivik.itsm.model.SdQuicktemplateGridvalues;
import com.mivivik.itsm.model.SdService;
import com.mivivik.itsm.model.SdSourcefilter;
import com.mivivik.itsm.model.SdSubcategorymaster;
import com.mivivik.itsm.model.SdTeamMaster;
import com.mivivik.itsm.model.SdUipMaster;
import com.mivivik.itsm.model.SdViewaccessMaster;
import com.mivivik.itsm.model.UtteranceQuicktemplate;
import com.mivivik.itsm.model.enummodel.FieldType;
import com.mivivik.itsm.model.enummodel.FixedField;
import com.mivivik.service.IPattarenMatchService;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectExportRequestDTO {

	private final TenantDTO tenant;

	private Integer projectId;

	private SdProjectMaster sdProjectMaster;

	private List<SdQuickcalltemplates> quickCallTemplates;

	private List<SdEnclosureTemplate> enclosureTemplates;

	private List<SdEnclosureTemplateDetails> enclosureTemplateDetails;

	private List<SdViewaccessMaster> viewaccessMasters;

	private List<SdTeamMaster> teamMasters;

	private List<SdQuicktemplateFieldvalues> sdQuicktemplateFieldvalueses;

	private List<SdQuicktemplateAdditionalfieldvalues> sdQuicktemplateAdditionalfieldvalueses;

	private List<SdQuicktemplateGridvalues> sdQuicktemplateGridvalueses;

	private List<SdQuicktemplateAttachmentdetails> sdQuicktemplateAttachmentdetailses;

	private List<UtteranceQuicktemplate> utteranceQuicktemplateses;

	// Maps from the exported (old) ids to the entities created for the imported project
	private Map<Integer,SdAdditionalparams> oldIdAdditionalparamsMap = new HashMap<>();

	private Map<Integer,SdCategorymaster> oldIdCategoryMap = new HashMap<>();

	private Map<Integer,SdSubcategorymaster> oldIdsubCategoryMap = new HashMap<>();

	private Map<Integer,SdService> oldIdServiceMap = new HashMap<>();

	private Map<Integer,SdStatesMaster> oldIdSdStatesMasters = new HashMap<>();

	private Map<Integer,SdDependentMaster> oldIdSdDependentMaster = new HashMap<>();

	private Map<Integer,SdUipMaster> oldsdUipMasters = new HashMap<>();

	private Map<Integer,SdFixedfiledsPermissions> oldIdSdFixedfiledsPermissionsMap = new HashMap<>();

	private Map<Integer,SdQuickcalltemplates> oldIdSdQuickCallTemplateMap = new HashMap<>();

	private Map<Integer,SdSourcefilter> oldIdSdSourceFilterMap =new HashMap<>();

	private Map<String,SdQuicktemplateAttachmentdetails> oldIdSdQuickTemplateAttachmentDetailsMap =new HashMap<>();

	/**
	 * Builds one view-access entity per exported entry, passing this DTO so each conversion can
	 * read or fill the remap maps. If the export has none, the list is left as it was.
	 */
	public ProjectExportRequestDTO  getViewAceesMaster(ProjectExportRequestDTO req, ProjectCopyExportResponce request){
		ProjectDTO p = req.getpDto();
		if(CollectionUtil.isNotEmpty(p.getViewaccessMasters())){
			viewaccessMasters = new ArrayList<>(p.getViewaccessMasters().size());
			for(SdViewaccessMasterDTO vamdto : p.getViewaccessMasters()){
				SdViewaccessMaster m = vamdto.getSdViewaccessMaster(req.getSdProjectMaster(),this,request);
				viewaccessMasters.add(m);
			}
		}
		return this;
	}

	public ProjectExportRequestDTO  getTeamMaster(ProjectExportRequestDTO req,ProjectCopyExportResponce request){
		ProjectDTO p = req.getpDto();
		if(CollectionUtil.isNotEmpty(p.getTeamMasters())){
			teamMasters = new ArrayList<>(p.getTeamMasters().size());
			for(SdTeamMasterDTO tmdto : p.getTeamMasters()){
				SdTeamMaster m = tmdto.getSdTeamMaster(req.getSdProjectMaster(),this,request);
				teamMasters.add(m);
			}
		}
		return this;
	}


	public ProjectExportRequestDTO  getEnclosureTemplate(ProjectExportRequestDTO req, IPattarenMatchService service, ISdEnclosureTemplateDAO enclosureTemplateDAO, ISdEnclosureTemplateDetailsDAO enclosureTemplateDetailsDAO){
		ProjectDTO p = req.getpDto();
		if(CollectionUtil.isNotEmpty(p.getEnclosureTemplates())){
			enclosureTemplates = new ArrayList<>(p.getEnclosureTemplates().size());
			for(SdEnclosureTemplateDTO t : p.getEnclosureTemplates()){
				SdEnclosureTemplate enclosureTemplate = t.getSdEnclosureTemplate(req.getSdProjectMaster());
				service.importEnclosureTemplate(req,enclosureTemplate);
				// The template must be saved before its details are built, because each detail row
				// is created against this template instance.
				enclosureTemplateDAO.save(enclosureTemplate);
				if(CollectionUtil.isNotEmpty(t.getSdEnclosureTemplateDetails())){
					// This list is recreated for each template that has details, so after the loop
					// it holds no rows. The rows themselves are saved one by one just below.
					enclosureTemplateDetails = new ArrayList<>(t.getSdEnclosureTemplateDetails().size());
					for(SdEnclosureTemplateDetailsDTO setd : t.getSdEnclosureTemplateDetails()){
						// Throws NumberFormatException when the detail's field value is not an
						// integer. A state id exported but absent from the remap is stored as "0",
						// not as the exported id, so the detail never refers to a state of the
						// source project.
						String fieldStateValue = oldIdSdStatesMasters.containsKey(Integer.parseInt(setd.getFieldValue()))?Integer.toString(oldIdSdStatesMasters.get(Integer.parseInt(setd.getFieldValue())).getStateId()):"0";
						SdEnclosureTemplateDetails sdEnclosureTemplateDetails = new SdEnclosureTemplateDetails(enclosureTemplate,setd.getFieldType(),fieldStateValue);
						enclosureTemplateDetailsDAO.save(sdEnclosureTemplateDetails);
					}
				}
			}
		}
		return this;
	}

	public ProjectExportRequestDTO  getQuickcalltemplate(ProjectExportRequestDTO req){
		ProjectDTO p = req.getpDto();
		if(CollectionUtil.isNotEmpty(p.getQuickCallTemplates())){
			quickCallTemplates = new ArrayList<>(p.getQuickCallTemplates().size());
			// Replacing the map discards any earlier entries. This method must run before
			// callQuickTemplatesDependentTables, whose child rows look up their parent template
			// here by the exported template id.
			oldIdSdQuickCallTemplateMap = new HashMap<>(p.getQuickCallTemplates().size());
			for(SdQuickCallTemplatesDTO d : p.getQuickCallTemplates()){
				// Ids absent from a remap map keep their exported value rather than becoming 0.
				// This assumes such ids mean the same thing in the target, for example shared
				// master data. The maps must be filled before this runs, or every id passes
				// through unchanged.
				int category = oldIdCategoryMap.containsKey(d.getCategory())?oldIdCategoryMap.get(d.getCategory()).getCategoryId():d.getCategory();
				int subCategory = oldIdsubCategoryMap.containsKey(d.getSubCategory())?oldIdsubCategoryMap.get(d.getSubCategory()).getSubCategoryId():d.getSubCategory();
				String title = d.getTitle();
				String description = d.getDescription();
				Object templateCategoryObject = req.getTenant().getNewtemplateCategory(d.getTemplateCategoryId());
				// A template whose category has no counterpart in the tenant is skipped entirely.
				// It never enters the id map, so its child rows get a null template, and its
				// utterances are dropped.
				if(templateCategoryObject == null) continue;
				int templateCategory = Integer.parseInt(templateCategoryObject.toString());
				int serviceId = oldIdServiceMap.containsKey(d.getServiceId())?oldIdServiceMap.get(d.getServiceId()).getServiceId():d.getServiceId();
				int projectId = req.getSdProjectMaster().getProjectId();
				String intent = "0";
				int frequentCount = 1;
				// The three derived fields go through the same dependent-field remap. An id with
				// no mapping is copied as it stands.
				int derivedField1 = oldIdSdDependentMaster.containsKey(d.getDerivedField1())?oldIdSdDependentMaster.get(d.getDerivedField1()).getDependentFieldId():d.getDerivedField1();
				int derivedField2 = oldIdSdDependentMaster.containsKey(d.getDerivedField2())?oldIdSdDependentMaster.get(d.getDerivedField2()).getDependentFieldId():d.getDerivedField2();
				int derivedField3 = oldIdSdDependentMaster.containsKey(d.getDerivedField3())?oldIdSdDependentMaster.get(d.getDerivedField3()).getDependentFieldId():d.getDerivedField3();
				SdQuickcalltemplates sqct = new SdQuickcalltemplates(category,subCategory,title,description,templateCategory,serviceId,projectId,derivedField1,derivedField2,derivedField3,intent,frequentCount);
				quickCallTemplates.add(sqct);
				oldIdSdQuickCallTemplateMap.put(d.getQuickCallTemplateId(),sqct);
			}
		}
		return this;
	}

	/**
	 * Rebuilds every child list and the attachment map from scratch, so a second call drops the
	 * rows built by the first. It relies on oldIdSdQuickCallTemplateMap from getQuickcalltemplate
	 * and on the remaps of fields, sources, UIP values and additional params.
	 */
	public ProjectExportRequestDTO  callQuickTemplatesDependentTables(ProjectExportRequestDTO req){
		ProjectDTO p = req.getpDto();
		if(CollectionUtil.isNotEmpty(p.getQuickCallTemplates())){
			sdQuicktemplateFieldvalueses = new ArrayList<>();
			sdQuicktemplateAdditionalfieldvalueses = new ArrayList<>();
			sdQuicktemplateGridvalueses = new ArrayList<>();
			sdQuicktemplateAttachmentdetailses = new ArrayList<>();
			oldIdSdQuickTemplateAttachmentDetailsMap = new HashMap<>();
			utteranceQuicktemplateses = new ArrayList<>();
			for(SdQuickCallTemplatesDTO d : p.getQuickCallTemplates()){
				getSdQuickTemplateFieldValues(d.getSdQuicktemplateFieldvalues());
				getSdQuickTemplateAdditionalFieldsValues(d.getSdQuicktemplateAdditionalfieldvalues());
				getSdQuickTemplateGridValues(d.getSdQuicktemplateGridvalues());
				getSdQuickTemplateAttachmentsDetails(d.getSdQuicktemplateAttachmentdetailsDTO());
				getUtterancesQuickTemplate(d.getUtteranceQuicktemplateDTOs());
			}
		}
		return this;
	}
	/**
	 * Field ids not found in the fixed-field permission map are stored as id 0 with an empty name
	 * rather than skipped. Unlike the other child builders, this one keeps every row.
	 */
	private ProjectExportRequestDTO getSdQuickTemplateFieldValues(List<SdQuicktemplateFieldvaluesDTO> sqtfvDTOList){
		if(CollectionUtil.isNotEmpty(sqtfvDTOList)){
			for(SdQuicktemplateFieldvaluesDTO  sqtfvDTO : sqtfvDTOList){
				SdQuicktemplateFieldvalues sqtfv = new SdQuicktemplateFieldvalues();
				sqtfv.setFieldId(oldIdSdFixedfiledsPermissionsMap.containsKey(sqtfvDTO.getFieldId())?oldIdSdFixedfiledsPermissionsMap.get(sqtfvDTO.getFieldId()).getFieldId():0);
				sqtfv.setFieldName(oldIdSdFixedfiledsPermissionsMap.containsKey(sqtfvDTO.getFieldId())?oldIdSdFixedfiledsPermissionsMap.get(sqtfvDTO.getFieldId()).getDisplayName():"");
				SdQuickcalltemplates sqct = oldIdSdQuickCallTemplateMap.containsKey(sqtfvDTO.getQuickTemplateId())?oldIdSdQuickCallTemplateMap.get(sqtfvDTO.getQuickTemplateId()):null;
				sqtfv.setSdQuickcalltemplates(sqct);
				sqtfv.setProjectId(sdProjectMaster.getProjectId());
				FixedField type = sqtfvDTO.getFixedField();
				// Throws NullPointerException if the DTO has no fixed field. Enum values not
				// listed here leave the value id and value unset on the row, but the row is still
				// added.
				switch (type){
					case Source:
						sqtfv.setFieldValueId(oldIdSdSourceFilterMap.containsKey(sqtfvDTO.getFieldValueId())?oldIdSdSourceFilterMap.get(sqtfvDTO.getFieldValueId()).getId().getSourceFilterId():0);
						sqtfv.setFieldValue(sqtfvDTO.getFieldValue());
						break;
					case RequestType:
						sqtfv.setFieldValueId(sqtfvDTO.getFieldValueId());
						sqtfv.setFieldValue(sqtfvDTO.getFieldValue());
						break;
					case Priority:
					case Impact:
					case Urgency:
						// Priority, impact and urgency share one UIP map, so their exported ids
						// are assumed not to collide across the three kinds. An unmapped id
						// becomes 0 with an empty name.
						sqtfv.setFieldValueId(oldsdUipMasters.containsKey(sqtfvDTO.getFieldValueId())?oldsdUipMasters.get(sqtfvDTO.getFieldValueId()).getId():0);
						sqtfv.setFieldValue(oldsdUipMasters.containsKey(sqtfvDTO.getFieldValueId())?oldsdUipMasters.get(sqtfvDTO.getFieldValueId()).getName():"");
						break;
					case AdditionalContactNumbers:
					case AdditionalCCMailId:
					case ExpectedClosureTime:
						// For these free-form fields the value id is copied unchanged and the text
						// value is blanked.
						sqtfv.setFieldValueId(sqtfvDTO.getFieldValueId());
						sqtfv.setFieldValue("");
						break;

				}
				sdQuicktemplateFieldvalueses.add(sqtfv);
			}
		}
		return this;
	}


	private ProjectExportRequestDTO getSdQuickTemplateAdditionalFieldsValues(List<SdQuicktemplateAdditionalfieldvaluesDTO> sqtafvDTOList){
		if(CollectionUtil.isNotEmpty(sqtafvDTOList)){
			for(SdQuicktemplateAdditionalfieldvaluesDTO sqtafvDTO : sqtafvDTOList){
				// Both the macro and the remapped field must exist. Otherwise the value is
				// dropped, because the row takes its field id, name, macro and HTML type from them
				// rather than from the DTO.
				Macromaster mm = tenant.getMacromaster(sqtafvDTO.getFieldMacroId());
				SdAdditionalparams sap = oldIdAdditionalparamsMap.containsKey(sqtafvDTO.getFieldId())?oldIdAdditionalparamsMap.get(sqtafvDTO.getFieldId()):null;
				if(mm==null || sap==null){
					continue;
				}
				SdQuicktemplateAdditionalfieldvalues sqtafv = new SdQuicktemplateAdditionalfieldvalues();
				SdQuickcalltemplates sqct = oldIdSdQuickCallTemplateMap.containsKey(sqtafvDTO.getQuicktemplateId())?oldIdSdQuickCallTemplateMap.get(sqtafvDTO.getQuicktemplateId()):null;
				sqtafv.setSdQuickcalltemplates(sqct);
				sqtafv.setProjectId(sdProjectMaster.getProjectId());
				sqtafv.setFieldId(sap.getFieldid());
				sqtafv.setFieldName(sap.getFieldDisplayname());
				sqtafv.setFieldMacroId(mm.getMacroid());
				sqtafv.setFieldHtmlType(mm.getMacroHtmlType());
				// The stored HTML type comes from the tenant macro, but the value handling
				// branches on the exported type. Text-like types always get value id "0".
				FieldType type = FieldType.getFieldType(sqtafvDTO.getFieldHtmlType());
				switch (type){
					case TextBox:
					case TextArea:
					case TimeField:
						sqtafv.setFieldValueId("0");
						sqtafv.setFieldValue(sqtafvDTO.getFieldValue());
						break;
					case DateField:
					case DateAndTimeField:
						sqtafv.setFieldValueId(sqtafvDTO.getFieldValueId());
						sqtafv.setFieldValue(sqtafvDTO.getFieldValue());
						break;
					case SelecBox:
					case RadioButton:
					case SearchableMultiSelectBox:
					case MultiSelectBox:
						sqtafv.setFieldValueId(sqtafvDTO.getFieldValueId());
						sqtafv.setFieldValue(sqtafvDTO.getFieldValue());
						break;
					case CheckBoxYESNO:
						sqtafv.setFieldValueId(sqtafvDTO.getFieldValueId());
						sqtafv.setFieldValue(sqtafvDTO.getFieldValue());
						break;
				}
				sdQuicktemplateAdditionalfieldvalueses.add(sqtafv);
			}
		}
		return this;
	}

	private ProjectExportRequestDTO getSdQuickTemplateGridValues(List<SdQuicktemplateGridvaluesDTO> sqtgvDTOList){
		if(CollectionUtil.isNotEmpty(sqtgvDTOList)){
			for(SdQuicktemplateGridvaluesDTO sqtgvDTO : sqtgvDTOList){
				// Both the grid itself and the column, held in fieldId, must be remapped
				// additional params, or the cell is dropped.
				SdAdditionalparams sap = oldIdAdditionalparamsMap.containsKey(sqtgvDTO.getGridId())?oldIdAdditionalparamsMap.get(sqtgvDTO.getGridId()):null;
				if(sap==null){
					continue;
				}
				SdAdditionalparams sapColumnObject = oldIdAdditionalparamsMap.containsKey(sqtgvDTO.getFieldId())?oldIdAdditionalparamsMap.get(sqtgvDTO.getFieldId()):null;
				if(sapColumnObject == null){
					continue;
				}

				SdQuickcalltemplates sqct = oldIdSdQuickCallTemplateMap.containsKey(sqtgvDTO.getQuickcalltemplateId())?oldIdSdQuickCallTemplateMap.get(sqtgvDTO.getQuickcalltemplateId()):null;
				SdQuicktemplateGridvalues sqtgv = new SdQuicktemplateGridvalues(sqct,sdProjectMaster.getProjectId(),sap.getFieldid(),sqtgvDTO.getGridHtmlType(),sapColumnObject.getFieldid(),sqtgvDTO.getFieldValue());
				sdQuicktemplateGridvalueses.add(sqtgv);
			}
		}
		return this;
	}

	private ProjectExportRequestDTO getSdQuickTemplateAttachmentsDetails(List<SdQuicktemplateAttachmentdetailsDTO> sqtadDTOList){
		if(CollectionUtil.isNotEmpty(sqtadDTOList)){
			for(SdQuicktemplateAttachmentdetailsDTO sqtadDTO : sqtadDTOList){
				SdAdditionalparams sap = oldIdAdditionalparamsMap.containsKey(sqtadDTO.getFieldId())?oldIdAdditionalparamsMap.get(sqtadDTO.getFieldId()):null;
				if(sap==null){
					continue;
				}
				SdQuickcalltemplates sqct = oldIdSdQuickCallTemplateMap.containsKey(sqtadDTO.getQuickcalltemplateId())?oldIdSdQuickCallTemplateMap.get(sqtadDTO.getQuickcalltemplateId()):null;
				// The attachment starts with an empty string and a fixed 1 in place of the
				// exported values for those two positions.
				SdQuicktemplateAttachmentdetails sqtad = new SdQuicktemplateAttachmentdetails(sqct,sdProjectMaster.getProjectId(),sap.getFieldid(),sqtadDTO.getAttachmentName(),"",sqtadDTO.getComment(),sqtadDTO.getAccess(),1,sqtadDTO.getStatus());
				sdQuicktemplateAttachmentdetailses.add(sqtad);
				// Keyed by the exported attachment string, so two details with the same attachment
				// leave only the last one in the map. The list still keeps both.
				oldIdSdQuickTemplateAttachmentDetailsMap.put(sqtadDTO.getAttachment(),sqtad);
			}
		}
		return this;
	}

	/**
	 * Unlike the other child builders, utterances whose template was not remapped are dropped
	 * rather than stored with a null template.
	 */
	private ProjectExportRequestDTO getUtterancesQuickTemplate(List<UtteranceQuicktemplateDTO> uqDTOList){
		if(CollectionUtil.isNotEmpty(uqDTOList)){
			for(UtteranceQuicktemplateDTO uqDTO : uqDTOList){
				SdQuickcalltemplates sqct = oldIdSdQuickCallTemplateMap.containsKey(uqDTO.getQuickcalltemplateId())?oldIdSdQuickCallTemplateMap.get(uqDTO.getQuickcalltemplateId()):null;
				if(sqct != null){
					UtteranceQuicktemplate uq = new UtteranceQuicktemplate(sqct,uqDTO.getUtterance());
					utteranceQuicktemplateses.add(uq);
				}
			}
		}
		return this;
	}

}
