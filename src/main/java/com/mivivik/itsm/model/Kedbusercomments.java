/*
 * Maps a comment row that, in this class, carries only its database-generated key in column
 * CommentId.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A user comment on a known-error/knowledge record (table kedbusercomments).
 */
@Entity
@Table(name = "kedbusercomments")
@Getter
@Setter
public class Kedbusercomments extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * commentId is null on a new instance and is filled by the database on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "CommentId")
	private Integer commentId;
}
