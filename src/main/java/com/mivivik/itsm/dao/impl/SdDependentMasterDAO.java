/*
 * Reads and writes SdDependentMaster rows, which act as derived fields on three levels (moduleId
 * 1, 2 and 3). Each level is tied to a project's subcategories through SdOnaction rows with
 * moduleId 4, 5 or 6. The three cascading lookups take comma-separated id strings, in which a
 * blank string means no filter. They splice IN clauses into the query and bind only the parameter
 * names that the query actually contains. Levels two and three use native SQL with nested
 * subqueries over SdOnaction rows with moduleId 7 and 8. The remaining methods are lookups by id,
 * name, module or workgroup, a paged and sorted listing, and small updates that load an entity,
 * change one field and save it. All queries go through the inherited hibernateDaoOperations or
 * genericHibernateDaoOperations.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdDependentMasterDAO;
import com.mivivik.itsm.dto.SdDependentMasterDTO;
import com.mivivik.itsm.mindto.DerivedFieldMinDTO;
import com.mivivik.itsm.model.SdDependentMaster;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;

import jakarta.persistence.Tuple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class SdDependentMasterDAO extends GenericHibernateRepository<SdDependentMaster, Integer> implements ISdDependentMasterDAO {

    public SdDependentMasterDAO() {
        super();
    }

    @Override
    public List<SdDependentMaster> getSdDependentMasterByProjectId(Integer projectId) {

        return null;

    }
 
  
 /**
  * @param projectId
  * @param subcategoryIds - "selectedSubcategory"
  * @return List<DerivedFieldMinDTO> - list of {id:"",name:""} format
  */
    @Override
    public List<DerivedFieldMinDTO> getDerivedField1BySubcategory(int projectId, String subcategoryIds) {
        // Returns the level-one fields (moduleId 1, status 0) that are linked through SdOnaction
        // moduleId 4 to subcategories of the project, optionally narrowed to the given
        // subcategories.
        List<Integer> subcategoryIdList = new ArrayList<>();
        String query;
        String[] paramNames;
        Object[] values;
        List<DerivedFieldMinDTO> derivedfields = new ArrayList<>();
        // A blank id string becomes "0", the marker for no subcategory filter; a null string would
        // throw on trim, so callers must pass at least an empty string.
        if(subcategoryIds.trim().equals(""))
            subcategoryIds = "0";
        
        // Integer.parseInt does not trim, so each token must be a bare integer: "3,7" gives [3,7],
        // while "3, 7" throws NumberFormatException.
        for(String subcategory : subcategoryIds.split(","))
            subcategoryIdList.add(Integer.parseInt(subcategory));
        
        // Only the single-id list [0] selects the unfiltered query; "0,5" yields [0,5] and goes to
        // the IN branch, with 0 kept as an ordinary id.
        if (subcategoryIdList.size() == 1 && subcategoryIdList.getFirst() == 0) {
            // distinct removes the repeats that arise when one field is linked to several
            // subcategories of the project, and the rows come back sorted by field name.
            query = "select distinct(sd.dependentFieldId) AS id,sd.dependentFieldName AS name from " +
                    "SdDependentMaster sd,SdOnaction onact,SdSubcategorymaster sm where sd.moduleId=1 and sd.status=0 and " +
                    "onact.loadOn=sm.subCategoryId and sm.sdProjectMaster.projectId=:projectId and " +
                    "sd.dependentFieldId=onact.valuesToLoad and onact.moduleId=4 order by sd.dependentFieldName";
            paramNames = new String[] {"projectId"};
            values = new Object[] {projectId};
            derivedfields = genericHibernateDaoOperations.findByNamedParam(query, paramNames,
                    values,SdDTOEnum.DERIVED_FIELD_MIN_DTO);
        } else {
            query = "select distinct(sd.dependentFieldId) AS id,sd.dependentFieldName AS name from " +
                    "SdDependentMaster sd,SdOnaction onact,SdSubcategorymaster sm  where sd.moduleId=1 and sd.status=0 and " +
                    "onact.loadOn=sm.subCategoryId and sm.sdProjectMaster.projectId=:projectId and " +
                    "sd.dependentFieldId=onact.valuesToLoad and onact.moduleId=4 and onact.loadOn IN(:selectedSubcategory) order by sd.dependentFieldName";
            // The Integer list is bound as a collection parameter, so IN(:selectedSubcategory) is
            // expanded to one placeholder per id.
            paramNames = new String[] {"projectId","selectedSubcategory"};
            values = new Object[] {projectId,subcategoryIdList};
        
            derivedfields = genericHibernateDaoOperations.findByNamedParam(query, paramNames,
                    values,SdDTOEnum.DERIVED_FIELD_MIN_DTO);
        }
        return derivedfields;
    }

    @Override
    public SdDependentMaster getByName(String dependentFieldName, int projectId) { 
        SdDependentMaster sdDependentMaster;
        // Matches the name among fields linked through SdOnaction moduleId 4, 5 or 6, the link
        // modules used for levels one to three in this class, limited to subcategories of the
        // project; distinct collapses repeats from several links to one entity before the single
        // result is taken.
        String query = "select distinct sd from SdDependentMaster sd,SdOnaction onact,SdSubcategorymaster sm where"
                + " sd.dependentFieldName =:dependentFieldName and sd.dependentFieldId=onact.valuesToLoad"
                + " and onact.moduleId in (4,5,6) and onact.loadOn=sm.subCategoryId"
                + " and sm.sdProjectMaster.projectId=:projectId";
        String[] paramNames = new String[]{"dependentFieldName", "projectId"};
        Object[] values = new Object[]{dependentFieldName, projectId};
        sdDependentMaster = hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values,SdDependentMaster.class);
        return sdDependentMaster;
    }

    /**
     * It is used to get distinct Derived Field 2 by subcategory and derivedfield 1 information.
     *
     * @param projectId
     * @param subcategoryIds(Comma separated)
     * @param derivedField1Ids  (Comma separated)
     * @return List<DerivedFieldMinDTO> - list of {id:"",name:""} format
     */
    @Override
    public List<DerivedFieldMinDTO> getDerivedField2BySubcategory(int projectId, String subcategoryIds, String derivedField1Ids) {
        List<Integer> subcategoryIdList = new ArrayList<>();
        // Both id strings follow the rule used for level one: a blank string becomes "0", and the
        // single value [0] means no filter for that list.
        if (subcategoryIds.trim().equals(""))
            subcategoryIds = "0";

        for (String subcategory : subcategoryIds.split(","))
            subcategoryIdList.add(Integer.parseInt(subcategory));

        List<Integer> derivedField1List = new ArrayList<>();
        if (derivedField1Ids.trim().equals(""))
            derivedField1Ids = "0";

        for (String d1 : derivedField1Ids.split(","))
            derivedField1List.add(Integer.parseInt(d1));

        List<DerivedFieldMinDTO> dtos = new ArrayList<>();
        String condition1 = "";
        String condition2 = "";
        String[] paramNames = new String[3];
        Object[] values = new Object[3];

        // The four branches choose which IN filters to splice in and rebuild paramNames/values to
        // exactly the names the query will contain, since Hibernate rejects binding a name the
        // query lacks. Example: subcategoryIds "" and derivedField1Ids "12,15" give [0] and
        // [12,15]; the second branch is taken, condition2 is added, and projectId and selectedD1
        // are bound.
        if (subcategoryIdList.size() == 1 && subcategoryIdList.get(0) == 0 && derivedField1List.size() == 1 && derivedField1List.get(0) == 0) {
            paramNames = new String[1];
            values = new Object[1];
            paramNames[0] = "projectId";
            values[0] = projectId;
        } else if (subcategoryIdList.size() == 1 && subcategoryIdList.get(0) == 0 && derivedField1List.size() != 0) {
            paramNames = new String[2];
            values = new Object[2];
            condition2 = " and loadOn IN(:selectedD1) ";
            paramNames[0] = "projectId";
            paramNames[1] = "selectedD1";
            values[0] = projectId;
            values[1] = derivedField1List;
        } else if (derivedField1List.size() == 1 && derivedField1List.get(0) == 0) {
            paramNames = new String[2];
            values = new Object[2];
            condition1 = " and sdo.loadOn IN(:selectedSubcategory) ";
            paramNames[0] = "projectId";
            paramNames[1] = "selectedSubcategory";
            values[0] = projectId;
            values[1] = subcategoryIdList;
        } else {
            // Both lists are real filters, so all three names are bound.
            paramNames = new String[3];
            values = new Object[3];
            condition1 = " and sdo.loadOn IN(:selectedSubcategory) ";
            condition2 = " and loadOn IN(:selectedD1) ";
            paramNames[0] = "projectId";
            paramNames[1] = "selectedSubcategory";
            paramNames[2] = "selectedD1";
            values[0] = projectId;
            values[1] = subcategoryIdList;
            values[2] = derivedField1List;
        }

        // Native SQL (table and column names, MySQL-style if() and limit) that keeps level-two
        // fields linked by SdOnaction moduleId 5. A field passes when it has no moduleId 7 row at
        // all, or when it has one whose loadOn also satisfies condition2. With condition2 empty,
        // the second subquery matches whenever the first does, so every linked field passes.
        String query = "select distinct(sd.DependentFieldID) AS id,sd.DependentFieldName AS name from " +
                "sd_dependent_master sd,sd_onaction sdo,sd_subcategorymaster sm where sd.ModuleID=2 and sd.status=0 and " +
                "sdo.loadOn=sm.subCategoryId and sm.projectId=:projectId and " +
                "sd.DependentFieldID=sdo.valuesToLoad and sdo.moduleId=5 " + condition1 + "and " +
                "(if((Select valuesToLoad from sd_onaction where moduleId=7 and valuesToLoad=sdo.valuesToLoad limit 1) is NULL,1," +
                "if((Select valuesToLoad from sd_onaction where moduleId=7 " + condition2 + " and valuesToLoad=sdo.valuesToLoad limit 1) is NULL,0,1))) order by sd.dependentFieldName";

        List<Tuple> tuples = hibernateDaoOperations.findByNamedParamSql(query, paramNames, values, Tuple.class);

        // Each Tuple is read by the id and name aliases of the select list and becomes one
        // DerivedFieldMinDTO, kept in query order.
        for (Tuple tuple : tuples) {
            DerivedFieldMinDTO dto = new DerivedFieldMinDTO(tuple.get("id",Integer.class), tuple.get("name",String.class));
            dtos.add(dto);
        }

        return dtos;
    }
    
    @Override
    public List<DerivedFieldMinDTO> getDerivedField3BySubcategory(int projectId, String subcategoryIds, String derivedField1Ids, String derivedField2Ids) {
        // The three id strings are parsed as above, and each blank string becomes [0], the
        // no-filter marker for that list.
        List<Integer> subcategoryIdList = new ArrayList<>();
        if (subcategoryIds.trim().equals(""))
            subcategoryIds = "0";

        for (String subcategory : subcategoryIds.split(","))
            subcategoryIdList.add(Integer.parseInt(subcategory));

        List<Integer> derivedField1List = new ArrayList<>();
        if (derivedField1Ids.trim().equals(""))
            derivedField1Ids = "0";

        for (String d1 : derivedField1Ids.split(","))
            derivedField1List.add(Integer.parseInt(d1));

        List<Integer> derivedField2List = new ArrayList<>();
        if (derivedField2Ids.trim().equals(""))
            derivedField2Ids = "0";

        for (String d2 : derivedField2Ids.split(","))
            derivedField2List.add(Integer.parseInt(d2));

        List<DerivedFieldMinDTO> dtos = new ArrayList<>();
        String condition1 = "";
        String condition2 = "";
        String condition3 = "";
        String[] paramNames = new String[4];
        Object[] values = new Object[4];

        // The seven branches cover each combination of the three lists being the [0] marker. They
        // set condition1 (subcategory), condition2 (moduleId 7 rows) and condition3 (moduleId 8
        // rows), and size the parameter arrays to the names used. Example: "4", "" and "9" give
        // [4], [0] and [9]; the first five tests fail, and the branch for a [0] level-one list
        // binds projectId, selectedSubCategory and derivedField2.
        if (subcategoryIdList.size() == 1 && subcategoryIdList.get(0) == 0 && derivedField1List.size() == 1 && derivedField1List.getFirst() == 0 && derivedField2List.size() == 1 && derivedField2List.get(0) == 0 && derivedField2List.size() == 1 && derivedField2List.get(0) == 0) {
            paramNames = new String[1];
            values = new Object[1];
            paramNames[0] = "projectId";
            values[0] = projectId;
        } else if (subcategoryIdList.size() == 1 && subcategoryIdList.get(0) == 0 && derivedField1List.size() == 1 && derivedField1List.getFirst() == 0) {
            condition3 = " and loadOn IN(:derivedField2) ";
            paramNames = new String[2];
            values = new Object[2];
            paramNames[0] = "projectId";
            values[0] = projectId;
            paramNames[1] = "derivedField2";
            values[1] = derivedField2List;
        } else if (subcategoryIdList.size() == 1 && subcategoryIdList.get(0) == 0 && derivedField2List.size() == 1 && derivedField2List.get(0) == 0) {
            condition2 = " and loadOn IN(:derivedField1) ";
            paramNames = new String[2];
            values = new Object[2];
            paramNames[0] = "projectId";
            values[0] = projectId;
            paramNames[1] = "derivedField1";
            values[1] = derivedField1List;
        } else if (subcategoryIdList.size() == 1 && subcategoryIdList.get(0) == 0) {
            paramNames = new String[3];
            values = new Object[3];
            paramNames[0] = "projectId";
            values[0] = projectId;
            condition2 = " and loadOn IN(:derivedField1) ";
            condition3 = " and loadOn IN(:derivedField2) ";
            paramNames[1] = "derivedField1";
            paramNames[2] = "derivedField2";
            values[1] = derivedField1List;
            values[2] = derivedField2List;
        } else if (derivedField1List.size() == 1 && derivedField1List.get(0) == 0 && derivedField2List.size() == 1 && derivedField2List.get(0) == 0) {
            condition1 = " and sdo.loadOn IN(:selectedSubCategory) ";
            paramNames = new String[2];
            values = new Object[2];
            paramNames[0] = "projectId";
            values[0] = projectId;
            paramNames[1] = "selectedSubCategory";
            values[1] = subcategoryIdList;
        } else if (derivedField1List.size() == 1 && derivedField1List.get(0) == 0) {
            condition1 = " and sdo.loadOn IN(:selectedSubCategory) ";
            paramNames = new String[3];
            values = new Object[3];
            paramNames[0] = "projectId";
            values[0] = projectId;
            paramNames[1] = "selectedSubCategory";
            values[1] = subcategoryIdList;
            condition3 = " and loadOn IN(:derivedField2) ";
            paramNames[2] = "derivedField2";
            values[2] = derivedField2List;
        } else if (derivedField2List.size() == 1 && derivedField2List.get(0) == 0) {
            condition1 = " and sdo.loadOn IN(:selectedSubCategory) ";
            paramNames = new String[3];
            values = new Object[3];
            paramNames[0] = "projectId";
            values[0] = projectId;
            paramNames[1] = "selectedSubCategory";
            values[1] = subcategoryIdList;
            condition2 = " and loadOn IN(:derivedField1) ";
            paramNames[2] = "derivedField1";
            values[2] = derivedField1List;
        } else {
            // All three lists are real filters; this branch fills the four-slot arrays created
            // before the chain.
            condition1 = " and sdo.loadOn IN(:selectedSubCategory) ";
            paramNames[0] = "projectId";
            values[0] = projectId;
            paramNames[1] = "selectedSubCategory";
            values[1] = subcategoryIdList;
            condition2 = " and loadOn IN(:derivedField1) ";
            paramNames[2] = "derivedField1";
            values[2] = derivedField1List;
            condition3 = " and loadOn IN(:derivedField2) ";
            paramNames[3] = "derivedField2";
            values[3] = derivedField2List;
        }

        // Level-three fields (moduleId 3) linked by SdOnaction moduleId 6 must pass two gates,
        // each built like the level-two test: one over moduleId 7 rows using condition2 and one
        // over moduleId 8 rows using condition3. A gate whose condition is empty lets every linked
        // field through.
        String query = "select distinct(sd.dependentFieldId) AS id,sd.dependentFieldName AS name from " +
                "sd_dependent_master sd,sd_onaction sdo ,sd_subcategorymaster sm where sd.moduleId=3 and sd.status=0 and " +
                "sdo.loadOn=sm.subCategoryId and sm.projectId=:projectId and " +
                "sd.dependentFieldId=sdo.valuesToLoad and sdo.moduleId=6 " + condition1 +
                "and (if((Select valuesToLoad from sd_onaction where moduleId=7 and valuesToLoad=sdo.valuesToLoad limit 1) is NULL,1," +
                "if((Select valuesToLoad from sd_onaction where moduleId=7 " + condition2 + " and valuesToLoad=sdo.valuesToLoad limit 1) is NULL,0,1))) and " +
                "(if((Select valuesToLoad from sd_onaction where moduleId=8 and valuesToLoad=sdo.valuesToLoad limit 1) is NULL,1," +
                "if((Select valuesToLoad from sd_onaction where moduleId=8 " + condition3 + " and valuesToLoad=sdo.valuesToLoad limit 1) is NULL,0,1)))" +
                " order by sd.dependentFieldName";
                
        List<Tuple> tuples = hibernateDaoOperations.findByNamedParamSql(query, paramNames, values, Tuple.class);

        for (Tuple tuple : tuples) {
            DerivedFieldMinDTO dto = new DerivedFieldMinDTO(tuple.get("id",Integer.class), tuple.get("name",String.class));
            dtos.add(dto);
        }

        return dtos;
    }


    @Override
    public Integer checkDuplicateDerivedField(String derivedFieldName, Integer projectId, byte derivedFieldType, Integer derivedFieldId) {
        // Returns 1 when another field of the same type in the project already uses the name, and
        // 0 otherwise.
        Integer isDuplicate = 0;
        List<String> dList;
        String query;
        String[] paramNames;
        Object[] values;
        int moduleId =0;
        // Types 1, 2 and 3 map to SdOnaction link modules 4, 5 and 6; any other type leaves
        // moduleId at 0.
        switch (derivedFieldType) {
            case 1:
               moduleId =4;
                break;
            case 2:
                moduleId  =5;
                break;
            case  3:
                moduleId  =6;
                break;
            default:
                break;
        }
        
        // sdmModuleId is bound to derivedFieldType itself, which matches SdDependentMaster levels
        // 1 to 3, while moduleId is the mapped link module. Only subcategories with status 0
        // count, and the row with derivedFieldId is excluded so that a field is not reported as a
        // duplicate of itself.
        query = "SELECT sdm.dependentFieldName FROM SdSubcategorymaster ssm ,SdOnaction sa ,SdDependentMaster sdm WHERE ssm.sdProjectMaster.projectId=:projectId and ssm.status=0 and sa.moduleId=:moduleId and ssm.subCategoryId =sa.loadOn " +
                "and sa.valuesToLoad=sdm.dependentFieldId and sdm.moduleId=:sdmModuleId and sdm.dependentFieldName=:dependentFieldName and sdm.dependentFieldId <> :derivedFieldId";
        paramNames = new String[]{"projectId","moduleId", "sdmModuleId","dependentFieldName","derivedFieldId"};
        values = new Object[]{ projectId,moduleId,derivedFieldType,derivedFieldName,derivedFieldId};
        dList = hibernateDaoOperations.findByNamedParam(query, paramNames, values, String.class);
        // Any number of matching names counts as a duplicate, and a null list is treated as none.
        if (dList != null && dList.size() > 0) {
            isDuplicate = 1;
        }
        return isDuplicate;
    }

    
    @Override
    public List<SdDependentMaster> getDependentMastersForModuleId(Integer moduleId) {
        String query="FROM SdDependentMaster where moduleId = :moduleId";
        String[] params = new String[]{"moduleId"};
        Object[] values = new Object[]{moduleId};
        List<SdDependentMaster> sdDependentMasters =hibernateDaoOperations.findByNamedParam(query,params,values,SdDependentMaster.class);
        return sdDependentMasters;
    }

    @Override
    public List<SdDependentMaster> getDerivedFieldNameByWorkgroupId(Integer workGroupID, Integer workgroupType) {
        // Native SQL that selects whole sd_dependent_master rows whose id appears as
        // workGroupValue in detail rows of the given workgroup and type; sqlQuery takes its
        // parameters by name from the map and maps the rows to SdDependentMaster.
        String query = " SELECT sd.* FROM Sd_Workgroupdetails sw,sd_dependent_master sd "
                + "where sd.dependentFieldId= sw.workGroupValue "
                + "and sw.workGroupType=:workgroupType "
                + "and sw.workGroupId=:workGroupID";
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("workgroupType", workgroupType);
        paramMap.put("workGroupID", workGroupID);
        List<SdDependentMaster> sdDependentMasters = hibernateDaoOperations.sqlQuery(query, paramMap, SdDependentMaster.class);
        return sdDependentMasters;
    }
    

    @Override
    public List<SdDependentMaster> getDependentListByDependentIds(List<Integer> dependentList) {
        // Ids without a row are simply absent from the result, and status is not checked here,
        // unlike getDerivedFieldNameByDerivedFieldIds.
        String query = "from SdDependentMaster where dependentFieldId in(:dependentList)";
        String[] paramNames = new String[]{"dependentList"};
        Object[] values = new Object[]{dependentList};
        List<SdDependentMaster> sdDependentMasters = hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdDependentMaster.class);
        return sdDependentMasters;
    }



    @Override
    public List<SdDependentMaster> getDerivedFieldByProjectId(Integer projectId, Integer module1, Integer module2) {
        // Generalises the level-one query: module1 is the SdDependentMaster level and module2 the
        // SdOnaction link module, for example 1 and 4 for level one.
        String query = "select sd from SdDependentMaster sd,SdOnaction onact,SdSubcategorymaster sm where sd.moduleId=:module1 and sd.status=0 and onact.loadOn=sm.subCategoryId and sm.sdProjectMaster.projectId=:projectId and sd.dependentFieldId=onact.valuesToLoad and onact.moduleId=:module2 order by sd.dependentFieldName";          
        String[] params = new String[]{"projectId","module1","module2"};
        Object[] values = new Object[]{projectId,module1,module2};
        return hibernateDaoOperations.findByNamedParam(query, params, values, SdDependentMaster.class);
    }

    @Override
    public List<SdDependentMaster> getDerivedFieldNameByDerivedFieldIds(List<Integer> dependentList) {
        String query = "from SdDependentMaster where dependentFieldId in(:dependentList) and status=0";
        String[] paramNames = new String[]{"dependentList"};
        Object[] values = new Object[]{dependentList};
        List<SdDependentMaster> derivedFields = hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdDependentMaster.class);
        return derivedFields;
    }
    
    @Override    
    public List<SdDependentMaster> getDependentMasters(byte moduleId) {        
        // Same query as getDependentMastersForModuleId, but the module id is bound as a byte
        // instead of an Integer.
        String query="FROM SdDependentMaster where moduleId = :moduleId";
        String[] params = new String[]{"moduleId"};
        Object[] values = new Object[]{moduleId};
        List<SdDependentMaster> sdDependentMasters =hibernateDaoOperations.findByNamedParam(query, params, values, SdDependentMaster.class);       
        return sdDependentMasters;
    }    

    @Override   
    public List<SdDependentMaster> getDerivedFieldsByType(byte derivedFieldType,Integer pageNo,Integer pageSize,String columnSort,String sortDir)
    {
        List<SdDependentMaster> sdDependentMasterList = null;
        // The derived-field type is stored in moduleId, so type 2 lists level-two fields of every
        // status, with no project filter.
        String query = " FROM SdDependentMaster where moduleId = :derivedFieldType";
        String [] paramNames = new String [] {"derivedFieldType"};
        Object [] values = new Object [] {derivedFieldType};
        // Client sort keys map to entity properties, and any other key falls back to
        // dependentFieldName, so no caller text reaches the query. A null key throws, because
        // Map.of lookups reject null. Example: columnSort "status" with sortDir "DESC" appends "
        // order by status desc".
        Map<String, String> sortColumn = Map.of(
        		"derivedFieldName", "dependentFieldName",
        		"derivedFldShortName", "shortname",
        		"status", "status");
        columnSort = sortColumn.getOrDefault(columnSort, "dependentFieldName");
        // only a fixed sort direction is put into the query text
        String direction = "desc".equalsIgnoreCase(sortDir) ? "desc" : "asc";
        if (columnSort!=null && !columnSort.isEmpty()) {
        	query += " order by "+columnSort+" "+direction;
        }

        // pageNo and pageSize are passed through unchanged, with SdDTOEnum.SD_DEPENDENT_MASTER
        // naming the result type.
        sdDependentMasterList = genericHibernateDaoOperations.findByNamedParamAndPagesize(query, paramNames, values, pageNo, pageSize, SdDTOEnum.SD_DEPENDENT_MASTER);
        return  sdDependentMasterList;
    } 

    @Override    
    public SdDependentMaster getDerivedFieldById(Integer derivedFieldId)
    {
        SdDependentMaster sdDependentMaster = null;
        String query =" FROM SdDependentMaster where dependentFieldId = :derivedFieldId";
        String [] paramNames = new String [] {"derivedFieldId"};
        Object [] values = new Object [] {derivedFieldId};
        sdDependentMaster = hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, SdDependentMaster.class);
        return sdDependentMaster;
    }

    @Override    
    public void saveDerivedFieldStatus(int derivedFieldId,int status)
    {
        // Loads by primary key, sets the status and saves. The int is cast to byte, so only values
        // from -128 to 127 keep their number (256 becomes 0). Status 0 is what the lookups above
        // treat as listable.
        SdDependentMaster sdDependentMaster = hibernateDaoOperations.get(SdDependentMaster.class, derivedFieldId);
        sdDependentMaster.setStatus((byte) status);
        hibernateDaoOperations.saveOrUpdate(sdDependentMaster);
    } 

    @Override    
    public SdDependentMaster updateDerivedFieldShortName(Integer derivedFieldId, String shortName) {

        // The loaded entity is changed, saved and returned, so the caller gets the instance with
        // its new short name.
        SdDependentMaster state = hibernateDaoOperations.get(SdDependentMaster.class, derivedFieldId);
        state.setShortname(shortName);
        hibernateDaoOperations.saveOrUpdate(state);
        return state;
    }

    @Override 
    public SdDependentMaster updateDerivedFieldName(Integer derivedFieldId, String derivedFieldName) {
        // Same load, change and save pattern as updateDerivedFieldShortName, applied to the name.
        SdDependentMaster state = hibernateDaoOperations.get(SdDependentMaster.class, derivedFieldId);
        state.setDependentFieldName(derivedFieldName);
        hibernateDaoOperations.saveOrUpdate(state);
        return state;
    }

    @Override    
    public SdDependentMaster saveDependentMaster(SdDependentMasterDTO sdDependentMasterDTO) {
        // Only the name and moduleId are copied from the DTO; shortname starts as an empty string,
        // and status is not set here.
        SdDependentMaster dependentMaster = new SdDependentMaster();
        dependentMaster.setDependentFieldName(sdDependentMasterDTO.getDependentFieldName());
        dependentMaster.setModuleId(sdDependentMasterDTO.getModuleId());
        dependentMaster.setShortname("");
        hibernateDaoOperations.saveOrUpdate(dependentMaster);
        return dependentMaster;
    }
}
