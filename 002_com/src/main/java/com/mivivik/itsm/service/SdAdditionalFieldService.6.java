package com.mivivik.itsm.service;

import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.mivivik.itsm.dao.TicketOperationsDao;
import com.mivivik.itsm.model.GridMacroDetails;
import com.mivivik.util.SapUtil;
import jakarta.servlet.http.HttpSession;

import java.io.Serializable;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.xnap.commons.i18n.I18n;

@Service
public class SdAdditionalFieldService implements Serializable{
 private final static Log logger = LogFactory.getLog("ITSM.log");

    /**
     * An auto-wired reference to {@code TicketOperationsDao} singleton. This is
     * used to retrieve the additional field details and process it.
     */
	@Autowired
	private TicketOperationsDao ticketOperationsDao;

	/**
	 * Only field types 3, 15 and 21 are converted; any other type returns "". Square brackets are
	 * stripped first in every branch. Any exception is logged and "" is returned.
	 */
	public String replaceNowWithDateTime(int fieldType, String defaultValue, String userTimeZone) {
            String value = "";
        try {
            if (fieldType == 3) {
                defaultValue = defaultValue.replace("[", "").replace("]", "");
                defaultValue = SapUtil.getFormattedDateTime(defaultValue);

                if(!defaultValue.trim().equals(""))
                {
                    // A date-time value with no part after the first space gets " 00:00" appended,
                    // so the time-zone conversion always receives a time part.
                    String time = StringUtils.substringAfter(defaultValue, " ");
                    if(time.equals("")) {
                        defaultValue = defaultValue + " 00:00";
                    }
                }

                // The time-zone conversion runs even when the formatted value is blank.
                defaultValue = SapUtil.getFormatedTimeZoneDate(defaultValue, userTimeZone);

                value = defaultValue;
            }
            else if (fieldType == 15) {
                defaultValue = defaultValue.replace("[", "").replace("]", "");
                // Keeps only the text before the first space. Input without a space is returned
                // whole after the brackets are removed.
                defaultValue = StringUtils.substringBefore(defaultValue, " ");

               value = defaultValue;
            }
            else if (fieldType == 21) {
                defaultValue = defaultValue.replace("[", "").replace("]", "");
                defaultValue = StringUtils.substringBefore(defaultValue, " ");
                value = defaultValue;
            }
        }catch(Exception e){
            logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in replaceNowWithDateTime " + e.getMessage(),e);
        }

           return value;
	}

	/**
	 * Joins the ids from the DAO into a comma-separated string in list order, e.g. [4, 7, 9] gives
	 * "4,7,9". An empty list or a DAO failure gives "".
	 */
	public String getGridMacroIds(int macroId){

            String macroIds = "";

            try {
                List<Integer> gridMacroIds = ticketOperationsDao.getGridMacroIds(macroId);

                Iterator<Integer> macroIt = gridMacroIds.iterator();
                while(macroIt.hasNext()) {

                    Integer macroId2 = (Integer) macroIt.next();

                    // The string starts empty, so the first id is written without a leading comma.
                    if(macroIds.equals("")){
                      macroIds = macroId2+"";
                    }
                    else{
                       macroIds = macroIds +","+macroId2;
                    }
                }
            }catch(Exception e){
                logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getGridMacroIds " + e.getMessage(),e);
            }

            return macroIds;

	}

	/**
	 * Same joining rule as getGridMacroIds, applied to the grid's field ids.
	 */
	public String getGridFieldIds(int macroId){

            String gridColumnDetails = "";

        try {
            List<Integer> gridFieldIds = ticketOperationsDao.getGridFieldIds(macroId);

            Iterator<Integer> macroIt = gridFieldIds.iterator();
            while(macroIt.hasNext()) {

                Integer fieldId = (Integer) macroIt.next();


                if(gridColumnDetails.equals("")){
                  gridColumnDetails = fieldId+"";
                }
                else{
                   gridColumnDetails = gridColumnDetails +","+fieldId;
                }
            }
        }catch(Exception e){
            logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getGridFieldIds " + e.getMessage(),e);
        }

            return gridColumnDetails;

	}

