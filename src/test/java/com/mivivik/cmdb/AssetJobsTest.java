/*
 * Integration tests that start the whole application and drive the asset services against seeded
 * rows. seed() runs inside each test's transaction before the test, so the module, item type,
 * statuses, number format and field rows vanish with the rollback. create() goes through the
 * service and then flushes and clears the Hibernate session, so later JdbcTemplate queries see the
 * rows and later service reads go to the database. History rows are committed outside the test
 * transaction, so they are read through committed(), which opens its own transaction, and
 * dropHistory() deletes them by item type after every test.
 */
package com.mivivik.cmdb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;
import com.mivivik.cmdb.dto.AssetDTO;
import com.mivivik.cmdb.dto.AssetFlowDetailsDTO;
import com.mivivik.cmdb.dto.AssetItemtypeMasterDTO;
import com.mivivik.cmdb.dto.AssetMinDTO;
import com.mivivik.cmdb.dto.AssetSearchDTO;
import com.mivivik.cmdb.mobileapp.dto.MyAssetListDTO;
import com.mivivik.cmdb.mobileapp.dto.MyAssetRequestBodyDTO;
import com.mivivik.cmdb.mobileapp.dto.PAVListDTO;
import com.mivivik.cmdb.mobileapp.dto.PAVRequestBodyDTO;
import com.mivivik.cmdb.mobileapp.service.IMyAssetService;
import com.mivivik.cmdb.mobileapp.service.IPAVService;
import com.mivivik.cmdb.model.AssetStatusChangeEvent;
import com.mivivik.cmdb.model.Assetmaster;
import com.mivivik.cmdb.model.CreateAssetEvent;
import com.mivivik.cmdb.service.AssetSearchService;
import com.mivivik.cmdb.service.IAssetService;
import com.mivivik.cmdb.service.PostActionEventService;
import com.mivivik.exception.DomainException;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.mindto.ProjectMinDTO;
import com.mivivik.itsm.service.ISDRequestNumberFormatService;

import java.util.List;
import java.util.function.Function;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.event.ApplicationEvents;
import org.springframework.test.context.event.RecordApplicationEvents;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The asset jobs as beans of the started program, on a small asset module put in MariaDB: create
 * (number from AssetNumberGenerator, history and mail-queue rows), read back, update and status
 * change, search and id pages, lifecycle events, the mobile my-asset and PAV lists. Each test
 * rolls back; the history rows (saved in a session of their own) are removed after each test.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
@RecordApplicationEvents
class AssetJobsTest {

	/**
	 * One id is reused for every seeded row of the module; the ticket test also uses it as the
	 * project id and the problem id.
	 */
	static final int MODULE = 990501;
	/**
	 * The item type every test asset gets, and the key dropHistory() deletes history by.
	 */
	static final int TYPE = 990501;
	/**
	 * The user the my-asset test assigns its asset to and then lists by.
	 */
	static final int USER = 990777;

	@Autowired
	private IAssetService assetService;

	@Autowired
	private AssetSearchService assetSearchService;

	@Autowired
	private PostActionEventService postActionEventService;

	@Autowired
	private IMyAssetService myAssetService;

	@Autowired
	private IPAVService pavService;

	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * Gives the session bound to the test transaction, which create() and some tests flush so JDBC
	 * queries see pending writes.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Used only by committed() to open a transaction separate from the test's.
	 */
	@Autowired
	private PlatformTransactionManager transactions;

	@BeforeEach
	void assetModule() {
		// This runs in the test transaction, so the seeded rows are rolled back with it and every
		// test starts from the same module.
		seed(jdbc);
	}

	@AfterEach
	void dropHistory() {
		// The rollback does not touch rows committed in another session, so they are deleted in a
		// separate committed transaction. Without this, the history of one test would be left for
		// the next.
		committed(j -> j.update("DELETE FROM assethistory WHERE ItemTypeID = ?", TYPE));
	}

