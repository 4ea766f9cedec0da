/*
 * Integration tests of the category, service and sub-category lookups. They run on four rows built
 * before each test in a new project and rolled back after it. The service-parameter row ties the
 * category to the service; the lookup that lists categories for a project and a service relies on
 * it. The duplicate checks are called once with no record to skip and once with the row's own id.
 */
package com.mivivik.itsm.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mivivik.Application;
import com.mivivik.itsm.service.ICategoryService;
import com.mivivik.itsm.service.ISdServiceService;
import com.mivivik.itsm.service.ISubCategoryService;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * Category, service and sub-category lookups and their duplicate checks, on rows of one project.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class CategoryLookupTest {

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private ICategoryService categories;

	@Autowired
	private ISdServiceService services;

	@Autowired
	private ISubCategoryService subCategories;

	/**
	 * Ids of the rows built in rows(); they differ from test to test because every row is rolled
	 * back.
	 */
	private int project;
	private int category;
	private int service;
	private int subCategory;

	@BeforeEach
	void rows() {
		project = CoreRows.project(jdbc, "Lookups");
		category = CoreRows.insert(jdbc, "insert into sd_categorymaster (categoryName, shortname, status, additionalParamId, ProjectID)"
				+ " values ('Hardware', 'HW', 0, 0, ?)", project);
		service = CoreRows.insert(jdbc, "insert into sd_service (ServiceName, ShortName, DefaultImageName, IsMobileVisibility, Status,"
				+ " ProjectID) values ('Desk', 'DK', '', 0, 0, ?)", project);
		// The sub-category belongs to the category above; the duplicate checks are scoped by both
		// category and project.
		subCategory = CoreRows.insert(jdbc, "insert into sd_subcategorymaster (SubCategoryName, SubCategoryDescription, shortname,"
				+ " Status, IsAutoassignruleConsider, CategoryId, ProjectID) values ('Laptop', '', 'LT', 0, 0, ?, ?)", category, project);
		// Links the service to the category: ParameterValue holds the category id and ServiceID
		// the service, with ParameterID 1.
		jdbc.update("insert into sd_service_parameters_details (ParameterValue, ServiceID, ParameterID) values (?, ?, 1)", category, service);
	}

	@Test
	void findsCategoryServiceAndSubCategory() throws Exception {
		assertEquals("Hardware", categories.getCategoryById(category, project).getCategoryName());
		assertEquals(category, categories.getCategoryListByName("Hardware", project).getCategoryId());
		// The service id is passed as text; only the category linked through the parameter row
		// comes back.
		assertEquals(List.of("Hardware"), categories.getSdCategorymasterByProjectIdAndService(project, String.valueOf(service))
				.stream().map(c -> c.getCategoryName()).toList());
		assertEquals("Desk", services.getSdServiceById(service, project).getServiceName());
		assertEquals(service, services.getSdServiceByName("Desk", project).getServiceId());
		assertEquals("Laptop", subCategories.getMinSubcategoryById(subCategory, project).getName());
	}

	@Test
	void duplicateChecksSkipTheRecordItself() throws Exception {
		// With 0 as the id to skip, the existing "Desk" counts, so the result is 1.
		assertEquals(1, services.checkDuplicateService("Desk", project, 0));
		// Passing the service's own id excludes it, so no other "Desk" exists and the result is 0.
		assertEquals(0, services.checkDuplicateService("Desk", project, service));
		assertEquals(1, subCategories.checkDuplicateSubcategory("Laptop", category, project));
		// The four-argument check also skips the given sub-category, so the only "Laptop" is
		// excluded.
		assertEquals(0, subCategories.checkDuplicateSubcategorys("Laptop", category, project, subCategory));
	}
}
