/*
 * Runs asset jobs through the started application and checks their effects with SQL on the same
 * database. Setup seeds the AssetJobsTest module and adds a RAM text field as attribute1 of the
 * item type. Most tests build assets through create(), which creates the asset through the service
 * and then flushes and clears the Hibernate session. After that, JdbcTemplate queries see the
 * rows, and later service calls load them from the database rather than from the session. Tests
 * that write through a service flush before each SQL check for the same reason.
 */
package com.mivivik.cmdb;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;
import com.mivivik.cmdb.dto.AssetContext;
import com.mivivik.cmdb.dto.AssetDTO;
import com.mivivik.cmdb.dto.AssetFlowDetailsDTO;
import com.mivivik.cmdb.dto.AssetMinDTO;
import com.mivivik.cmdb.dto.AssetSearchDTO;
import com.mivivik.cmdb.dto.AssetUploadModel;
import com.mivivik.cmdb.dto.UserAcceptanceConfigDTO;
import com.mivivik.cmdb.dto.asset.AssetAdditionalParams;
import com.mivivik.cmdb.dto.asset.AssetAttribute;
import com.mivivik.cmdb.dto.asset.AssetGridData;
import com.mivivik.cmdb.dto.asset.AssetGridRow;
import com.mivivik.cmdb.dto.asset.AssetStatusAdditionalParams;
import com.mivivik.cmdb.dto.asset.AssetStatusAttribute;
import com.mivivik.cmdb.dto.assetcopy.AssetModuleDTO;
import com.mivivik.cmdb.mobileapp.dto.MyAssetDetailsDTO;
import com.mivivik.cmdb.mobileapp.dto.MyAssetRequestBodyDTO;
import com.mivivik.cmdb.mobileapp.dto.PAVListDTO;
import com.mivivik.cmdb.mobileapp.dto.PAVRequestBodyDTO;
import com.mivivik.cmdb.mobileapp.service.IMyAssetService;
import com.mivivik.cmdb.mobileapp.service.IPAVService;
import com.mivivik.cmdb.model.Assetmaster;
import com.mivivik.cmdb.service.AssetSearchService;
import com.mivivik.cmdb.service.IAssetService;
import com.mivivik.cmdb.service.IAssetValidationService;
import com.mivivik.cmdb.service.ICacheMasterData;
import com.mivivik.itsm.dto.user.UserDTO;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cache.CacheManager;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.test.context.transaction.AfterTransaction;

