/*
 * JPA entity for assetusers: links one user id to one Assetroles through the AssetRoleID foreign
 * key, with a database-generated RoleDetailsID. This side owns the link, so a role's assetuserses
 * set, already in memory, is not updated when a row is saved here.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

/**
 * @description Model layer Class for Assetusers details
 */
@Entity
@Table(name = "assetusers")
public class Assetusers extends BaseModel {
    private static final long serialVersionUID = 8748387752885275672L;
    private Integer roleDetailsId;
    private Assetroles assetroles;
    /**
     * A plain int rather than an entity reference, so nothing here checks that the user exists.
     */
    private int userId;

    public Assetusers() {
    }

    /**
     * No id argument; IDENTITY generation fills roleDetailsId on insert.
     */
    public Assetusers(Assetroles assetroles, int userId) {
        this.assetroles = assetroles;
        this.userId = userId;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "RoleDetailsID", unique = true, nullable = false)
    public Integer getRoleDetailsId() {
        return this.roleDetailsId;
    }

    public void setRoleDetailsId(Integer roleDetailsId) {
        this.roleDetailsId = roleDetailsId;
    }

    /**
     * Owning side of Assetroles.assetuserses: setting the role here is what writes AssetRoleID.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "AssetRoleID", nullable = false)
    public Assetroles getAssetroles() {
        return this.assetroles;
    }

    public void setAssetroles(Assetroles assetroles) {
        this.assetroles = assetroles;
    }

    @Column(name = "UserID", nullable = false)
    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