	/** A module with one item type with the system-name field, two flows (statuses) and a number format "LAP-" + 4 digits. */
	static void seed(JdbcTemplate jdbc) {
		// INSERT IGNORE skips a row whose key already exists, so rows left by an earlier run do
		// not make the seeding fail.
		jdbc.update("INSERT IGNORE INTO assetmodulemaster (moduleId, moduleName, moduleType, description, displayOrder, isVisible, assetNoGen) VALUES (?,?,?,?,?,?,?)",
				MODULE, "TestAssets", 1, "test module", 1, 1, "1");
		// The numbering test expects the {AssetType} placeholder of the number format below to
		// become this row's Format value, LAP.
		jdbc.update("INSERT IGNORE INTO assetitemtype_master (ItemTypeID, SiteID, ItemType, Description, AssetModule_ID, MappingKeyType, cmdbViewPrefix, Format, IsDisplay, IsInBuilt, Reconciliation_mandate) VALUES (?,?,?,?,?,?,?,?,?,?,?)",
				TYPE, 1, "TestLaptop", "laptop", MODULE, 0, "", "LAP", 1, 0, 0);
		// Two statuses of the module: 990501 "In Store" and 990502 "In Use". The status test looks
		// 990502 up by its value.
		jdbc.update("INSERT IGNORE INTO assetflowdetails (FlowDetailsID, SiteID, ModuleID, Value) VALUES (?,?,?,?)", 990501, 1, MODULE, "In Store");
		jdbc.update("INSERT IGNORE INTO assetflowdetails (FlowDetailsID, SiteID, ModuleID, Value) VALUES (?,?,?,?)", 990502, 1, MODULE, "In Use");
		// Prefix "{AssetType}-", 4 digits and start "1" give LAP-0001 for the first asset and
		// LAP-0002 for the second, as the first test asserts.
		jdbc.update("INSERT IGNORE INTO asset_requestnumberformat (RequestFormatID, Prefix, NoOfDigits, StartFrom, AutoIncrement, RealignedAt, Moduleid, ItemTypeID, Prefixincrement) VALUES (?,?,?,?,?,NOW(),?,?,?)",
				990501, "{AssetType}-", 4, "1", "1", MODULE, TYPE, 0);
		// Shows the System Name field for this item type and module.
		jdbc.update("INSERT IGNORE INTO assetmanagement_fixedfields (Sno, FieldID, DisplayName, IsMandatory, Isdisplayed, AssetType, ModuleType, Readonly, RoleID) VALUES (?,?,?,?,?,?,?,?,?)",
				990501, 1, "System Name", 0, 1, TYPE, MODULE, 0, 0);
	}

	/**
	 * Builds the smallest asset the tests create: the item type's id and module plus a system
	 * name. Every other field is left to the service.
	 */
	static AssetDTO laptop(String systemName) {
		AssetDTO asset = new AssetDTO();
		AssetItemtypeMasterDTO type = new AssetItemtypeMasterDTO();
		type.setItemTypeId(TYPE);
		type.setAssetModuleId(MODULE);
		asset.setItemType(type);
		asset.setSystemName(systemName);
		return asset;
	}

	/** Each call of the program runs in a session of its own: rows are numbered by the database. */
	private Assetmaster create(String systemName) throws Exception {
		Assetmaster created = assetService.createAsset(laptop(systemName));
		// Pushes the pending inserts to the database, so JdbcTemplate queries in the same
		// transaction can see the new rows.
		sessionFactory.getCurrentSession().flush();
		// Detaches the loaded entities, so a later getAssetById reads the row again instead of
		// returning the cached object.
		sessionFactory.getCurrentSession().clear();
		return created;
	}

	/** Runs outside the test's transaction: sees and removes what other sessions committed. */
	private <T> T committed(Function<JdbcTemplate, T> work) {
		TransactionTemplate t = new TransactionTemplate(transactions);
		// REQUIRES_NEW suspends the test transaction and commits this one on return. The work is
		// therefore not undone by the test's rollback.
		t.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		return t.execute(s -> work.apply(jdbc));
	}

	@Test
	void createsAnAssetWithAGeneratedNumberAndReadsItBack() throws Exception {
		Assetmaster first = create("pc-one");
		Assetmaster second = create("pc-two");
		// Two creates in a row advance the counter by one each: start 1 padded to 4 digits is
		// 0001, then 0002.
		assertEquals("LAP-0001", first.getAssetNumber());
		assertEquals("LAP-0002", second.getAssetNumber());

		AssetDTO read = assetService.getAssetById(first.getAssetId(), true);
		assertEquals("pc-one", read.getSystemName());
		assertEquals(second.getAssetId(), assetService.getAssetByAssetNumber("LAP-0002", MODULE, false).getAssetId());
		// Creation is expected to queue exactly one mail row with ActionType 1 for the asset. It
		// is visible here because create() flushed.
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM assetmaildetails WHERE AssetID = ? AND ActionType = 1", Integer.class, first.getAssetId()));
		// The history is read through committed() because it was written in another session.
		assertTrue(committed(j -> j.queryForList("SELECT NewValue FROM assethistory WHERE AssetID = ?", String.class, first.getAssetId()))
				.contains("pc-one"));
	}