/**
 * More asset jobs as beans of the started program, on the module of {@link AssetJobsTest}: file
 * attachment, native search with additional parameters, module metadata, mobile my-asset details,
 * accept/deny and audit flag, and the PAV scan/verify writes. Each test rolls back; the metadata
 * caches are cleared around each test, the history rows (some committed by sessions of their own) after the rollback.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class AssetMoreJobsTest {

	/**
	 * Reused from AssetJobsTest so both classes act as one user; it owns the asset in the my-asset
	 * test and is the scanner in the PAV checks.
	 */
	static final int USER = AssetJobsTest.USER;

	@Autowired
	private IAssetService assetService;

	@Autowired
	private IAssetValidationService assetValidationService;

	@Autowired
	private AssetSearchService assetSearchService;

	@Autowired
	private ICacheMasterData cacheMasterData;

	@Autowired
	private IMyAssetService myAssetService;

	@Autowired
	private IPAVService pavService;

	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * Flushes pending ORM writes before a JdbcTemplate read, and clears the session so later loads
	 * of an asset come from the table rather than the first-level cache.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Every named cache is emptied before and after each test, so metadata loaded with rows from a
	 * rolled-back test is not served to the next one.
	 */
	@Autowired
	private CacheManager caches;

	/**
	 * Folder the attachment job writes into; the attachment test reads the stored file back from
	 * here by its key.
	 */
	@Value("${attachment.baseDir}")
	private String baseDir;

	/**
	 * Ids of the assets each test made, kept so dropHistory can delete their assethistory rows
	 * once the rollback has run.
	 */
	private final List<Integer> assets = new ArrayList<>();

	/**
	 * Caches are cleared before seeding, so module metadata cached earlier cannot hide the RAM
	 * field added here; INSERT IGNORE keeps a rerun from failing on the fixed ids.
	 */
	@BeforeEach
	void assetModule() {
		clearCaches();
		// This insert and the next share the id 990501 for both MACROID and ItemDetailsID, which
		// the search and date tests query by.
		AssetJobsTest.seed(jdbc);
		// a text field "attribute1" (RAM) on the item type, for the additional-parameter search
		jdbc.update("INSERT IGNORE INTO macromaster (MACROID, IsCalendarEventColumn, IS_DELETION_ALLOWED, ISInbuilt, MACRO_ASSET_MODULE_ID, MACRO_DATASOURCE_TYPE, MACRO_DEFAULT_VALUE, MACRO_DESC, MACRO_HTML_TYPE, MACRO_NAME, MACRO_QUERY, sortdir) VALUES (?,0,0,0,?,0,'','ram',1,'RAM','',0)",
				990501, AssetJobsTest.MODULE);
		// MacroID 990501 ties this item-type field to the RAM macro above; field_name attribute1
		// is the slot AssetAdditionalParams.setAttribute1 fills in create() and in the search.
		jdbc.update("INSERT IGNORE INTO assetitemtype_configuration (ItemDetailsID, ItemTypeID, SiteID, ClientSideValidationScript, ComponentId, CustomValidationScript, DependentFieldPopulaterQuery, Description, DisplayAfter, field_name, GridControlFieldID, IsMyAssetVisible, MacroID, ParameterName, Position, ScriptProperties, Status) VALUES (?,?,1,'',0,'','','ram',0,'attribute1',0,1,?,'RAM',1,'',0)",
				990501, AssetJobsTest.TYPE, 990501);
	}

	/**
	 * Runs after the test transaction has ended, so these deletes are not undone by the rollback.
	 */
	@AfterTransaction
	void dropHistory() {
		clearCaches();
		// Only assets listed in the assets field are cleaned; an asset a test makes without adding
		// its id here keeps its history rows.
		assets.forEach(id -> jdbc.update("DELETE FROM assethistory WHERE AssetID = ?", id));
	}

	/**
	 * Goes by the manager's current cache names, so any cache created during the test is cleared
	 * too.
	 */
	private void clearCaches() {
		caches.getCacheNames().forEach(n -> caches.getCache(n).clear());
	}

	/**
	 * A null ram leaves the laptop DTO's additional parameters as AssetJobsTest built them.
	 * Otherwise attribute1 carries the value, e.g. "16GB", which ends up in assetdetails under
	 * ItemDetailsID 990501.
	 */
	private Assetmaster create(String systemName, String ram) throws Exception {
		AssetDTO dto = AssetJobsTest.laptop(systemName);
		if (ram != null) {
			AssetAttribute a = new AssetAttribute();
			a.setData(ram);
			AssetAdditionalParams ap = new AssetAdditionalParams();
			ap.setAttribute1(a);
			dto.setAdditionalParams(ap);
		}
		Assetmaster created = assetService.createAsset(dto);
		// Without the flush, the JdbcTemplate checks that follow could miss rows Hibernate is
		// still holding.
		sessionFactory.getCurrentSession().flush();
		sessionFactory.getCurrentSession().clear();
		// The id is recorded after the create succeeds, so a failing create leaves nothing for
		// dropHistory.
		assets.add(created.getAssetId());
		return created;
	}

	@Test
	void attachesAFileUnderTheAttachmentFolder() throws Exception {
		Assetmaster asset = create("pc-file", null);
		AssetUploadModel upload = new AssetUploadModel();
		upload.setAssetNumber(asset.getAssetNumber());
		upload.setComment("invoice");
		// The original name is a Windows path; the key check below expects only its last segment,
		// "scan.pdf", in the stored name.
		upload.setFile(new MockMultipartFile("file", "C:\\docs\\scan.pdf", "application/pdf", "pdf".getBytes()));
		assetService.saveAssetAttachment(upload);
		sessionFactory.getCurrentSession().flush();

		// The stored key starts with the asset id and an underscore and ends with "_scan.pdf",
		// e.g. for asset 12 something of the form "12_…_scan.pdf".
		String key = jdbc.queryForObject("SELECT Attachment FROM assetattachmentdetails WHERE AssetID = ?", String.class, asset.getAssetId());
		assertTrue(key.startsWith(asset.getAssetId() + "_") && key.endsWith("_scan.pdf"), key);
		// The file system is outside the rollback, so the stored file is deleted by hand after its
		// bytes are compared.
		File stored = new File(baseDir, key);
		assertArrayEquals("pdf".getBytes(), Files.readAllBytes(stored.toPath()));
		stored.delete();

		// The same upload without a file must fail, with the message naming the empty byte array.
		upload.setFile(null);
		assertTrue(assertThrows(Exception.class, () -> assetService.saveAssetAttachment(upload)).getMessage().contains("BYTE ARRAY IS EMPTY"));
	}

	/**
	 * Three assets are made, two with RAM "16GB" and one with "8GB", so a match on the additional
	 * parameter must return exactly the first two.
	 */
	@Test
	void searchesByAdditionalParameterWithFiltersAndSorting() throws Exception {
		Assetmaster a = create("pc-a", "16GB");
		Assetmaster b = create("pc-b", "16GB");
		create("pc-c", "8GB");
		// Confirms the RAM value was stored under the configured field row before the search
		// relies on it.
		assertEquals("16GB", jdbc.queryForObject("SELECT AssetValue FROM assetdetails WHERE AssetID = ? AND ItemDetailsID = 990501", String.class, a.getAssetId()));

		AssetSearchDTO search = new AssetSearchDTO();
		// A fresh laptop DTO supplies the test item type, so the search is limited to that type.
		search.setItemType(AssetJobsTest.laptop("").getItemType());
		AssetAttribute ram = new AssetAttribute();
		ram.setData("16GB");
		AssetAdditionalParams ap = new AssetAdditionalParams();
		ap.setAttribute1(ram);
		search.setAdditionalParams(ap);
		search.setOrderBy("assetNumber");
		search.setOrderByDirection("DESC");
		List<AssetMinDTO> found = assetSearchService.search(search).getAssets();
		// b was created after a, and the assertion expects it first under a descending asset
		// number; pc-c drops out on RAM.
		assertEquals(List.of(b.getAssetId(), a.getAssetId()), found.stream().map(AssetMinDTO::getAssetId).toList());
		assertEquals("pc-b", found.get(0).getSystemName());
		// The status name comes back resolved as "In Store", the status a new laptop gets here.
		assertEquals("In Store", found.get(0).getAssetStatus());

		// Adding the system name narrows the two RAM matches to pc-a alone.
		search.setSystemName("pc-a");
		assertEquals(List.of(a.getAssetId()), assetSearchService.search(search).getAssets().stream().map(AssetMinDTO::getAssetId).toList());
		search.setSystemName(null);
		// No asset here is "In Use", so this status filter must give an empty list rather than
		// ignore the filter.
		search.setAssetStatus("In Use");
		assertEquals(List.of(), assetSearchService.search(search).getAssets());
	}

	@Test
	void changingDateFieldsDropsTheirNotificationLookups() throws Exception {
		// The macro's HTML type changes before the asset is created, so both creation and the
		// update below treat attribute1 with that type.
		jdbc.update("UPDATE macromaster SET MACRO_HTML_TYPE = 3 WHERE MACROID = 990501");
		// The lifecycle row reuses the module id as its ControlFlow_ID; its field 990512 below is
		// also on attribute1.
		jdbc.update("INSERT IGNORE INTO assetcontrolflowconfig_master (ControlFlow_ID, SiteID, ControlFlow_Name, Description, ModuleID) VALUES (?, 1, 'Repair', '', ?)", AssetJobsTest.MODULE, AssetJobsTest.MODULE);
		jdbc.update("INSERT IGNORE INTO assetcontrolflowconfig_additionalparams (AssetDetailsID, SiteID, ControlFlow_ID, MacroID, ParameterName, Field_Name, Description, Position, FieldType, Status, GridControlFieldID,"
				+ " ClientSideValidationScript, CustomValidationScript, ScriptProperties) VALUES (990512, 1, ?, 990501, 'Due', 'attribute1', '', 1, 0, 0, 0, '', '', '')", AssetJobsTest.MODULE);
		Assetmaster asset = create("pc-date", "2024-01-01");
		// The assetdetails row id of attribute1 is what the type-10 lookup below refers to.
		Integer details = jdbc.queryForObject("SELECT AssetDetailsID FROM assetdetails WHERE AssetID = ? AND ItemDetailsID = 990501", Integer.class, asset.getAssetId());
		// INSERT … SELECT copies the asset's SiteID into the lifecycle detail row, whose value is
		// the old date.
		jdbc.update("INSERT INTO assetcontrolflowdetails (SiteID, AssetDetailsID, AssetID, AssetStatus_ID, AssetValue, ControlFlowConfig_ID, GroupType, IsGlobalAsset) SELECT SiteID, 990512, AssetID, 0, '2024-01-01', ?, 0, 0 FROM assetmaster WHERE AssetID = ?",
				AssetJobsTest.MODULE, asset.getAssetId());
		// LAST_INSERT_ID is per connection; inside the test transaction JdbcTemplate keeps one
		// connection, so this is the id of the row just inserted.
		int row = jdbc.queryForObject("SELECT LAST_INSERT_ID()", Integer.class);
		// lookups of the additional field (type 10 in this module) and of the status field (type 11)
		jdbc.update("INSERT INTO genericnotificationlookup (configurationId, genericNotifyId, type, configuredValue) VALUES (0, 10, ?, ?), (0, 11, ?, ?)", details, asset.getAssetId(), row, asset.getAssetId());
		AssetAttribute date = new AssetAttribute();
		date.setData("2024-02-01");
		AssetAdditionalParams ap = new AssetAdditionalParams();
		ap.setAttribute1(date);
		AssetStatusAttribute due = new AssetStatusAttribute();
		due.setData("2024-02-01");
		AssetStatusAdditionalParams flow = new AssetStatusAdditionalParams();
		flow.setAttribute1(due);
		// The update changes both the additional field and the lifecycle field, each from
		// 2024-01-01 to 2024-02-01.
		AssetDTO update = new AssetDTO(asset.getAssetId());
		update.setAdditionalParams(ap);
		update.setFlowDetails(flow);
		assetService.updateAsset(update);
		sessionFactory.getCurrentSession().flush();
		// Both lookup rows for this asset, type 10 and type 11, must be gone after the update.
		assertEquals(List.of(), jdbc.queryForList("SELECT genericNotifyId FROM genericnotificationlookup WHERE configuredValue = ?", Integer.class, asset.getAssetId()));
	}

	@Test
	void buildsTheAssetModuleMetadata() throws Exception {
		// The seeded module is expected with its name, two statuses, and the RAM field from setup
		// as the first configured field of the test item type.
		AssetModuleDTO module = cacheMasterData.getAssetModule(AssetJobsTest.MODULE);
		assertEquals("TestAssets", module.getModuleName());
		assertEquals(2, module.getAssetFlowDetails().size());
		assertEquals("TestLaptop", module.getAssetType(AssetJobsTest.TYPE).getItemType());
		assertEquals("attribute1", module.getAssetType(AssetJobsTest.TYPE).getAssetItemtypeConfigurationDTO().get(0).getFieldName());
		// -7 matches no module, so building its metadata must throw.
		assertThrows(Exception.class, () -> cacheMasterData.getAssetModule(-7));
	}

	@Test
	void refusesAnUnknownAllocatedUser() {
		AssetDTO dto = AssetJobsTest.laptop("pc-u");
		// No user has id -990777, so creation is refused with the allocated-user message.
		dto.setAllocatedUser(new UserDTO(-990777));
		assertTrue(assertThrows(Exception.class, () -> assetService.createAsset(dto)).getMessage().contains("Invalid Allocated User"));
	}

	@Test
	void showsMyAssetDetailsAndTakesAcceptDenyAndAudit() throws Exception {
		Assetmaster asset = create("pc-mine", "32GB");
		// The asset is handed to USER directly in SQL with approval status 4, the state the
		// accept/deny call starts from.
		jdbc.update("UPDATE assetmaster SET UserID = ?, UserApproveStatus = 4 WHERE AssetID = ?", USER, asset.getAssetId());
		// a pre-shipped field shown on the phone: the processor column of the hardware component
		jdbc.update("INSERT IGNORE INTO assetcomponents (ComponentID, TableName, DisplayName) VALUES (990501, 'assethardware_oscomponents', 'Hardware')");
		// This row and the next make the Processor column of assethardware_oscomponents a fixed
		// field shown on the phone for the test item type.
		jdbc.update("INSERT IGNORE INTO assetcomponentfixedfields (ID, ComponentID, FieldID, ColumnName) VALUES (990501, 990501, 1, 'Processor')");
		jdbc.update("INSERT IGNORE INTO assetcomponentfixedfields_mapping (MappingID, SiteID, ComponentID, DisplayName, DisplayOrder, FieldID, HTML_TYPE, IsMandatory, IsVisibleMyAsset, ItemTypeID) VALUES (990501, 1, 990501, 'Processor', 1, 1, 1, 0, 1, ?)",
				AssetJobsTest.TYPE);
		jdbc.update("INSERT INTO assethardware_oscomponents (SiteID, AssetID, Processor) VALUES (1, ?, 'i7')", asset.getAssetId());
		// The request names the owner and the asset; the same object is reused for the accept/deny
		// calls below.
		MyAssetRequestBodyDTO request = MyAssetRequestBodyDTO.builder().userId(USER).assetId(asset.getAssetId()).build();

		List<MyAssetDetailsDTO> details = myAssetService.getMyAssetDetails(request);
		// The first detail returned carries the system name.
		assertEquals("pc-mine", details.get(0).getFieldValue());
		assertTrue(details.stream().anyMatch(d -> "RAM".equals(d.getFieldName()) && "32GB".equals(d.getFieldValue())));
		// On failure the message lists every name=value pair returned, to show which fields were
		// present.
		assertTrue(details.stream().anyMatch(d -> "Processor".equals(d.getFieldName()) && "i7".equals(d.getFieldValue())), () -> details.stream().map(d -> d.getFieldName() + "=" + d.getFieldValue()).toList().toString());

		// A deny (2) with a reason stores status 2, keeps the reason with spaces as '+', and
		// writes one mail row with action type 15.
		request.setAcceptOrDeny(2);
		request.setReason("not mine");
		assertEquals("SUCCESS", myAssetService.acceptOrDenyAsset(request));
		sessionFactory.getCurrentSession().flush();
		assertEquals(2, jdbc.queryForObject("SELECT UserApproveStatus FROM assetmaster WHERE AssetID = ?", Integer.class, asset.getAssetId()));
		assertEquals("not+mine", jdbc.queryForObject("SELECT AssetDenyRemarks FROM assetmaster WHERE AssetID = ?", String.class, asset.getAssetId()));
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM assetmaildetails WHERE AssetID = ? AND ActionType = 15", Integer.class, asset.getAssetId()));

		// Accepting with the audit flag set sets AuditStatus to 1 and writes one mail row with
		// action type 17.
		request.setAcceptOrDeny(1);
		request.setIsAudit(1);
		myAssetService.acceptOrDenyAsset(request);
		sessionFactory.getCurrentSession().flush();
		assertEquals(1, jdbc.queryForObject("SELECT AuditStatus FROM assetmaster WHERE AssetID = ?", Integer.class, asset.getAssetId()));
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM assetmaildetails WHERE AssetID = ? AND ActionType = 17", Integer.class, asset.getAssetId()));

		// An audit window from yesterday to tomorrow covers the current time, so audit access
		// reads as 1.
		jdbc.update("INSERT INTO user_acceptance_config (name, configType, startDate, endTime) VALUES ('audit', 1, DATE_SUB(NOW(), INTERVAL 1 DAY), DATE_ADD(NOW(), INTERVAL 1 DAY))");
		assertEquals(1, myAssetService.getMyAssetAuditAccess());
	}

	@Test
	void scansAndVerifiesAnAssetPhysically() throws Exception {
		Assetmaster asset = create("pc-pav", null);
		// The barcode is the asset number; the scan must resolve it to this asset and record USER
		// in the scanner audit table.
		PAVListDTO scanned = pavService.scanAsset(PAVRequestBodyDTO.builder().userId(USER).barcode(asset.getAssetNumber())
				.latitude(1.5).longitude(2.5).build());
		sessionFactory.getCurrentSession().flush();
		// The cast unboxes the id so the int overload of assertEquals is chosen.
		assertEquals((int) asset.getAssetId(), scanned.getAssetId());
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM assetbarcodescanner_audit WHERE AssetId = ? AND UserId = ?", Integer.class, asset.getAssetId(), USER));

		// Verifying a mismatch with status code 3 stores the code on the scanner master row and
		// the comment on the details row.
		assertEquals("SUCCESS", pavService.verifyMismatch(PAVRequestBodyDTO.builder().userId(USER).assetId(asset.getAssetId())
				.statusCode(3).mismatchComment("wrong room").barcode(asset.getAssetNumber()).build()));
		sessionFactory.getCurrentSession().flush();
		assertEquals(3, jdbc.queryForObject("SELECT StatusCode FROM assetbarcodescannermaster WHERE AssetId = ? AND UserId = ?", Integer.class, asset.getAssetId(), USER));
		// As with the deny reason, the space in the comment is stored as '+'.
		assertEquals("wrong+room", jdbc.queryForObject("SELECT Comment FROM assetbarcodescannerdetails WHERE AssetId = ?", String.class, asset.getAssetId()));
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM assetmaildetails WHERE AssetID = ? AND ActionType = 21", Integer.class, asset.getAssetId()));
		// Dropping the first character of the asset number checks that the search matches part of
		// the number.
		assertEquals((int) asset.getAssetId(), pavService.searchPAVAssetNumber(PAVRequestBodyDTO.builder().userId(USER)
				.searchText(asset.getAssetNumber().substring(1)).build()).get(0).getAssetId());
	}

	@Test
	void storesTheAuditAndAcceptanceTemplatesByTheirIds() throws Exception {
		AssetDTO dto = AssetJobsTest.laptop("pc-audit");
		// The templates are given only by byte ids, 7 and 5, and must land in their two columns,
		// read back as "7|5".
		dto.setAuditTemplate(new UserAcceptanceConfigDTO((byte) 7));
		dto.setAcceptanceTemplate(new UserAcceptanceConfigDTO((byte) 5));
		Assetmaster asset = assetService.createAsset(dto);
		// Added by hand because this test calls the service directly rather than create().
		assets.add(asset.getAssetId());
		sessionFactory.getCurrentSession().flush();
		assertEquals("7|5", jdbc.queryForObject("SELECT concat(AuditTemplate, '|', AcceptanceTemplate) FROM assetmaster WHERE AssetID = ?", String.class, asset.getAssetId()));
	}

	@Test
	void takesConfiguredComponentFieldsWithoutTheirComponentObjects() throws Exception {
		// the IMEI number (hardware) and the salvage value (cost) shown on the item type
		jdbc.update("INSERT IGNORE INTO assetcomponentfixedfields_mapping (MappingID, SiteID, ComponentID, DisplayName, DisplayOrder, FieldID, HTML_TYPE, IsMandatory, IsVisibleMyAsset, ItemTypeID) VALUES (990511, 1, 1, 'IMEI', 1, 11, 1, 0, 1, ?), (990533, 1, 5, 'Salvage', 2, 33, 1, 0, 1, ?)",
				AssetJobsTest.TYPE, AssetJobsTest.TYPE);
		AssetDTO dto = AssetJobsTest.laptop("pc-parts");
		// Both component objects are left out, so the DTO carries no hardware or cost data of its
		// own.
		dto.setAssetHardwareOsComponents(null);
		dto.setAssetcostDetails(null);
		Assetmaster asset = assetService.createAsset(dto);
		assets.add(asset.getAssetId());
		sessionFactory.getCurrentSession().flush();
		sessionFactory.getCurrentSession().clear();
		// The IMEI is set directly in the table after creation, as a value the later update has no
		// field for.
		jdbc.update("UPDATE assethardware_oscomponents SET IMEINumber = '3501' WHERE AssetID = ?", asset.getAssetId());
		AssetDTO update = new AssetDTO(asset.getAssetId());
		update.setSystemName("pc-parts2");
		// Only the system name changes; the component fields configured above must not be
		// overwritten with empty values.
		assetService.updateAsset(update);
		sessionFactory.getCurrentSession().flush();
		assertEquals("3501", jdbc.queryForObject("SELECT IMEINumber FROM assethardware_oscomponents WHERE AssetID = ?", String.class, asset.getAssetId()));
	}

	@Test
	void recordsTheOldValueOfAnUpdatedGridCell() throws Exception {
		jdbc.update("INSERT IGNORE INTO macromaster (MACROID, IsCalendarEventColumn, IS_DELETION_ALLOWED, ISInbuilt, MACRO_ASSET_MODULE_ID, MACRO_DATASOURCE_TYPE, MACRO_DEFAULT_VALUE, MACRO_DESC, MACRO_HTML_TYPE, MACRO_NAME, MACRO_QUERY, sortdir) VALUES (?,0,0,0,?,0,'','parts',13,'Parts','',0)",
				990502, AssetJobsTest.MODULE);
		// the grid "Parts" (attribute2) with one text column "Part"
		String field = "INSERT IGNORE INTO assetitemtype_configuration (ItemDetailsID, ItemTypeID, SiteID, ClientSideValidationScript, ComponentId, CustomValidationScript, DependentFieldPopulaterQuery, Description, DisplayAfter, field_name, GridControlFieldID, IsMyAssetVisible, MacroID, ParameterName, Position, ScriptProperties, Status) VALUES (?,?,1,'',0,'','','',0,?,?,1,?,?,1,'',0)";
		// Grid field attribute2 with no parent (GridControlFieldID 0) on macro 990502, the type-13
		// macro just inserted.
		jdbc.update(field, 990502, AssetJobsTest.TYPE, "attribute2", 0, 990502, "Parts");
		// The column row points at the grid through GridControlFieldID 990502 and uses the RAM
		// text macro 990501.
		jdbc.update(field, 990503, AssetJobsTest.TYPE, "attribute3", 990502, 990501, "Part");
		AssetDTO dto = AssetJobsTest.laptop("pc-grid");
		dto.setAdditionalParams(gridWithCell("fan"));
		Assetmaster asset = assetService.createAsset(dto);
		assets.add(asset.getAssetId());
		sessionFactory.getCurrentSession().flush();
		// Clearing the session makes the update load the stored grid, so "fan" is read back as the
		// old value.
		sessionFactory.getCurrentSession().clear();
		AssetDTO update = new AssetDTO(asset.getAssetId());
		update.setAdditionalParams(gridWithCell("disk"));
		assetService.updateAsset(update);
		// The history entries are read from the update DTO the service filled, not from the table.
		assertTrue(update.getAssetHistory().stream().anyMatch(h -> "fan".equals(h.getOldValue()) && "disk".equals(h.getNewValue())));
	}

	/**
	 * Builds one grid row whose attribute1 cell holds the value and places the grid in attribute2,
	 * the slot configured as the grid field.
	 */
	private static AssetAdditionalParams gridWithCell(String value) {
		AssetAttribute cell = new AssetAttribute();
		cell.setData(value);
		AssetGridRow row = new AssetGridRow();
		row.setAttribute1(cell);
		AssetAttribute grid = new AssetAttribute();
		grid.setAssetGrid(AssetGridData.builder().withRows(List.of(row)).build());
		AssetAdditionalParams ap = new AssetAdditionalParams();
		ap.setAttribute2(grid);
		return ap;
	}

	@Test
	void validatesAnUpdateWithoutItemTypeAndWithAStatusNameOnly() throws Exception {
		Assetmaster asset = create("pc-valid", null);
		AssetFlowDetailsDTO inUse = new AssetFlowDetailsDTO();
		inUse.setValue("In Use");
		AssetDTO update = new AssetDTO(asset.getAssetId());
		// The status is given only by its name, with no id and no item type on the DTO.
		update.setFilter(inUse);
		// the validation bean itself: updateAsset and changeStatus fill in a missing item type first
		AssetContext context = new AssetContext(update);
		// The master is attached here because updateAsset and changeStatus are bypassed and the
		// validation reads the current record from the context.
		context.setMaster(sessionFactory.getCurrentSession().get(Assetmaster.class, asset.getAssetId()));
		assetValidationService.validateFixedFieldUpdate(context, new AssetMinDTO());
		// The missing item type is taken from the stored asset.
		assertEquals(AssetJobsTest.TYPE, update.getItemType().getItemTypeId());
		// A stale filter id is set first, so the check shows that validation replaces it with the
		// id of "In Use", 990502.
		context.getMaster().setFilterId(990501);
		assetValidationService.validateAssetileds(context, true, false);
		assertEquals(990502, context.getMaster().getFilterId());
	}
}
