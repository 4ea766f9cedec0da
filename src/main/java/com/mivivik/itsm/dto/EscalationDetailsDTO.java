/*
 * Holds one escalation rule's settings for transfer between the entity layer and callers, along
 * with optional child lists of rule criteria, holidays, notification configs and timeslots. The
 * entity-based constructors copy the scalar fields from an EscalationDetails entity and take the
 * project id and name from an SdProjectMaster. The list-taking constructor also converts each
 * child entity to its DTO. getEscalationDetails goes the other way and builds a new entity from
 * the scalar fields. The Builder gives a third way to create instances, and getId/setId route the
 * inherited id through slaId.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.cmdb.dto.GenericNotificationConfigDetailsDTO;
import com.mivivik.dto.BaseDTO;
import com.mivivik.ims.model.GenericNotificationConfigDetails;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.itsm.model.EscalationDetails;
import com.mivivik.itsm.model.EscalationTimeslots;
import com.mivivik.itsm.model.HolidaysDetail;
import com.mivivik.itsm.model.ServicedeskslaRuledetails;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * The inherited id and slaId are meant to hold the same value: the overrides of getId and setId
 * read and write slaId, so anything working through the BaseDTO id sees the SLA id.
 */
public class EscalationDetailsDTO extends BaseDTO {

	private static final long serialVersionUID = 367828138040134718L;

	private Integer slaId;
	private Integer projectId;
	private String projectName;
	/**
	 * Primitive int fields such as this one default to 0 when no constructor or setter fills them.
	 * The Integer fields default to null instead, which matters for equals and for the entity
	 * built in getEscalationDetails.
	 */
	private int siteId;
	private String name;
	private String formula;
	private String rule;
	private String resolveTime;
	private Integer resolveTimeMin;
	private String graceTime;
	private Integer graceTimeMin;
	private String description;
	private Integer ticketGenId;
	private Integer isSlaruleActive;
	private Integer businessHrsProfile;
	private Integer holidaysProfile;
	private int intervalTime;
	private int nbdCutoffTime;
	private int nbdWithoutCutofftimeBusinessday;
	/**
	 * This is the only Date-typed setting. It is stored by reference as given, so a caller that
	 * mutates the Date afterwards also changes this DTO.
	 */
	private Date nbdWithCutofftime;
	private int nbdWithBeforeCutofftimeBusinessday;
	private int nbdWithAfterCutofftimeBusinessday;
	private int additionalfieldid;
	/**
	 * Only the list-taking constructor, the Builder and the setter fill this field. The
	 * single-entity and all-fields constructors leave it at 0.
	 */
	private int isResponseRequired;

	/**
	 * Each of the four child lists keeps its field name as its JSON property name. Each list stays
	 * null, not empty, when the constructor receives a null or empty source list.
	 */
	@JsonProperty("serviceDeskSlaRuleDetails")
	private List<ServicedeskslaRuledetailsDTO> serviceDeskSlaRuleDetails;
	
	@JsonProperty("holidaysDetail")
	private List<HolidaysDetailDTO> holidaysDetail;

	@JsonProperty("genericNotificationConfigDetails")
	private List<GenericNotificationConfigDetailsDTO> genericNotificationConfigDetails;
	@JsonProperty("escalationTimeslots")
	private List<EscalationTimeslotsDTO> escalationTimeslots;

	/**
	 * Creates an empty instance with every field at its default, for code that fills it through
	 * setters or reflection, such as JSON deserialization.
	 */
	public EscalationDetailsDTO() {
	}

	/**
	 * Passes the id to BaseDTO and also stores it as slaId, so both places hold the same number
	 * from the start.
	 */
	public EscalationDetailsDTO(final Integer id) {
		super(id);
		this.setSlaId(id);
	}

	/**
	 * Both arguments must be non-null, because their getters are called straight away. Project id
	 * and name come from the project master rather than from the entity. isResponseRequired and
	 * the child lists are not copied here.
	 */
	public EscalationDetailsDTO(final EscalationDetails escalationDetails, final SdProjectMaster sdProjectMaster) {
		this(escalationDetails.getSlaId(), sdProjectMaster.getProjectId(), sdProjectMaster.getProjectName(),
				escalationDetails.getSiteId(), escalationDetails.getName(), escalationDetails.getFormula(),
				escalationDetails.getRule(), escalationDetails.getResolveTime(), escalationDetails.getResolveTimeMin(),
				escalationDetails.getGraceTime(), escalationDetails.getGraceTimeMin(),
				escalationDetails.getDescription(), escalationDetails.getTicketGenId(),
				escalationDetails.getIsSlaruleActive(), escalationDetails.getBusinessHrsProfile(),
				escalationDetails.getHolidaysProfile(), escalationDetails.getIntervalTime(),
				escalationDetails.getNbdCutoffTime(), escalationDetails.getNbdWithoutCutofftimeBusinessday(),
				escalationDetails.getNbdWithCutofftime(),
				escalationDetails.getNbdWithBeforeCutofftimeBusinessday(),
				escalationDetails.getNbdWithAfterCutofftimeBusinessday(), escalationDetails.getAdditionalfieldid());
	}