        public List<GridMacroDetails> getDynamicGridColumnDetails(int fieldId){
            List<GridMacroDetails> gridColumnDetails = new ArrayList<GridMacroDetails>();

            try {
                List<Object[]> gridColumnsList = ticketOperationsDao.getDynamicGridColumnDetails(fieldId);
                Iterator<Object[]> gridColumns = gridColumnsList.iterator();
                while(gridColumns.hasNext()) {
                    GridMacroDetails gd = new GridMacroDetails();
                    Object[] griddata = (Object[]) gridColumns.next();

                    // The array index order is a contract with the DAO query: 0 name, 1 type, 2
                    // macro id, 3 width, 4 html type, 5 value. Index 0 fills both heading and
                    // name.
                    gd.setColumnHeading((String) griddata[0]);
                    gd.setColumnName((String) griddata[0]);
                    gd.setColumnType((String) griddata[1]);
                    gd.setColumnMacroId((Integer) griddata[2]);
                    gd.setColumnWidth((Integer) griddata[3]);
                    gd.setColumnHtmlType((Integer) griddata[4]);
                    gd.setColumnValue((String) griddata[5]);
                    gridColumnDetails.add(gd);
                }
            }catch(Exception e){
                logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getDynamicGridColumnDetails " + e.getMessage(),e);
            }

            return gridColumnDetails;
        }

        // Get Calendar Headers
        public List<GridMacroDetails> getDynamicCalendarColumnDetails(int fieldId){
            List<GridMacroDetails> gridColumnDetails = new ArrayList<GridMacroDetails>();
          try {
                List<Object[]> gridColumnsList = ticketOperationsDao.getDynamicCalendarColumnDetails(fieldId);
                Iterator<Object[]> gridColumns = gridColumnsList.iterator();
                while(gridColumns.hasNext()) {
                    GridMacroDetails gd = new GridMacroDetails();
                    Object[] griddata = (Object[]) gridColumns.next();

                    // Same layout as the grid columns, except that no value is read from index 5.
                    gd.setColumnHeading((String) griddata[0]);
                    gd.setColumnName((String) griddata[0]);
                    gd.setColumnType((String) griddata[1]);
                    gd.setColumnMacroId((Integer) griddata[2]);
                    gd.setColumnWidth((Integer) griddata[3]);
                    gd.setColumnHtmlType((Integer) griddata[4]);
                    gridColumnDetails.add(gd);
                }
          }catch(Exception e){
              logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getDynamicCalendarColumnDetails " + e.getMessage(),e);
          }
            return gridColumnDetails;
        }


    /**
     * Builds one access entry per grid field id, in the order returned by getGridFieldIds.
     */
    public List<GridMacroDetails> getDynamicGridFieldAccess(int fieldId, int problemId, int columnSize, List<Integer> listOfAccessIds, int stateId, int isEdit) {
        List<GridMacroDetails> list = new ArrayList<GridMacroDetails>();
        
        try {
            // Splitting an empty id string yields a single blank entry, which the check below
            // skips.
            String[] fieldIds = getGridFieldIds(fieldId).trim().split(",");
            for(String griddata : fieldIds){
                if(!griddata.trim().equalsIgnoreCase("")){
                  GridMacroDetails gmacro = new GridMacroDetails();
                  // The flag-1 lookup leaves readOnly empty either way. Only the flag-10 lookup
                  // during edit (isEdit == 1) sets "readonly".
                  gmacro.setReadOnly("");
                  boolean editIsReadOnlyOrDisableFlag = ticketOperationsDao.getIsReadOnlyOrDisableFlag(Integer.parseInt(griddata), listOfAccessIds, stateId, 1);
                  if (editIsReadOnlyOrDisableFlag) {
                      gmacro.setReadOnly("");
                  }
                  if(isEdit==1) {
                      editIsReadOnlyOrDisableFlag = ticketOperationsDao.getIsReadOnlyOrDisableFlag(Integer.parseInt(griddata), listOfAccessIds, stateId, 10);
                      if (editIsReadOnlyOrDisableFlag) {
                          gmacro.setReadOnly("readonly");
                      }
                  }
                  list.add(gmacro);
                }
                
            }
        }catch(Exception e){
            logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getDynamicGridFieldAccess " + e.getMessage(),e);
        }
        return list;
    }