	@Test
	void numbersATicketOnTheAssetWithTheAssetsSiteName(@Autowired ISDRequestNumberFormatService numbers) throws Exception {
		// The asset is read back because its site id is filled in by the service; laptop() never
		// sets one.
		AssetDTO asset = assetService.getAssetById(create("pc-site").getAssetId(), true);
		// Gives the asset's site the name that the '{Asset_Site}-' prefix below is expected to put
		// into the ticket number.
		jdbc.update("INSERT INTO sitemaster (SiteID, siteName) VALUES (?, 'TestSite')", asset.getSiteId());
		jdbc.update("INSERT INTO sd_project_master (ProjectID, ProjectName, ProjectDescription, ProjectReport, DisplayOrder, Status, VERSION) VALUES (?, 'TestSiteDesk', '', '', 1, 0, 0)", MODULE);
		jdbc.update("INSERT INTO sd_requestnumberformat (Prefix, NoOfDigits, StartFrom, RealignedAt, ConsiderPrefixForIncrement_Parent, ConsiderPrefixForIncrement_Child, ProjectID) VALUES ('{Asset_Site}-', 4, '0001', NOW(), 1, 0, ?)", MODULE);
		TicketDTO ticket = new TicketDTO();
		ticket.setProject(new ProjectMinDTO(MODULE));
		ticket.setProblemId(MODULE);
		ticket.setAsset(asset);
		// Prefix '{Asset_Site}-' with start '0001' and the site named TestSite yields
		// TestSite-0001.
		assertEquals("TestSite-0001", numbers.getRequestID(null, ticket));
	}

	@Test
	void refusesAnUnknownItemTypeAndADuplicateNumber() throws Exception {
		AssetDTO unknown = laptop("pc-x");
		// No item type -5 is seeded. Any exception is accepted, not only a DomainException.
		unknown.getItemType().setItemTypeId(-5);
		assertThrows(Exception.class, () -> assetService.createAsset(unknown));

		AssetDTO given = laptop("pc-y");
		// An asset number given by the caller replaces the generated one. The second asset reuses
		// it to hit the duplicate check.
		given.setAssetNumber("FIXED-1");
		assetService.createAsset(given);
		AssetDTO again = laptop("pc-z");
		again.setAssetNumber("FIXED-1");
		DomainException e = assertThrows(DomainException.class, () -> assetService.createAsset(again));
		// The text is matched exactly as the message spells it. The message is also passed as the
		// failure text.
		assertTrue(e.getMessage().contains("alredy present"), e.getMessage());
	}

	@Test
	void updatesAndChangesStatusWithHistory() throws Exception {
		Assetmaster created = create("pc-old");
		// The DTO carries only the asset id and the fields to change.
		AssetDTO update = new AssetDTO(created.getAssetId());
		update.setSystemName("pc-new");
		assetService.updateAsset(update);
		AssetDTO status = new AssetDTO(created.getAssetId());
		AssetFlowDetailsDTO inUse = new AssetFlowDetailsDTO();
		inUse.setValue("In Use");
		// The status is named only by its value. The check below expects it to resolve to FilterID
		// 990502, the seeded "In Use" row of the module.
		status.setFilter(inUse);
		assetService.changeStatus(status);
		// Flushes the update and the status change so the JdbcTemplate selects below read the new
		// values.
		sessionFactory.getCurrentSession().flush();

		assertEquals("pc-new", jdbc.queryForObject("SELECT SystemName FROM assetmaster WHERE AssetID = ?", String.class, created.getAssetId()));
		assertEquals(990502, jdbc.queryForObject("SELECT FilterID FROM assetmaster WHERE AssetID = ?", Integer.class, created.getAssetId()));
		// The changes are written to history in another session, so they are read through
		// committed().
		List<String> changes = committed(j -> j.queryForList("SELECT ChangeType FROM assethistory WHERE AssetID = ?", String.class, created.getAssetId()));
		assertTrue(changes.contains("Field Updated"), changes.toString());
	}

