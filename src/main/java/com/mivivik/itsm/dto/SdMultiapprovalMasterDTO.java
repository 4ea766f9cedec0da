/*
 * Holds one multi-level approval rule: the state it is bound to, approval counts and type codes,
 * and optionally its detail lines as SdMultiapprovalDetailsDTO objects. The model-based
 * constructor takes the state id from a separate SdStatesMaster and leaves the detail list null;
 * addMultiapprovalDetails then fills it from model rows, returning this so it can be chained after
 * the constructor. The builder sets every field, including the detail list.
 */
package com.mivivik.itsm.dto;

import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdMultiapprovalDetails;
import com.mivivik.itsm.model.SdMultiapprovalMaster;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SdMultiapprovalMasterDTO extends BaseDTO{

	private static final long serialVersionUID = 6967963147319371267L;

	/**
	 * appRuleId doubles as the BaseDTO id.
	 */
	private Integer appRuleId;
	
	private int stateId;
	
	private int noOfApp;
	
	private int appType;
	
	private int appModuleType;
	
	private int minimumApprovals;
	
	private int isEditable;
	private int minimumRejections;
	
	/**
	 * Null until addMultiapprovalDetails receives a non-empty list or the builder or a setter
	 * supplies one.
	 */
	private List<SdMultiapprovalDetailsDTO> sdMultiapprovalDetailsDTO;
		
	@Override
	public Integer getId() {
		return this.getAppRuleId();
	}
	
	@Override
	public void setId(Integer id) {
		this.setAppRuleId(id);
	}
	
	private SdMultiapprovalMasterDTO(Builder builder) {
		appRuleId = builder.appRuleId;
		stateId = builder.stateId;
		noOfApp = builder.noOfApp;
		appType = builder.appType;
		appModuleType = builder.appModuleType;
		minimumApprovals = builder.minimumApprovals;
		isEditable = builder.isEditable;
		minimumRejections = builder.minimumRejections;
		sdMultiapprovalDetailsDTO = builder.sdMultiapprovalDetailsDTO;
	}
	
	/**
	 * Leaves every int field at 0 and appRuleId and the detail list null; fields are then filled
	 * through the Lombok setters.
	 */
	public SdMultiapprovalMasterDTO() {
		
	}
	
	/**
	 * stateId comes from the SdStatesMaster argument, not from the rule model, and is unboxed with
	 * intValue.
	 */
	public SdMultiapprovalMasterDTO(SdMultiapprovalMaster sd, SdStatesMaster stataeMaster) {
		this(sd.getAppRuleId(), stataeMaster.getStateId().intValue(), sd.getNoOfApp(), sd.getAppType(), sd.getAppModuleType(), sd.getMinimumApprovals(), sd.getIsEditable(), sd.getMinimumRejections());
	}

	public SdMultiapprovalMasterDTO(Integer appRuleId, int stateId, int noOfApp, int appType, int appModuleType,
			int minimumApprovals, int isEditable, int minimumRejections) {
		this.appRuleId = appRuleId;
		this.stateId = stateId;
		this.noOfApp = noOfApp;
		this.appType = appType;
		this.appModuleType = appModuleType;
		this.minimumApprovals = minimumApprovals;
		this.isEditable = isEditable;
		this.minimumRejections = minimumRejections;
	}
	
	/**
	 * A null or empty list leaves any existing detail list untouched; a non-empty list replaces
	 * it, each row taking its appRuleId from master, so three rows yield a new three-element list.
	 */
	public SdMultiapprovalMasterDTO addMultiapprovalDetails(List<SdMultiapprovalDetails> list, SdMultiapprovalMaster master) {
		if(CollectionUtil.isNotEmpty(list)) {
			sdMultiapprovalDetailsDTO = new ArrayList<>(list.size()); 
			for(SdMultiapprovalDetails sd :  list) {
				sdMultiapprovalDetailsDTO.add(new SdMultiapprovalDetailsDTO(sd, master));
			}
		}
		return this;
	}
	
	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private Integer appRuleId;
		private int stateId;
		private int noOfApp;
		private int appType;
		private int appModuleType;
		private int minimumApprovals;
		private int isEditable;
		private int minimumRejections;
		/**
		 * Holds the list reference as given; build passes the same reference to the DTO without
		 * copying.
		 */
		private List<SdMultiapprovalDetailsDTO> sdMultiapprovalDetailsDTO;

		private Builder() {
		}

		public Builder withAppRuleId(Integer appRuleId) {
			this.appRuleId = appRuleId;
			return this;
		}

		public Builder withStateId(int stateId) {
			this.stateId = stateId;
			return this;
		}

		public Builder withNoOfApp(int noOfApp) {
			this.noOfApp = noOfApp;
			return this;
		}

		public Builder withAppType(int appType) {
			this.appType = appType;
			return this;
		}

		public Builder withAppModuleType(int appModuleType) {
			this.appModuleType = appModuleType;
			return this;
		}

		public Builder withMinimumApprovals(int minimumApprovals) {
			this.minimumApprovals = minimumApprovals;
			return this;
		}

		public Builder withIsEditable(int isEditable) {
			this.isEditable = isEditable;
			return this;
		}

		public Builder withMinimumRejections(int minimumRejections) {
			this.minimumRejections = minimumRejections;
			return this;
		}

		public Builder withSdMultiapprovalDetailsDTO(List<SdMultiapprovalDetailsDTO> sdMultiapprovalDetailsDTO) {
			this.sdMultiapprovalDetailsDTO = sdMultiapprovalDetailsDTO;
			return this;
		}

		public SdMultiapprovalMasterDTO build() {
			return new SdMultiapprovalMasterDTO(this);
		}
	}
}
