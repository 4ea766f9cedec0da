/*
 * Holds one history statement tied to a project. It can be filled in three ways: from the four
 * values directly, from the persistence model, or through the fluent Builder. Converting from the
 * model flattens the linked project master to its projectId. getId/setId map the inherited id onto
 * statementId.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdServicereqHistorystatements;

public class SdServicereqHistorystatementsDTO extends BaseDTO{

	private static final long serialVersionUID = 8264464976294323899L;

	private Integer statementId;
	private Integer projectId;
	private String natureOfChange;
	private String statement;
	
	public SdServicereqHistorystatementsDTO() {
		super();
	}

	public SdServicereqHistorystatementsDTO(Integer statementId,
			Integer projectId, String natureOfChange, String statement) {
		super();
		this.statementId = statementId;
		this.projectId = projectId;
		this.natureOfChange = natureOfChange;
		this.statement = statement;
	}

	public SdServicereqHistorystatementsDTO(SdServicereqHistorystatements sdSrHstMod) {
		// Reads the project id through getSdProjectMaster(), so a model whose project master is
		// null throws NullPointerException here. Only the id of the project is kept, not the
		// project itself.
		this(sdSrHstMod.getStatementId(), sdSrHstMod.getSdProjectMaster().getProjectId(),
				sdSrHstMod.getNatureOfChange(),
				sdSrHstMod.getStatement());
	}

	public Integer getStatementId() {
		return statementId;
	}

	public void setStatementId(Integer statementId) {
		this.statementId = statementId;
	}

	public Integer getProjectId() {
		return projectId;
	}

	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}

	public String getNatureOfChange() {
		return natureOfChange;
	}

	public void setNatureOfChange(String natureOfChange) {
		this.natureOfChange = natureOfChange;
	}

	public String getStatement() {
		return statement;
	}

	public void setStatement(String statement) {
		this.statement = statement;
	}

	@Override
	public Integer getId() {
		// The id seen through the base type is statementId, so both stay equal whichever setter is
		// used.
		return this.getStatementId();
	}

	@Override
	public void setId(Integer id) {
		this.setStatementId(id);
	}

	/**
	 * Copies the builder's four values as they are, with no checks, so any value the builder was
	 * not given stays null.
	 */
	private SdServicereqHistorystatementsDTO(Builder builder) {
		statementId = builder.statementId;
		projectId = builder.projectId;
		natureOfChange = builder.natureOfChange;
		statement = builder.statement;
	}
	
	public static Builder builder() {
		return new Builder();
	}


	/**
	 * Each with-method stores one value and returns the same builder for chaining. build() creates
	 * a new DTO each time from the current values, so one builder can be reused and later changes
	 * do not affect DTOs already built.
	 */
	public static class Builder {
		private Integer statementId;
		private Integer projectId;
		private String natureOfChange;
		private String statement;

		public Builder withStatementId(Integer statementId) {
			this.statementId = statementId;
			return this;
		}

		public Builder withProjectId(Integer projectId) {
			this.projectId = projectId;
			return this;
		}

		public Builder withNatureOfChange(String natureOfChange) {
			this.natureOfChange = natureOfChange;
			return this;
		}

		public Builder withStatement(String statement) {
			this.statement = statement;
			return this;
		}

		public SdServicereqHistorystatementsDTO build() {
			return new SdServicereqHistorystatementsDTO(this);
		}
	}
	
}