    /**
     * Gets the rows details of the grid data
     *
     * @param fieldId
     *            the grid field id
     * @param problemId
     * 		  the problem entry id
     * @param columnSize
     * 			number of columns in the grid
     * @param projectId
     * @return list of grid row details
     */
        public List<GridMacroDetails> getDynamicGridRowsDetails(int fieldId, int problemId, int columnSize, int projectId, String gridFieldIds, String isArchivedView, Connection conn, int userId, I18n i18n, HttpSession session) {

        // This check runs before the try block, so a non-positive projectId reaches the caller as
        // an exception instead of being logged.
        if (projectId <= 0) {
            throw new IllegalArgumentException("projectId should not be less than or equal to zero");
        }

        List<GridMacroDetails> gridColumnDetails = new ArrayList<GridMacroDetails>();

        try {

            List<Object[]> gridRowsList = ticketOperationsDao.getGridControlFieldData(fieldId, problemId, isArchivedView);
            ArrayList<String> fieldValue = new ArrayList<String>();
            ArrayList<Integer> macroFieldId = new ArrayList<Integer>();

            // This is a mutable copy, because entries are removed from it as their ids appear in
            // the data.
            List gridFields = new ArrayList(Arrays.asList(gridFieldIds.split(",")));
            LinkedHashMap gridRowData = new LinkedHashMap();
            List gridColumnIds = new ArrayList();
            // Collects the distinct column ids in first-seen order. Their count is the number of
            // cells per row.
            for(Object[] griddata : gridRowsList) {
                if(!gridColumnIds.contains(griddata[0])) {
                   gridColumnIds.add(griddata[0]);
                }
            }
            
            // Get Grid data
            int count=1;
            int rowCount= 1;

            for(Object[] griddata : gridRowsList) {

                    // The raw values in index 0 are compared with a boxed Integer, so this match
                    // succeeds only when the DAO returns Integer ids.
                    if(gridColumnIds.contains(NumberUtils.toInt(""+griddata[0]))) {
                            macroFieldId.add((Integer) griddata[0]);
                            // Date-time, date-only and time-only types are formatted for the user.
                            // Every other type is passed through unchanged.
                            int htmlType = ticketOperationsDao.getMacroHtmlType(NumberUtils.toInt(griddata[0].toString()));
                            if(htmlType==3){
                                String userformartdatetime=ticketOperationsDao.userDateTimeFormat((String) griddata[1],userId, 1,i18n);
                                fieldValue.add(userformartdatetime);
                            }else if(htmlType==15){
                                String userformartdatetime = ticketOperationsDao.userDateOnlyFormat((String) griddata[1],userId, 1,i18n,session);
                                fieldValue.add(userformartdatetime);
                            }
                            else if(htmlType==21){
                                String userformartdatetime = ticketOperationsDao.userTimeOnlyFormat((String) griddata[1],userId, 1,i18n,session);
                                fieldValue.add(userformartdatetime);
                            }
                            else{
                                fieldValue.add((String) griddata[1]);
                            }
                    }

                    
                    if (gridFields.contains(""+griddata[0])) {
                        gridFields.remove(""+griddata[0]);
                    }

                    // Every gridColumnIds.size() records close one row, keyed from 1. For example,
                    // with 3 distinct ids and 7 records there are 2 rows. The 7th record stays in
                    // fieldValue and is not put into the map.
                    if(count==gridColumnIds.size()){
                       count=1;
                       gridRowData.put(rowCount, fieldValue);
                       rowCount++;
                       fieldValue = new ArrayList<String>();
                    }else{
                        count++;
                    }

                        
            }


                List<GridMacroDetails> list = null;
                GridMacroDetails gd = null;
                int tempCount = 0;
                for(int nRowCount = 0; nRowCount < gridRowData.size(); nRowCount++) {


                    list = new ArrayList<GridMacroDetails>();
                    gd = new GridMacroDetails();

                    // Row keys start at 1, hence the offset from the zero-based loop index.
                    if(gridRowData.containsKey(nRowCount+1)) {
                        fieldValue =  (ArrayList) gridRowData.get(nRowCount+1);
                    }

                    // Cells beyond the collected values default to "", and html type 1 is used
                    // when no macro id exists at that position.
                    for(int i =0;i<columnSize; i++){

                        GridMacroDetails gmacro = new GridMacroDetails();

                        // Html types are looked up by position in macroFieldId, which covers all
                        // rows. Position i therefore refers to the first row's column ids.
                        int htmlType = 1;
                        if(macroFieldId.size()>i)
                            htmlType = ticketOperationsDao.getMacroHtmlType(macroFieldId.get(i));

                        String ColValue = "";

                        if(fieldValue.size()>i)
                            ColValue = fieldValue.get(i);

                        if(htmlType == 7) {
                            if(ColValue.equalsIgnoreCase("Yes")) {
                                ColValue = "true";
                            }else if(ColValue.equalsIgnoreCase("NO")) {
                                ColValue = "false";
                            }
                        }
                        if(htmlType == 2){

                            // A blank value of type 2 becomes "0".
                            if(ColValue!=null && ColValue.trim().isEmpty()){
                              ColValue="0";
                            }else if(ColValue == null){
                              ColValue="";

                              if(StringUtils.isNumeric(ColValue)) {
                                  String tempString = ticketOperationsDao.getColumnSelectValue(htmlType, projectId, ColValue,conn);
                                  ColValue = ColValue+"MACRO_SELECTFIELD"+tempString;
                              }
                            }

                            gmacro.setFieldId(htmlType);
                            gmacro.setColumnHtmlType(htmlType);
                            // A literal "null" text is emptied before being stored.
                            if(ColValue==null || ColValue.trim().equals("null")){
                              ColValue="";
                            }

                            gmacro.setColumnValue(ColValue);
                            list.add(gmacro);
                        }

                        gd.setColumnVal(list);
                        gridColumnDetails.add(gd);

                }

          }


        } catch (Exception e) {
            logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getDynamicGridRowsDetails " + e.getMessage(),e);
        }

        return gridColumnDetails;
    }

