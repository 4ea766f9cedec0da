/*
 * Response wrapper that pairs the search that was run with its results: minimal ticket rows, full
 * ticket details and an execution time. The class constructor and the Builder constructor are both
 * private, so builder() is the only way to create one; setters still allow changes afterwards.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.itsm.dto.ticket.TicketDTO;

import java.util.Collections;
import java.util.List;

/**
 * Only null fields are dropped from JSON. The list defaults are empty rather than null, so tickets
 * and ticketDetails still appear as empty arrays unless they are set to null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TicketListDTO {

	private TicketSearchDTO search;
	private List<TicketMinDTO> tickets;
	private List<TicketDTO> ticketDetails;
	private Long excutionTime;

	private TicketListDTO(Builder builder) {
		super();
		this.search = builder.search;
		this.tickets = builder.tickets;
		this.excutionTime = builder.excutionTime;
		this.ticketDetails = builder.ticketDetails;
	}

	public TicketSearchDTO getSearch() {
		return search;
	}

	public void setSearch(TicketSearchDTO search) {
		this.search = search;
	}

	public List<TicketMinDTO> getTickets() {
		return tickets;
	}

	public void setTickets(List<TicketMinDTO> tickets) {
		this.tickets = tickets;
	}

	public Long getExcutionTime() {
		return excutionTime;
	}

	public void setExcutionTime(Long excutionTime) {
		this.excutionTime = excutionTime;
	}

	public List<TicketDTO> getTicketDetails() {
		return ticketDetails;
	}

	public void setTicketDetails(List<TicketDTO> ticketDetails) {
		this.ticketDetails = ticketDetails;
	}

	@Override
	public String toString() {
		// ticketDetails is not included in this text.
		return "TicketListDTO [search=" + search + ", tickets=" + tickets + ", excutionTime=" + excutionTime + "]";
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private TicketSearchDTO search;
		/**
		 * Collections.emptyList is immutable, so adding to the default list of a DTO built without
		 * withTickets throws UnsupportedOperationException; replace the list through the setter
		 * instead.
		 */
		private List<TicketMinDTO> tickets = Collections.emptyList();
		private List<TicketDTO> ticketDetails = Collections.emptyList();
		private Long excutionTime;

		private Builder() {
		}

		public Builder withSearch(TicketSearchDTO search) {
			this.search = search;
			return this;
		}

		public Builder withTickets(List<TicketMinDTO> tickets) {
			this.tickets = tickets;
			return this;
		}

		public Builder withExcutionTime(Long excutionTime) {
			this.excutionTime = excutionTime;
			return this;
		}

		public Builder withTicketDetails(List<TicketDTO> ticketDetails) {
			this.ticketDetails = ticketDetails;
			return this;
		}

		public TicketListDTO build() {
			return new TicketListDTO(this);
		}
	}

}