	public EscalationDetailsDTO(Integer slaId, Integer projectId, String projectName, int siteId, String name,
			String formula, String rule, String resolveTime, Integer resolveTimeMin, String graceTime,
			Integer graceTimeMin, String description, Integer ticketGenId, Integer isSlaruleActive,
			Integer businessHrsProfile, Integer holidaysProfile, int intervalTime, int nbdCutoffTime,
			int nbdWithoutCutofftimeBusinessday, Date nbdWithCutofftime, int nbdWithBeforeCutofftimeBusinessday,
			int nbdWithAfterCutofftimeBusinessday, int additionalfieldid) {
		this.slaId = slaId;
		// Keeps the inherited id equal to slaId when the instance is built from raw values,
		// matching what the getId override reports.
		this.id = slaId;
		this.projectId = projectId;
		this.projectName = projectName;
		this.siteId = siteId;
		this.name = name;
		this.formula = formula;
		this.rule = rule;
		this.resolveTime = resolveTime;
		this.resolveTimeMin = resolveTimeMin;
		this.graceTime = graceTime;
		this.graceTimeMin = graceTimeMin;
		this.description = description;
		this.ticketGenId = ticketGenId;
		this.isSlaruleActive = isSlaruleActive;
		this.businessHrsProfile = businessHrsProfile;
		this.holidaysProfile = holidaysProfile;
		this.intervalTime = intervalTime;
		this.nbdCutoffTime = nbdCutoffTime;
		this.nbdWithoutCutofftimeBusinessday = nbdWithoutCutofftimeBusinessday;
		this.nbdWithCutofftime = nbdWithCutofftime;
		this.nbdWithBeforeCutofftimeBusinessday = nbdWithBeforeCutofftimeBusinessday;
		this.nbdWithAfterCutofftimeBusinessday = nbdWithAfterCutofftimeBusinessday;
		this.additionalfieldid = additionalfieldid;
	}

	/**
	 * Builds the scalar part through the two-argument constructor, then converts each non-empty
	 * child list element by element, keeping source order. For example, three rule-detail entities
	 * become a list of three ServicedeskslaRuledetailsDTO objects in the same order, while a null
	 * holidays list leaves holidaysDetail null.
	 */
	public EscalationDetailsDTO(EscalationDetails escalationDetails, SdProjectMaster sdProjectMaster,
			List<ServicedeskslaRuledetails> sdRuledetailsList, List<HolidaysDetail> holidaysDetailList,
			List<GenericNotificationConfigDetails> genericNotificationConfigDetailsList,
			List<EscalationTimeslots> escalationTimeslotsList) {
		this(escalationDetails, sdProjectMaster);
		// Set here because the delegated constructor chain does not copy this flag from the
		// entity.
		this.isResponseRequired = escalationDetails.getIsResponseRequired();
		if (CollectionUtil.isNotEmpty(sdRuledetailsList)) {
			// Presized to the source size, since exactly one DTO is added for each source element.
			this.serviceDeskSlaRuleDetails = new ArrayList<>(sdRuledetailsList.size());
			for (ServicedeskslaRuledetails servicedeskslaRuledetails : sdRuledetailsList) {
				serviceDeskSlaRuleDetails.add(new ServicedeskslaRuledetailsDTO(servicedeskslaRuledetails));
			}
		}
		if (CollectionUtil.isNotEmpty(holidaysDetailList)) {
			this.holidaysDetail = new ArrayList<>(holidaysDetailList.size());
			for (HolidaysDetail holidaysDetailobj : holidaysDetailList) {
				holidaysDetail.add(new HolidaysDetailDTO(holidaysDetailobj));
			}
		}
		if (CollectionUtil.isNotEmpty(genericNotificationConfigDetailsList)) {
			this.genericNotificationConfigDetails = new ArrayList<>(genericNotificationConfigDetailsList.size());
			for (GenericNotificationConfigDetails genericNotificationConfigDetailsobj : genericNotificationConfigDetailsList) {
				genericNotificationConfigDetails.add(new GenericNotificationConfigDetailsDTO(genericNotificationConfigDetailsobj));
			}
		}
		if (CollectionUtil.isNotEmpty(escalationTimeslotsList)) {
			this.escalationTimeslots = new ArrayList<>(escalationTimeslotsList.size());
			for (EscalationTimeslots escalationTimeslotsobj : escalationTimeslotsList) {
				escalationTimeslots.add(new EscalationTimeslotsDTO(escalationTimeslotsobj));
			}
		}
	}
	
