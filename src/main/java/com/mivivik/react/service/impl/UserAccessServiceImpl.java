/*
 * Works out what a user may do inside a service-desk project, and which users can be offered for a
 * ticket's technician or approval step, reading mostly from an already loaded ProjectDTO whose
 * roles carry per-user role details. getProjectRoleIds is the shared first step: it turns the
 * project's role membership into the user's role ids. getAllUserAccessForProject and
 * getAccessValue then match those ids against settings, role names and role access entries.
 * getUserList combines the ticket's workgroup, its state history and state role filters to pick
 * role ids, then loads and sorts the members of those roles. The remaining methods answer narrower
 * questions: comma-joined access types from the user's groups, technician or approval manager
 * membership, and a user summary with an inlined profile picture.
 */
package com.mivivik.react.service.impl;

import com.pririnia.base64util.Base64;
import com.pririnia.interceptor.TenantContext;
import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.pririnia.itsm.mailrouting.model.SdProjectRolesDetails;
import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;
import com.mivivik.ConfigSettingKeys;
import com.mivivik.config.AppConfig;
import com.mivivik.dao.IConfigSettingDAO;
import com.mivivik.dao.impl.UserMgmtDetailsRepository;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.ims.dto.User;
import com.mivivik.ims.model.GlobalConfigsettings;
import com.mivivik.ims.model.Groupdetail;
import com.mivivik.ims.model.UserMgmtDetails;
import com.mivivik.itsm.dao.ISdStateRolesDAO;
import com.mivivik.itsm.dao.ISdWorkgroupMasterDAO;
import com.mivivik.itsm.dao.IUserMgmtMasterDAO;
import com.mivivik.itsm.dao.ticket.ISdServiceRequestHistoryDAO;
import com.mivivik.itsm.dto.SdConfigSettingsDTO;
import com.mivivik.itsm.dto.SdProjectRolesAccessDTO;
import com.mivivik.itsm.dto.SdProjectRolesDTO;
import com.mivivik.itsm.dto.SdProjectRolesDetailsDTO;
import com.mivivik.itsm.dto.SdStatesFixedfieldsDTO;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.dto.SdWorkgroupDetailsDTO;
import com.mivivik.itsm.dto.SdWorkgroupMasterDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.model.SdServicerequestHistory;
import com.mivivik.itsm.model.SdStateRoles;
import com.mivivik.itsm.service.IUserService;
import com.mivivik.itsm.service.filestore.BinaryStore;
import com.mivivik.react.dto.ReactRequestBodyDTO;
import com.mivivik.react.dto.UserMinDTO;
import com.mivivik.react.enummodel.AccessTypeEnum;
import com.mivivik.react.enummodel.RoleNamesEnum;
import com.mivivik.react.enummodel.SDConfigSettingKeysEnum;
import com.mivivik.react.service.IFixedFieldsService;
import com.mivivik.react.service.IReactGenericService;
import com.mivivik.react.service.IUserAccessService;
import com.mivivik.react.utils.NativeUtility;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UserAccessServiceImpl implements IUserAccessService {
	private static final Logger logger = LoggerFactory
			.getLogger(UserAccessServiceImpl.class);
	@Autowired
	private ISdWorkgroupMasterDAO workgroupMasterDAO;
	@Autowired
	private IConfigSettingDAO configSettingDAO;
	@Autowired
	private IReactGenericService reactService;
	/**
	 * Injected as a lazy proxy, so the fixed-fields bean is only resolved on its first call, which
	 * happens in getUserList.
	 */
	@Lazy
	@Autowired
	private IFixedFieldsService fixedFieldsService;
	@Autowired
	private IUserMgmtMasterDAO userMgmtMasterDao;
	@Autowired
	private ISdServiceRequestHistoryDAO serviceReqHistoryDao;
	@Autowired
	private ISdStateRolesDAO stateRolesDao;
	@Autowired
	private UserMgmtDetailsRepository userMgmtDetailsDao;
	@Autowired
	private IUserService userService;
	@Autowired
	private BinaryStore fileBinaryStore;
	/**
	 * Root folder for stored attachments; getUserInfo puts it, plus a tenant folder in server
	 * mode, in front of uploaded profile picture paths.
	 */
	@Value("${attachment.baseDir}")
	private String baseDir;

	/**
	 * Builds a map of access names to 1 for the user in this one project; an access that is not
	 * granted is absent, never mapped to 0. Settings, workgroups and global settings are read
	 * once, then each role's details, filtered to the user, decide the role-based accesses.
	 */
	@Override
	@Transactional
	public Map<String, Integer> getAllUserAccessForProject(int userId,
			ProjectDTO projectDTO) {
		Map<String, Integer> accesses = new HashMap<>();
		List<Integer> projectRoleIds = getProjectRoleIds(projectDTO, userId);
		// These per-project maps only ever hold this one project's id as key.
		Map<Integer, Boolean> isAllReqAccessEnabled = new HashMap<>();
		Map<Integer, Boolean> workGroupEnabled = new HashMap<>();
		Map<Integer, List<Object[]>> workGroupsForProjects = new HashMap<>();

		List<SdConfigSettingsDTO> configSettings = projectDTO
				.getSdConfigSettingses();
		for (SdConfigSettingsDTO configsettings : configSettings) {
			// SERVICEDESK_ALL_REQUEST_FLAG counts as on for any value other than "0", while
			// GROUP_ASSIGN_ENABLE turns workgroups on just by being present, whatever its value.
			if (configsettings.getSettingKey().equals(
					SDConfigSettingKeysEnum.SERVICEDESK_ALL_REQUEST_FLAG
							.toString())
					&& !configsettings.getSettingValue().equals("0")) {
				isAllReqAccessEnabled.put(projectDTO.getProjectId(), true);
			} else if (configsettings.getSettingKey().equals(
					SDConfigSettingKeysEnum.GROUP_ASSIGN_ENABLE.toString())) {
				workGroupEnabled.put(projectDTO.getProjectId(), true);
			}

		}
		// Keeps the joined id list from being empty: with no roles the query receives "0" rather
		// than an empty string, and the 0 stays in the list for the checks below.
		if (CollectionUtil.isEmpty(projectRoleIds)) {
			projectRoleIds.add(0);
		}
		List<Object[]> wrkGroups = workgroupMasterDAO.getUserWorkGroups(
				StringUtils.join(projectRoleIds, ","), userId,
				projectDTO.getProjectId());
		if (CollectionUtil.isNotEmpty(wrkGroups)) {
			workGroupsForProjects.put(projectDTO.getProjectId(), wrkGroups);
		}
		List<GlobalConfigsettings> globalSettings = configSettingDAO
				.getGlobalSettings();
		// Both global keys must exist, or the Optional get throws NoSuchElementException. The menu
		// value is split on "||", so "1||0" yields ["1", "0"], and only the first slot is checked
		// below.
		String[] selfServiceMenu = globalSettings
				.stream()
				.filter(e -> e.getSettingKey().equals(
						ConfigSettingKeys.SERVICEDESK_SELFSERVICE_MENU
								.toString())).findFirst().get()
				.getSettingValue().split("\\|\\|");

		String serviceCatalogueEnable = globalSettings
				.stream()
				.filter(e -> e.getSettingKey().equals(
						ConfigSettingKeys.SERVICEDESK_SERVICE_CATALOG_ENABLE
								.toString())).findFirst().get()
				.getSettingValue();

		// Role id 9 is matched as a literal; it alone decides ticket submission, and together with
		// both catalogue switches being "1" it also grants quick templates.
		if (projectRoleIds.contains(9)) {
			accesses.put(AccessTypeEnum.SUBMIT_TICKET_ACCESS.toString(), 1);
		}

		if (serviceCatalogueEnable.equals("1")
				&& selfServiceMenu[0].equals("1") && projectRoleIds.contains(9)) {
			accesses.put(AccessTypeEnum.QUICKTEMPLATE_ACCESS.toString(), 1);
		}

		List<SdProjectRolesDTO> projectRolesDTOS = projectDTO.getRoles();

		// Each role's details are narrowed to this user's rows, and the role name is read from
		// each row rather than from the role, so a matching row in any role can grant the accesses
		// below; repeated puts only rewrite the value 1.
		for (SdProjectRolesDTO roleDetail : projectRolesDTOS) {
			List<SdProjectRolesDetailsDTO> roleDetails = roleDetail
					.getSdProjectRolesDetailses();
			if (roleDetails != null && !roleDetails.isEmpty()) {
				roleDetails = roleDetails
						.stream()
						.filter(e -> e.getUserId() == userId)
						.collect(
								Collectors.toList());
				List<SdProjectRolesDetailsDTO> technicianDetails = roleDetails
						.stream()
						.filter(e -> e.getRoleName().equals(
								RoleNamesEnum.TECHNICIAN.getRoleName()))
						.collect(Collectors.toList());
				boolean isAllRequestAccess = NativeUtility.getRoleAccess(
						projectDTO, 1, projectRoleIds);
				List<SdProjectRolesDetailsDTO> allRequestDetails = roleDetails
						.stream()
						.filter(e -> e.getRoleName().equals(
								RoleNamesEnum.SUBMITTER.getRoleName()))
						.collect(Collectors.toList());
				List<SdProjectRolesDetailsDTO> approvalManagerDetails = roleDetails
						.stream()
						.filter(e -> e.getRoleName().equals(
								RoleNamesEnum.APPROVAL_MANAGER.getRoleName()))
						.collect(Collectors.toList());
				// All-request access comes first from the project-level role check for
				// technicians; failing that, a submitter gets it only when the project's
				// all-request flag is on.
				if (isAllRequestAccess && !technicianDetails.isEmpty()) {
					accesses.put(AccessTypeEnum.ALL_REQUEST_ACCESS.toString(),
							1);
				} else {
					boolean isAllReqAccess = isAllReqAccessEnabled
							.containsKey(projectDTO.getProjectId()) ? isAllReqAccessEnabled
							.get(projectDTO.getProjectId()) : false;
					if (isAllReqAccess && !allRequestDetails.isEmpty()) {
						accesses.put(
								AccessTypeEnum.ALL_REQUEST_ACCESS.toString(), 1);
					}
				}

				boolean workGrpEnabled = workGroupEnabled
						.containsKey(projectDTO.getProjectId()) ? workGroupEnabled
						.get(projectDTO.getProjectId()) : false;

				// True only when the workgroup query returned rows, since the map entry is created
				// only for a non-empty result.
				boolean workGroupFlag = workGroupsForProjects
						.containsKey(projectDTO.getProjectId())
						&& workGroupsForProjects.get(projectDTO.getProjectId())
								.size() > 0;

				boolean isTechnician = !technicianDetails.isEmpty() ? true
						: false;
				boolean isAppManager = !approvalManagerDetails.isEmpty() ? true
						: false;

				if (isTechnician) {
					accesses.put(AccessTypeEnum.TECHNICIAN.toString(), 1);
				}

				if (isAppManager) {
					accesses.put(AccessTypeEnum.APPROVAL_MANAGER.toString(), 1);
				}

				// Workgroup access needs all three: a technician or approval manager row, the
				// group-assign setting present, and at least one workgroup found for the user's
				// roles.
				if ((isTechnician || isAppManager) && workGrpEnabled
						&& workGroupFlag) {
					accesses.put(AccessTypeEnum.WORKGROUP_ACCESS.toString(), 1);
				}
				if (isTechnician || isAppManager) {
					accesses.put(AccessTypeEnum.SLA_ACCESS.toString(), 1);
				}
			}
		}
		return accesses;
	}

	@Override
	public List<Integer> getProjectRoleIds(ProjectDTO projectDTO, Integer userId) {
		Set<Integer> projectRoleIds = new HashSet<>(1);
		List<SdProjectRolesDTO> projectRolesDTOS = projectDTO.getRoles();

		for (SdProjectRolesDTO projectRole : projectRolesDTOS) {
			if (CollectionUtil.isNotEmpty(projectRole
					.getSdProjectRolesDetailses())) {
				for (SdProjectRolesDetailsDTO detail : projectRole
						.getSdProjectRolesDetailses()) {
					if (detail.getUserId() == userId) {
						projectRoleIds.add(projectRole.getProjectRoleId());
					}
				}
			}
		}
		return new ArrayList<>(projectRoleIds);
	}

	/**
	 * Returns accessId itself when any role the user belongs to has an access entry with that
	 * value, else 0; asking for 5 gives 5 if such an entry exists and 0 otherwise. Entries are
	 * read from every project role, but only those whose role id is one of the user's count.
	 */
	@Override
	public Integer getAccessValue(ProjectDTO projectDetails, Integer userid,
			Integer accessId) {
		List<SdProjectRolesDTO> projectRoles = projectDetails.getRoles();
		List<Integer> projectRoleIds = getProjectRoleIds(projectDetails, userid);
		Integer accessValue = 0;
		if (CollectionUtil.isNotEmpty(projectRoles)) {
			for (SdProjectRolesDTO role : projectRoles) {
				List<SdProjectRolesAccessDTO> roleAccesses = role
						.getSdProjectRolesAccesses();
				if (CollectionUtil.isNotEmpty(roleAccesses)) {
					for (SdProjectRolesAccessDTO roleAccess : roleAccesses) {
						if (roleAccess.getProjectRoleId() != null
								&& projectRoleIds.contains(roleAccess
										.getProjectRoleId())
								&& roleAccess.getAccessValue() == accessId) {
							accessValue = roleAccess.getAccessValue();
						}
					}
				}
			}
		}
		return accessValue;
	}

	/**
	 * Lists the users that can be picked for the ticket's technician or approval step, as maps
	 * sorted by their "value" entry. Project, user and ticket are validated first, and any of
	 * those calls can throw. Role ids are gathered in projectRoleIds, then the members of those
	 * roles are loaded.
	 */
	@SuppressWarnings("unchecked")
	@Override
	@Transactional
	public List<Map<String, Object>> getUserList(
			ReactRequestBodyDTO requestBodyDTO) throws DomainException,
			ValidationException {
		ProjectDTO projectDetails = reactService
				.validateAndGetProject(requestBodyDTO);
		UserDTO userDetails = reactService
				.validateAndGetUserDetails(requestBodyDTO);
		TicketDTO ticketDetails = fixedFieldsService
				.validateAndGetTicketDTO(requestBodyDTO, projectDetails);
		List<Map<String, Object>> userList = new ArrayList<>(1);
		int workGroupId = ticketDetails.getGroupId();
		List<Integer> projectRoleIds = new LinkedList<>();
		Set<Integer> userIds = new HashSet<>(1);
		int stateId = 0;
		int roleFilterExists = 0;
		int pageNo = 0;
		String userType = "Technician";
		String stateInputValue = "User ID";
		// The multiApprovalManager type skips the workgroup and state rules: every role named
		// Approval Manager is used, and later all of its members are taken.
		if (requestBodyDTO.getUserType() != null
				&& requestBodyDTO.getUserType().equalsIgnoreCase(
						"multiApprovalManager")) {
			List<SdProjectRolesDTO> roles = projectDetails.getRoles();
			if (CollectionUtil.isNotEmpty(roles)) {
				roles.stream()
						.filter(Objects::nonNull)
						.filter(e -> e.getRoleName().equalsIgnoreCase(
								"Approval Manager"))
						.forEach(e -> projectRoleIds.add(e.getProjectRoleId()));
			}
		} else {
			// Plain approvalManager changes both the role name matched later and the state
			// fixed-field input searched for; any other type keeps the technician defaults.
			if (requestBodyDTO.getUserType() != null
					&& requestBodyDTO.getUserType().equalsIgnoreCase(
							"approvalManager")) {
				userType = "Approval Manager";
				stateInputValue = "App ID";
			}

			// A group id of 0 means the ticket has no workgroup. Details of type 6 in the active
			// (status 0) matching workgroup hold role ids as text, which must parse as integers.
			if (workGroupId != 0) {
				List<SdWorkgroupMasterDTO> workgroups = projectDetails
						.getWorkgroupMasters()
						.stream()
						.filter(Objects::nonNull)
						.filter(e -> e.getWorkGroupStatus() == 0
								&& e.getWorkGroupId() == workGroupId)
						.collect(Collectors.toList());

				for (SdWorkgroupMasterDTO workGroup : workgroups) {
					List<SdWorkgroupDetailsDTO> tempWorkGroupDetails = workGroup
							.getWorkgroupDetails();
					if (tempWorkGroupDetails != null) {
						for (SdWorkgroupDetailsDTO workGroupDetail : tempWorkGroupDetails) {
							if (workGroupDetail.getWorkGroupType() == 6) {
								projectRoleIds.add(Integer.parseInt(workGroupDetail
										.getWorkGroupValue()));
							}
						}
					}
				}
			}

			// Walks the ticket's State history; a state counts when one of its fixed fields has
			// the wanted input. The break leaves only the inner loop, so when several history
			// entries match, the last one in the returned order sets stateId. Each history state
			// id is expected to resolve to a project state.
			List<SdServicerequestHistory> histories = serviceReqHistoryDao
					.getHistoryForTicketAndParameter(
							ticketDetails.getProblemId(), "State");
			if (CollectionUtil.isNotEmpty(histories)) {
				for (SdServicerequestHistory history : histories) {
					SdStatesMasterDTO statesMasterDTO = projectDetails
							.getStateDTOById(history.getNewStateId());
					List<SdStatesFixedfieldsDTO> stateFixedFields = statesMasterDTO
							.getSdStatesFixedfieldses();
					if (CollectionUtil.isNotEmpty(stateFixedFields)) {
						for (SdStatesFixedfieldsDTO stateFixedField : stateFixedFields) {
							if (stateFixedField.getInput().equals(
									stateInputValue)) {
								stateId = statesMasterDTO.getStateId();
								break;
							}
						}
					}
				}
			}

			// With no matching state, only workgroup role ids remain, and if there are none the
			// result is an empty list.
			if (stateId != 0) {
				int projectRoleId = 0;
				List<SdStateRoles> stateRoles = stateRolesDao
						.getStateRoles(stateId);
				if (CollectionUtil.isNotEmpty(stateRoles)) {
					// Entries whose value is All are skipped; the first entry with parameter 1
					// supplies a single role id, parsed from its value, and marks that a role
					// filter exists.
					for (SdStateRoles stateRole : stateRoles) {
						if (stateRole.getParameterValue().equalsIgnoreCase(
								"All")) {
							continue;
						}
						if (stateRole.getParameter() == 1) {
							roleFilterExists = 1;
							projectRoleId = Integer.parseInt(stateRole
									.getParameterValue());
							break;
						}
					}
				}

				// Without a role filter, the requesting user's own roles named like userType are
				// used instead, each added once because of the contains check.
				if (roleFilterExists != 0) {
					projectRoleIds.add(projectRoleId);
				} else {
					List<SdProjectRolesDTO> roles = projectDetails.getRoles();
					if (CollectionUtil.isNotEmpty(roles)) {
						for (SdProjectRolesDTO role : roles) {
							List<SdProjectRolesDetailsDTO> details = role
									.getSdProjectRolesDetailses();
							if (CollectionUtil.isNotEmpty(details)) {
								for (SdProjectRolesDetailsDTO detail : details) {
									if (detail.getUserId() == userDetails
											.getUserId()
											&& role.getRoleName().equals(
													userType)
											&& !projectRoleIds.contains(role
													.getProjectRoleId())) {
										projectRoleIds
												.add(role.getProjectRoleId());
										break;
									}
								}
							}
						}
					}
				}
			}
		}

		if (CollectionUtil.isNotEmpty(projectRoleIds)) {
			List<SdProjectRolesDTO> projectRoles = projectDetails.getRoles();
			if (CollectionUtil.isNotEmpty(projectRoles)) {
				for (SdProjectRolesDTO projectRole : projectRoles) {
					// Outside multiApprovalManager a role contributes members only if its name
					// equals userType, ignoring case, so workgroup or state role ids that point at
					// roles with another name add nobody.
					if (projectRoleIds.contains(projectRole.getProjectRoleId())) {
						List<SdProjectRolesDetailsDTO> roleDetails = null;
						if (requestBodyDTO.getUserType() != null
								&& requestBodyDTO.getUserType()
										.equalsIgnoreCase(
												"multiApprovalManager")) {
							roleDetails = projectRole
									.getSdProjectRolesDetailses();
						} else {
							if (projectRole.getRoleName().equalsIgnoreCase(
									userType)) {
								roleDetails = projectRole
										.getSdProjectRolesDetailses();
							}
						}

						if (CollectionUtil.isNotEmpty(roleDetails)) {
							for (SdProjectRolesDetailsDTO roleDetail : roleDetails) {
								userIds.add(roleDetail.getUserId());
							}
						}
					}
				}
			}
		}

		// The set drops users who sit in several selected roles. A missing page number means page
		// 0.
		if (CollectionUtil.isNotEmpty(userIds)) {
			if (requestBodyDTO.getPageNo() != null) {
				pageNo = requestBodyDTO.getPageNo();
			}
			List<UserMgmtMaster> userData = userMgmtMasterDao.getUserByIds(
					new ArrayList<>(userIds), "", pageNo, 0);
			if (CollectionUtil.isNotEmpty(userData)) {
				userList.addAll(NativeUtility.getUserDataMap(userData));
			}
			if (CollectionUtil.isNotEmpty(userList)) {
				// Each map must carry a non-null "value" entry, or the comparator throws
				// NullPointerException.
				Comparator<Map<String, Object>> nameSorter = Comparator
						.comparing(e -> e.get("value").toString());
				userList.sort(nameSorter);
			}
		}
		return userList;
	}

	/**
	 * Joins the access type of each user-management detail linked to the user's groups into one
	 * comma-separated string; three details A, B and C give "A,B,C". A user with no groups or no
	 * matching details gets an empty string.
	 */
	@SuppressWarnings("unchecked")
	@Override
	@Transactional
	public String getAccessTypes(Integer userId) {
		StringBuilder accessTypes = new StringBuilder();
		UserMgmtMaster userMgmtMaster = userMgmtMasterDao.get(userId);
		Set<Groupdetail> groupDetails = userMgmtMaster.getUserDetails()
				.getGroupdetails();
		if (CollectionUtil.isNotEmpty(groupDetails)) {
			Set<Integer> groupIds = new HashSet<>(1);
			groupDetails.forEach(e -> groupIds.add(e.getId().getGroupId()));

			if (CollectionUtil.isNotEmpty(groupIds)) {
				List<UserMgmtDetails> userMgmtDetails = userMgmtDetailsDao
						.findByAccessIds(groupIds);

				if (CollectionUtil.isNotEmpty(userMgmtDetails)) {
					int accessTypeCount = userMgmtDetails.size();
					int count = 0;
					for (UserMgmtDetails detail : userMgmtDetails) {
						accessTypes.append(detail.getAccessType());

						// A comma follows every item except the last: with 3 items it is added
						// when count is 0 and 1, not at 2.
						if (accessTypeCount > count + 1) {
							accessTypes.append(",");
						}
						count++;
					}
				}
			}
		}
		return accessTypes.toString();
	}

	/**
	 * Returns true when a role named Technician or Approval Manager, ignoring case, lists the
	 * user; the outer break stops scanning at the first such role.
	 */
	@Override
	public boolean isTechnician(List<SdProjectRoles> roles, Integer userId) {
		Set<SdProjectRolesDetails> roleDetails = new HashSet<>(1);
		boolean technicianAccess = false;

		if (CollectionUtil.isNotEmpty(roles)) {
			for (SdProjectRoles role : roles) {
				if (role.getRoleName().equalsIgnoreCase("Technician")
						|| role.getRoleName().equalsIgnoreCase(
								"Approval Manager")) {
					roleDetails = role.getSdProjectRolesDetailses();
					if (CollectionUtil.isNotEmpty(roleDetails)) {
						for (SdProjectRolesDetails detail : roleDetails) {
							if (detail.getUserId() == userId) {
								technicianAccess = true;
								break;
							}
						}
					}
					if (technicianAccess) {
						break;
					}
				}
			}
		}

		return technicianAccess;
	}

	/**
	 * Returns the user's details with the profile picture inlined as "base64" followed by the
	 * encoded bytes when the image can be read; otherwise the stored path string is returned
	 * unchanged. An empty picture value skips the file lookup, and the value must not be null.
	 */
	@Override
	@Transactional
	public UserMinDTO getUserInfo(ReactRequestBodyDTO request)
			throws DomainException, ValidationException {
		UserDTO userData = reactService.validateAndGetUserDetails(request);
		User userDetails = userService.getUserDetails(userData.getUserName());
		String profilePicture = userData.getProfilePicture();
		// check if the user has a profile photo
		String warFilePath = AppConfig.getWarFilePath();
		if (!profilePicture.isEmpty()) {
			try {
				String imagePath;
				// The default upload image is read from inside the deployed web archive, while
				// uploaded pictures are under baseDir with a tenant folder inserted in server
				// mode: baseDir /data, tenant t1 and p.png give /data/t1/p.png.
				if (profilePicture.equalsIgnoreCase("img/UploadPhoto.png")) {
					imagePath = warFilePath + "/MiviVik.war/"
							+ profilePicture;
				} else {
					imagePath = baseDir
							+ "/"
							+ (TenantContext.isServer ? TenantContext
									.getCurrentTenant() + "/" : "")
							+ profilePicture;
				}
				byte[] imageOS = fileBinaryStore.getImageFileBytes(imagePath);
				if (imageOS != null) {
					profilePicture = "base64" + new String(Base64.encode(imageOS));
				}
			} catch (Exception ex) {
				logger.error("ERROR GETTING PROFILE PICTURE");

			}
		}
		return new UserMinDTO(userDetails, profilePicture);
	}
}
