/*
 * Maps one row of sd_additionalparams to a JPA entity that describes a configurable extra field.
 * It covers display and storage settings, scripts, asset and mobile flags, and links to a project
 * and to four child tables. Because @Id sits on getFieldid, JPA uses property access, so the
 * persistence provider reads and writes state through the annotated getters and their matching
 * setters rather than through the fields. Hibernate keeps the entity in the second-level cache
 * region sdAdditionalParams. Constructors only copy values in. The DTO constructor fills the
 * scalar columns, the others take explicit arguments, and none of them touches the database.
 */
package com.pririnia.itsm.mailrouting.model;

import com.mivivik.itsm.dto.SdAdditionalparamsDTO;
import com.mivivik.itsm.model.SdAdditionalParamsAccessDetails;
import com.mivivik.itsm.model.SdAdditionalParamsDetails;
import com.mivivik.itsm.model.SdAdditionalfieldeditvalues;
import com.mivivik.itsm.model.SdServicereqAdditionalparams;
import com.mivivik.model.BaseModel;

import jakarta.persistence.Cacheable;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.HashSet;
import java.util.Set;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * READ_WRITE caching keeps cached copies consistent with committed updates by using soft locks,
 * which suits rows that are mostly read but sometimes edited.
 */
@Entity
@Table(name = "sd_additionalparams")
@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "sdAdditionalParams")
public class SdAdditionalparams extends BaseModel
{

    /**
     * Fixed serialization version; changing it makes instances serialized under the old value
     * unreadable.
     */
    private static final long serialVersionUID = 109621498930176580L;
    /**
     * Null until the entity is persisted, at which point the database identity column supplies it.
     */
    private Integer fieldid;
    private SdProjectMaster sdProjectMaster;
    private int macroid;
    private int fieldStorageType;
    private String fieldDisplayname;
    private String placeHolderText;
    private int orderby;
    private byte status;
    private String customValidationScript;
    private String scriptProperties;
    private String clientSideValidationScript;
    private int gridControlFieldId;
    private String dependentFieldPopulaterQuery;
    private String url;
    private int isAssetField;
    private String assetColumn;
    private byte isMobileVisibility;
    private byte isMobileListVisibility;
    private byte isMobileChangeVisibility;
    private String fieldName;
    private short fieldWidth;
    /**
     * These two child sets start empty rather than null, so a new entity can be iterated at once;
     * the two detail sets below start null until set or loaded.
     */
    private Set<SdServicereqAdditionalparams> sdServicereqAdditionalparamses = new HashSet<>(
            0);
    private Set<SdAdditionalfieldeditvalues> sdAdditionalfieldeditvalueses = new HashSet<>(
            0);
    private Set<SdAdditionalParamsDetails> additionalparamsDetails;
    private Set<SdAdditionalParamsAccessDetails> additionalParamsAccessDetails;
    private String createAssetModuleId;
    private int isCreateAssetField;
    private String pattern;

    /**
     * JPA uses this no-argument constructor to instantiate the entity when loading rows; all
     * fields keep their defaults.
     */
    public SdAdditionalparams()
    {
    }

    /**
     * Copies the DTO's scalar settings and takes the project separately. It does not copy fieldid,
     * fieldName or the four child sets, so fieldid and fieldName stay null and the child sets keep
     * their initial values.
     */
    public SdAdditionalparams(SdProjectMaster sdProjectMaster,
            SdAdditionalparamsDTO dto)
    {
        // The project comes from the caller, not the DTO, so the caller chooses which project
        // instance the new row joins.
        this.sdProjectMaster = sdProjectMaster;
        this.macroid = dto.getMacroid();
        this.fieldStorageType = dto.getFieldStorageType();
        this.fieldDisplayname = dto.getFieldDisplayname();
        this.orderby = dto.getOrderby();
        this.status = dto.getStatus();
        this.customValidationScript = dto.getCustomValidationScript();
        this.scriptProperties = dto.getScriptProperties();
        this.clientSideValidationScript = dto.getClientSideValidationScript();
        this.gridControlFieldId = dto.getGridControlFieldId();
        this.dependentFieldPopulaterQuery = dto
                .getDependentFieldPopulaterQuery();
        this.placeHolderText = dto.getPlaceHolderText();
        this.url = dto.getUrl();
        this.isAssetField = dto.getIsAssetField();
        this.assetColumn = dto.getAssetColumn();
        this.isMobileVisibility = dto.getIsMobileVisibility();
        this.isMobileListVisibility = dto.getIsMobileListVisibility();
        this.isMobileChangeVisibility = dto.getIsMobileChangeVisibility();
        this.fieldWidth = dto.getFieldWidth();
		this.createAssetModuleId=dto.getCreateAssetModuleId();
		this.isCreateAssetField=dto.getIsCreateAssetField();
        this.pattern = dto.getPattern();
        
    }

