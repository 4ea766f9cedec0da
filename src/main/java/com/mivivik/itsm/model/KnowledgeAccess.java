/*
 * Maps one row of the knowledge_access table through JPA. Each row ties a KnowledgeStore record to
 * string scoping values for location, department, role and user, plus an int project id. The
 * mapping annotations sit on the getters, so the provider reads and writes state through these
 * getter and setter pairs rather than through the fields. The database assigns the key on insert,
 * and the store link is loaded lazily.
 */
package com.mivivik.itsm.model;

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
@Table(name="knowledge_access")
public class KnowledgeAccess  implements Serializable {

	private static final long serialVersionUID = -4086212852336580867L;
	private Integer accessid;
     private KnowledgeStore knowledgeStore;
     private String locationId;
     private String departmentId;
     private String roleId;
     private int projectId;
     private String userid;

    /**
     * JPA needs this constructor to build loaded rows; every field starts null except projectId,
     * which starts at 0.
     */
    public KnowledgeAccess() {
    }
    
    /**
     * Sets only projectId; the other mapped columns stay null, which their mappings allow.
     */
    public KnowledgeAccess(int projectId) {
        this.projectId = projectId;
    }

	
    /**
     * Leaves accessid null so the identity column supplies it when the row is inserted.
     */
    public KnowledgeAccess(KnowledgeStore knowledgeStore,  String locationId, String departmentId, String roleId, int projectId, String userid) {
        this.knowledgeStore = knowledgeStore;
        this.locationId = locationId;
        this.departmentId = departmentId;
        this.roleId = roleId;
        this.projectId = projectId;
        this.userid = userid;
    }
   

     /**
      * Null until the entity is inserted and the generated key is read back.
      */
     @Id @GeneratedValue(strategy=GenerationType.IDENTITY)
    @Column(name="Accessid", unique=true, nullable=false)
    public Integer getAccessid() {
        return this.accessid;
    }
    
    public void setAccessid(Integer accessid) {
        this.accessid = accessid;
    }

/**
 * May hold a proxy that loads on first access; if no store is set, the Slno join column is written
 * as null.
 */
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="Slno")
    public KnowledgeStore getKnowledgeStore() {
        return this.knowledgeStore;
    }
    
    public void setKnowledgeStore(KnowledgeStore knowledgeStore) {
        this.knowledgeStore = knowledgeStore;
    }
    
    @Column(name="LocationID", length=4096)

    public String getLocationId() {
        return this.locationId;
    }
    
    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }
    
    @Column(name="DepartmentID", length=4096)

    public String getDepartmentId() {
        return this.departmentId;
    }
    
    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }
    
    @Column(name="RoleID", length=4096)

    public String getRoleId() {
        return this.roleId;
    }
    
    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
    
    /**
     * The type is primitive, so a value that was never set is written as 0 rather than null.
     */
    @Column(name="ProjectID", nullable=false)

    public int getProjectId() {
        return this.projectId;
    }
    
    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }
    
    /**
     * columnDefinition fixes the column type to text, so the length attribute does not shape the
     * generated column.
     */
    @Column(name="userid", length=4096, columnDefinition="text")

    public String getUserid() {
        return this.userid;
    }
    
    public void setUserid(String userid) {
        this.userid = userid;
    }
}