    /**
     * Gets the rows details of the grid data
     *
     * @param fieldId
     *            the grid field id
     * @param quickTemplateId
     * 		  the quick template id
     * @param columnSize
     * 			number of columns in the grid
     * @param projectId
     * @return list of grid row details
     */
    public List<GridMacroDetails> getQuickDynamicGridRowsDetails( List<Integer> accessIds,int stateId, int fieldId,  int quickTemplateId, int columnSize, int projectId, int userId, I18n i18n,HttpSession session) {

        if (projectId <= 0) {
            throw new IllegalArgumentException("projectId should not be less than or equal to zero");
        }

        // A columnSize of 0 would never equal the counter, so it is raised to 1: each cell then
        // becomes its own row.
        if(columnSize == 0){
            columnSize = 1;
        }

        List gridRowData = new ArrayList(); // Grid List
        int isMandatory = 1;
        try {

            List<Object[]> gridRowsList = ticketOperationsDao.getQuickTemplateGridControlFieldData(fieldId,quickTemplateId);

            String fieldIdAttr = "0";
            String data = "--";
            int incrementCount=0;
            Macromaster mm;

            JSONObject jsonObject = new JSONObject();

            // When the template has no grid data, rows are taken from the project-level grid data
            // for the field.
            if(gridRowsList==null || gridRowsList.isEmpty()){
            	gridRowsList = ticketOperationsDao.getGridControlFieldData(projectId, fieldId);
            }


            for(Object[] griddata : gridRowsList) {

                incrementCount++;

                // The JSON key is "CUSTOMFIELD" followed by the column id from index 3. A repeated
                // id within one row overwrites the earlier cell.
                fieldIdAttr = "CUSTOMFIELD"+griddata[3];    //Column Heading

                data = ""; // value
                // Null, the text "null" and "" all count as empty and fall through to the field's
                // default value.
                if(griddata[1]!=null && !griddata[1].equals("null") && !griddata[1].equals(""))
                {
                 data=""+griddata[1];
                 // The entity replacements run in this order, each on the output of the one
                 // before.
                 data=data.replace("&amp;","&");
                 data=data.replace("&amp;quot;","\"");
                 data=data.replace("&amp;#39;","'");
                 data=data.replace("\\\\","\\");
                 data=data.replace("&lt;","<");
                 data=data.replace("&gt;",">");

                 // Date, date-only and time-only values are reformatted for the user. For the
                 // date-only and time-only types, the raw index-1 value is formatted instead of
                 // the entity-replaced text.
                 int htmlType = ticketOperationsDao.getMacroHtmlType(NumberUtils.toInt(griddata[3].toString()));
                 if(htmlType==3){
                  data=ticketOperationsDao.userDateTimeFormat(data, userId, 1, i18n);
                 }else if(htmlType==15){
                  data=ticketOperationsDao.userDateOnlyFormat((String) griddata[1], userId, 1, i18n, session);
                 }else if(htmlType==21){
                  data=ticketOperationsDao.userTimeOnlyFormat((String) griddata[1], userId, 1, i18n, session);
                 }
                }else{
                    // Default Value as data
                    mm = ticketOperationsDao.getMacroMasterOnAdditionalFieldId(Integer.valueOf(griddata[3].toString()),projectId);


                if(mm!=null){
                    if (mm.getMacroHtmlType() == 7) {
                    // Only an exact lowercase "yes" default gives "true". Any other value,
                    // including "Yes", gives "false".
                    if(mm.getMacroDefaultValue().equals("yes"))
                        data="true";
                    else
                        data="false";
                     }
                     else if(mm.getMacroHtmlType() ==3 ){
                      if(!mm.getMacroDefaultValue().trim().equals("")){
                            data= mm.getMacroDefaultValue();
                            data=ticketOperationsDao.userDateTimeFormat(data, userId, 1, i18n);

                       }
                     }
                     else if(mm.getMacroHtmlType() ==15 ){
                    if(!mm.getMacroDefaultValue().trim().equals("")){
                              data= mm.getMacroDefaultValue();
                              data=ticketOperationsDao.userDateOnlyFormat(data, userId, 1, i18n, session);
                         }else{
                           data="";
                        }
                     } else if(mm.getMacroHtmlType() ==21 ){
                        if(!mm.getMacroDefaultValue().trim().equals("")){
                            data= mm.getMacroDefaultValue();
                            data=ticketOperationsDao.userTimeOnlyFormat(data, userId, 1, i18n, session);
                         }else{
                            data="";
                          }
                     } else {
                        data = mm.getMacroDefaultValue();
                        data=data.replace("&amp;","&");
                        data=data.replace("&lt;","<");
                        data=data.replace("&gt;",">");
                        // Double quotes, and the &quot; entity, are turned into backslash-escaped
                        // quotes in default values.
                        data=data.replace("\"","\\\"");
                        data=data.replace("&quot;","\\\"");
                        data=data.replace("&#39;","'");
                     }
                }
                else { data = ""; }
                
                }


                //Add grid column names and grid data
                jsonObject.put(fieldIdAttr, data);

                // A row is emitted each time columnSize cells are filled. For example, with
                // columnSize 3 and 8 records there are 2 rows, and the last 2 cells are never
                // added.
                if (columnSize == incrementCount){
                  gridRowData.add(jsonObject); //Add Single Row
                  incrementCount=0;
                  jsonObject = new JSONObject();
                }
                
                
             }
        } catch (Exception e) {
            logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getQuickDynamicGridRowsDetails " + e.getMessage(),e);
        }
        return gridRowData;
    }

