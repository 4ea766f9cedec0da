package com.mivivik.itsm.dto.projectcopy;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.itsm.dao.ISdQuestionnaireDAO;
import com.mivivik.itsm.dao.ISdQuestionnaireQuestionsDAO;
import com.mivivik.itsm.dao.ISdQuestionnaireQuestionsDetailsDAO;
import com.mivivik.itsm.dao.ISdUserfeedbackQuestionsDAO;
import com.mivivik.itsm.dto.SdPrePostActionsContentDTO;
import com.mivivik.itsm.dto.SdPrePostActionsDTO;
import com.mivivik.itsm.dto.SdPrePostActionsDetailsDTO;
import com.mivivik.itsm.dto.SdPrioritymetricsDTO;
import com.mivivik.itsm.dto.SdQuestionnaireDTO;
import com.mivivik.itsm.dto.SdQuestionnaireQuestionsDTO;
import com.mivivik.itsm.dto.SdQuestionnaireQuestionsDetailsDTO;
import com.mivivik.itsm.dto.SdSlaCommentDTO;
import com.mivivik.itsm.dto.SdUipDetailsDTO;
import com.mivivik.itsm.dto.SdUipMasterDTO;
import com.mivivik.itsm.dto.SdUserfeedbackOptionsDTO;
import com.mivivik.itsm.dto.SdUserfeedbackQuestionsDTO;
import com.mivivik.itsm.model.SdCategorymaster;
import com.mivivik.itsm.model.SdDependentMaster;
import com.mivivik.itsm.model.SdPrePostActions;
import com.mivivik.itsm.model.SdPrePostActionsContent;
import com.mivivik.itsm.model.SdPrePostActionsDetails;
import com.mivivik.itsm.model.SdPrioritymetrics;
import com.mivivik.itsm.model.SdQuestionnaire;
import com.mivivik.itsm.model.SdQuestionnaireQuestions;
import com.mivivik.itsm.model.SdQuestionnaireQuestionsDetails;
import com.mivivik.itsm.model.SdService;
import com.mivivik.itsm.model.SdSlaComment;
import com.mivivik.itsm.model.SdSubcategorymaster;
import com.mivivik.itsm.model.SdUipDetails;
import com.mivivik.itsm.model.SdUipMaster;
import com.mivivik.itsm.model.SdUserfeedbackOptions;
import com.mivivik.itsm.model.SdUserfeedbackQuestions;
import com.mivivik.itsm.model.enummodel.PostActionsCategory;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * Builds the entities of a copied project from an exported ProjectDTO. Each getter reads the DTO
 * from the request argument, fills fields on this object and returns this, so the calls can be
 * chained. The oldId* maps key the new entities by their id in the export, and must be filled
 * before any method that remaps through them.
 */
public class ProjectExportRequestDTO {

	private SdProjectMaster sdProjectMaster;
	private List<SdStatesMaster> sdStatesMaster;

	private List<SdPrePostActionsDetails> sdPrePostActionsDetailses;

	private List<SdPrePostActionsContent> sdPrePostActionsContents;
	private List<SdUipMaster> SdUipMasters;
	private List<SdUipDetails> sdUipDetailses;
	private List<SdPrioritymetrics> sdPrioritymetricses;
	private List<SdSlaComment> SdSlaComments;
	private Map<Integer, SdCategorymaster> oldIdCategoryMap = new HashMap<Integer, SdCategorymaster>();
	private Map<Integer, SdSubcategorymaster> oldIdsubCategoryMap = new HashMap<Integer, SdSubcategorymaster>();
	private Map<Integer, SdService> oldIdServiceMap = new HashMap<Integer, SdService>();
	private Map<Integer, SdStatesMaster> oldIdSdStatesMasters = new HashMap<Integer, SdStatesMaster>();
	private Map<Integer, SdProjectRoles> oldIdSdProjectRoles = new HashMap<Integer, SdProjectRoles>();
	private Map<Integer, SdDependentMaster> oldIdSdDependentMaster = new HashMap<Integer, SdDependentMaster>();

