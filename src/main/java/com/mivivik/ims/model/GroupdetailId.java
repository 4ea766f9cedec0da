/*
 * Composite key of a membership row: the GroupID and UserID columns, read by field access.
 * Generated equals and hashCode compare only these two ids, so two keys with equal ids match.
 */
package com.mivivik.ims.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Access;
import jakarta.persistence.AccessType;
import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Key of groupdetail: group and user.
 */
@Embeddable
@Access(AccessType.FIELD)
@Getter
@Setter
@EqualsAndHashCode
public class GroupdetailId extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Column(name = "GroupID")
	private Integer groupId;
	@Column(name = "UserID")
	private Integer userId;
}
