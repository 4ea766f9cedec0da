/*
 * Puts a fresh project, two of its states and one workgroup in the database inside a rolled-back
 * transaction. It then checks the service lookups by id, by name and by start flag, and the
 * duplicate-name checks.
 */
package com.mivivik.itsm.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mivivik.Application;
import com.mivivik.itsm.service.IStateService;
import com.mivivik.itsm.service.IWorkGroupService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/** States and workgroups of a project: lookups, the start state and the duplicate-name checks. */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class StateWorkgroupTest {

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private IStateService states;

	@Autowired
	private IWorkGroupService workgroups;

	@Test
	void findsStatesAndWorkgroupsAndTheirDuplicates() throws Exception {
		int project = CoreRows.project(jdbc, "States");
		// 'Open' is the only state with IsStartState 1, so its generated id is kept to compare
		// with getStartState.
		int open = CoreRows.insert(jdbc, "insert into sd_statesmaster (StateName, ShortName, Status, IsStartState, IsEndState,"
				+ " DeletionAllowed, ProjectID) values ('Open', 'OP', 0, 1, 0, 1, ?)", project);
		CoreRows.insert(jdbc, "insert into sd_statesmaster (StateName, ShortName, Status, IsStartState, IsEndState,"
				+ " DeletionAllowed, ProjectID) values ('Closed', 'CL', 0, 0, 1, 1, ?)", project);
		int group = CoreRows.insert(jdbc, "insert into sd_workgroupmaster (WorkGroupName, WorkGroupDescription, WorkGroupStatus,"
				+ " ProjectID) values ('L1', '', 0, ?)", project);

		assertEquals("Open", states.getStateById(open, project).getStateName());
		assertEquals(open, states.getStartState(project).getStateId());
		// Both states belong to the project, so the minimal list has 2 entries.
		assertEquals(2, states.getSdStateMasterMinDataByProject(project).size());
		// The duplicate checks return 1 for a name the project already has and 0 for one it lacks,
		// as each following pair of lines shows.
		assertEquals(1, states.checkDuplicateState("Closed", project));
		assertEquals(0, states.checkDuplicateState("Pending", project));
		assertEquals("L1", workgroups.getWorkgroupById(group, project).getWorkGroupName());
		// The lookup by name gives back the generated id of the same row.
		assertEquals(group, workgroups.getWorkgroupByName("L1", project).getWorkGroupId());
		assertEquals(1, workgroups.checkDuplicateWorkgroupName("L1", project));
		assertEquals(0, workgroups.checkDuplicateWorkgroupName("L2", project));
	}
}