	private Map<Integer, SdPrePostActions> oldSdPrePostActionses = new HashMap<Integer, SdPrePostActions>();
	private Map<Integer, SdUipMaster> oldsdUipMasters = new HashMap<Integer, SdUipMaster>();
	private Map<Integer, SdQuestionnaire> oldIdSdQuestionnaireMap = new HashMap<Integer, SdQuestionnaire>();
	private Map<Integer, SdUserfeedbackQuestions> oldIdSdUserFeedbackQuestionsMap = new HashMap<Integer, SdUserfeedbackQuestions>();

	private List<SdUserfeedbackOptions> sdUserfeedbackOptionses;

	private List<SdUserfeedbackQuestions> sdUserfeedbackQuestions;

	/**
	 * Builds details for every pre/post action, linking each to the new action found under its old
	 * id. Values that are not plain digits are copied unchanged. Digit values are treated as old
	 * ids and remapped by category.
	 */
	public ProjectExportRequestDTO getSdPrePostActionsDetails(final ProjectExportRequestDTO req) {
		final ProjectDTO p = req.getpDto();
		final List<SdPrePostActionsDTO> sdPrePostActions = p.getSdPrePostActionses();
		if (CollectionUtil.isNotEmpty(sdPrePostActions)) {
			sdPrePostActionsDetailses = new ArrayList<>();
			for (final SdPrePostActionsDTO sdppadto : sdPrePostActions) {
				final SdPrePostActions sdPrePostActionses = oldSdPrePostActionses.get(sdppadto.getPrePostActionId());
				if (CollectionUtil.isNotEmpty(sdppadto.getSdPrePostActionsDetailses())) {
					for (final SdPrePostActionsDetailsDTO sdppaddto : sdppadto.getSdPrePostActionsDetailses()) {
						SdPrePostActionsDetails sdPrePostActionsDetails = null;
						// Only digit-only values are old ids. Free text such as names or
						// expressions stays as it is.
						if (!NumberUtils.isDigits(sdppaddto.getCategoryValue())) {
							sdPrePostActionsDetails = new SdPrePostActionsDetails(sdPrePostActionses,
									sdppaddto.getCategoryId(), sdppaddto.getCategoryValue());
						} else {
							String categoryValue = null;
							final PostActionsCategory category = PostActionsCategory
									.getPostActionsCategory(sdppaddto.getCategoryId());
							if (category != null) {
								switch (category) {
							
								case DerivedField2:
								case DerivedField3:
								case DierivedField1:
									// An old id with no mapping becomes "0" rather than dropping
									// the detail. For example, 17 maps to its new dependent field
									// id, and 99 with no entry gives "0".
									categoryValue = oldIdSdDependentMaster
											.containsKey(Integer.parseInt(sdppaddto.getCategoryValue())) ? Integer
											.toString(oldIdSdDependentMaster
													.get(Integer.parseInt(sdppaddto.getCategoryValue()))
													.getDependentFieldId()) : "0";
									;
									break;
								case ROLE:

									categoryValue = oldIdSdProjectRoles
											.containsKey(Integer.parseInt(sdppaddto.getCategoryValue())) ? Integer
											.toString(oldIdSdProjectRoles
													.get(Integer.parseInt(sdppaddto.getCategoryValue()))
													.getProjectRoleId()) : "0";
									;
									break;
								case STATE:
								case STATE_GROUP:
									categoryValue = oldIdSdStatesMasters
											.containsKey(Integer.parseInt(sdppaddto.getCategoryValue())) ? Integer
											.toString(oldIdSdStatesMasters
													.get(Integer.parseInt(sdppaddto.getCategoryValue())).getStateId())
											: "0";
									;
									break;
								case Service:
									categoryValue = oldIdServiceMap
											.containsKey(Integer.parseInt(sdppaddto.getCategoryValue())) ? Integer
											.toString(oldIdServiceMap
													.get(Integer.parseInt(sdppaddto.getCategoryValue())).getServiceId())
											: "0";
									;
									break;
								case SubCategory:
									categoryValue = oldIdsubCategoryMap
											.containsKey(Integer.parseInt(sdppaddto.getCategoryValue())) ? Integer
											.toString(oldIdsubCategoryMap
													.get(Integer.parseInt(sdppaddto.getCategoryValue()))
													.getSubCategoryId()) : "0";
									;
									break;
								// Categories without a remapping case leave categoryValue null, so
								// no detail is built for them.
								default:
									break;
								}
							}
							// A null value here means a digit value whose category is unknown or
							// not remapped. That row is skipped.
							if (categoryValue != null) {
								sdPrePostActionsDetails = new SdPrePostActionsDetails(sdPrePostActionses,
										sdppaddto.getCategoryId(), categoryValue);
							}

						}
						if (sdPrePostActionsDetails != null) {
							sdPrePostActionsDetailses.add(sdPrePostActionsDetails);
						}
					}
				}

			}
		}
		return this;
	}