    /**
     * The four positional constructors differ only in their last arguments. This one takes
     * fieldWidth and leaves fieldName null.
     */
    public SdAdditionalparams(SdProjectMaster sdProjectMaster, int macroid,
            int fieldStorageType, String fieldDisplayname, int orderby,
            byte status, String customValidationScript,
            String scriptProperties, String clientSideValidationScript,
            int gridControlFieldId, String dependentFieldPopulaterQuery,
            String placeHolderText, String url, int isAssetField,
            String assetColumn, byte isMobileVisibility,
            byte isMobileListVisibility, byte isMobileChangeVisibility,
            Set<SdServicereqAdditionalparams> sdServicereqAdditionalparamses,
            short fieldWidth)
    {
        this.sdProjectMaster = sdProjectMaster;
        this.macroid = macroid;
        this.fieldStorageType = fieldStorageType;
        this.fieldDisplayname = fieldDisplayname;
        this.orderby = orderby;
        this.status = status;
        this.customValidationScript = customValidationScript;
        this.scriptProperties = scriptProperties;
        this.clientSideValidationScript = clientSideValidationScript;
        this.gridControlFieldId = gridControlFieldId;
        this.dependentFieldPopulaterQuery = dependentFieldPopulaterQuery;
        this.placeHolderText = placeHolderText;
        this.url = url;
        this.isAssetField = isAssetField;
        this.assetColumn = assetColumn;
        this.isMobileVisibility = isMobileVisibility;
        this.isMobileListVisibility = isMobileListVisibility;
        this.isMobileChangeVisibility = isMobileChangeVisibility;
        // Replaces the default empty set with the caller's set; passing null leaves the relation
        // null.
        this.sdServicereqAdditionalparamses = sdServicereqAdditionalparamses;
        this.fieldWidth = fieldWidth;
    }

    /**
     * Takes fieldName instead of fieldWidth, so fieldWidth stays 0.
     */
    public SdAdditionalparams(SdProjectMaster sdProjectMaster, int macroid,
            int fieldStorageType, String fieldDisplayname, int orderby,
            byte status, String customValidationScript,
            String scriptProperties, String clientSideValidationScript,
            int gridControlFieldId, String dependentFieldPopulaterQuery,
            String placeHolderText, String url, int isAssetField,
            String assetColumn, byte isMobileVisibility,
            byte isMobileListVisibility, byte isMobileChangeVisibility,
            Set<SdServicereqAdditionalparams> sdServicereqAdditionalparamses,
            String fieldName)
    {
        this.sdProjectMaster = sdProjectMaster;
        this.macroid = macroid;
        this.fieldStorageType = fieldStorageType;
        this.fieldDisplayname = fieldDisplayname;
        this.orderby = orderby;
        this.status = status;
        this.customValidationScript = customValidationScript;
        this.scriptProperties = scriptProperties;
        this.clientSideValidationScript = clientSideValidationScript;
        this.gridControlFieldId = gridControlFieldId;
        this.dependentFieldPopulaterQuery = dependentFieldPopulaterQuery;
        this.placeHolderText = placeHolderText;
        this.url = url;
        this.isAssetField = isAssetField;
        this.assetColumn = assetColumn;
        this.isMobileVisibility = isMobileVisibility;
        this.isMobileListVisibility = isMobileListVisibility;
        this.isMobileChangeVisibility = isMobileChangeVisibility;
        this.sdServicereqAdditionalparamses = sdServicereqAdditionalparamses;
        this.fieldName = fieldName;
    }