    /**
     * Gets the rows details of the calendar data
     *
     * @param fieldId
     *            the calendar field id
     * @param problemId
     * 		  the problem entry id
     * @param columnSize
     * 			number of columns in a row
     * @param projectId
     * @return list of calendar row details
     */
        public List<GridMacroDetails> getDynamicCalendarRowsDetails(int fieldId, int problemId, int columnSize, int projectId, String isArchivedView) {

        if (projectId <= 0) {
            throw new IllegalArgumentException("projectId should not be less than or equal to zero");
        }

        List<GridMacroDetails> gridColumnDetails = new ArrayList<GridMacroDetails>();

      try {

            List<Object[]> gridRowsList = ticketOperationsDao.getGridControlFieldData(fieldId, problemId, isArchivedView);
            ArrayList<String> fieldValue = new ArrayList<String >();
            ArrayList<Integer> macroFieldId = new ArrayList<Integer >();


            // Ids and values are kept in two parallel lists, so index i in one matches index i in
            // the other.
            for(Object[] griddata : gridRowsList) {
                macroFieldId.add((Integer) griddata[0]);
                fieldValue.add((String) griddata[1]);
            }

            List<GridMacroDetails> list = new ArrayList<GridMacroDetails>();
            GridMacroDetails gd = new GridMacroDetails();

            int tempCount = 0;

            for(int i =0;i<fieldValue.size(); i++){
                tempCount++;

                GridMacroDetails gmacro = new GridMacroDetails();
                // Only the first columnSize cells of each group are added. The counter resets when
                // it reaches columnSize.
                if(tempCount<=columnSize){
                    int htmlType = ticketOperationsDao.getMacroHtmlType(macroFieldId.get(i));
                    String ColValue = fieldValue.get(i);

                    if(htmlType == 7) {
                        if(ColValue.equalsIgnoreCase("Yes")) {
                            ColValue = "true";
                        }else if(ColValue.equalsIgnoreCase("NO")) {
                            ColValue = "false";
                        }
                    }

                    gmacro.setFieldId(macroFieldId.get(i));
                    gmacro.setColumnHtmlType(htmlType);
                    gmacro.setColumnValue(ColValue);
                    list.add(gmacro);
                }

                // A row is emitted only when a full group of columnSize cells is complete.
                // Trailing cells that do not fill a group are dropped. If columnSize is 0 or less,
                // no row is ever produced.
                if(tempCount==columnSize){

                    gd = new GridMacroDetails();
                    gd.setColumnVal(list);
                    gridColumnDetails.add(gd);
                    tempCount = 0;
                    list = new ArrayList<GridMacroDetails>();
                }


            }


        } catch (Exception e) {
            logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getDynamicCalendarRowsDetails " + e.getMessage(),e);
        }

        return gridColumnDetails;
    }
 
      
}