	/**
	 * Creates a fresh entity linked to the given project master, not to this DTO's projectId or
	 * projectName. slaId is not passed, so the entity comes back without this DTO's id. The child
	 * lists are not carried over either, so callers must handle them separately.
	 * isResponseRequired is set after construction because the entity constructor does not take
	 * it.
	 */
	@JsonIgnore
	public EscalationDetails getEscalationDetails(SdProjectMaster projectMaster) {
		EscalationDetails escalationDetails= new EscalationDetails(projectMaster, siteId, name, formula, rule, resolveTime,
				resolveTimeMin, graceTime, graceTimeMin, description, ticketGenId, isSlaruleActive, businessHrsProfile,
				holidaysProfile, intervalTime, nbdCutoffTime, nbdWithoutCutofftimeBusinessday,nbdWithCutofftime,nbdWithBeforeCutofftimeBusinessday,
				nbdWithAfterCutofftimeBusinessday,additionalfieldid);
		escalationDetails.setIsResponseRequired(isResponseRequired);
		return escalationDetails;
	}
	
	/**
	 * Returns true as soon as any rule detail with criterion id 8 has a criteria value that,
	 * parsed as an integer, is a key in the request's old-id map of additional parameters. It
	 * returns false when the list is null or empty or when nothing matches.
	 */
	@JsonIgnore
	public Boolean isAdditionalFieldPresent(ProjectExportRequestDTO requestDTO) {
		if(CollectionUtil.isNotEmpty(serviceDeskSlaRuleDetails)) {
			for (ServicedeskslaRuledetailsDTO sdrdDTO : serviceDeskSlaRuleDetails) {
				// Only criterion id 8 stores an additional-field id in its criteria value. Rows
				// with any other criterion id are skipped without parsing.
				if(sdrdDTO.getCriteriaId()==8) {
					// The criteria value is parsed with Integer.parseInt, so a non-numeric value
					// throws NumberFormatException instead of returning false. For example, value
					// "42" matches when the map holds key 42.
					if(requestDTO.getOldIdAdditionalparamsMap().containsKey(Integer.parseInt(sdrdDTO.getCriteriaValue())))
						return true;
				}
			}
		}
		return false;
	}

	public Integer getSlaId() {
		return slaId;
	}

	public void setSlaId(Integer slaId) {
		this.slaId = slaId;
	}

