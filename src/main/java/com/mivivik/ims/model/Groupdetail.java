/*
 * Maps a group membership row keyed by the composite GroupdetailId of group and user ids. It also
 * links the row's user lazily through the same UserID column.
 */
package com.mivivik.ims.model;

import com.mivivik.model.BaseModel;
import com.pririnia.itsm.mailrouting.model.UserDetails;

import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * Membership of a user in a group (table groupdetail).
 */
@Entity
@Table(name = "groupdetail")
@Getter
@Setter
public class Groupdetail extends BaseModel {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private GroupdetailId id;
	/**
	 * UserID is already written through id.userId, so this relation is read-only (insertable and
	 * updatable false). Change a membership through the key, not by setting userDetails.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "UserID", insertable = false, updatable = false)
	private UserDetails userDetails;
}