	/**
	 * Content rows are copied verbatim. Only actions whose old id is present in
	 * oldSdPrePostActionses get content; the others are skipped.
	 */
	public ProjectExportRequestDTO getSdPrePostActionsContent(final ProjectExportRequestDTO req) {
		final ProjectDTO p = req.getpDto();
		final List<SdPrePostActionsDTO> sdPrePostActions = p.getSdPrePostActionses();
		if (CollectionUtil.isNotEmpty(sdPrePostActions)) {
			sdPrePostActionsContents = new ArrayList<>();
			for (final SdPrePostActionsDTO sdppadto : sdPrePostActions) {

				if (CollectionUtil.isNotEmpty(sdppadto.getSdPrePostActionsContents())) {
					final SdPrePostActions sdPrePostActionses = oldSdPrePostActionses.get(sdppadto.getPrePostActionId());
					if (Objects.nonNull(sdPrePostActionses)) {
						for (final SdPrePostActionsContentDTO sdppaddto : sdppadto.getSdPrePostActionsContents()) {

							final SdPrePostActionsContent sdPrePostActionsContent = new SdPrePostActionsContent(
									sdPrePostActionses, sdppaddto.getContent());
							sdPrePostActionsContents.add(sdPrePostActionsContent);
						}
					}
				}

			}
		}

		return this;
	}

	/**
	 * Must run before getSdPriorityMatrics, because this fills oldsdUipMasters, which that method
	 * resolves urgency, impact and priority from. It also replaces any earlier list and map.
	 * sdProjectMaster must already be set.
	 */
	public ProjectExportRequestDTO getSdUipMaster(final ProjectExportRequestDTO req) {
		final ProjectDTO p = req.getpDto();
		final List<SdUipMasterDTO> sdUipMaster = p.getSdUipMasteres();
		if (CollectionUtil.isNotEmpty(sdUipMaster)) {
			SdUipMasters = new ArrayList<>(sdUipMaster.size());
			oldsdUipMasters = new HashMap<Integer, SdUipMaster>(sdUipMaster.size());
			sdUipDetailses = new ArrayList<>();
			for (final SdUipMasterDTO sdumdto : sdUipMaster) {
				final SdUipMaster sdum = new SdUipMaster(sdProjectMaster.getProjectId(), sdumdto.getName(),
						sdumdto.getDescription(), sdumdto.getType(), sdumdto.getDisplayOrder(), sdumdto.getStatus());

				SdUipMasters.add(sdum);
				// Keyed by the exported master id so that later lookups by old id return this new
				// entity.
				oldsdUipMasters.put(sdumdto.getUipMasterid(), sdum);

				if (CollectionUtil.isNotEmpty(sdumdto.getUipDetails())) {
					for (final SdUipDetailsDTO det : sdumdto.getUipDetails()) {
						// A detail is kept only when its parameter value is an old service id that
						// has a copied service. Any other detail is dropped.
						final SdService service = oldIdServiceMap.get(det.getParameterValue());
						if (service == null) {
							continue;
						}
						final SdUipDetails sdud = new SdUipDetails(sdum, det.getParameterId(), service.getServiceId());
						sdUipDetailses.add(sdud);
					}
				}

			}
		}
		return this;
	}

