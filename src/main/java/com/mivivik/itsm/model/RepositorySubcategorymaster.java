/*
 * Maps a row of repository_subcategorymaster to a JPA entity holding a subcategory's name, a
 * display image name and the id of the category it sits under. Its annotations are on the getters,
 * so the provider uses property access. It links to its category only through the int
 * repositoryCategoryId, not through an entity reference.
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
@Table(name = "repository_subcategorymaster"
)
public class RepositorySubcategorymaster implements Serializable {

    private static final long serialVersionUID = 8285328020367514482L;
    private Integer repositorySubcategoryId;
    private int repositoryCategoryId;
    private String repositorySubcategoryName;
    private String displayImageName;

    public RepositorySubcategorymaster() {
    }

    /**
     * Takes no id. The IDENTITY key is set by the database on insert, and
     * getRepositorySubcategoryId returns null before that.
     */
    public RepositorySubcategorymaster(int repositoryCategoryId, String repositorySubcategoryName, String displayImageName) {
        this.repositoryCategoryId = repositoryCategoryId;
        this.repositorySubcategoryName = repositorySubcategoryName;
        this.displayImageName = displayImageName;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "RepositorySubcategoryID", unique = true, nullable = false)
    public Integer getRepositorySubcategoryId() {
        return this.repositorySubcategoryId;
    }

    public void setRepositorySubcategoryId(Integer repositorySubcategoryId) {
        this.repositorySubcategoryId = repositorySubcategoryId;
    }

    /**
     * A primitive int, so a value that is never set is stored as 0 rather than rejected by the
     * not-null column. Nothing in this class checks that the id names an existing category.
     */
    @Column(name = "RepositoryCategoryID", nullable = false)
    public int getRepositoryCategoryId() {
        return this.repositoryCategoryId;
    }

    public void setRepositoryCategoryId(int repositoryCategoryId) {
        this.repositoryCategoryId = repositoryCategoryId;
    }

    @Column(name = "RepositorySubcategoryName", nullable = false, length = 1024)
    public String getRepositorySubcategoryName() {
        return this.repositorySubcategoryName;
    }

    public void setRepositorySubcategoryName(String repositorySubcategoryName) {
        this.repositorySubcategoryName = repositorySubcategoryName;
    }

    /**
     * Not-null with a 90-character limit, so every row must carry some image name string, though
     * an empty string satisfies the constraint.
     */
    @Column(name = "DisplayImageName", nullable = false, length = 90)
    public String getDisplayImageName() {
        return this.displayImageName;
    }

    public void setDisplayImageName(String displayImageName) {
        this.displayImageName = displayImageName;
    }

}
