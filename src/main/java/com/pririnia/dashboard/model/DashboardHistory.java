/*
 * Maps one row of the dashboardhistory table: a timestamp, a nature-of-change text, the actor, the
 * affected parameter, its old and new text, and childOf, userid, dashboardId and projectId as
 * plain integer columns. Here @Id sits on a field, so JPA uses field access. Lombok generates the
 * accessors, equals/hashCode, toString, a builder and both constructors; JPA needs the no-argument
 * constructor and the builder uses the all-arguments one.
 */
package com.pririnia.dashboard.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Lob;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.Date;

import jakarta.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "dashboardhistory")
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DashboardHistory extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Basic(optional = false)
	@Column(nullable = false)
	private Integer historyId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date currentTime;

	@Size(max = 255)
	@Column(length = 255)
	private String natureOfChange;

	@Size(max = 255)
	@Column(length = 255)
	private String actionPerformedBy;

	@Size(max = 255)
	@Column(length = 255)
	private String parameter;

	@Lob
	@Size(max = 16777215)
	@Column(length = 16777215)
	private String oldValue;

	@Lob
	@Size(max = 16777215)
	@Column(length = 16777215)
	private String newValue;

	private Integer childOf;

	private Integer userid;

	private Integer dashboardId;

	private Integer projectId;

}