    /**
     * Sets both fieldName and fieldWidth; otherwise it matches the two constructors above.
     */
    public SdAdditionalparams(SdProjectMaster sdProjectMaster, int macroid,
            int fieldStorageType, String fieldDisplayname, int orderby,
            byte status, String customValidationScript,
            String scriptProperties, String clientSideValidationScript,
            int gridControlFieldId, String dependentFieldPopulaterQuery,
            String placeHolderText, String url, int isAssetField,
            String assetColumn, byte isMobileVisibility,
            byte isMobileListVisibility, byte isMobileChangeVisibility,
            Set<SdServicereqAdditionalparams> sdServicereqAdditionalparamses,
            String fieldName, short fieldWidth)
    {
        this.sdProjectMaster = sdProjectMaster;
        this.macroid = macroid;
        this.fieldStorageType = fieldStorageType;
        this.fieldDisplayname = fieldDisplayname;
        this.orderby = orderby;
        this.status = status;
        this.customValidationScript = customValidationScript;
        this.scriptProperties = scriptProperties;
        this.clientSideValidationScript = clientSideValidationScript;
        this.gridControlFieldId = gridControlFieldId;
        this.dependentFieldPopulaterQuery = dependentFieldPopulaterQuery;
        this.placeHolderText = placeHolderText;
        this.url = url;
        this.isAssetField = isAssetField;
        this.assetColumn = assetColumn;
        this.isMobileVisibility = isMobileVisibility;
        this.isMobileListVisibility = isMobileListVisibility;
        this.isMobileChangeVisibility = isMobileChangeVisibility;
        this.sdServicereqAdditionalparamses = sdServicereqAdditionalparamses;
        this.fieldName = fieldName;
        this.fieldWidth = fieldWidth;
    }

    /**
     * Has no placeHolderText or fieldWidth argument, so those stay null and 0. It is the only
     * constructor that sets the edit-values set.
     */
    public SdAdditionalparams(SdProjectMaster sdProjectMaster, int macroid,
            int fieldStorageType, String fieldDisplayname, int orderby,
            byte status, String customValidationScript,
            String scriptProperties, String clientSideValidationScript,
            int gridControlFieldId, String dependentFieldPopulaterQuery,
            String url, int isAssetField, String assetColumn,
            byte isMobileVisibility, byte isMobileListVisibility,
            byte isMobileChangeVisibility,
            Set<SdServicereqAdditionalparams> sdServicereqAdditionalparamses,
            Set<SdAdditionalfieldeditvalues> sdAdditionalfieldeditvalueses,
            String fieldName)
    {
        this.sdProjectMaster = sdProjectMaster;
        this.macroid = macroid;
        this.fieldStorageType = fieldStorageType;
        this.fieldDisplayname = fieldDisplayname;
        this.orderby = orderby;
        this.status = status;
        this.customValidationScript = customValidationScript;
        this.scriptProperties = scriptProperties;
        this.clientSideValidationScript = clientSideValidationScript;
        this.gridControlFieldId = gridControlFieldId;
        this.dependentFieldPopulaterQuery = dependentFieldPopulaterQuery;
        this.url = url;
        this.isAssetField = isAssetField;
        this.assetColumn = assetColumn;
        this.isMobileVisibility = isMobileVisibility;
        this.isMobileListVisibility = isMobileListVisibility;
        this.isMobileChangeVisibility = isMobileChangeVisibility;
        this.sdServicereqAdditionalparamses = sdServicereqAdditionalparamses;
        this.sdAdditionalfieldeditvalueses = sdAdditionalfieldeditvalueses;
        this.fieldName = fieldName;
    }
    
    /**
     * Builds an instance carrying only the key. For example, new SdAdditionalparams(7) has fieldid
     * 7, macroid 0 and a null display name, so only its identifier is meaningful.
     */
    public SdAdditionalparams(Integer fieldid) {
		super();
		this.fieldid = fieldid;
	}

    /**
     * IDENTITY generation lets the database assign the key on insert, so Hibernate must write the
     * row at persist time to learn it and cannot batch inserts for this entity.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "FIELDID", unique = true, nullable = false)
    public Integer getFieldid()
    {
        return this.fieldid;
    }

    /**
     * Under property access, the provider calls this when loading a row and after the identity
     * insert returns the key.
     */
    public void setFieldid(Integer fieldid)
    {
        this.fieldid = fieldid;
    }

    /**
     * The project is a lazy proxy until first accessed, and that access must happen while the
     * session is open; the ProjectID join column is declared not-null.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ProjectID", nullable = false)
    public SdProjectMaster getSdProjectMaster()
    {
        return this.sdProjectMaster;
    }

    /**
     * The provider calls this when loading; with lazy fetch it may receive a proxy rather than a
     * fully loaded project.
     */
    public void setSdProjectMaster(SdProjectMaster sdProjectMaster)
    {
        this.sdProjectMaster = sdProjectMaster;
    }

    /**
     * Primitive columns such as this can never be null in Java, so an unset value is saved as 0.
     */
    @Column(name = "MACROID", nullable = false)
    public int getMacroid()
    {
        return this.macroid;
    }

