/*
 * Holds one detail line of a multi-level approval rule: an input type code, its value and its
 * position in the approval order, tied to a rule by appRuleId. Instances come from a model pair, a
 * builder or the plain constructors, and getModelObject converts one back to a model for a copied
 * project by rewriting role and state ids through the old-to-new maps in the export request.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.itsm.model.SdMultiapprovalDetails;
import com.mivivik.itsm.model.SdMultiapprovalMaster;
import com.mivivik.itsm.model.enummodel.SdMultiLevelApprovalDetailsEnum;

import java.util.LinkedList;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SdMultiapprovalDetailsDTO extends BaseDTO {

	private static final long serialVersionUID = -1367494431496279523L;

	/**
	 * detailsId doubles as the BaseDTO id.
	 */
	private Integer detailsId;
	
	private Integer appRuleId;
	
	private int inputType;
	
	private String inputValue;
	
	private int appOrder;
		
	@Override
	public Integer getId() {
		return this.getDetailsId();
	}
	
	@Override
	public void setId(Integer id) {
		this.setDetailsId(id);
	}
	
	private SdMultiapprovalDetailsDTO(Builder builder) {
		detailsId = builder.detailsId;
		appRuleId = builder.appRuleId;
		inputType = builder.inputType;
		inputValue = builder.inputValue;
		appOrder = builder.appOrder;
	}
	
	/**
	 * appRuleId is taken from the master, not from the detail row.
	 */
	public SdMultiapprovalDetailsDTO(SdMultiapprovalDetails sd, SdMultiapprovalMaster smm) {
		this(sd.getDetailsId(), smm.getAppRuleId(), sd.getInputType(), sd.getInputValue(), sd.getAppOrder());
	}
	
	public SdMultiapprovalDetailsDTO() {

	}

	public SdMultiapprovalDetailsDTO(Integer detailsId, Integer appRuleId, int inputType, String inputValue, int appOrder) {
		this.detailsId = detailsId;
		this.appRuleId = appRuleId;
		this.inputType = inputType;
		this.inputValue = inputValue;
		this.appOrder = appOrder;
	}
	
	/**
	 * Builds the model object for a copied project, mapping old role and state ids to the new ones.
	 * Returns null when nothing could be mapped, except for input type 2.
	 */
	@JsonIgnore
	public SdMultiapprovalDetails getModelObject(SdMultiapprovalMaster smam, ProjectExportRequestDTO pReq) {
		// inputType selects the enum case; inputValue must be an integer id, a comma list of ids,
		// or text depending on that case, since Integer.parseInt throws NumberFormatException on
		// anything else.
		SdMultiLevelApprovalDetailsEnum smladEnum = SdMultiLevelApprovalDetailsEnum.getSdMultiLevelApprovalDetailsEnum(this.inputType);
		String tempInputValue = "";
		LinkedList<String> ll = new LinkedList<>();
		
		switch (smladEnum) {
		case Roles:
			if(this.inputValue.trim().equals("All")) {
				tempInputValue = this.inputValue.trim();
			}else {
				// Maps the old role id to the copied role id; for example, 5 with a map entry from
				// 5 to a role with id 12 gives "12", while an unmapped id gives 0 and falls back
				// to "All".
				tempInputValue = String.valueOf(pReq.getOldIdSdProjectRoles().containsKey(Integer.parseInt(this.inputValue.trim())) ? pReq.getOldIdSdProjectRoles().get(Integer.parseInt(this.inputValue.trim())).getProjectRoleId() : 0);
				if(tempInputValue.trim().equals("0")) {
					tempInputValue = "All";
				}
			}
			break;
		case Caption:
		case ApprovalLabel:
		case RejectLabel:
		case Editable:
			tempInputValue = this.inputValue.trim();
			break;
		case StatesOnApprove:
		case StatesOnReject:
			String states[] = this.inputValue.trim().split(",");
			SdStatesMaster ssm = null;
			// Unmapped states are dropped, so "3,4" with only 3 mapped to state 9 becomes "9", and
			// a list with no mapped ids stays empty.
			for(String state : states) {
				ssm = pReq.getOldIdSdStatesMasters().containsKey(Integer.parseInt(state.trim())) ? pReq.getOldIdSdStatesMasters().get(Integer.parseInt(state.trim())) : null;
				if(ssm != null)
					ll.add(String.valueOf(ssm.getStateId()));
			}
			
			if(!ll.isEmpty() && ll.size() > 0) {
				tempInputValue = String.join(",", ll);
			}
			break;
		case OnApprovalCheckState:
		case OnRejectCheckState:
			ssm = pReq.getOldIdSdStatesMasters().containsKey(Integer.parseInt(this.inputValue.trim())) ? pReq.getOldIdSdStatesMasters().get(Integer.parseInt(this.inputValue.trim())) : null;
			// An unmapped state leaves the value empty, which makes the method return null below
			// unless inputType is 2.
			if(ssm == null)
				break;
			tempInputValue = String.valueOf(ssm.getStateId());
			break;

		default:
			break;
		}
		
		if((tempInputValue.trim().equals("") && this.inputType != 2)) {
			return null;
		}
		
		return new SdMultiapprovalDetails(smam, this.inputType, tempInputValue, this.appOrder);
	}
	
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Collects field values and passes itself to the private constructor; unset fields keep Java
	 * defaults (null or 0).
	 */
	public static final class Builder {
		private Integer detailsId;
		private Integer appRuleId;
		private int inputType;
		private String inputValue;
		private int appOrder;

		private Builder() {
		}

		public Builder withDetailsId(Integer detailsId) {
			this.detailsId = detailsId;
			return this;
		}

		public Builder withAppRuleId(Integer appRuleId) {
			this.appRuleId = appRuleId;
			return this;
		}

		public Builder withInputType(int inputType) {
			this.inputType = inputType;
			return this;
		}

		public Builder withInputValue(String inputValue) {
			this.inputValue = inputValue;
			return this;
		}

		public Builder withAppOrder(int appOrder) {
			this.appOrder = appOrder;
			return this;
		}

		public SdMultiapprovalDetailsDTO build() {
			return new SdMultiapprovalDetailsDTO(this);
		}
	}
}