	/**
	 * A row is copied only if its service and all three UIP masters were copied. If any one is
	 * missing, the whole row is skipped rather than written with a partial reference.
	 */
	public ProjectExportRequestDTO getSdPriorityMatrics(final ProjectExportRequestDTO req) {
		final ProjectDTO p = req.getpDto();
		final List<SdPrioritymetricsDTO> sdPrioritymetricsDTO = p.getSdPriorityMetricses();
		if (CollectionUtil.isNotEmpty(sdPrioritymetricsDTO)) {
			sdPrioritymetricses = new ArrayList<>(sdPrioritymetricsDTO.size());
			for (final SdPrioritymetricsDTO sdpmdto : sdPrioritymetricsDTO) {
				final SdService sdService = oldIdServiceMap.get(sdpmdto.getServiceId());
				final SdUipMaster urgency = oldsdUipMasters.get(sdpmdto.getUrgencyId());
				final SdUipMaster impact = oldsdUipMasters.get(sdpmdto.getImpactId());
				final SdUipMaster priority = oldsdUipMasters.get(sdpmdto.getPriorityId());
				if (sdService == null || urgency == null || impact == null || priority == null) {
					continue;
				}
				final SdPrioritymetrics sdpm = new SdPrioritymetrics(sdService.getServiceId(), urgency.getId(),
						impact.getId(), priority.getId());
				sdPrioritymetricses.add(sdpm);
			}
		}
		return this;
	}