    public void setMacroid(int macroid)
    {
        this.macroid = macroid;
    }

    @Column(name = "FIELD_STORAGE_TYPE", nullable = false)
    public int getFieldStorageType()
    {
        return this.fieldStorageType;
    }

    public void setFieldStorageType(int fieldStorageType)
    {
        this.fieldStorageType = fieldStorageType;
    }

    /**
     * String columns marked nullable=false are declared NOT NULL in generated DDL, so each should
     * hold a value, possibly empty, before the row is saved.
     */
    @Column(name = "FIELD_DISPLAYNAME", nullable = false)
    public String getFieldDisplayname()
    {
        return this.fieldDisplayname;
    }

    public void setFieldDisplayname(String fieldDisplayname)
    {
        this.fieldDisplayname = fieldDisplayname;
    }

    @Column(name = "ORDERBY", nullable = false)
    public int getOrderby()
    {
        return this.orderby;
    }

    public void setOrderby(int orderby)
    {
        this.orderby = orderby;
    }

    /**
     * The status is held in one byte; the class gives its values no meaning and applies no check.
     */
    @Column(name = "Status", nullable = false)
    public byte getStatus()
    {
        return this.status;
    }

    public void setStatus(byte status)
    {
        this.status = status;
    }

    /**
     * length sets the column size used in generated DDL; nothing in Java checks it.
     */
    @Column(name = "CustomValidationScript", nullable = false, length = 512)
    public String getCustomValidationScript()
    {
        return this.customValidationScript;
    }

    public void setCustomValidationScript(String customValidationScript)
    {
        this.customValidationScript = customValidationScript;
    }

    @Column(name = "ScriptProperties", nullable = false, length = 512)
    public String getScriptProperties()
    {
        return this.scriptProperties;
    }

    public void setScriptProperties(String scriptProperties)
    {
        this.scriptProperties = scriptProperties;
    }

    /**
     * columnDefinition text takes precedence over the 8192 length when DDL is generated, so the
     * column type is text whatever the length says.
     */
    @Column(name = "ClientSideValidationScript", nullable = false, length = 8192, columnDefinition = "text")
    public String getClientSideValidationScript()
    {
        return this.clientSideValidationScript;
    }

    public void setClientSideValidationScript(
            String clientSideValidationScript)
    {
        this.clientSideValidationScript = clientSideValidationScript;
    }

    @Column(name = "GridControlFieldID", nullable = false)
    public int getGridControlFieldId()
    {
        return this.gridControlFieldId;
    }

    public void setGridControlFieldId(int gridControlFieldId)
    {
        this.gridControlFieldId = gridControlFieldId;
    }

    /**
     * Uses the same 8192 length as the client-side script but has no columnDefinition, so
     * generated DDL uses the dialect's sized string type.
     */
    @Column(name = "DependentFieldPopulaterQuery", nullable = false, length = 8192)
    public String getDependentFieldPopulaterQuery()
    {
        return this.dependentFieldPopulaterQuery;
    }

    public void setDependentFieldPopulaterQuery(
            String dependentFieldPopulaterQuery)
    {
        this.dependentFieldPopulaterQuery = dependentFieldPopulaterQuery;
    }

    @Column(name = "PlaceholderText", nullable = false)
    public String getPlaceHolderText()
    {
        return this.placeHolderText;
    }

    public void setPlaceHolderText(String placeHolderText)
    {
        this.placeHolderText = placeHolderText;
    }