	@Test
	void searchesSortedAndPagesIds() throws Exception {
		Assetmaster first = create("pc-a");
		Assetmaster second = create("pc-b");
		AssetSearchDTO search = new AssetSearchDTO();
		// Only the item type of a new laptop DTO is used, as the search filter.
		search.setItemType(laptop("").getItemType());
		search.setOrderBy("assetNumber");
		search.setOrderByDirection("DESC");
		List<AssetMinDTO> found = assetSearchService.search(search).getAssets();
		// Sorting by assetNumber descending puts LAP-0002 before LAP-0001. The list must hold
		// exactly these two, so no other asset of the type may be visible.
		assertEquals(List.of(second.getAssetId(), first.getAssetId()), found.stream().map(AssetMinDTO::getAssetId).toList());
		search.setOrderByDirection("ASC");
		// In ascending order the first asset, LAP-0001, comes first.
		assertEquals(first.getAssetId(), assetSearchService.search(search).getAssets().get(0).getAssetId());

		// The window from 0 with 100000 is wide enough to hold the new asset's id.
		assertTrue(assetService.getAsssetIds(0, 100000).contains(second.getAssetId()));
	}

	@Test
	void searchesBySystemNameAndBySystemId() throws Exception {
		Assetmaster named = create("pc-sn");
		AssetDTO other = laptop("pc-id");
		// The system id is set only on this asset, so filtering by it must exclude the one found
		// by name.
		other.setSystemId(990602);
		Assetmaster numbered = assetService.createAsset(other);
		sessionFactory.getCurrentSession().flush();
		AssetSearchDTO search = new AssetSearchDTO();
		search.setItemType(laptop("").getItemType());
		search.setSystemName("pc-sn");
		assertEquals(List.of(named.getAssetId()), assetSearchService.search(search).getAssets().stream().map(AssetMinDTO::getAssetId).toList());
		// The name filter is cleared first, so the next search filters by system id alone.
		search.setSystemName(null);
		search.setSystemId(990602);
		assertEquals(List.of(numbered.getAssetId()), assetSearchService.search(search).getAssets().stream().map(AssetMinDTO::getAssetId).toList());
	}

	@Test
	void publishesTheLifecycleEvents(@Autowired ApplicationEvents events) throws Exception {
		Assetmaster created = create("pc-ev");
		postActionEventService.assetCreated(created.getAssetId(), 1);
		postActionEventService.assetStatusChanged(created.getAssetId(), 1);
		// The recorder collects every event published in the test, including any from create().
		// The assertion therefore expects exactly one CreateAssetEvent across both calls.
		assertEquals(1, events.stream(CreateAssetEvent.class).count());
		// The status-change event carries the asset itself, loaded with its system name.
		assertEquals("pc-ev", events.stream(AssetStatusChangeEvent.class).findFirst().orElseThrow().getAsset().getSystemName());
	}

	@Test
	void listsMyAssetsAndPhysicalVerifications() throws Exception {
		Assetmaster created = create("pc-my");
		// Assigns the asset to USER with approve status 0 directly in SQL. create() cleared the
		// session, so the service reads this row and not a stale entity.
		jdbc.update("UPDATE assetmaster SET UserID = ?, UserApproveStatus = 0 WHERE AssetID = ?", USER, created.getAssetId());
		// One barcode scan by USER for the asset; the PAV list is expected to return it with its
		// barcode.
		jdbc.update("INSERT INTO assetbarcodescannermaster (AssetId, UserId, StatusCode, Created_time, barcode, Address) VALUES (?,?,?,NOW(),?,'')",
				created.getAssetId(), USER, 1, "BC-1");

		List<MyAssetListDTO> mine = myAssetService.getMyAssetList(MyAssetRequestBodyDTO.builder().userId(USER).pageNumber(0).build());
		assertEquals(1, mine.size());
		assertEquals("LAP-0001", mine.get(0).getAssetNumber());
		List<PAVListDTO> pav = pavService.getPAVAssetList(PAVRequestBodyDTO.builder().userId(USER).pageNumber(0).build());
		assertEquals(1, pav.size());
		assertEquals("BC-1", pav.get(0).getBarcode());
		// The asset type in the PAV list is the item type's name from the seeded row.
		assertEquals("TestLaptop", pav.get(0).getAssetType());
	}
}
