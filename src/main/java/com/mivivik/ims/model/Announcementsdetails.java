/*
 * Maps one row of the announcementsdetails table, a scope id and scope value tied to a parent
 * Announcementsmaster through the Announcement_Id foreign key. Because @Id sits on a getter, JPA
 * uses property access, so the provider reads and writes every mapped value through these getter
 * and setter pairs.
 */
package com.mivivik.ims.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.io.Serializable;

@Entity
@Table(name = "announcementsdetails")
public class Announcementsdetails implements Serializable {
	private static final long serialVersionUID = 3121708383732688601L;
	private Integer detailsId;
	private Announcementsmaster announcementsmaster;
	private int scopeId;
	private String scopeValue;

	public Announcementsdetails() {
	}

	/**
	 * Leaves detailsId null; the database identity column assigns it on insert, and the provider
	 * stores it back through setDetailsId.
	 */
	public Announcementsdetails(Announcementsmaster announcementsmaster,
			int scopeId, String scopeValue) {
		this.announcementsmaster = announcementsmaster;
		this.scopeId = scopeId;
		this.scopeValue = scopeValue;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "DetailsID", unique = true, nullable = false)
	public Integer getDetailsId() {
		return this.detailsId;
	}

	public void setDetailsId(Integer detailsId) {
		this.detailsId = detailsId;
	}

	/**
	 * This side owns the relationship, so the foreign key is written from this reference and not
	 * from the parent's collection. LAZY lets the parent be loaded only when it is first accessed.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "Announcement_Id", nullable = false)
	public Announcementsmaster getAnnouncementsmaster() {
		return this.announcementsmaster;
	}

	public void setAnnouncementsmaster(Announcementsmaster announcementsmaster) {
		this.announcementsmaster = announcementsmaster;
	}

	@Column(name = "ScopeID", nullable = false)
	public int getScopeId() {
		return this.scopeId;
	}

	public void setScopeId(int scopeId) {
		this.scopeId = scopeId;
	}

	@Column(name = "ScopeValue", nullable = false)
	public String getScopeValue() {
		return this.scopeValue;
	}

	public void setScopeValue(String scopeValue) {
		this.scopeValue = scopeValue;
	}

}
