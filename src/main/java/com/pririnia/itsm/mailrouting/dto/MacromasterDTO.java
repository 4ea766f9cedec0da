/*
 * MacromasterDTO carries one macro definition and its child lists (details, grid data,
 * calendar-event grid data) as a serializable DTO on top of BaseDTO. There are four ways to fill
 * it: from a Macromaster entity, where each child entity in the given sets becomes a child DTO;
 * from a long positional constructor, which also derives fieldType from macroHtmlType; from the
 * Builder, which can also set the inherited BaseDTO fields; or through plain setters.
 * getMacromasterEntity goes the other way but builds a new entity without macroid or child
 * collections. The generic id is mapped onto macroid, and equals/hashCode compare the child lists
 * as well as the scalar fields.
 */
package com.pririnia.itsm.mailrouting.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.MoreObjects;
import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.Macrodetails;
import com.mivivik.itsm.model.MacrodetailsGriddata;
import com.mivivik.itsm.model.enummodel.FieldType;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class MacromasterDTO extends BaseDTO {
    private static final long serialVersionUID = 6395316262002512528L;

    private Integer macroid;

    private String macroName;

    private String macroDesc;

    private int macroHtmlType;

    /**
     * Derived from macroHtmlType only in the positional constructor. setMacroHtmlType leaves it as
     * it is, so the two stay in step only if callers set both.
     */
    private FieldType fieldType;
    private String macroDefaultValue;

    private String macroQuery;

    private int isDeletionAllowed;

    private byte macroDatasourceType;

    private byte isCalendarEventColumn;

    private byte isinbuilt;

    private int macroAssetModuleId;

    private int sortdir;

    /**
     * Null after the entity-based constructor when the source set was null or empty. The Builder
     * defaults it to an empty list instead.
     */
    private List<MacrodetailsDTO> macrodetailses;

    private List<MacrodetailsGriddataDTO> macrodetailsGriddatas;

    /**
     * No entity-based constructor fills this list. It grows only through
     * addMacrodetailsCalendareventGriddataDTO, the setter or the Builder.
     */
    private List<MacrodetailsCalendareventGriddataDTO> calendareventGridData;

    /**
     * Hidden from Jackson, so it never appears in JSON. It still takes part in equals and
     * hashCode.
     */
    @JsonIgnore
    private boolean presentInDb;

    /**
     * Fluent builder whose setters each return the same Builder, so calls can be chained in any
     * order before build(). Unlike the public constructors, it can also set the BaseDTO fields id,
     * updated, tenanatId and history. Fields that are never set keep Java defaults: null, 0 or
     * false.
     */
    public static final class Builder {
        private Integer id;
        private boolean updated;
        private String tenanatId;
        private Object history;
        private Integer macroid;
        private String macroName;
        private String macroDesc;
        private int macroHtmlType;
        private FieldType fieldType;
        private String macroDefaultValue;
        private String macroQuery;
        private int isDeletionAllowed;
        private byte macroDatasourceType;
        private byte isCalendarEventColumn;
        private byte isinbuilt;
        private int macroAssetModuleId;
        private int sortdir;
        /**
         * The three lists start as Collections.emptyList() rather than null, so a built DTO has
         * non-null lists unless a with-method passes null.
         */
        private List<MacrodetailsDTO> macrodetailses = Collections.emptyList();
        private List<MacrodetailsGriddataDTO> macrodetailsGriddatas = Collections.emptyList();
        private List<MacrodetailsCalendareventGriddataDTO> calendareventGridData = Collections.emptyList();
        private boolean presentInDb;

        private Builder() {
        }

        public Builder withId(Integer id) {
            this.id = id;
            return this;
        }

        public Builder withUpdated(boolean updated) {
            this.updated = updated;
            return this;
        }

        public Builder withTenanatId(String tenanatId) {
            this.tenanatId = tenanatId;
            return this;
        }

        public Builder withHistory(Object history) {
            this.history = history;
            return this;
        }

        public Builder withMacroid(Integer macroid) {
            this.macroid = macroid;
            return this;
        }

        public Builder withMacroName(String macroName) {
            this.macroName = macroName;
            return this;
        }

        public Builder withMacroDesc(String macroDesc) {
            this.macroDesc = macroDesc;
            return this;
        }

        public Builder withMacroHtmlType(int macroHtmlType) {
            this.macroHtmlType = macroHtmlType;
            return this;
        }

        public Builder withFieldType(FieldType fieldType) {
            this.fieldType = fieldType;
            return this;
        }

        public Builder withMacroDefaultValue(String macroDefaultValue) {
            this.macroDefaultValue = macroDefaultValue;
            return this;
        }

        public Builder withMacroQuery(String macroQuery) {
            this.macroQuery = macroQuery;
            return this;
        }

        public Builder withIsDeletionAllowed(int isDeletionAllowed) {
            this.isDeletionAllowed = isDeletionAllowed;
            return this;
        }

        public Builder withMacroDatasourceType(byte macroDatasourceType) {
            this.macroDatasourceType = macroDatasourceType;
            return this;
        }

        public Builder withIsCalendarEventColumn(byte isCalendarEventColumn) {
            this.isCalendarEventColumn = isCalendarEventColumn;
            return this;
        }

        public Builder withIsinbuilt(byte isinbuilt) {
            this.isinbuilt = isinbuilt;
            return this;
        }

        public Builder withMacrodetailses(List<MacrodetailsDTO> macrodetailses) {
            this.macrodetailses = macrodetailses;
            return this;
        }

        public Builder withMacrodetailsGriddatas(List<MacrodetailsGriddataDTO> macrodetailsGriddatas) {
            this.macrodetailsGriddatas = macrodetailsGriddatas;
            return this;
        }

        public Builder withCalendareventGridData(List<MacrodetailsCalendareventGriddataDTO> calendareventGridData) {
            this.calendareventGridData = calendareventGridData;
            return this;
        }

        public Builder withMacroAssetModuleId(int macroAssetModuleId) {
            this.macroAssetModuleId = macroAssetModuleId;
            return this;
        }

        public Builder withSortdir(int sortdir) {
            this.sortdir = sortdir;
            return this;
        }

        public Builder withPresentInDb(boolean presentInDb) {
            this.presentInDb = presentInDb;
            return this;
        }

        /**
         * Each call creates a new DTO from the builder's current values, so one Builder can
         * produce several DTOs that share the same list instances.
         */
        public MacromasterDTO build() {
            return new MacromasterDTO(this);
        }
    }

    /**
     * List references are assigned, not copied, so later changes to a list passed into the Builder
     * show up in the DTO. The inherited id field is written directly here, while getId and setId
     * in this class read and write macroid instead.
     */
    private MacromasterDTO(MacromasterDTO.Builder builder) {
        id = builder.id;
        updated = builder.updated;
        tenanatId = builder.tenanatId;
        history = builder.history;
        macroid = builder.macroid;
        macroName = builder.macroName;
        macroDesc = builder.macroDesc;
        macroHtmlType = builder.macroHtmlType;
        fieldType = builder.fieldType;
        macroDefaultValue = builder.macroDefaultValue;
        macroQuery = builder.macroQuery;
        isDeletionAllowed = builder.isDeletionAllowed;
        macroDatasourceType = builder.macroDatasourceType;
        isCalendarEventColumn = builder.isCalendarEventColumn;
        isinbuilt = builder.isinbuilt;
        macroAssetModuleId = builder.macroAssetModuleId;
        sortdir = builder.sortdir;
        macrodetailses = builder.macrodetailses;
        macrodetailsGriddatas = builder.macrodetailsGriddatas;
        calendareventGridData = builder.calendareventGridData;
        presentInDb = builder.presentInDb;
    }

    /**
     * Leaves every reference field null, including fieldType and the three lists, and every number
     * at zero.
     */
    public MacromasterDTO() {
        super();
    }

    public MacromasterDTO(Macromaster macro) {
        // Uses the entity's own detail and grid-data sets. A null macro throws
        // NullPointerException on the first getter call.
        this(macro, macro.getMacrodetailses(), macro.getMacrodetailsGriddatas());

    }

    public MacromasterDTO(Macromaster macro, Set<Macrodetails> macrodetailses, Set<MacrodetailsGriddata> macrodetailsGriddatas) {
        // Null is passed for both lists so the positional constructor sets them to null. The loops
        // below replace them only when the sets have content. For example, two Macrodetails and an
        // empty grid-data set give a two-element macrodetailses list, while macrodetailsGriddatas
        // and calendareventGridData stay null.
        this(macro.getMacroid(), macro.getMacroName(), macro.getMacroDesc(), macro.getMacroHtmlType(), macro.getMacroDefaultValue(), macro.getMacroQuery(),
                macro.getIsDeletionAllowed(), macro.getMacroDatasourceType(), macro.getIsCalendarEventColumn(), macro.getIsinbuilt(), null, null,
                macro.getMacroAssetModuleId(), Integer.valueOf(macro.getSortdir()));
        if (CollectionUtil.isNotEmpty(macrodetailses)) {
            this.macrodetailses = new ArrayList<>(macrodetailses.size());
            for (Macrodetails md : macrodetailses) {
                // Each child DTO is given the parent entity as well as its own row. The list's
                // iteration order is the order of the source Set.
                this.macrodetailses.add(new MacrodetailsDTO(md, macro));
            }
        }
        if (CollectionUtil.isNotEmpty(macrodetailsGriddatas)) {
            this.macrodetailsGriddatas = new ArrayList<>(macrodetailsGriddatas.size());
            for (MacrodetailsGriddata md : macrodetailsGriddatas) {
                this.macrodetailsGriddatas.add(new MacrodetailsGriddataDTO(md, macro));
            }
        }
    }

    /**
     * sortdir is an Integer but the field is an int, so passing null throws NullPointerException
     * on unboxing. fieldType is looked up from macroHtmlType by FieldType.getFieldType rather than
     * passed in.
     */
    public MacromasterDTO(Integer macroid, String macroName, String macroDesc, int macroHtmlType, String macroDefaultValue, String macroQuery, int isDeletionAllowed, byte macroDatasourceType,
                          byte isCalendarEventColumn, byte isinbuilt, List<MacrodetailsDTO> macrodetailses, List<MacrodetailsGriddataDTO> macrodetailsGriddatas, int macroAssetModuleId, Integer sortdir) {
        this.macroid = macroid;
        this.macroName = macroName;
        this.macroDesc = macroDesc;
        this.macroHtmlType = macroHtmlType;
        this.fieldType = FieldType.getFieldType(macroHtmlType);
        this.macroDefaultValue = macroDefaultValue;
        this.macroQuery = macroQuery;
        this.isDeletionAllowed = isDeletionAllowed;
        this.macroDatasourceType = macroDatasourceType;
        this.isCalendarEventColumn = isCalendarEventColumn;
        this.isinbuilt = isinbuilt;
        this.macrodetailses = macrodetailses;
        this.macrodetailsGriddatas = macrodetailsGriddatas;
        this.macroAssetModuleId = macroAssetModuleId;
        this.sortdir = sortdir;
    }

    /**
     * JsonIgnore keeps Jackson from calling this getter during serialization, so no nested entity
     * appears in the JSON. The result is a new, detached Macromaster that carries neither macroid
     * nor fieldType, with null for the last three constructor arguments.
     */
    @JsonIgnore
    public Macromaster getMacromasterEntity() {
        return new Macromaster(macroName, macroDesc, macroHtmlType, macroDefaultValue, macroQuery, isDeletionAllowed, macroDatasourceType, isCalendarEventColumn, isinbuilt,
                macroAssetModuleId, sortdir, null, null, null);
    }

    /**
     * Creates the list lazily when it is still null, as after the entity-based or no-arg
     * constructors, then appends. Duplicates and null entries are appended as given.
     */
    public void addMacrodetailsCalendareventGriddataDTO(MacrodetailsCalendareventGriddataDTO dto) {
        if (this.calendareventGridData == null) {
            this.calendareventGridData = new ArrayList<>();
        }
        this.calendareventGridData.add(dto);
    }

    public Integer getMacroid() {
        return macroid;
    }

    public void setMacroid(Integer macroid) {
        this.macroid = macroid;
    }

    public String getMacroName() {
        return macroName;
    }

    public void setMacroName(String macroName) {
        this.macroName = macroName;
    }

    public String getMacroDesc() {
        return macroDesc;
    }

    public void setMacroDesc(String macroDesc) {
        this.macroDesc = macroDesc;
    }

    public int getMacroHtmlType() {
        return macroHtmlType;
    }

    /**
     * Changes only the raw type code; fieldType keeps whatever value it had.
     */
    public void setMacroHtmlType(int macroHtmlType) {
        this.macroHtmlType = macroHtmlType;
    }

    public String getMacroDefaultValue() {
        return macroDefaultValue;
    }

    public void setMacroDefaultValue(String macroDefaultValue) {
        this.macroDefaultValue = macroDefaultValue;
    }

    public String getMacroQuery() {
        return macroQuery;
    }

    public void setMacroQuery(String macroQuery) {
        this.macroQuery = macroQuery;
    }

    public int getIsDeletionAllowed() {
        return isDeletionAllowed;
    }

    public void setIsDeletionAllowed(int isDeletionAllowed) {
        this.isDeletionAllowed = isDeletionAllowed;
    }

    public byte getMacroDatasourceType() {
        return macroDatasourceType;
    }

    public void setMacroDatasourceType(byte macroDatasourceType) {
        this.macroDatasourceType = macroDatasourceType;
    }

    public byte getIsCalendarEventColumn() {
        return isCalendarEventColumn;
    }

    public void setIsCalendarEventColumn(byte isCalendarEventColumn) {
        this.isCalendarEventColumn = isCalendarEventColumn;
    }

    public byte getIsinbuilt() {
        return isinbuilt;
    }

    public void setIsinbuilt(byte isinbuilt) {
        this.isinbuilt = isinbuilt;
    }

    public List<MacrodetailsDTO> getMacrodetailses() {
        return macrodetailses;
    }

    /**
     * Stores the caller's list as is; no copy is made and null is accepted.
     */
    public void setMacrodetailses(List<MacrodetailsDTO> macrodetailses) {
        this.macrodetailses = macrodetailses;
    }

    public List<MacrodetailsGriddataDTO> getMacrodetailsGriddatas() {
        return macrodetailsGriddatas;
    }

    public void setMacrodetailsGriddatas(List<MacrodetailsGriddataDTO> macrodetailsGriddatas) {
        this.macrodetailsGriddatas = macrodetailsGriddatas;
    }

    public boolean isPresentInDb() {
        return presentInDb;
    }

    public void setPresentInDb(boolean presentInDb) {
        this.presentInDb = presentInDb;
    }

    public List<MacrodetailsCalendareventGriddataDTO> getCalendareventGridData() {
        return calendareventGridData;
    }

    public void setCalendareventGridData(List<MacrodetailsCalendareventGriddataDTO> calendareventGridData) {
        this.calendareventGridData = calendareventGridData;
    }

    /**
     * May be null after the no-arg constructor or the Builder unless withFieldType was called.
     */
    public FieldType getFieldType() {
        return fieldType;
    }

    public void setFieldType(FieldType fieldType) {
        this.fieldType = fieldType;
    }

    public int getMacroAssetModuleId() {
        return macroAssetModuleId;
    }

    public void setMacroAssetModuleId(int macroAssetModuleId) {
        this.macroAssetModuleId = macroAssetModuleId;
    }

    public int getSortdir() {
        return sortdir;
    }

    /**
     * The positional constructor takes sortdir as an Integer, but this setter and the field use
     * int, so null is not possible here.
     */
    public void setSortdir(int sortdir) {
        this.sortdir = sortdir;
    }

    // The generic id of this DTO is the macro id.
    public Integer getId() {
        return this.getMacroid();
    }

    /**
     * Writes macroid, so getId and getMacroid always return the same value after this call; the
     * inherited BaseDTO id field is not touched.
     */
    public void setId(Integer id) {
        this.setMacroid(id);
    }

    /**
     * Every new Builder starts with empty child lists and zero or null scalars.
     */
    public static MacromasterDTO.Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        // Includes the parent's toString and the constant serialVersionUID. The child lists are
        // printed with their own toString, so large detail lists make long output.
        return MoreObjects.toStringHelper(this).add("super", super.toString()).add("serialVersionUID", serialVersionUID).add("macroid", macroid).add("macroName", macroName)
                .add("macroDesc", macroDesc).add("macroHtmlType", macroHtmlType).add("fieldType", fieldType).add("macroDefaultValue", macroDefaultValue).add("macroQuery", macroQuery)
                .add("isDeletionAllowed", isDeletionAllowed).add("macroDatasourceType", macroDatasourceType).add("isCalendarEventColumn", isCalendarEventColumn).add("isinbuilt", isinbuilt)
                .add("macrodetailses", macrodetailses).add("macrodetailsGriddatas", macrodetailsGriddatas).add("calendareventGridData", calendareventGridData).add("presentInDb", presentInDb)
                .toString();
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals, super.hashCode first, so equal objects get equal
        // hashes. Because the lists are hashed by content, changing a list after the DTO is placed
        // in a HashSet or used as a map key breaks lookups.
        return Objects.hash(super.hashCode(), macroid, macroName, macroDesc, macroHtmlType, fieldType, macroDefaultValue, macroQuery, isDeletionAllowed, macroDatasourceType, isCalendarEventColumn,
                isinbuilt, macrodetailses, macrodetailsGriddatas, calendareventGridData, presentInDb);
    }

    @Override
    public boolean equals(Object object) {
        // A null argument or any other type fails instanceof and returns false. Instances of
        // subclasses pass the check.
        if (object instanceof MacromasterDTO) {
            // Parent fields are compared first, and any mismatch there short-circuits to false
            // before the field-by-field comparison.
            if (!super.equals(object)) {
                return false;
            }
            MacromasterDTO that = (MacromasterDTO) object;
            // Lists are compared with List.equals, so the same child DTOs in a different order
            // count as unequal. macroAssetModuleId and sortdir are left out here, as they are in
            // hashCode, so two DTOs that differ only in those fields are equal.
            return Objects.equals(this.macroid, that.macroid) && Objects.equals(this.macroName, that.macroName) && Objects.equals(this.macroDesc, that.macroDesc)
                    && this.macroHtmlType == that.macroHtmlType && Objects.equals(this.fieldType, that.fieldType) && Objects.equals(this.macroDefaultValue, that.macroDefaultValue)
                    && Objects.equals(this.macroQuery, that.macroQuery) && this.isDeletionAllowed == that.isDeletionAllowed && this.macroDatasourceType == that.macroDatasourceType
                    && this.isCalendarEventColumn == that.isCalendarEventColumn && this.isinbuilt == that.isinbuilt && Objects.equals(this.macrodetailses, that.macrodetailses)
                    && Objects.equals(this.macrodetailsGriddatas, that.macrodetailsGriddatas) && Objects.equals(this.calendareventGridData, that.calendareventGridData)
                    && this.presentInDb == that.presentInDb;
        }
        return false;
    }

}