    @Column(name = "URL", nullable = false, length = 1024)
    public String getUrl()
    {
        return this.url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    /**
     * Stored as an int, not a boolean, with no range applied; isCreateAssetField follows the same
     * form.
     */
    @Column(name = "IsAssetField", nullable = false)
    public int getIsAssetField()
    {
        return this.isAssetField;
    }

    public void setIsAssetField(int isAssetField)
    {
        this.isAssetField = isAssetField;
    }

    @Column(name = "AssetColumn", nullable = false, length = 256)
    public String getAssetColumn()
    {
        return assetColumn;
    }

    public void setAssetColumn(String assetColumn)
    {
        this.assetColumn = assetColumn;
    }

    /**
     * The three mobile visibility flags are stored as bytes, so any value from -128 to 127 fits,
     * and the class assigns them no meaning.
     */
    @Column(name = "IsMobileVisibility", nullable = false)
    public byte getIsMobileVisibility()
    {
        return this.isMobileVisibility;
    }

    public void setIsMobileVisibility(byte isMobileVisibility)
    {
        this.isMobileVisibility = isMobileVisibility;
    }

    @Column(name = "IsMobileListVisibility", nullable = false)
    public byte getIsMobileListVisibility()
    {
        return isMobileListVisibility;
    }

    public void setIsMobileListVisibility(byte isMobileListVisibility)
    {
        this.isMobileListVisibility = isMobileListVisibility;
    }

    @Column(name = "IsMobileChangeVisibility", nullable = false)
    public byte getIsMobileChangeVisibility()
    {
        return isMobileChangeVisibility;
    }

    public void setIsMobileChangeVisibility(byte isMobileChangeVisibility)
    {
        this.isMobileChangeVisibility = isMobileChangeVisibility;
    }

    /**
     * This is the inverse side of the relation: the child's sdAdditionalparams property owns the
     * foreign key. Adding to this set alone writes nothing, so each child must point back to this
     * entity.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "sdAdditionalparams")
    public Set<SdServicereqAdditionalparams> getSdServicereqAdditionalparamses()
    {
        return this.sdServicereqAdditionalparamses;
    }

    /**
     * The provider calls this to install its own tracked collection when loading; replacing the
     * set on a managed entity swaps out that tracked collection.
     */
    public void setSdServicereqAdditionalparamses(
            Set<SdServicereqAdditionalparams> sdServicereqAdditionalparamses)
    {
        this.sdServicereqAdditionalparamses = sdServicereqAdditionalparamses;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "sdAdditionalparams")
    public Set<SdAdditionalfieldeditvalues> getSdAdditionalfieldeditvalueses()
    {
        return this.sdAdditionalfieldeditvalueses;
    }

    public void setSdAdditionalfieldeditvalueses(
            Set<SdAdditionalfieldeditvalues> sdAdditionalfieldeditvalueses)
    {
        this.sdAdditionalfieldeditvalueses = sdAdditionalfieldeditvalueses;
    }

    /**
     * These two child types name their back-reference additionalparams rather than
     * sdAdditionalparams, so mappedBy differs from the two relations above. The sets stay null
     * until loaded or set.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "additionalparams")
    public Set<SdAdditionalParamsDetails> getAdditionalparamsDetails()
    {
        return additionalparamsDetails;
    }

    public void setAdditionalparamsDetails(
            Set<SdAdditionalParamsDetails> additionalparamsDetails)
    {
        this.additionalparamsDetails = additionalparamsDetails;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "additionalparams")
    public Set<SdAdditionalParamsAccessDetails> getAdditionalParamsAccessDetails()
    {
        return additionalParamsAccessDetails;
    }

    public void setAdditionalParamsAccessDetails(
            Set<SdAdditionalParamsAccessDetails> additionalParamsAccessDetails)
    {
        this.additionalParamsAccessDetails = additionalParamsAccessDetails;
    }

    /**
     * Limited to 100 characters in generated DDL. Among the constructors, only the three that take
     * a fieldName argument set it.
     */
    @Column(name = "field_name", nullable = false, length = 100)
    public String getFieldName()
    {
        return this.fieldName;
    }

    public void setFieldName(String fieldName)
    {
        this.fieldName = fieldName;
    }

    /**
     * A short column, so only values from -32768 to 32767 fit. The DTO constructor and the two
     * positional constructors with a fieldWidth argument set it; the others leave it at 0.
     */
    @Column(name = "FieldWidth", nullable = false)
    public short getFieldWidth()
    {
        return fieldWidth;
    }

    public void setFieldWidth(short fieldWidth)
    {
        this.fieldWidth = fieldWidth;
    }

	 /**
	  * Kept as a String of up to 256 characters; it is set only by the DTO constructor or this
	  * setter.
	  */
	 @Column(name = "createAssetModuleId", nullable = false, length = 256)
	public String getCreateAssetModuleId() {
		return createAssetModuleId;
	}

	public void setCreateAssetModuleId(String createAssetModuleId) {
		this.createAssetModuleId = createAssetModuleId;
	}
	@Column(name = "isCreateAssetField", nullable = false)
	public int getIsCreateAssetField() {
		return isCreateAssetField;
	}

	public void setIsCreateAssetField(int isCreateAssetField) {
		this.isCreateAssetField = isCreateAssetField;
	}

    /**
     * Up to 512 characters. Like createAssetModuleId and isCreateAssetField, only the DTO
     * constructor copies it; the positional constructors do not.
     */
    @Column(name = "pattern", nullable = false, length = 512)
    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }
	
	
}
