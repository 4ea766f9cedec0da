/*
 * Maps the repository_categorymaster table, one row per category, each with a generated key and a
 * name. The annotations are on the getters, so JPA reaches the values through the getter and
 * setter pairs rather than the fields.
 */
package com.mivivik.itsm.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.io.Serializable;

@Entity
@Table(name = "repository_categorymaster")
public class RepositoryCategorymaster implements Serializable {

    private static final long serialVersionUID = -6351225107559183993L;
    private Integer repositoryCategoryId;
    private String reporsitoryCategoryName;

    public RepositoryCategorymaster() {
    }

    /**
     * Takes only the name, since the database's IDENTITY column assigns the key on insert.
     */
    public RepositoryCategorymaster(String reporsitoryCategoryName) {
	this.reporsitoryCategoryName = reporsitoryCategoryName;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "RepositoryCategoryID", unique = true, nullable = false)
    public Integer getRepositoryCategoryId() {
	return this.repositoryCategoryId;
    }

    public void setRepositoryCategoryId(Integer repositoryCategoryId) {
	this.repositoryCategoryId = repositoryCategoryId;
    }

    /**
     * The column definition makes the name required and limits it to 256 characters.
     */
    @Column(name = "ReporsitoryCategoryName", nullable = false, length = 256)
    public String getReporsitoryCategoryName() {
	return this.reporsitoryCategoryName;
    }

    public void setReporsitoryCategoryName(String reporsitoryCategoryName) {
	this.reporsitoryCategoryName = reporsitoryCategoryName;
    }

}