	/**
	 * Unlike most getters here, this persists through the DAOs as it goes. Each questionnaire is
	 * saved before its questions, and each question before its details, so the ids generated for
	 * the parents can be used to build the children.
	 */
	public ProjectExportRequestDTO getSdQuestionnaire(final ProjectExportRequestDTO req,
			final ISdQuestionnaireDAO sdQuestionnaireDAO,
			final ISdQuestionnaireQuestionsDAO sdQuestionnaireQuestionsDAO,
			final ISdQuestionnaireQuestionsDetailsDAO questionnaireQuestionsDetailsDAO) {
		final ProjectDTO p = req.getpDto();
		final List<SdQuestionnaireDTO> sdQuestionnaireDTO = p.getSdQuestionnaires();
		if (CollectionUtil.isNotEmpty(sdQuestionnaireDTO)) {
			oldIdSdQuestionnaireMap = new HashMap<>();
			for (final SdQuestionnaireDTO sdqdto : sdQuestionnaireDTO) {
				// Builds the new comma-separated state list. A single "0" or a blank entry means
				// no state and stays "0".
				String newStateIds = "";
				if (sdqdto.getSelectedStates().contains(",")) {
					final String[] stataes = sdqdto.getSelectedStates().split(",");
					for (final String statesId : stataes) {
						final SdStatesMaster sdStatesMaster = oldIdSdStatesMasters
								.containsKey(Integer.parseInt(statesId))
										? oldIdSdStatesMasters.get(Integer.parseInt(statesId))
										: null;
						if (sdStatesMaster == null) {
							// An unmapped state overwrites the list built so far with "0", and
							// later mapped states are appended after it. For example, "3,9,5" with
							// 3 mapped to 30, 9 unmapped and 5 mapped to 50 gives "0,50".
							newStateIds = "0";
						} else {
							if (newStateIds.trim().equalsIgnoreCase("")) {
								newStateIds = Integer.toString(sdStatesMaster.getStateId());
							} else {
								newStateIds += "," + sdStatesMaster.getStateId();
							}
						}
					}
				} else if (!sdqdto.getSelectedStates().equalsIgnoreCase("0")
						&& !sdqdto.getSelectedStates().trim().equalsIgnoreCase("")) {

					newStateIds = oldIdSdStatesMasters.containsKey(Integer.parseInt(sdqdto.getSelectedStates()))
							? Integer.toString(
									oldIdSdStatesMasters.get(Integer.parseInt(sdqdto.getSelectedStates())).getStateId())
							: "0";
				} else {
					newStateIds = "0";
				}
				final SdQuestionnaire sdq = new SdQuestionnaire(sdqdto.getQname(), newStateIds,
						Integer.toString(req.getSdProjectMaster().getProjectId()), sdqdto.getStatus());
				// Saved here so that sdq.getQid() holds the new id used by the questions below.
				sdQuestionnaireDAO.save(sdq);
				oldIdSdQuestionnaireMap.put(sdqdto.getQid(), sdq);
				if (CollectionUtil.isNotEmpty(sdqdto.getSdQuestionnaireQuestionses())) {
					for (final SdQuestionnaireQuestionsDTO qq : sdqdto.getSdQuestionnaireQuestionses()) {
						final SdQuestionnaireQuestions sdqq = new SdQuestionnaireQuestions(String.valueOf(sdq.getQid()),
								qq.getQuestion(), qq.getDisplayOrder(), qq.getStatus());
						// Saved so that getQuestionId() is populated for the detail rows.
						sdQuestionnaireQuestionsDAO.save(sdqq);

						if (CollectionUtil.isNotEmpty(qq.getQuestionsDetails())) {
							for (final SdQuestionnaireQuestionsDetailsDTO details : qq.getQuestionsDetails()) {
								String parmaValue = null;
								switch (details.getParam()) {
								// Id-valued params are remapped by old id, and a missing mapping
								// becomes "0".
								case Category:
									parmaValue = oldIdCategoryMap.containsKey(Integer.parseInt(details.getParameterValue())) ?
											Integer.toString(oldIdCategoryMap.get(Integer.parseInt(details.getParameterValue())).getCategoryId())
											: "0";
									
									break;
								case DerivedField1:
								case DerivedField2:
								case DerivedField3:
									parmaValue = oldIdSdDependentMaster
											.containsKey(Integer.parseInt(details.getParameterValue())) ? Integer
											.toString(oldIdSdDependentMaster
													.get(Integer.parseInt(details.getParameterValue()))
													.getDependentFieldId())
											: "0";
									break;
								case Role:

									parmaValue = oldIdSdProjectRoles
											.containsKey(Integer.parseInt(details.getParameterValue())) ? Integer
											.toString(oldIdSdProjectRoles
													.get(Integer.parseInt(details.getParameterValue()))
													.getProjectRoleId())
											: "0";
									break;
								case Service:
									parmaValue = oldIdServiceMap
											.containsKey(Integer.parseInt(details.getParameterValue())) ? Integer
											.toString(oldIdServiceMap
													.get(Integer.parseInt(details.getParameterValue())).getServiceId())
											: "0";
									break;
								case SubCategory:

									parmaValue = oldIdsubCategoryMap
											.containsKey(Integer.parseInt(details.getParameterValue())) ? Integer
											.toString(oldIdsubCategoryMap
													.get(Integer.parseInt(details.getParameterValue())).getSubCategoryId())
											: "0";
									break;
								// Option and mandatory values are not ids, so they are copied
								// unchanged.
								case Option:
									parmaValue = details.getParameterValue();
									break;
								case Manditory:
									parmaValue = details.getParameterValue();
									break;
								// Any other param leaves parmaValue null, and the detail is still
								// saved with that null value.
								default:
									break;

								}
								final SdQuestionnaireQuestionsDetails dd = new SdQuestionnaireQuestionsDetails(
										sdqq.getQuestionId(), details.getParameterId(), parmaValue);
								questionnaireQuestionsDetailsDAO.save(dd);
							}
						}
					}
				}

			}
		}
		return this;
	}

