package com.mivivik.itsm.dao;

import com.mivivik.itsm.model.SdQuicktemplateAdditionalfieldvalues;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdServicereqmasterarchive;
import com.pririnia.itsm.mailrouting.model.Macromaster;

import jakarta.persistence.Parameter;
import jakarta.servlet.http.HttpSession;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.Query;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.xnap.commons.i18n.I18n;

/**
 * Reads behind the ticket form's additional (custom) fields and the state-change DAO: field
 * definitions (sd_additionalparams), their access rules (sd_additionalparams_access_details,
 * sd_additionalfields_permissions), control flow (sd_additionalparams_details), macros (macromaster,
 * macrodetails, grid/calendar columns), the values stored for a ticket (sd_servicereq_additionalparams,
 * or its archive twin), quick-template values, and the fields' data-source SQL run on a tenant
 * connection. Runs in the caller's transaction.
 */
@Repository
public class TicketOperationsDao implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Only these two constants are ever concatenated into SQL as table names; valuesTable picks
	 * between them, and every value goes in as a bound parameter.
	 */
	private static final String VALUES_TABLE = "sd_servicereq_additionalparams";
	private static final String ARCHIVED_VALUES_TABLE = "sd_servicereq_additionalparamsarchive";
	/** Stored hyperlink values may hold "value$|&&|$link". */
	private static final String LINK_SEPARATOR = "$|&&|$";

	@Autowired
	private SessionFactory sessionFactory;

	// ---- field definitions and access rules ------------------------------------------------

	/**
	 * The AccessPermission of the field's rule of the given category (2 mandatory, 3/4/14 lengths,
	 * 5 rows, 6 numeric, 7 parent field id, 8 searchable, 11 help icon, 13 rich text, 15 masked);
	 * 0 when there is none. Category 2 rules are per state (AccessID = state, 0 = every state).
	 * oracleflag picked the SQL dialect; MariaDB needs no variant.
	 */
	public int getAdditionalFieldAccessPermission(int fieldId, int stateId, boolean oracleflag, int category) {
		String sql = "select AccessPermission from sd_additionalparams_access_details where FIELDID=:fieldId and FieldAccessCategory=:category";
		// Category 2 rules are matched per state, with AccessID 0 as the every-state rule.
		// Descending order puts the state's own rule first: for state 5 with rules at AccessID 0
		// and 5, the AccessID 5 permission wins.
		if (category == 2) {
			sql += " and AccessID in (0,:stateId) order by AccessID desc";
		}
		Query<Object> query = session().createNativeQuery(sql, Object.class).setParameter("fieldId", fieldId).setParameter("category", category);
		if (category == 2) {
			query.setParameter("stateId", stateId);
		}
		// toInt turns no row, or a null AccessPermission, into 0.
		return toInt(first(query.setMaxResults(1).getResultList()));
	}

	/** True when a rule of the category (1 editable, 9 read only, 10 update disabled) applies to one of the roles in the state. */
	public boolean getIsReadOnlyOrDisableFlag(int fieldId, List<Integer> listOfAccessIds, int stateId, int category) {
		// Here the state sits in AccessPermission, not in AccessID as for category 2; AccessID
		// holds the role. withAnyRole adds role 0, so rules for role 0 apply to everyone and the
		// IN list is never empty, even for a null role list.
		return !session().createNativeQuery("select FIELDID from sd_additionalparams_access_details where FIELDID=:fieldId and FieldAccessCategory=:category"
				+ " and AccessID in (:roles) and AccessPermission in (0,:stateId)", Object.class)
				.setParameter("fieldId", fieldId).setParameter("category", category).setParameterList("roles", withAnyRole(listOfAccessIds))
				.setParameter("stateId", stateId).setMaxResults(1).getResultList().isEmpty();
	}

	/** True when the roles may see the field in the state (an editable or read-only rule applies). */
	public boolean getAdditionalFieldAccess(int fieldId, List<Integer> listOfAccessIds, int stateId, int parentProblemId, int projectId) {
		// The ProjectID join makes a field of another project yield false, even with a matching
		// rule.
		return !session().createNativeQuery("select d.FIELDID from sd_additionalparams_access_details d, sd_additionalparams a where d.FIELDID=:fieldId and a.FIELDID=d.FIELDID"
				+ " and a.ProjectID=:projectId and d.FieldAccessCategory in (1,9) and d.AccessID in (:roles) and d.AccessPermission in (0,:stateId)", Object.class)
				.setParameter("fieldId", fieldId).setParameter("projectId", projectId).setParameterList("roles", withAnyRole(listOfAccessIds))
				.setParameter("stateId", stateId).setMaxResults(1).getResultList().isEmpty();
	}

	/** 1 when the field is mandatory in some state, else 0. */
	public int isMandatoryAdditionalField(int fieldId) {
		// Any AccessID counts, so a field mandatory in only one state still returns 1.
		return session().createNativeQuery("select FIELDID from sd_additionalparams_access_details where FIELDID=:fieldId and FieldAccessCategory=2 and AccessPermission=1", Object.class)
				.setParameter("fieldId", fieldId).setMaxResults(1).getResultList().isEmpty() ? 0 : 1;
	}

	/** 1 when the roles may load the field's value into a child ticket (sd_additionalfields_permissions.loadInChild), else 0. */
	public int getLoadInChildValue(int fieldId, List<Integer> listOfAccessIds) {
		// An empty role list returns early so that no empty IN list is bound; the same guard
		// stands in the methods below.
		if (listOfAccessIds == null || listOfAccessIds.isEmpty()) {
			return 0;
		}
		// max over no rows gives one row holding null, which toInt turns into 0; with several
		// roles, the largest loadInChild wins.
		return toInt(session().createNativeQuery("select max(loadInChild) from sd_additionalfields_permissions where fieldId=:fieldId and accessToRole in (:roles)", Object.class)
				.setParameter("fieldId", fieldId).setParameterList("roles", listOfAccessIds).getSingleResult());
	}

	/** True when any of the roles has a field permission in the project. */
	public boolean getRoleAccessValidation(int projectId, List<Integer> listOfAccessIds) {
		if (listOfAccessIds == null || listOfAccessIds.isEmpty()) {
			return false;
		}
		return !session().createNativeQuery("select id from sd_additionalfields_permissions where projectId=:projectId and accessToRole in (:roles)", Object.class)
				.setParameter("projectId", projectId).setParameterList("roles", listOfAccessIds).setMaxResults(1).getResultList().isEmpty();
	}

	/** The field's id when one of the roles may load it into a child ticket; empty otherwise. */
	public List<Object> getAdditionalFieldId(int projectId, List<Integer> listOfAccessIds, int fieldId) {
		if (listOfAccessIds == null || listOfAccessIds.isEmpty()) {
			return new ArrayList<>();
		}
		return session().createNativeQuery("select distinct fieldId from sd_additionalfields_permissions where projectId=:projectId and fieldId=:fieldId"
				+ " and accessToRole in (:roles) and loadInChild=1", Object.class)
				.setParameter("projectId", projectId).setParameter("fieldId", fieldId).setParameterList("roles", listOfAccessIds).getResultList();
	}

	/**
	 * The active, non-grid-column fields of the project whose control flow (1 service, 2 sub category,
	 * 3 state, 4-6 derived fields; value 0 = any) matches, in display order; isGrid 1 keeps only grid
	 * and calendar fields (html types 13, 18).
	 */
	public List<Integer> getChangeStateAdditionalFiledIds(int stateId, int projectId, int serviceId, int derivedField1Id, int derivedField2Id,
			int derivedField3Id, int subCategoryId, int isGrid) {
		StringBuilder sql = new StringBuilder("select a.FIELDID from sd_additionalparams a, macromaster m where m.MACROID=a.MACROID and a.ProjectID=:projectId"
				+ " and a.Status=0 and a.GridControlFieldID=0");
		if (isGrid == 1) {
			sql.append(" and m.MACRO_HTML_TYPE in (13,18)");
		}
		String[] names = { "service", "subCategory", "state", "derived1", "derived2", "derived3" };
		// Each loop step adds an exists test for control-flow category i + 1, so names must stay
		// in category order (service 1 through derived3 6). A field lacking a detail row for any
		// of the six categories is left out; a row value of 0 matches every id.
		for (int i = 0; i < names.length; i++) {
			sql.append(" and exists (select 1 from sd_additionalparams_details d where d.FIELDID=a.FIELDID and d.CONTROLFLOW_CATEGORYID=").append(i + 1)
					.append(" and d.CONTROLFLOW_CATEGORY_VALUE in (0,:").append(names[i]).append("))");
		}
		sql.append(" order by a.ORDERBY, a.FIELDID");
		return session().createNativeQuery(sql.toString(), Integer.class).setParameter("projectId", projectId)
				.setParameter("service", serviceId).setParameter("subCategory", subCategoryId).setParameter("state", stateId)
				.setParameter("derived1", derivedField1Id).setParameter("derived2", derivedField2Id).setParameter("derived3", derivedField3Id)
				.getResultList();
	}

	/**
	 * Rows of the fields in display order: 0 field id, 1 macro id, 2 storage type, 3 display name, 4
	 * order, 5 custom and 6 client-side validation script, 7 url, 8 dependent query, 9 placeholder,
	 * 10 attribute name, 11 create-asset flag, 12 create-asset module id, 13 asset field flag, 14 asset
	 * column, 15 pattern.
	 */
	public List<Object[]> getChangeStateAdditionalFieldDetails(List<Integer> additionalFiledListids) {
		if (additionalFiledListids == null || additionalFiledListids.isEmpty()) {
			return new ArrayList<>();
		}
		// The select order defines the row indexes listed above; changing it moves every index
		// callers read.
		return session().createQuery("select a.fieldid, a.macroid, a.fieldStorageType, a.fieldDisplayname, a.orderby, a.customValidationScript,"
				+ " a.clientSideValidationScript, a.url, a.dependentFieldPopulaterQuery, a.placeHolderText, a.fieldName, a.isCreateAssetField,"
				+ " a.createAssetModuleId, a.isAssetField, a.assetColumn, a.pattern from SdAdditionalparams a where a.fieldid in :ids order by a.orderby, a.fieldid", Object[].class)
				.setParameterList("ids", additionalFiledListids).getResultList();
	}

	/** The id of the project's active field with that display name (case-insensitive); 0 when there is none. */
	public Integer getFieldIdFromAdditionalParams(Integer projectId, String fieldName) {
		// Both sides are lowercased, so callers may pass any case. Ordering by FIELDID picks the
		// lowest id when several active fields share the name. No match yields 0, never null.
		return toInt(first(session().createNativeQuery("select FIELDID from sd_additionalparams where ProjectID=:projectId and lower(FIELD_DISPLAYNAME)=lower(:fieldName)"
				+ " and Status=0 order by FIELDID", Object.class).setParameter("projectId", projectId).setParameter("fieldName", fieldName).setMaxResults(1).getResultList()));
	}

	/** The field's attribute name (field_name). */
	public String getAdditionalFieldName(int fieldId) {
		return (String) first(session().createQuery("select a.fieldName from SdAdditionalparams a where a.fieldid=:fieldId", Object.class)
				.setParameter("fieldId", fieldId).getResultList());
	}

	/** The field's dependent-field populater query. */
	public String getDependentFieldPopulaterQuery(int fieldId) {
		return (String) first(session().createQuery("select a.dependentFieldPopulaterQuery from SdAdditionalparams a where a.fieldid=:fieldId", Object.class)
				.setParameter("fieldId", fieldId).getResultList());
	}

	// ---- dependent fields -----------------------------------------------------------------

	/** 1 when another active field depends on this one (its category 7 rule names this field), else 0. */
	public int isDependentParentField(int fieldId) {
		// htmlType 0 means any html type in dependentChildren.
		return dependentChildren(fieldId, 0).isEmpty() ? 0 : 1;
	}

	/** Ids (comma-separated) of the text-box fields that depend on this field. */
	public String getDependentTextBoxChildFieldIds(int fieldId) {
		// Html type 1 is the text box; the siblings below use 4 for text area, 20 for hyperlink
		// and 5 for radio button.
		return joinIds(dependentChildren(fieldId, 1));
	}

	/** Ids (comma-separated) of the text-area fields that depend on this field. */
	public String getDependentTextAreaChildFieldIds(int fieldId) {
		return joinIds(dependentChildren(fieldId, 4));
	}

	/** Ids (comma-separated) of the hyperlink fields that depend on this field. */
	public String getDependentHyperlinkChildFieldIds(int fieldId) {
		return joinIds(dependentChildren(fieldId, 20));
	}

	/** Ids (comma-separated) of the radio-button fields that depend on this field. */
	public String getDependentRadioButtonChildFieldIds(int fieldId) {
		return joinIds(dependentChildren(fieldId, 5));
	}

	/** Ids (comma-separated) of all fields that depend on this field. */
	public String getDependentChildFieldIds(int fieldId) {
		return joinIds(dependentChildren(fieldId, 0));
	}

	// ---- macros ---------------------------------------------------------------------------

	/** Rows of the macro: 0 html type, 1 default value, 2 data-source type (0 values, 1 query), 3 data-source query. */
	public List<Object[]> getAdditionalFieldMacroData(int macroId) {
		return session().createQuery("select m.macroHtmlType, m.macroDefaultValue, m.macroDatasourceType, m.macroQuery from Macromaster m where m.macroid=:macroId", Object[].class)
				.setParameter("macroId", macroId).getResultList();
	}

	/** Rows of the field's macro: 0 macro id, 1 html type, 2 data-source type, 3 data-source query. */
	public List<Object[]> getAdditionalFieldMacroDataByFieldId(int fieldId) {
		return session().createQuery("select m.macroid, m.macroHtmlType, m.macroDatasourceType, m.macroQuery from Macromaster m, SdAdditionalparams a"
				+ " where m.macroid=a.macroid and a.fieldid=:fieldId", Object[].class).setParameter("fieldId", fieldId).getResultList();
	}

	public Macromaster getMacroMasterDetails(int macroId) {
		// Session get returns null when no macro has that id.
		return session().get(Macromaster.class, macroId);
	}

	/** The macro of the field; null when the field is unknown. */
	public Macromaster getMacroMasterOnFieldId(int fieldId) {
		return first(session().createQuery("select m from Macromaster m, SdAdditionalparams a where m.macroid=a.macroid and a.fieldid=:fieldId", Macromaster.class)
				.setParameter("fieldId", fieldId).getResultList());
	}

	/** The macro of the project's field; null when there is none. */
	public Macromaster getMacroMasterOnAdditionalFieldId(int fieldId, int projectId) {
		return first(session().createQuery("select m from Macromaster m, SdAdditionalparams a where m.macroid=a.macroid and a.fieldid=:fieldId"
				+ " and a.sdProjectMaster.projectId=:projectId", Macromaster.class).setParameter("fieldId", fieldId).setParameter("projectId", projectId).getResultList());
	}

	/** The html type of the field's macro; 0 when the field is unknown. */
	public int getMacroHtmlType(int fieldId) {
		return toInt(first(session().createQuery("select m.macroHtmlType from Macromaster m, SdAdditionalparams a where m.macroid=a.macroid and a.fieldid=:fieldId", Object.class)
				.setParameter("fieldId", fieldId).getResultList()));
	}

	/** The asset module of an asset macro (MACRO_ASSET_MODULE_ID); 0 when unknown. */
	public int getAssetCreationModuleIdForSD(int macroId) {
		return toInt(first(session().createQuery("select m.macroAssetModuleId from Macromaster m where m.macroid=:macroId", Object.class)
				.setParameter("macroId", macroId).getResultList()));
	}

	/** The macro's values (macrodetails) in their order; a search string keeps the values containing it. */
	public List<Object> getSelectMacroData(int macroId, String searchString) {
		boolean search = StringUtils.isNotEmpty(searchString);
		// The search is bound to LIKE as %text%, so % and _ in it keep their wildcard meaning.
		// Case handling follows the column's collation.
		Query<Object> query = session().createNativeQuery("select MACROVALUE from macrodetails where MACROID=:macroId"
				+ (search ? " and MACROVALUE like :search" : "") + " order by SLNO", Object.class).setParameter("macroId", macroId);
		if (search) {
			query.setParameter("search", "%" + searchString + "%");
		}
		return query.getResultList();
	}

	/** The macro's links (macrodetails.MACROLINK) in the order of its values. */
	public List<Object> getSelectMacroLink(int macroId) {
		return session().createNativeQuery("select MACROLINK from macrodetails where MACROID=:macroId order by SLNO", Object.class)
				.setParameter("macroId", macroId).getResultList();
	}

	/** The option map with the field's editable values (sd_additionalfieldeditvalues) of the project added; a search string keeps those containing it. */
	public Map<Object, Object> getEditableSbValues(Map<Object, Object> actualDataMap, int fieldId, int projectId, String searchString) {
		// A non-null map is changed in place and returned. Values are keyed by their own text, so
		// a value equal to an existing key replaces that entry; in a LinkedHashMap it keeps the
		// key's position.
		Map<Object, Object> values = actualDataMap == null ? new LinkedHashMap<>() : actualDataMap;
		List<Object> editable = session().createNativeQuery("select Value from sd_additionalfieldeditvalues where FIELDID=:fieldId and ProjectID=:projectId order by DetailsID", Object.class)
				.setParameter("fieldId", fieldId).setParameter("projectId", projectId).getResultList();
		for (Object value : editable) {
			// Unlike getSelectMacroData, this search is done in Java and ignores case; null values
			// are skipped.
			if (value != null && (StringUtils.isEmpty(searchString) || StringUtils.containsIgnoreCase(value.toString(), searchString))) {
				values.put(value.toString(), value.toString());
			}
		}
		return values;
	}

	// ---- grids and calendars --------------------------------------------------------------

	/** Macro ids of the grid's column fields, in column order. */
	public List<Integer> getGridMacroIds(int fieldId) {
		// Same filter and order as getGridFieldIds, so the i-th macro id belongs to the i-th
		// column field.
		return session().createQuery("select a.macroid from SdAdditionalparams a where a.gridControlFieldId=:fieldId and a.status=0 order by a.orderby, a.fieldid", Integer.class)
				.setParameter("fieldId", fieldId).getResultList();
	}

	/** Ids of the grid's column fields, in column order. */
	public List<Integer> getGridFieldIds(int fieldId) {
		return session().createQuery("select a.fieldid from SdAdditionalparams a where a.gridControlFieldId=:fieldId and a.status=0 order by a.orderby, a.fieldid", Integer.class)
				.setParameter("fieldId", fieldId).getResultList();
	}

	/** Columns of the grid field's macro: 0 name, 1 type, 2 column macro id, 3 width, 4 html type, 5 default value (of the column macro). */
	public List<Object[]> getDynamicGridColumnDetails(int fieldId) {
		// The inner joins drop a column whose column macro has no macromaster row.
		return session().createQuery("select g.columnName, g.columnType, g.columnMacroId, g.columnWidth, m.macroHtmlType, m.macroDefaultValue"
				+ " from MacrodetailsGriddata g, SdAdditionalparams a, Macromaster m where g.macromaster.macroid=a.macroid and m.macroid=g.columnMacroId"
				+ " and a.fieldid=:fieldId order by g.columnOrder, g.id", Object[].class).setParameter("fieldId", fieldId).getResultList();
	}

	/** Columns of the calendar field's macro: 0 name, 1 type, 2 column macro id, 3 width, 4 html type. */
	public List<Object[]> getDynamicCalendarColumnDetails(int fieldId) {
		return session().createQuery("select g.columnName, g.columnType, g.columnMacroId, g.columnWidth, m.macroHtmlType"
				+ " from MacrodetailsCalendareventGriddata g, SdAdditionalparams a, Macromaster m where g.macromaster.macroid=a.macroid and m.macroid=g.columnMacroId"
				+ " and a.fieldid=:fieldId order by g.columnOrder, g.id", Object[].class).setParameter("fieldId", fieldId).getResultList();
	}

	/** Stored cells of the ticket's grid (row by row, columns in order): 0 column field id, 1 value. */
	public List<Object[]> getGridControlFieldData(int fieldId, int problemId, String isArchivedView) {
		// Ordering by InstanceID first groups the cells into grid rows; within a row, cells follow
		// the column order.
		return session().createNativeQuery("select s.FIELDID, s.Data from " + valuesTable(isArchivedView) + " s, sd_additionalparams a where a.FIELDID=s.FIELDID"
				+ " and a.GridControlFieldID=:fieldId and s.ProblemID=:problemId order by s.InstanceID, a.ORDERBY, s.FIELDID", Object[].class)
				.setParameter("fieldId", fieldId).setParameter("problemId", problemId).getResultList();
	}

	/** One empty row of the project's grid: 0 column field id, 1 "" (no value), 2 column macro id, 3 column field id. */
	public List<Object[]> getGridControlFieldData(int projectId, int fieldId) {
		// Same four-column shape as getGridControlFieldDefaultData, with '' as the value and the
		// macro id where that method carries the html type.
		return session().createQuery("select a.fieldid, '', a.macroid, a.fieldid from SdAdditionalparams a where a.gridControlFieldId=:fieldId"
				+ " and a.sdProjectMaster.projectId=:projectId and a.status=0 order by a.orderby, a.fieldid", Object[].class)
				.setParameter("fieldId", fieldId).setParameter("projectId", projectId).getResultList();
	}

	/** Default row of the project's grid: 0 column field id, 1 macro default value, 2 html type, 3 column field id. */
	public List<Object[]> getGridControlFieldDefaultData(int fieldId, int projectId) {
		return session().createQuery("select a.fieldid, m.macroDefaultValue, m.macroHtmlType, a.fieldid from SdAdditionalparams a, Macromaster m where m.macroid=a.macroid"
				+ " and a.gridControlFieldId=:fieldId and a.sdProjectMaster.projectId=:projectId and a.status=0 order by a.orderby, a.fieldid", Object[].class)
				.setParameter("fieldId", fieldId).setParameter("projectId", projectId).getResultList();
	}

	/** The quick template's grid cells (sd_quicktemplate_gridvalues): 0 grid id, 1 value, 2 html type, 3 column field id. */
	public List<Object[]> getQuickTemplateGridControlFieldData(int fieldId, int quickTemplateId) {
		return session().createQuery("select q.gridId, q.fieldValue, q.gridHtmlType, q.fieldId from SdQuicktemplateGridvalues q where q.gridId=:fieldId"
				+ " and q.sdQuickcalltemplates.quickCallTemplateId=:quickTemplateId order by q.quickFieldId", Object[].class)
				.setParameter("fieldId", fieldId).setParameter("quickTemplateId", quickTemplateId).getResultList();
	}

	/** The text of a numeric macro value id (macrodetails.SLNO) of a select column; "" otherwise. */
	public String getColumnSelectValue(int htmlType, int projectId, String colValue, Connection conn) {
		// The isEmpty test is needed because commons-lang StringUtils.isNumeric returns true for
		// an empty string; null already fails isNumeric. Digits beyond int range pass and make
		// parseInt throw NumberFormatException.
		if (!StringUtils.isNumeric(colValue) || colValue.isEmpty()) {
			return "";
		}
		// The lookup uses SLNO alone, not the macro, and takes the first row.
		Object value = first(session().createNativeQuery("select MACROVALUE from macrodetails where SLNO=:id", Object.class)
				.setParameter("id", Integer.parseInt(colValue)).getResultList());
		return value == null ? "" : value.toString();
	}

	// ---- values stored for a ticket -------------------------------------------------------

	/** The field's stored value for the ticket (the parent's when parentProblemId is set); "" when none. */
	public String getActulaData(int fieldId, int parentProblemId, int problemId, String isArchivedView) {
		// Stored rows come ordered by ParamID, so this is the value with the lowest ParamID.
		Object value = first(storedValues(fieldId, parentProblemId, problemId, isArchivedView));
		return value == null ? "" : value.toString();
	}

	/** All the field's stored values for the ticket, comma-joined; "" when none. */
	public String getActulaDataMoreThanOne(int fieldId, int parentProblemId, int problemId, String isArchivedView) {
		return storedValues(fieldId, parentProblemId, problemId, isArchivedView).stream().map(String::valueOf).collect(Collectors.joining(","));
	}

	/** The hyperlink field's stored values (their value part), comma-joined; "" when none. */
	public String getActulaDataForHyperlink(int fieldId, int parentProblemId, int problemId, String isArchivedView) {
		// Values without the separator stay whole; for example, "Docs$|&&|$page" gives "Docs".
		return storedValues(fieldId, parentProblemId, problemId, isArchivedView).stream().map(v -> StringUtils.substringBefore(String.valueOf(v), LINK_SEPARATOR))
				.collect(Collectors.joining(","));
	}

	/** The field's stored values for the ticket, one per selection. */
	public List<String> getSelectedData(int fieldId, int parentProblemId, int problemId, String isArchivedView) {
		return storedValues(fieldId, parentProblemId, problemId, isArchivedView).stream().map(String::valueOf).collect(Collectors.toList());
	}

	/** The hyperlink field's stored values for the ticket. */
	public List<Object> getSelectedDataForLink(int fieldId, int parentProblemId, int problemId) {
		// Always reads the live table, never the archive.
		return storedValues(fieldId, parentProblemId, problemId, "0");
	}

	/** The field's stored values for the ticket; null when it has none. */
	public List<Object> getAdditionalFieldOldDataQuery(int problemId, int fieldId) {
		List<Object> values = storedValues(fieldId, 0, problemId, "0");
		// Callers must handle null: no stored value gives null, not an empty list.
		return values.isEmpty() ? null : values;
	}

	public SdQuicktemplateAdditionalfieldvalues getSdQuickcalltemplatesAdditionalFieldDefaultValue(int quickTemplateId, int projectId, int fieldId) {
		return first(session().createQuery("from SdQuicktemplateAdditionalfieldvalues q where q.sdQuickcalltemplates.quickCallTemplateId=:quickTemplateId"
				+ " and q.projectId=:projectId and q.fieldId=:fieldId", SdQuicktemplateAdditionalfieldvalues.class)
				.setParameter("quickTemplateId", quickTemplateId).setParameter("projectId", projectId).setParameter("fieldId", fieldId).getResultList());
	}

	// ---- tickets and states ---------------------------------------------------------------

	public SdServiceReqMaster getSdServiceReqMaster(int problemId) {
		return session().get(SdServiceReqMaster.class, problemId);
	}

	public SdServicereqmasterarchive getSdServicereqmasterarchive(int problemId) {
		return session().get(SdServicereqmasterarchive.class, problemId);
	}

	/** The ticket's submitter; 0 when the ticket is unknown. */
	public int getSubmitterId(int problemId) {
		return toInt(first(session().createQuery("select s.submittedBy from SdServiceReqMaster s where s.problemId=:problemId", Object.class)
				.setParameter("problemId", problemId).getResultList()));
	}

	/** The project's start state; 0 when it has none. */
	public int getStatrState(int projectId) {
		// With several start states, the lowest stateId is taken.
		return toInt(first(session().createQuery("select s.stateId from SdStatesMaster s where s.isStartState=1 and s.sdProjectMaster.projectId=:projectId order by s.stateId", Object.class)
				.setParameter("projectId", projectId).getResultList()));
	}

	// ---- generic queries ------------------------------------------------------------------

	/** The first result of an HQL query (the named parameters it uses are taken from params); null when none. */
	public Object getUniqueValueFromHQLQuery(String hql, Map<String, Object> params) {
		// setMaxResults(1) limits the fetch to the first row, so a query matching many rows still
		// returns one value.
		return first(bind(session().createQuery(hql, Object.class), params).setMaxResults(1).getResultList());
	}

	public Object getFirstValueFromHQLQuery(String hql, Map<String, Object> params) {
		return getUniqueValueFromHQLQuery(hql, params);
	}

	public List<Object> getListValueFromHQLQuery(String hql, Map<String, Object> params) {
		return bind(session().createQuery(hql, Object.class), params).getResultList();
	}

	/** The first column of the first row of a native query; null when it has no rows. */
	public Object getFirstValueFromSQLQuery(String sql, Map<String, Object> params) {
		return first(bind(session().createNativeQuery(sql, Object.class), params).setMaxResults(1).getResultList());
	}

	public Object getValueFromQuery(String sql, Map<String, Object> params) {
		return getFirstValueFromSQLQuery(sql, params);
	}

	public String getSqlCurrentDate() {
		// now() reads the database server's clock, and date_format is MySQL/MariaDB syntax; the
		// three methods differ only in the format string.
		return session().createNativeQuery("select date_format(now(),'%Y-%m-%d')", String.class).getSingleResult();
	}

	public String getSqlCurrentDateTime() {
		return session().createNativeQuery("select date_format(now(),'%Y-%m-%d %H:%i:%s')", String.class).getSingleResult();
	}

	public String getSqlCurrentTime() {
		return session().createNativeQuery("select date_format(now(),'%H:%i')", String.class).getSingleResult();
	}

	// ---- data-source SQL of the fields, run on the tenant's connection ----------------------

	/**
	 * Runs a field's data-source query: column 1 is the option key, column 2 (else 1) its text.
	 * MACRO_SEARCHTEXT in the query takes the search string; otherwise a search string keeps the
	 * options whose text contains it. selectionType 1 keeps only the selected keys: selectedData is a
	 * comma list whose items may hold "$$" or "&#44;" for their own commas (an empty selection keeps all).
	 */
	public Map<Object, Object> getdataSourceQuerySelectData(String dataSourceQuery, String searchString, Connection conn, int selectionType, String selectedData)
			throws SQLException {
		Map<Object, Object> options = new LinkedHashMap<>();
		String search = searchString == null ? "" : searchString;
		boolean searchInQuery = StringUtils.containsIgnoreCase(dataSourceQuery, "MACRO_SEARCHTEXT");
		if (searchInQuery) {
			// Backslashes and single quotes are doubled, so the placeholder is meant to sit inside
			// a quoted SQL literal; for example, it's becomes it''s.
			dataSourceQuery = dataSourceQuery.replace("MACRO_SEARCHTEXT", search.replace("\\", "\\\\").replace("'", "''"));
		}
		// null means no key filter: any selectionType other than 1, or an empty selectedData,
		// keeps every row.
		Set<String> selected = selectionType == 1 && StringUtils.isNotEmpty(selectedData) ? selectedKeys(selectedData) : null;
		// The statement and result set are closed here; conn belongs to the caller and stays open.
		try (Statement statement = conn.createStatement(); ResultSet rs = statement.executeQuery(dataSourceQuery)) {
			// In a one-column query, that column serves as both key and text.
			int valueColumn = rs.getMetaData().getColumnCount() > 1 ? 2 : 1;
			while (rs.next()) {
				String key = rs.getString(1);
				String value = rs.getString(valueColumn);
				// Rows with a null key are skipped. The text filter runs here only when the search
				// was not put into the query, and a null text never contains a search, so it is
				// dropped.
				if (key == null || (selected != null && !selected.contains(key))
						|| (!searchInQuery && !search.isEmpty() && !StringUtils.containsIgnoreCase(value, search))) {
					continue;
				}
				// A repeated key replaces the earlier text but keeps the first position.
				options.put(key, value == null ? "" : value);
			}
		}
		return options;
	}

	/** A dependent field's data-source options (all of them, filtered by the search string). */
	public Map<Object, Object> getDependentValueSelectData(String dataSourceQuery, String searchString, Connection conn) throws SQLException {
		// selectionType 0 and an empty selection keep every row the search allows.
		return getdataSourceQuerySelectData(dataSourceQuery, searchString, conn, 0, "");
	}

	/** A "QUERY::" default value: {"defaultValue": first column of the first row, "" when no rows}. */
	public Map<Object, Object> getDefaultValueSelectData(String query, Connection conn) throws SQLException {
		Map<Object, Object> value = new LinkedHashMap<>();
		value.put("defaultValue", getSelectedColumnValue(query, conn));
		return value;
	}

	/** The first column of the first row of a (several-column) default-value query; "" when no rows. */
	public String getSelectedColumnValue(String query, Connection conn) throws SQLException {
		try (Statement statement = conn.createStatement(); ResultSet rs = statement.executeQuery(query)) {
			// Only the first row and column are read; no row and SQL NULL both give "".
			String value = rs.next() ? rs.getString(1) : null;
			return value == null ? "" : value;
		}
	}

	// ---- user date/time forms -------------------------------------------------------------
	// No table stores a per-user format: the forms are the session's USER_DATE_JS / USER_TIME_JS
	// (JS letters) where set, else the application's "Y-m-d", "H:i" and "Y-m-d H:i".

	/** The user's date-time form in JS letters. */
	public String userDateTimeFormatJs(int userId) {
		return "Y-m-d H:i";
	}

	/** A database date-time ("yyyy-MM-dd HH:mm[:ss]") in the user's form (type 1: database to user); other text is returned as is. */
	public String userDateTimeFormat(String value, int userId, int type, I18n i18n) {
		// Html type 3 makes reformat parse a date-time; the form here is fixed, not read from the
		// session like the two below.
		return reformat(value, javaPattern(userDateTimeFormatJs(userId)), 3);
	}

	/** A database date ("yyyy-MM-dd[ ...]") in the user's date form; other text is returned as is. */
	public String userDateOnlyFormat(String value, int userId, int type, I18n i18n, HttpSession session) {
		// A null session, a missing attribute or a blank one falls back to "Y-m-d".
		return reformat(value, javaPattern(sessionForm(session, "USER_DATE_JS", "Y-m-d")), 15);
	}

	/** A database time ("HH:mm[:ss]") in the user's time form; other text is returned as is. */
	public String userTimeOnlyFormat(String value, int userId, int type, I18n i18n, HttpSession session) {
		return reformat(value, javaPattern(sessionForm(session, "USER_TIME_JS", "H:i")), 21);
	}

	// ---- helpers --------------------------------------------------------------------------

	private Session session() {
		return sessionFactory.getCurrentSession();
	}

	private List<Object> storedValues(int fieldId, int parentProblemId, int problemId, String isArchivedView) {
		// A non-zero parentProblemId replaces problemId, so a child ticket shows the parent's
		// values.
		return session().createNativeQuery("select Data from " + valuesTable(isArchivedView) + " where FIELDID=:fieldId and ProblemID=:problemId order by ParamID", Object.class)
				.setParameter("fieldId", fieldId).setParameter("problemId", parentProblemId != 0 ? parentProblemId : problemId).getResultList();
	}

	private static String valuesTable(String isArchivedView) {
		// "1", with surrounding spaces trimmed, selects the archive; null or any other text
		// selects the live table.
		return "1".equals(StringUtils.trim(isArchivedView)) ? ARCHIVED_VALUES_TABLE : VALUES_TABLE;
	}

	/** Active fields whose dependent-field rule (category 7) names the parent; htmlType 0 = any type. */
	private List<Integer> dependentChildren(int parentFieldId, int htmlType) {
		// Category 7 rules store the parent field id in AccessPermission.
		Query<Integer> query = session().createNativeQuery("select a.FIELDID from sd_additionalparams_access_details d, sd_additionalparams a, macromaster m"
				+ " where d.FieldAccessCategory=7 and d.AccessPermission=:parent and a.FIELDID=d.FIELDID and a.Status=0 and m.MACROID=a.MACROID"
				+ (htmlType != 0 ? " and m.MACRO_HTML_TYPE=:htmlType" : "") + " order by a.ORDERBY, a.FIELDID", Integer.class).setParameter("parent", parentFieldId);
		if (htmlType != 0) {
			query.setParameter("htmlType", htmlType);
		}
		return query.getResultList();
	}

	private static <T> Query<T> bind(Query<T> query, Map<String, Object> params) {
		// Every parameter the query declares is bound: collections as lists, and anything missing
		// from params (or a null params) as null.
		for (Parameter<?> parameter : query.getParameters()) {
			Object value = params == null ? null : params.get(parameter.getName());
			if (value instanceof Collection<?> values) {
				query.setParameterList(parameter.getName(), values);
			} else {
				query.setParameter(parameter.getName(), value);
			}
		}
		return query;
	}

	private static Set<String> selectedKeys(String selectedData) {
		Set<String> keys = new HashSet<>();
		// The whole selectedData is also kept as one key, so a single key holding real commas
		// still matches. For example, "a$$b,c" gives the keys "a,b,c", "a,b" and "c".
		keys.add(selectedData.replace("$$", ",").replace("&#44;", ","));
		for (String item : selectedData.split(",")) {
			keys.add(item.replace("$$", ",").replace("&#44;", ","));
		}
		return keys;
	}

	private static List<Integer> withAnyRole(List<Integer> roles) {
		List<Integer> ids = new ArrayList<>();
		// Role 0 stands for every role and is always in the list, so the list is never empty.
		ids.add(0);
		if (roles != null) {
			ids.addAll(roles);
		}
		return ids;
	}

	private static String joinIds(List<Integer> ids) {
		return ids.stream().map(String::valueOf).collect(Collectors.joining(","));
	}

	private static <T> T first(List<T> rows) {
		return rows.isEmpty() ? null : rows.get(0);
	}

	private static int toInt(Object value) {
		// Numbers are truncated by intValue (2.7 gives 2), null gives 0, and other text is trimmed
		// and parsed; text that is not an integer throws NumberFormatException.
		return value instanceof Number number ? number.intValue() : value == null ? 0 : Integer.parseInt(value.toString().trim());
	}

	private static String sessionForm(HttpSession session, String key, String fallback) {
		Object form = session == null ? null : session.getAttribute(key);
		return form == null || form.toString().isBlank() ? fallback : form.toString();
	}

	/** JS date letters (Y m d H i s, as the pages use them) to a java.time pattern. */
	private static String javaPattern(String jsForm) {
		StringBuilder pattern = new StringBuilder();
		// Each JS letter maps to its java.time letters; other letters are quoted so
		// DateTimeFormatter reads them as text, and non-letters are copied. For example, "d/m/Y
		// H:i" becomes "dd/MM/yyyy HH:mm".
		for (char c : jsForm.toCharArray()) {
			switch (c) {
			case 'Y' -> pattern.append("yyyy");
			case 'y' -> pattern.append("yy");
			case 'm' -> pattern.append("MM");
			case 'n' -> pattern.append("M");
			case 'd' -> pattern.append("dd");
			case 'j' -> pattern.append("d");
			case 'M' -> pattern.append("MMM");
			case 'F' -> pattern.append("MMMM");
			case 'H' -> pattern.append("HH");
			case 'G' -> pattern.append("H");
			case 'h' -> pattern.append("hh");
			case 'g' -> pattern.append("h");
			case 'i' -> pattern.append("mm");
			case 's' -> pattern.append("ss");
			case 'A', 'a' -> pattern.append("a");
			default -> pattern.append(Character.isLetter(c) ? "'" + c + "'" : String.valueOf(c));
			}
		}
		return pattern.toString();
	}

	/** Parses a database value of the html type (3 date-time, 15 date, 21 time) and formats it; unparsable text is returned as is. */
	private static String reformat(String value, String pattern, int htmlType) {
		if (StringUtils.isBlank(value)) {
			return value;
		}
		// A 'T' between date and time becomes a space, and everything from the first '.' on, such
		// as fractional seconds, is dropped.
		String text = StringUtils.substringBefore(value.trim().replace('T', ' '), ".");
		try {
			DateTimeFormatter format = DateTimeFormatter.ofPattern(pattern);
			if (htmlType == 15) {
				// Only the part before the first space is parsed, as an ISO date.
				return LocalDate.parse(StringUtils.substringBefore(text, " ")).format(format);
			}
			if (htmlType == 21) {
				// Five characters are read as HH:mm; longer text is cut to HH:mm:ss. A
				// single-digit hour such as 9:30 does not parse and comes back unchanged.
				return LocalTime.parse(text.length() == 5 ? text : text.substring(0, Math.min(8, text.length()))).format(format);
			}
			// A bare date gets midnight; text longer than 16 characters is read with seconds.
			String dateTime = text.length() == 10 ? text + " 00:00" : text;
			return LocalDateTime.parse(dateTime, DateTimeFormatter.ofPattern(dateTime.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm")).format(format);
		} catch (RuntimeException e) {
			return value;
		}
	}
}