	public Integer getProjectId() {
		return projectId;
	}

	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public int getSiteId() {
		return siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFormula() {
		return formula;
	}

	public void setFormula(String formula) {
		this.formula = formula;
	}

	public String getRule() {
		return rule;
	}

	public void setRule(String rule) {
		this.rule = rule;
	}

	public String getResolveTime() {
		return resolveTime;
	}

	public void setResolveTime(String resolveTime) {
		this.resolveTime = resolveTime;
	}

	public Integer getResolveTimeMin() {
		return resolveTimeMin;
	}

	public void setResolveTimeMin(Integer resolveTimeMin) {
		this.resolveTimeMin = resolveTimeMin;
	}

	public String getGraceTime() {
		return graceTime;
	}

	public void setGraceTime(String graceTime) {
		this.graceTime = graceTime;
	}

	public Integer getGraceTimeMin() {
		return graceTimeMin;
	}

	public void setGraceTimeMin(Integer graceTimeMin) {
		this.graceTimeMin = graceTimeMin;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getTicketGenId() {
		return ticketGenId;
	}

	public void setTicketGenId(Integer ticketGenId) {
		this.ticketGenId = ticketGenId;
	}

	public Integer getIsSlaruleActive() {
		return isSlaruleActive;
	}

	public void setIsSlaruleActive(Integer isSlaruleActive) {
		this.isSlaruleActive = isSlaruleActive;
	}

    public Integer getBusinessHrsProfile() {
        return businessHrsProfile;
    }

    public void setBusinessHrsProfile(Integer businessHrsProfile) {
        this.businessHrsProfile = businessHrsProfile;
    }

    public Integer getHolidaysProfile() {
        return holidaysProfile;
    }

    public void setHolidaysProfile(Integer holidaysProfile) {
        this.holidaysProfile = holidaysProfile;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public int getNbdCutoffTime() {
        return nbdCutoffTime;
    }

    public void setNbdCutoffTime(int nbdCutoffTime) {
        this.nbdCutoffTime = nbdCutoffTime;
    }

    public int getNbdWithoutCutofftimeBusinessday() {
        return nbdWithoutCutofftimeBusinessday;
    }

    public void setNbdWithoutCutofftimeBusinessday(int nbdWithoutCutofftimeBusinessday) {
        this.nbdWithoutCutofftimeBusinessday = nbdWithoutCutofftimeBusinessday;
    }

    public Date getNbdWithCutofftime() {
        return nbdWithCutofftime;
    }

    public void setNbdWithCutofftime(Date nbdWithCutofftime) {
        this.nbdWithCutofftime = nbdWithCutofftime;
    }

    public int getNbdWithBeforeCutofftimeBusinessday() {
        return nbdWithBeforeCutofftimeBusinessday;
    }

    public void setNbdWithBeforeCutofftimeBusinessday(int nbdWithBeforeCutofftimeBusinessday) {
        this.nbdWithBeforeCutofftimeBusinessday = nbdWithBeforeCutofftimeBusinessday;
    }

    public int getNbdWithAfterCutofftimeBusinessday() {
        return nbdWithAfterCutofftimeBusinessday;
    }

    public void setNbdWithAfterCutofftimeBusinessday(int nbdWithAfterCutofftimeBusinessday) {
        this.nbdWithAfterCutofftimeBusinessday = nbdWithAfterCutofftimeBusinessday;
    }

    public int getAdditionalfieldid() {
        return additionalfieldid;
    }

    public void setAdditionalfieldid(int additionalfieldid) {
        this.additionalfieldid = additionalfieldid;
    }

    public List<ServicedeskslaRuledetailsDTO> getServiceDeskSlaRuleDetails() {
        return serviceDeskSlaRuleDetails;
    }

    public void setServiceDeskSlaRuleDetails(
            List<ServicedeskslaRuledetailsDTO> serviceDeskSlaRuleDetails) {
        this.serviceDeskSlaRuleDetails = serviceDeskSlaRuleDetails;
    }

    public List<HolidaysDetailDTO> getHolidaysDetail() {
        return holidaysDetail;
    }

    public void setHolidaysDetail(List<HolidaysDetailDTO> holidaysDetail) {
        this.holidaysDetail = holidaysDetail;
    }

	public List<GenericNotificationConfigDetailsDTO> getGenericNotificationConfigDetails() {
		return genericNotificationConfigDetails;
	}

	public void setGenericNotificationConfigDetails(List<GenericNotificationConfigDetailsDTO> genericNotificationConfigDetails) {
		this.genericNotificationConfigDetails = genericNotificationConfigDetails;
	}

	public List<EscalationTimeslotsDTO> getEscalationTimeslots() {
		return escalationTimeslots;
	}

	public void setEscalationTimeslots(List<EscalationTimeslotsDTO> escalationTimeslots) {
		this.escalationTimeslots = escalationTimeslots;
	}

	public int getIsResponseRequired() {
		return isResponseRequired;
	}

	public void setIsResponseRequired(int isResponseRequired) {
		this.isResponseRequired = isResponseRequired;
	}

	/**
	 * Reports slaId as the identifier. Any value stored only in the inherited id field is not
	 * visible through this getter.
	 */
	@Override
	public Integer getId() {
		return this.getSlaId();
	}

	/**
	 * Writes slaId only. Because getId reads slaId, a later getId call returns this value.
	 */
	@Override
	public void setId(Integer id) {
		this.setSlaId(id);
	}

	/**
	 * Covers the identity, naming, timing and profile fields plus isResponseRequired. It leaves
	 * out intervalTime, the nbd settings, additionalfieldid and the child lists.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("super", super.toString())
				.add("serialVersionUID", serialVersionUID)
				.add("slaId", slaId)
				.add("projectId", projectId)
				.add("projectName", projectName)
				.add("siteId", siteId)
				.add("name", name)
				.add("formula", formula)
				.add("rule", rule)
				.add("resolveTime", resolveTime)
				.add("resolveTimeMin", resolveTimeMin)
				.add("graceTime", graceTime)
				.add("graceTimeMin", graceTimeMin)
				.add("description", description)
				.add("ticketGenId", ticketGenId)
				.add("isSlaruleActive", isSlaruleActive)
				.add("businessHrsProfile", businessHrsProfile)
				.add("holidaysProfile", holidaysProfile)
				.add("isResponseRequired", isResponseRequired)
				.toString();
	}

	/**
	 * Hashes exactly the same fields that equals compares, plus the superclass hash. Equal objects
	 * therefore get equal hashes. It ignores intervalTime, the nbd settings, additionalfieldid and
	 * the child lists.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(
				super.hashCode(),
				slaId,
				projectId,
				projectName,
				siteId,
				name,
				formula,
				rule,
				resolveTime,
				resolveTimeMin,
				graceTime,
				graceTimeMin,
				description,
				ticketGenId,
				isSlaruleActive,
				businessHrsProfile,
				holidaysProfile,
				isResponseRequired
		);
	}

	/**
	 * Uses instanceof, so a null argument returns false and subclass instances can compare as
	 * equal. Two DTOs that differ only in fields outside the compared set, such as nbdCutoffTime
	 * or the child lists, count as equal.
	 */
	@Override
	public boolean equals(final Object object) {
		if (object instanceof EscalationDetailsDTO) {
			// The superclass check runs first, so any state that BaseDTO compares must also match.
			if (!super.equals(object)) {
				return false;
			}
			final EscalationDetailsDTO that = (EscalationDetailsDTO) object;
			return Objects.equals(slaId, that.slaId)
					&& Objects.equals(projectId, that.projectId)
					&& Objects.equals(projectName, that.projectName)
					&& siteId == that.siteId
                    && Objects.equals(name, that.name)
					&& Objects.equals(formula, that.formula)
					&& Objects.equals(rule, that.rule)
					&& Objects.equals(resolveTime, that.resolveTime)
					&& Objects.equals(resolveTimeMin, that.resolveTimeMin)
					&& Objects.equals(graceTime, that.graceTime)
					&& Objects.equals(graceTimeMin, that.graceTimeMin)
					&& Objects.equals(description, that.description)
					&& Objects.equals(ticketGenId, that.ticketGenId)
					&& Objects.equals(isSlaruleActive, that.isSlaruleActive)
					&& Objects.equals(businessHrsProfile, that.businessHrsProfile)
					&& Objects.equals(holidaysProfile, that.holidaysProfile)
                    && Objects.equals(isResponseRequired, that.isResponseRequired);
		}
		return false;
	}

	/**
	 * Copies every scalar field from the builder, including isResponseRequired. The child lists
	 * stay null, and the inherited id field is not assigned here, but getId still returns slaId.
	 */
	private EscalationDetailsDTO(final Builder builder) {
		slaId = builder.slaId;
		projectId = builder.projectId;
		projectName = builder.projectName;
		siteId = builder.siteId;
        name = builder.name;
		formula = builder.formula;
		rule = builder.rule;
		resolveTime = builder.resolveTime;
		resolveTimeMin = builder.resolveTimeMin;
		graceTime = builder.graceTime;
		graceTimeMin = builder.graceTimeMin;
		description = builder.description;
		ticketGenId = builder.ticketGenId;
		isSlaruleActive = builder.isSlaruleActive;
		businessHrsProfile = builder.businessHrsProfile;
		holidaysProfile = builder.holidaysProfile;
		intervalTime = builder.intervalTime;
		nbdCutoffTime = builder.nbdCutoffTime;
		nbdWithoutCutofftimeBusinessday = builder.nbdWithoutCutofftimeBusinessday;
		nbdWithCutofftime = builder.nbdWithCutofftime;
		nbdWithBeforeCutofftimeBusinessday = builder.nbdWithBeforeCutofftimeBusinessday;
		nbdWithAfterCutofftimeBusinessday = builder.nbdWithAfterCutofftimeBusinessday;
		additionalfieldid = builder.additionalfieldid;
		isResponseRequired = builder.isResponseRequired;
	}

	/**
	 * Starting point for step-by-step construction. Any field not set on the builder keeps its
	 * default, null or 0, in the built DTO.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Mutable holder with one field for each scalar field of the DTO. Each with-method overwrites
	 * its field and returns the same builder, so calls can be chained, and the last call for a
	 * field wins.
	 */
	public static final class Builder {
		private Integer slaId;
		private Integer projectId;
		private String projectName;
		private int siteId;
        private String name;
		private String formula;
		private String rule;
		private String resolveTime;
		private Integer resolveTimeMin;
		private String graceTime;
		private Integer graceTimeMin;
		private String description;
		private Integer ticketGenId;
		private Integer isSlaruleActive;
		private Integer businessHrsProfile;
		private Integer holidaysProfile;
		private int intervalTime;
		private int nbdCutoffTime;
		private int nbdWithoutCutofftimeBusinessday;
		private Date nbdWithCutofftime;
		private int nbdWithBeforeCutofftimeBusinessday;
		private int nbdWithAfterCutofftimeBusinessday;
		private int additionalfieldid;
		private int isResponseRequired;

		private Builder() {
		}

		public Builder withSlaId(Integer slaId) {
			this.slaId = slaId;
			return this;
		}

		public Builder withProjectId(Integer projectId) {
			this.projectId = projectId;
			return this;
		}

		public Builder withProjectName(String projectName) {
			this.projectName = projectName;
			return this;
		}

		public Builder withSiteId(int siteId) {
			this.siteId = siteId;
			return this;
		}

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

		public Builder withFormula(String formula) {
			this.formula = formula;
			return this;
		}

		public Builder withRule(String rule) {
			this.rule = rule;
			return this;
		}

		public Builder withResolveTime(String resolveTime) {
			this.resolveTime = resolveTime;
			return this;
		}

		public Builder withResolveTimeMin(Integer resolveTimeMin) {
			this.resolveTimeMin = resolveTimeMin;
			return this;
		}

		public Builder withGraceTime(String graceTime) {
			this.graceTime = graceTime;
			return this;
		}

		public Builder withGraceTimeMin(Integer graceTimeMin) {
			this.graceTimeMin = graceTimeMin;
			return this;
		}

		public Builder withDescription(String description) {
			this.description = description;
			return this;
		}

		public Builder withTicketGenId(Integer ticketGenId) {
			this.ticketGenId = ticketGenId;
			return this;
		}

		public Builder withIsSlaruleActive(Integer isSlaruleActive) {
			this.isSlaruleActive = isSlaruleActive;
			return this;
		}

		public Builder withBusinessHrsProfile(Integer businessHrsProfile) {
			this.businessHrsProfile = businessHrsProfile;
			return this;
		}

		public Builder withHolidaysProfile(Integer holidaysProfile) {
			this.holidaysProfile = holidaysProfile;
			return this;
		}

		public Builder withIntervalTime(int intervalTime) {
			this.intervalTime = intervalTime;
			return this;
		}

		public Builder withNbdCutoffTime(int nbdCutoffTime) {
			this.nbdCutoffTime = nbdCutoffTime;
			return this;
		}

		public Builder withNbdWithoutCutofftimeBusinessday(int nbdWithoutCutofftimeBusinessday) {
			this.nbdWithoutCutofftimeBusinessday = nbdWithoutCutofftimeBusinessday;
			return this;
		}

		public Builder withNbdWithCutofftime(Date nbdWithCutofftime) {
			this.nbdWithCutofftime = nbdWithCutofftime;
			return this;
		}

		public Builder withNbdWithBeforeCutofftimeBusinessday(int nbdWithBeforeCutofftimeBusinessday) {
			this.nbdWithBeforeCutofftimeBusinessday = nbdWithBeforeCutofftimeBusinessday;
			return this;
		}

		public Builder withNbdWithAfterCutofftimeBusinessday(int nbdWithAfterCutofftimeBusinessday) {
			this.nbdWithAfterCutofftimeBusinessday = nbdWithAfterCutofftimeBusinessday;
			return this;
		}

		public Builder withAdditionalfieldid(int additionalfieldid) {
			this.additionalfieldid = additionalfieldid;
			return this;
		}

		public Builder withIsResponseRequired(int isResponseRequired) {
			this.isResponseRequired = isResponseRequired;
			return this;
		}

		/**
		 * Each call creates a new DTO from the builder's current values. The same builder can be
		 * reused or changed between builds without affecting DTOs built earlier, apart from the
		 * Date, which is shared by reference.
		 */
		public EscalationDetailsDTO build() {
			return new EscalationDetailsDTO(this);
		}
	}

}