	/**
	 * SLA comments carry no cross-references. They are rebound to the new project only, so
	 * sdProjectMaster must be set.
	 */
	public ProjectExportRequestDTO getSdSlaComment(final ProjectExportRequestDTO req) {
		final ProjectDTO p = req.getpDto();
		final List<SdSlaCommentDTO> sdSlaCommentDTO = p.getSdSlaComments();
		if (CollectionUtil.isNotEmpty(sdSlaCommentDTO)) {
			SdSlaComments = new ArrayList<>(sdSlaCommentDTO.size());
			for (final SdSlaCommentDTO sdscdto : sdSlaCommentDTO) {
				final SdSlaComment sdSlaComment = new SdSlaComment(sdscdto.getComment(),
						sdProjectMaster.getProjectId(), sdscdto.getStatus(), sdscdto.getAccess());
				SdSlaComments.add(sdSlaComment);
			}
		}
		return this;
	}

	/**
	 * Must run after getSdUserfeedbackQuestion, which fills oldIdSdUserFeedbackQuestionsMap. Until
	 * then, every option resolves to 0 and is skipped.
	 */
	public ProjectExportRequestDTO getSdUserfeedbackOptions(final ProjectExportRequestDTO req) {
		final ProjectDTO p = req.getpDto();
		final List<SdUserfeedbackOptionsDTO> sdUserfeedbackOptionsDTO = p.getSdUserfeedbackOptions();
		if (CollectionUtil.isNotEmpty(sdUserfeedbackOptionsDTO)) {
			sdUserfeedbackOptionses = new ArrayList<>(sdUserfeedbackOptionsDTO.size());
			for (final SdUserfeedbackOptionsDTO sdufodto : sdUserfeedbackOptionsDTO) {
				final Integer qId = oldIdSdUserFeedbackQuestionsMap.containsKey(sdufodto.getConfigId())
						? oldIdSdUserFeedbackQuestionsMap.get(sdufodto.getConfigId()).getId()
						: 0;
				// 0 marks an option whose config id has no copied question. Such options are not
				// carried over.
				if (qId == 0) {
					continue;
				}

				final SdUserfeedbackOptions sdufo = new SdUserfeedbackOptions(sdProjectMaster, sdufodto.getName(),
						sdufodto.getRating(), sdufodto.getIsDefault(), sdufodto.getDisplayOrder(), sdufodto.getStatus(),
						qId

				);
				sdUserfeedbackOptionses.add(sdufo);
			}
		}

		return this;
	}

	/**
	 * Questions are saved immediately so that getId() returns the new id when
	 * getSdUserfeedbackOptions links options to them. The map is replaced, not merged, on each
	 * call with data.
	 */
	public ProjectExportRequestDTO getSdUserfeedbackQuestion(final ProjectExportRequestDTO req,
			final ISdUserfeedbackQuestionsDAO sdUserfeedbackQuestionsDAO) {
		final ProjectDTO p = req.getpDto();
		final List<SdUserfeedbackQuestionsDTO> sdUserfeedbackQuestionsDTO = p.getSdUserfeedbackQuestions();
		if (CollectionUtil.isNotEmpty(sdUserfeedbackQuestionsDTO)) {
			sdUserfeedbackQuestions = new ArrayList<>(sdUserfeedbackQuestionsDTO.size());
			oldIdSdUserFeedbackQuestionsMap = new HashMap<>();
			for (final SdUserfeedbackQuestionsDTO sdufodto : sdUserfeedbackQuestionsDTO) {
				final SdUserfeedbackQuestions sdufq = new SdUserfeedbackQuestions(sdProjectMaster, sdufodto.getName(),
						sdufodto.getWeightage(), sdufodto.getModuleType(), sdufodto.getDisplayOrder(),
						sdufodto.getStatus(), sdufodto.getIsfeedback(), sdufodto.getType());
				sdUserfeedbackQuestionsDAO.save(sdufq);
				sdUserfeedbackQuestions.add(sdufq);
				// Keyed by the exported question id, which options reference through their config
				// id.
				oldIdSdUserFeedbackQuestionsMap.put(sdufodto.getId(), sdufq);
			}
		}
		return this;
	}

}
