/*
 * Converts the rows of a ticket's grid field to CSV text and parses CSV back into grid rows. Both
 * directions read the grid's column definitions from the additional-params service and tie the
 * column at position n in that list to the bean property attribute n. Export and import therefore
 * line up only while the column order stays the same. Export names each CSV column by the display
 * name of its grid column, and import finds each value by that display name in the CSV header.
 */
package com.mivivik.itsm.service.impl.ticket;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdAdditionalparamsDTO;
import com.mivivik.itsm.dto.ticket.Attribute;
import com.mivivik.itsm.dto.ticket.GridExportImportDTO;
import com.mivivik.itsm.dto.ticket.GridRow;
import com.mivivik.itsm.service.ISdAdditionalParamsService;
import com.mivivik.itsm.service.ticket.TickectExportImportService;
import com.mivivik.itsm.service.ticket.TickectService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

import org.apache.commons.beanutils.PropertyUtils;
import org.csveed.api.CsvClient;
import org.csveed.api.CsvClientImpl;
import org.csveed.api.Row;
import org.csveed.bean.BeanInstructionsImpl;
import org.csveed.report.CsvException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TickectExportImportServiceImpl implements TickectExportImportService {

	/**
	 * Prefix joined with a 1-based column position, such as attribute1 or attribute2, to form bean
	 * property names.
	 */
	private static final String ATTRIBUTE = "attribute";

	@Autowired
	private TickectService tickectService;

	@Autowired
	private ISdAdditionalParamsService additionalParamsService;

	private static final char CSV_SEPRATOR = ',';

	/**
	 * Returns CSV text with a header. When the ticket id is 0 or the ticket has no rows, only the
	 * header is returned, and if the grid also has no columns the result is an empty string.
	 */
	@Override
	@Transactional
	public String exportGridData(int tickectId, int gridControlFieldId, int projectId)
			throws DomainException, ValidationException {
		String data = "";
		List<GridRow> rows = new ArrayList<>();
		SdAdditionalparamsDTO gridControlField = additionalParamsService.getSdAdditionalparamsByFieldId(gridControlFieldId,
				projectId);
		// Validation fails when the grid field does not exist for the project, before any rows are
		// read.
		Validate.notNull(gridControlField, "Invalid grid control field id  {} ", gridControlFieldId);
		// A ticket id of 0 skips the lookup and leaves rows empty, so only the header is produced.
		if (tickectId != 0) {
			rows = tickectService.getGridData(tickectId, gridControlFieldId);
		}
		List<SdAdditionalparamsDTO> gridColumns = additionalParamsService
				.getGridColumnsByGridControlId(gridControlFieldId, projectId);
		StringWriter writer = new StringWriter();
		CsvClient<GridExportImportDTO> client = new CsvClientImpl<GridExportImportDTO>(writer,
				new BeanInstructionsImpl(GridExportImportDTO.class));
		prepareCsvClent(client, gridColumns);
		List<GridExportImportDTO> gridData = new ArrayList<>();
		// flag 1 means the header-only text is already in data, and the bean write below is
		// skipped.
		int flag = 0;
		if(CollectionUtil.isNotEmpty(rows)){
		for (GridRow g : rows) {
			gridData.add(new GridExportImportDTO(g));
		}
		}else{
			flag=1;
			data=getHeader(gridColumns);
		}
		
		try {
			if(flag==0){
			// With setUseHeader(true) set in prepareCsvClent, the mapped display names form the
			// header, followed by one record per grid row.
			client.writeBeans(gridData);
				data = writer.toString();
				writer.close();
			}
		} catch (Exception e) {			
		}
		return data;
	}

	/**
	 * Builds the header by hand for the empty-grid case, in gridColumns order; for example,
	 * columns Name and Qty give Name,Qty.
	 */
	private String getHeader(List<SdAdditionalparamsDTO> gridColumns) {
		String str="";
		if(CollectionUtil.isNotEmpty(gridColumns)){
			String header []= new String[gridColumns.size()];
			StringWriter writer = new StringWriter();
			int i=0;
			for(SdAdditionalparamsDTO a : gridColumns){
				header[i]=a.getFieldDisplayname();
				i+=1;
			}
			CsvClient<GridExportImportDTO> client = new CsvClientImpl<GridExportImportDTO>(writer);
			client.setSeparator(CSV_SEPRATOR);
			client.writeHeader(header);
			str=writer.toString();
		}
		return str;
	}
	/**
	 * Returns one GridRow per CSV data row, or null when the text has no rows. Every configured
	 * column must appear in the CSV header.
	 */
	@Override
	@Transactional
	public List<GridRow> importGridData(int tickectId, int gridControlFieldId, int projectId, String data)
			throws DomainException, ValidationException {
		List<GridRow> gridRows = null;
		List<SdAdditionalparamsDTO> gridColumns = additionalParamsService
				.getGridColumnsByGridControlId(gridControlFieldId, projectId);
		StringReader reader = null;
		try {
			reader = new StringReader(data);
		} catch (Exception e) {
		}
		CsvClient<GridExportImportDTO> client = new CsvClientImpl<GridExportImportDTO>(reader);
		client.setSeparator(CSV_SEPRATOR);

		List<Row> rows = client.readRows();
		if (CollectionUtil.isNotEmpty(rows)) {
			gridRows = new ArrayList<>(rows.size());
			for (Row gridRow : rows) {
				GridRow gr = new GridRow();
				// The position restarts at 1 for each row, so the nth configured column always
				// lands in attribute n, as in export.
				int i = 1;
				for (SdAdditionalparamsDTO apm : gridColumns) {
					Attribute a=null;
					try {
				// A configured column missing from the header raises CsvException, which is
				// rethrown as DomainException INVALID_INPUT and stops the whole import.
				int index =gridRow.getHeader().getIndex(apm.getFieldDisplayname());
				a = new Attribute(apm, gridRow.get(index)); 
					} catch (CsvException e) {
						throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, e.getMessage());
					}
					try {
						// The property is set by reflection, so GridRow needs a matching
						// attributeN setter for every configured position.
						PropertyUtils.setProperty(gr, ATTRIBUTE.concat(Integer.toString(i++)), a);
					} catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
					}
				}
				gridRows.add(gr);
			}
		}
		return gridRows;
	}

	/**
	 * Maps each display name to attribute1, attribute2 and so on, then ignores every remaining
	 * property up to attribute100, so only configured columns are written. With 3 columns,
	 * attribute4 to attribute100 are ignored.
	 */
	private void prepareCsvClent(CsvClient<GridExportImportDTO> client, List<SdAdditionalparamsDTO> gridColumns) {
		client.setSeparator(CSV_SEPRATOR);
		int i = 1;
		for (SdAdditionalparamsDTO a : gridColumns) {
			client.mapColumnNameToProperty(a.getFieldDisplayname(), ATTRIBUTE.concat(Integer.toString(i)));
			i++;
		}
		for (int j = i; j <= 100; j++) {
			client.ignoreProperty(ATTRIBUTE.concat(Integer.toString(j)));
		}
		client.setUseHeader(true);
	}

}
