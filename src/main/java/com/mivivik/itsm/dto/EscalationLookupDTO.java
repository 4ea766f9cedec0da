/*
 * Holds one escalation-tracking record: a serial number (slno) that also serves as its id, a site
 * and problem id, three numbered escalation levels, and for each level the counters, breach and
 * send times, estimates and breach flags, plus SLA-wide times and statuses. An instance is made in
 * one of three ways: empty or id-only constructors for frameworks and callers that fill it with
 * setters; a constructor that copies an EscalationLookup entity and resolves its SLA id into an
 * EscalationDetailsDTO through a ProjectDTO; or the nested Builder, whose build() hands its
 * collected values to the private constructor. No method validates or derives values; each field
 * is stored and returned as given.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.model.EscalationLookup;

import java.util.Date;

public class EscalationLookupDTO extends BaseDTO {
	/**
	 * Identifier of the record; getId and setId below read and write this field rather than the
	 * inherited id, and as an Integer it may be null.
	 */
	private Integer slno;
	private int siteId;
	/**
	 * Holds the resolved details object, not an id; the entity constructor obtains it from
	 * ProjectDTO.getSla using the entity's SLA id, so changing which SLA applies means replacing
	 * this object.
	 */
	private EscalationDetailsDTO escalation;
	private int problemId;
	/**
	 * The level counters are primitive ints, so a value never supplied reads as 0 and cannot be
	 * told apart from an explicit 0.
	 */
	private int esca1;
	private int esca2;
	private int emailEsca1;
	private int emailEsca2;
	private Date slaBreachTime;
	private Date esca1BreachTime;
	private Date esca1SendTime;
	private Date esca2BreachTime;
	private Date esca2SendTime;
	private Date lastCalculatedTime;
	/**
	 * Byte wrappers here and in the other flag fields may be null when not supplied, unlike the
	 * primitive isEsca3Breached further down.
	 */
	private Byte previousStatus;
	private Integer totalTimeConsider;
	private Byte isTicketActive;
	private String ticketGenStatus;
	private Date estimatedSlabreachTime;
	private Date estimatedEsca1BreachTime;
	private Date estimatedEsca2BreachTime;
	private Date estimatedGracePeriodBreachTime;
	private Byte isSlaBreached;
	private Byte isEsca1Breached;
	private Byte isEsca2Breached;
	private Byte isActualResolutionTimeConsider;
	private int esca3;
	private int emailEsca3;
	private Date esca3BreachTime;
	private Date esca3SendTime;
	private Date estimatedEsca3BreachTime;
	/**
	 * Primitive byte, unlike the Byte flags for the SLA and levels 1 and 2: it defaults to 0 and
	 * can never be null, which its getter, setter and builder method all keep.
	 */
	private byte isEsca3Breached;

	/**
	 * Reachable only through Builder.build(); it copies every builder field, including the four
	 * inherited BaseDTO fields, by reference, so Date and EscalationDetailsDTO instances are
	 * shared with the builder rather than copied.
	 */
	private EscalationLookupDTO(Builder builder) {
		id = builder.id;
		updated = builder.updated;
		tenanatId = builder.tenanatId;
		history = builder.history;
		slno = builder.slno;
		siteId = builder.siteId;
		escalation = builder.escalation;
		problemId = builder.problemId;
		esca1 = builder.esca1;
		esca2 = builder.esca2;
		emailEsca1 = builder.emailEsca1;
		emailEsca2 = builder.emailEsca2;
		slaBreachTime = builder.slaBreachTime;
		esca1BreachTime = builder.esca1BreachTime;
		esca1SendTime = builder.esca1SendTime;
		esca2BreachTime = builder.esca2BreachTime;
		esca2SendTime = builder.esca2SendTime;
		lastCalculatedTime = builder.lastCalculatedTime;
		previousStatus = builder.previousStatus;
		totalTimeConsider = builder.totalTimeConsider;
		isTicketActive = builder.isTicketActive;
		ticketGenStatus = builder.ticketGenStatus;
		estimatedSlabreachTime = builder.estimatedSlabreachTime;
		estimatedEsca1BreachTime = builder.estimatedEsca1BreachTime;
		estimatedEsca2BreachTime = builder.estimatedEsca2BreachTime;
		estimatedGracePeriodBreachTime = builder.estimatedGracePeriodBreachTime;
		isSlaBreached = builder.isSlaBreached;
		isEsca1Breached = builder.isEsca1Breached;
		isEsca2Breached = builder.isEsca2Breached;
		isActualResolutionTimeConsider = builder.isActualResolutionTimeConsider;
		esca3 = builder.esca3;
		emailEsca3 = builder.emailEsca3;
		esca3BreachTime = builder.esca3BreachTime;
		esca3SendTime = builder.esca3SendTime;
		estimatedEsca3BreachTime = builder.estimatedEsca3BreachTime;
		isEsca3Breached = builder.isEsca3Breached;
	}

	/**
	 * Leaves every reference field null and every primitive at 0, for callers that populate the
	 * object through setters.
	 */
	public EscalationLookupDTO() {

	}

	/**
	 * Passes the value only to the BaseDTO constructor; slno stays null, and because getId reads
	 * slno, getId on an instance made this way returns null until setSlno or setId is called.
	 */
	public EscalationLookupDTO(Integer id) {
		super(id);
	}

	/**
	 * Copies an entity field by field; both the inherited id and slno take the entity's slno so
	 * the two agree, while updated, tenanatId and history are not set here. The ProjectDTO must be
	 * non-null because getSla is called on it, and any DomainException from that call propagates
	 * uncaught, leaving no object constructed.
	 */
	public EscalationLookupDTO(EscalationLookup builder, ProjectDTO p) throws DomainException {
		this.id = builder.getSlno();
		this.slno = builder.getSlno();
		this.siteId = (builder.getSiteId());
		// The only step that consults something other than the entity: the entity's SLA id is
		// looked up in the project to get the full escalation details.
		this.escalation = p.getSla(builder.getSlaId());
		this.problemId = (builder.getProblemId());
		this.esca1 = (builder.getEsca1());
		this.esca2 = (builder.getEsca2());
		this.emailEsca1 = (builder.getEmailEsca1());
		this.emailEsca2 = (builder.getEmailEsca2());
		this.slaBreachTime = (builder.getSlaBreachTime());
		this.esca1BreachTime = (builder.getEsca1BreachTime());
		this.esca1SendTime = (builder.getEsca1SendTime());
		this.esca2BreachTime = (builder.getEsca2BreachTime());
		this.esca2SendTime = (builder.getEsca2SendTime());
		this.lastCalculatedTime = (builder.getLastCalculatedTime());
		this.previousStatus = (builder.getPreviousStatus());
		this.totalTimeConsider = (builder.getTotalTimeConsider());
		this.isTicketActive = (builder.getIsTicketActive());
		this.ticketGenStatus = (builder.getTicketGenStatus());
		this.estimatedSlabreachTime = (builder.getEstimatedSlabreachTime());
		this.estimatedEsca1BreachTime = (builder.getEstimatedEsca1BreachTime());
		this.estimatedEsca2BreachTime = (builder.getEstimatedEsca2BreachTime());
		this.estimatedGracePeriodBreachTime = (builder.getEstimatedGracePeriodBreachTime());
		this.isSlaBreached = (builder.getIsSlaBreached());
		this.isEsca1Breached = (builder.getIsEsca1Breached());
		this.isEsca2Breached = (builder.getIsEsca2Breached());
		this.isActualResolutionTimeConsider = (builder.getIsActualResolutionTimeConsider());
		this.esca3 = (builder.getEsca3());
		this.emailEsca3 = (builder.getEmailEsca3());
		this.esca3BreachTime = (builder.getEsca3BreachTime());
		this.esca3SendTime = (builder.getEsca3SendTime());
		this.estimatedEsca3BreachTime = (builder.getEstimatedEsca3BreachTime());
		// The entity value is assigned to a primitive byte, so this field always ends up with a
		// concrete number.
		this.isEsca3Breached = (builder.getIsEsca3Breached());
	}

	public Integer getSlno() {
		return slno;
	}

	public void setSlno(Integer slno) {
		this.slno = slno;
	}

	public int getSiteId() {
		return siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	public EscalationDetailsDTO getEscalation() {
		return escalation;
	}

	public void setEscalation(EscalationDetailsDTO escalation) {
		this.escalation = escalation;
	}

	public int getProblemId() {
		return problemId;
	}

	public void setProblemId(int problemId) {
		this.problemId = problemId;
	}

	public int getEsca1() {
		return esca1;
	}

	public void setEsca1(int esca1) {
		this.esca1 = esca1;
	}

	public int getEsca2() {
		return esca2;
	}

	public void setEsca2(int esca2) {
		this.esca2 = esca2;
	}

	public int getEmailEsca1() {
		return emailEsca1;
	}

	public void setEmailEsca1(int emailEsca1) {
		this.emailEsca1 = emailEsca1;
	}

	public int getEmailEsca2() {
		return emailEsca2;
	}

	public void setEmailEsca2(int emailEsca2) {
		this.emailEsca2 = emailEsca2;
	}

	public Date getSlaBreachTime() {
		return slaBreachTime;
	}

	public void setSlaBreachTime(Date slaBreachTime) {
		this.slaBreachTime = slaBreachTime;
	}

	public Date getEsca1BreachTime() {
		return esca1BreachTime;
	}

	public void setEsca1BreachTime(Date esca1BreachTime) {
		this.esca1BreachTime = esca1BreachTime;
	}

	public Date getEsca1SendTime() {
		return esca1SendTime;
	}

	public void setEsca1SendTime(Date esca1SendTime) {
		this.esca1SendTime = esca1SendTime;
	}

	public Date getEsca2BreachTime() {
		return esca2BreachTime;
	}

	public void setEsca2BreachTime(Date esca2BreachTime) {
		this.esca2BreachTime = esca2BreachTime;
	}

	public Date getEsca2SendTime() {
		return esca2SendTime;
	}

	public void setEsca2SendTime(Date esca2SendTime) {
		this.esca2SendTime = esca2SendTime;
	}

	public Date getLastCalculatedTime() {
		return lastCalculatedTime;
	}

	public void setLastCalculatedTime(Date lastCalculatedTime) {
		this.lastCalculatedTime = lastCalculatedTime;
	}

	public Byte getPreviousStatus() {
		return previousStatus;
	}

	public void setPreviousStatus(Byte previousStatus) {
		this.previousStatus = previousStatus;
	}

	public Integer getTotalTimeConsider() {
		return totalTimeConsider;
	}

	public void setTotalTimeConsider(Integer totalTimeConsider) {
		this.totalTimeConsider = totalTimeConsider;
	}

	public Byte getIsTicketActive() {
		return isTicketActive;
	}

	public void setIsTicketActive(Byte isTicketActive) {
		this.isTicketActive = isTicketActive;
	}

	public String getTicketGenStatus() {
		return ticketGenStatus;
	}

	public void setTicketGenStatus(String ticketGenStatus) {
		this.ticketGenStatus = ticketGenStatus;
	}

	public Date getEstimatedSlabreachTime() {
		return estimatedSlabreachTime;
	}

	public void setEstimatedSlabreachTime(Date estimatedSlabreachTime) {
		this.estimatedSlabreachTime = estimatedSlabreachTime;
	}

	public Date getEstimatedEsca1BreachTime() {
		return estimatedEsca1BreachTime;
	}

	public void setEstimatedEsca1BreachTime(Date estimatedEsca1BreachTime) {
		this.estimatedEsca1BreachTime = estimatedEsca1BreachTime;
	}

	public Date getEstimatedEsca2BreachTime() {
		return estimatedEsca2BreachTime;
	}

	public void setEstimatedEsca2BreachTime(Date estimatedEsca2BreachTime) {
		this.estimatedEsca2BreachTime = estimatedEsca2BreachTime;
	}

	public Date getEstimatedGracePeriodBreachTime() {
		return estimatedGracePeriodBreachTime;
	}

	public void setEstimatedGracePeriodBreachTime(Date estimatedGracePeriodBreachTime) {
		this.estimatedGracePeriodBreachTime = estimatedGracePeriodBreachTime;
	}

	public Byte getIsSlaBreached() {
		return isSlaBreached;
	}

	public void setIsSlaBreached(Byte isSlaBreached) {
		this.isSlaBreached = isSlaBreached;
	}

	public Byte getIsEsca1Breached() {
		return isEsca1Breached;
	}

	public void setIsEsca1Breached(Byte isEsca1Breached) {
		this.isEsca1Breached = isEsca1Breached;
	}

	public Byte getIsEsca2Breached() {
		return isEsca2Breached;
	}

	public void setIsEsca2Breached(Byte isEsca2Breached) {
		this.isEsca2Breached = isEsca2Breached;
	}

	public Byte getIsActualResolutionTimeConsider() {
		return isActualResolutionTimeConsider;
	}

	public void setIsActualResolutionTimeConsider(Byte isActualResolutionTimeConsider) {
		this.isActualResolutionTimeConsider = isActualResolutionTimeConsider;
	}

	public int getEsca3() {
		return esca3;
	}

	public void setEsca3(int esca3) {
		this.esca3 = esca3;
	}

	public int getEmailEsca3() {
		return emailEsca3;
	}

	public void setEmailEsca3(int emailEsca3) {
		this.emailEsca3 = emailEsca3;
	}

	public Date getEsca3BreachTime() {
		return esca3BreachTime;
	}

	public void setEsca3BreachTime(Date esca3BreachTime) {
		this.esca3BreachTime = esca3BreachTime;
	}

	public Date getEsca3SendTime() {
		return esca3SendTime;
	}

	public void setEsca3SendTime(Date esca3SendTime) {
		this.esca3SendTime = esca3SendTime;
	}

	public Date getEstimatedEsca3BreachTime() {
		return estimatedEsca3BreachTime;
	}

	public void setEstimatedEsca3BreachTime(Date estimatedEsca3BreachTime) {
		this.estimatedEsca3BreachTime = estimatedEsca3BreachTime;
	}

	/**
	 * Returns the primitive, so a record whose level-3 flag was never set reports 0 rather than
	 * null.
	 */
	public byte getIsEsca3Breached() {
		return isEsca3Breached;
	}

	public void setIsEsca3Breached(byte isEsca3Breached) {
		this.isEsca3Breached = isEsca3Breached;
	}
	/**
	 * Overrides the identity accessor to report slno, so anything that reads the id through getId
	 * sees slno, not the inherited id field.
	 */
	public Integer getId() {
		return getSlno();
	}
	/**
	 * Writes slno only; the inherited id field keeps whatever value it had, so code that reads
	 * that field directly can disagree with getId after this call.
	 */
	public void setId(Integer id) {
		setSlno(id);
	}


	/**
	 * Creates builder to build {@link EscalationLookupDTO}.
	 *
	 * @return created builder
	 */
	public static Builder builder() {
		// Each call returns a fresh Builder with all fields at Java defaults, so nothing carries
		// over between builds started this way.
		return new Builder();
	}


	/**
	 * Builder to build {@link EscalationLookupDTO}.
	 */
	public static final class Builder {
		/**
		 * These four mirror the BaseDTO fields and are copied into them by the private
		 * constructor; the remaining fields mirror this class one to one.
		 */
		private Integer id;
		private boolean updated;
		private String tenanatId;
		private Object history;
		private Integer slno;
		private int siteId;
		private EscalationDetailsDTO escalation;
		private int problemId;
		private int esca1;
		private int esca2;
		private int emailEsca1;
		private int emailEsca2;
		private Date slaBreachTime;
		private Date esca1BreachTime;
		private Date esca1SendTime;
		private Date esca2BreachTime;
		private Date esca2SendTime;
		private Date lastCalculatedTime;
		private Byte previousStatus;
		private Integer totalTimeConsider;
		private Byte isTicketActive;
		private String ticketGenStatus;
		private Date estimatedSlabreachTime;
		private Date estimatedEsca1BreachTime;
		private Date estimatedEsca2BreachTime;
		private Date estimatedGracePeriodBreachTime;
		private Byte isSlaBreached;
		private Byte isEsca1Breached;
		private Byte isEsca2Breached;
		private Byte isActualResolutionTimeConsider;
		private int esca3;
		private int emailEsca3;
		private Date esca3BreachTime;
		private Date esca3SendTime;
		private Date estimatedEsca3BreachTime;
		/**
		 * Kept primitive to match the target field, so build() passes 0 when withIsEsca3Breached
		 * was never called.
		 */
		private byte isEsca3Breached;

		/**
		 * Private so that builder() is the only way to obtain an instance.
		 */
		private Builder() {
		}

		/**
		 * Every with method overwrites a single field and returns this same builder so calls can
		 * be chained; calling one twice keeps the last value.
		 */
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

		/**
		 * Sets the value that getId will return on the built object; withId by contrast fills only
		 * the inherited id field, so set both when code reads either one.
		 */
		public Builder withSlno(Integer slno) {
			this.slno = slno;
			return this;
		}

		public Builder withSiteId(int siteId) {
			this.siteId = siteId;
			return this;
		}

		public Builder withEscalation(EscalationDetailsDTO escalation) {
			this.escalation = escalation;
			return this;
		}

		public Builder withProblemId(int problemId) {
			this.problemId = problemId;
			return this;
		}

		public Builder withEsca1(int esca1) {
			this.esca1 = esca1;
			return this;
		}

		public Builder withEsca2(int esca2) {
			this.esca2 = esca2;
			return this;
		}

		public Builder withEmailEsca1(int emailEsca1) {
			this.emailEsca1 = emailEsca1;
			return this;
		}

		public Builder withEmailEsca2(int emailEsca2) {
			this.emailEsca2 = emailEsca2;
			return this;
		}

		public Builder withSlaBreachTime(Date slaBreachTime) {
			this.slaBreachTime = slaBreachTime;
			return this;
		}

		public Builder withEsca1BreachTime(Date esca1BreachTime) {
			this.esca1BreachTime = esca1BreachTime;
			return this;
		}

		public Builder withEsca1SendTime(Date esca1SendTime) {
			this.esca1SendTime = esca1SendTime;
			return this;
		}

		public Builder withEsca2BreachTime(Date esca2BreachTime) {
			this.esca2BreachTime = esca2BreachTime;
			return this;
		}

		public Builder withEsca2SendTime(Date esca2SendTime) {
			this.esca2SendTime = esca2SendTime;
			return this;
		}

		public Builder withLastCalculatedTime(Date lastCalculatedTime) {
			this.lastCalculatedTime = lastCalculatedTime;
			return this;
		}

		public Builder withPreviousStatus(Byte previousStatus) {
			this.previousStatus = previousStatus;
			return this;
		}

		public Builder withTotalTimeConsider(Integer totalTimeConsider) {
			this.totalTimeConsider = totalTimeConsider;
			return this;
		}

		public Builder withIsTicketActive(Byte isTicketActive) {
			this.isTicketActive = isTicketActive;
			return this;
		}

		public Builder withTicketGenStatus(String ticketGenStatus) {
			this.ticketGenStatus = ticketGenStatus;
			return this;
		}

		public Builder withEstimatedSlabreachTime(Date estimatedSlabreachTime) {
			this.estimatedSlabreachTime = estimatedSlabreachTime;
			return this;
		}

		public Builder withEstimatedEsca1BreachTime(Date estimatedEsca1BreachTime) {
			this.estimatedEsca1BreachTime = estimatedEsca1BreachTime;
			return this;
		}

		public Builder withEstimatedEsca2BreachTime(Date estimatedEsca2BreachTime) {
			this.estimatedEsca2BreachTime = estimatedEsca2BreachTime;
			return this;
		}

		public Builder withEstimatedGracePeriodBreachTime(Date estimatedGracePeriodBreachTime) {
			this.estimatedGracePeriodBreachTime = estimatedGracePeriodBreachTime;
			return this;
		}

		public Builder withIsSlaBreached(Byte isSlaBreached) {
			this.isSlaBreached = isSlaBreached;
			return this;
		}

		public Builder withIsEsca1Breached(Byte isEsca1Breached) {
			this.isEsca1Breached = isEsca1Breached;
			return this;
		}

		public Builder withIsEsca2Breached(Byte isEsca2Breached) {
			this.isEsca2Breached = isEsca2Breached;
			return this;
		}

		public Builder withIsActualResolutionTimeConsider(Byte isActualResolutionTimeConsider) {
			this.isActualResolutionTimeConsider = isActualResolutionTimeConsider;
			return this;
		}

		public Builder withEsca3(int esca3) {
			this.esca3 = esca3;
			return this;
		}

		public Builder withEmailEsca3(int emailEsca3) {
			this.emailEsca3 = emailEsca3;
			return this;
		}

		public Builder withEsca3BreachTime(Date esca3BreachTime) {
			this.esca3BreachTime = esca3BreachTime;
			return this;
		}

		public Builder withEsca3SendTime(Date esca3SendTime) {
			this.esca3SendTime = esca3SendTime;
			return this;
		}

		public Builder withEstimatedEsca3BreachTime(Date estimatedEsca3BreachTime) {
			this.estimatedEsca3BreachTime = estimatedEsca3BreachTime;
			return this;
		}

		public Builder withIsEsca3Breached(byte isEsca3Breached) {
			this.isEsca3Breached = isEsca3Breached;
			return this;
		}

		/**
		 * May be called more than once; each call produces a new DTO, but all of them reference
		 * the same Date and escalation objects held by the builder, so mutating one such object is
		 * visible in every built instance.
		 */
		public EscalationLookupDTO build() {
			return new EscalationLookupDTO(this);
		}
	}
}
