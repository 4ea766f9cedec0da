/*
 * The transfer form of a master record, with a project id, name, description, type, display order,
 * status and a list of SdUipDetailsDTO rows. Instances come from four constructors and from the
 * nested Builder, and these differ in which of uipMasterid, the inherited id and the detail list
 * they fill. getId and setId read and write uipMasterid. equals, hashCode and toString combine the
 * BaseDTO results with every instance field of this class, the detail list included.
 */
package com.mivivik.itsm.dto;

import com.google.common.base.MoreObjects;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdUipDetails;
import com.mivivik.itsm.model.SdUipMaster;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SdUipMasterDTO extends BaseDTO{

	private static final long serialVersionUID = -6390841827490992060L;
	
	private Integer uipMasterid;
	private int projectId;
	private String name;
	private String description;
	private int type ;
	private int displayOrder;
	private int status;
	private List<SdUipDetailsDTO> uipDetails;
	
	public static Builder builder() {
		return new Builder();
	}
	
	/**
	 * Unlike the constructors, this also copies the BaseDTO fields updated, tenanatId and history.
	 * It sets id and uipMasterid from separate builder values, so the two can differ.
	 */
	private SdUipMasterDTO(Builder builder) {
		this.id = builder.id;
		this.updated = builder.updated;
		this.tenanatId = builder.tenanatId;
		this.history = builder.history;
		this.uipMasterid = builder.uipMasterid;
		this.projectId = builder.projectId;
		this.name = builder.name;
		this.description = builder.description;
		this.type = builder.type;
		this.displayOrder = builder.displayOrder;
		this.status = builder.status;
		this.uipDetails = builder.uipDetails;
	}

	public SdUipMasterDTO() {
	}

	/**
	 * Sets the base id and uipMasterid, which getId returns.
	 */
	public SdUipMasterDTO(Integer uipMasterid) {
		super(uipMasterid);
		this.uipMasterid = uipMasterid;
		this.id=uipMasterid;
	}

	/**
	 * uipDetails stays null for a null or empty collection. Otherwise each entity is copied with
	 * this master's id and name; for example, master 7 named "A" with two entities gives two rows,
	 * each carrying master id 7 and name "A".
	 */
	public SdUipMasterDTO(Integer uipMasterid, int projectId, String name, String description, int type, int displayOrder, int status,
			Collection<SdUipDetails> details) {
		this.uipMasterid = uipMasterid;
		this.id=uipMasterid;
		this.projectId = projectId;
		this.name = name;
		this.description = description;
		this.type = type;
		this.displayOrder = displayOrder;
		this.status = status;
		if (CollectionUtil.isNotEmpty(details)) {
			this.uipDetails = new ArrayList<>(details.size());
			for (SdUipDetails d : details) {
				this.uipDetails.add(new SdUipDetailsDTO(d.getDetailsId(), uipMasterid, name, d.getParameterId(), d.getParameterValue()));
			}
		}
	}

	/**
	 * Leaves projectId at 0, uipDetails null and the inherited id unset. getId still returns
	 * master.getId() because it reads uipMasterid.
	 */
	public SdUipMasterDTO(SdUipMaster master) {
		this.uipMasterid=master.getId();
		this.name=master.getName();
		this.description=master.getDescription();
		this.type=master.getType();
		this.displayOrder=master.getDisplayOrder();
		this.status=master.getStatus();
	}

	public Integer getUipMasterid() {
		return uipMasterid;
	}

	public void setUipMasterid(Integer uipMasterid) {
		this.uipMasterid = uipMasterid;
	}

	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public List<SdUipDetailsDTO> getUipDetails() {
		return uipDetails;
	}

	public void setUipDetails(List<SdUipDetailsDTO> uipDetails) {
		this.uipDetails = uipDetails;
	}

	@Override
	public Integer getId() {
		return getUipMasterid();
	}

	@Override
	public void setId(Integer id) {
		setUipMasterid(id);
	}

	/**
	 * The output also includes BaseDTO's toString under "super" and the static serialVersionUID.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("super", super.toString())
				.add("serialVersionUID", serialVersionUID)
				.add("uipMasterid", uipMasterid)
				.add("projectId", projectId)
				.add("name", name)
				.add("description", description)
				.add("type", type)
				.add("displayOrder", displayOrder)
				.add("status", status)
				.add("uipDetails", uipDetails)
				.toString();
	}

	/**
	 * Built from super.hashCode and the same fields that equals compares, so two DTOs that are
	 * equal here give the same hash as long as BaseDTO keeps that rule too.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), uipMasterid, projectId, name, description, type, displayOrder, status, uipDetails);
	}

	/**
	 * instanceof also accepts subclasses and rejects null. BaseDTO.equals must agree first; the
	 * detail lists are then compared with List.equals, which pairs elements in order.
	 */
	@Override
	public boolean equals(Object object) {
		if (object instanceof SdUipMasterDTO) {
			if (!super.equals(object)) {
				return false;
			}
			SdUipMasterDTO that = (SdUipMasterDTO) object;
			return Objects.equals(uipMasterid, that.uipMasterid) && projectId == that.projectId && Objects.equals(name, that.name)
					&& Objects.equals(description, that.description) && type == that.type && displayOrder == that.displayOrder
					&& status == that.status && Objects.equals(uipDetails, that.uipDetails);
		}
		
		return false;
	}
	
	/**
	 * int fields default to 0, and reference fields default to null except uipDetails.
	 */
	public static final class Builder {
		private Integer id;
		private boolean updated;
		private String tenanatId;
		private Object history;
		private Integer uipMasterid;
		private int projectId;
		private String name;
		private String description;
		private int type;
		private int displayOrder;
		private int status;
		/**
		 * Defaults to an immutable empty list, so adding to a built DTO's list throws
		 * UnsupportedOperationException unless withUipDetails supplied a mutable one. The
		 * constructors instead leave the list null when there are no details.
		 */
		private List<SdUipDetailsDTO> uipDetails = Collections.emptyList();

		private Builder() {
		}

		public Builder withId(Integer id) {
			this.id = id;
			return this;
		}

		public Builder withUpdated(boolean updated) {
			this.updated = updated;
			return this;
		}

		public Builder withTenanatId(String tenanatId) {
			this.tenanatId = tenanatId;
			return this;
		}

		public Builder withHistory(Object history) {
			this.history = history;
			return this;
		}

		public Builder withUipMasterid(Integer uipMasterid) {
			this.uipMasterid = uipMasterid;
			return this;
		}

		public Builder withProjectId(int projectId) {
			this.projectId = projectId;
			return this;
		}

		public Builder withName(String name) {
			this.name = name;
			return this;
		}

		public Builder withDescription(String description) {
			this.description = description;
			return this;
		}

		public Builder withType(int type) {
			this.type = type;
			return this;
		}

		public Builder withDisplayOrder(int displayOrder) {
			this.displayOrder = displayOrder;
			return this;
		}

		public Builder withStatus(int status) {
			this.status = status;
			return this;
		}

		public Builder withUipDetails(List<SdUipDetailsDTO> uipDetails) {
			this.uipDetails = uipDetails;
			return this;
		}

		public SdUipMasterDTO build() {
			return new SdUipMasterDTO(this);
		}
	}
}
