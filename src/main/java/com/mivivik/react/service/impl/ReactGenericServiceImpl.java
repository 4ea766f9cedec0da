/*
 * Serves a mobile client's API by turning a request body into project, page, dashboard,
 * quick-template and user data, and by saving that client's settings and ticket edits. Most public
 * methods first call validateAndGetUserDetails and/or validateAndGetProject, which reuse details
 * already attached to the request when they match and otherwise load them by id or by name. The
 * read paths collect rows through the injected DAOs and reshape them into maps with
 * "label"/"value" or "id"/"name" keys, or into DTO builders. The write paths update lookup rows,
 * availability, locations, enclosure comments or attachments, and the ticket edits also add a
 * request history row. Raw queries and file paths use the tenant from TenantContext, and ticket
 * methods resolve the project before the ticket because a requestId lookup is scoped to a project
 * id.
 */
package com.mivivik.react.service.impl;

import com.pririnia.base64util.Base64;
import com.pririnia.interceptor.TenantContext;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.pririnia.itsm.mailrouting.model.SdProjectRolesAccess;
import com.pririnia.itsm.mailrouting.model.SdProjectRolesDetails;
import com.mivivik.ConfigSettingKeys;
import com.mivivik.cmdb.mobileapp.dao.IPAVDao;
import com.mivivik.config.AppConfig;
import com.mivivik.dao.IConfigSettingDAO;
import com.mivivik.dao.IUserMgmtDetailsRepository;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.ims.dto.ThemeDTO;
import com.mivivik.ims.model.GlobalConfigsettings;
import com.mivivik.ims.model.ServiceReqMasterLookup;
import com.mivivik.ims.model.Theme;
import com.mivivik.ims.model.UserMgmtDetails;
import com.mivivik.itam.dao.IServiceReqMasterLookupDAO;
import com.mivivik.itsm.dao.IMobileDashboardDAO;
import com.mivivik.itsm.dao.ISdConfigSettingsDAO;
import com.mivivik.itsm.dao.ISdEncldetailsDAO;
import com.mivivik.itsm.dao.ISdProjectMasterDAO;
import com.mivivik.itsm.dao.ISdProjectRolesDAO;
import com.mivivik.itsm.dao.ISdProjectRolesDetailsDAO;
import com.mivivik.itsm.dao.ISdQuickCallTemplatesDAO;
import com.mivivik.itsm.dao.ISdQuickCallTemplatesMasterDAO;
import com.mivivik.itsm.dao.ISdViewaccessMasterDAO;
import com.mivivik.itsm.dao.ISdWorkgroupMasterDAO;
import com.mivivik.itsm.dao.IUserDetailsDAO;
import com.mivivik.itsm.dao.SdQuicktemplateFieldvaluesDAO;
import com.mivivik.itsm.dao.ticket.IAttachmentDAO;
import com.mivivik.itsm.dao.ticket.ISdServiceReqMasterDAO;
import com.mivivik.itsm.dao.ticket.ISdServiceRequestHistoryDAO;
import com.mivivik.itsm.dao.ticket.ISdServicereqAdditionalparamsDAO;
import com.mivivik.itsm.dto.MobileDashboardDTO;
import com.mivivik.itsm.dto.SdEnclosureTemplateDTO;
import com.mivivik.itsm.dto.SdQuickCallTemplatesDTO;
import com.mivivik.itsm.dto.SdServiceDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.dto.user.UserAdditionalFieldValuesDTO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.mindto.ProjectMinDTO;
import com.mivivik.itsm.model.LatlongTracker;
import com.mivivik.itsm.model.MobileDashboard;
import com.mivivik.itsm.model.SdAttachmentdetails;
import com.mivivik.itsm.model.SdConfigsettings;
import com.mivivik.itsm.model.SdEncldetails;
import com.mivivik.itsm.model.SdQuickcalltemplates;
import com.mivivik.itsm.model.SdQuickcalltemplatesDetails;
import com.mivivik.itsm.model.SdQuickcalltemplatesMaster;
import com.mivivik.itsm.model.SdQuicktemplateFieldvalues;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdServicerequestHistory;
import com.mivivik.itsm.model.SdViewaccessMaster;
import com.mivivik.itsm.model.SdWorkgroupmaster;
import com.mivivik.itsm.rparegister.IRpaRegistrationService;
import com.mivivik.itsm.service.ISdProjectMasterService;
import com.mivivik.itsm.service.IUserService;
import com.mivivik.itsm.service.filestore.BinaryStore;
import com.mivivik.itsm.service.ticket.TickectService;
import com.mivivik.react.dao.IDefaultHomepageOptionsDAO;
import com.mivivik.react.dao.ILatLongTrackerDAO;
import com.mivivik.react.dao.IMobileAppDefaultPageDAO;
import com.mivivik.react.dao.IReactNativeAPIDao;
import com.mivivik.react.dao.IThemeDAO;
import com.mivivik.react.dao.IUserLatitudeLongitudeDAO;
import com.mivivik.react.dto.CustomScriptDTO;
import com.mivivik.react.dto.DefaultHomepageOptionsDTO;
import com.mivivik.react.dto.DefaultPageDTO;
import com.mivivik.react.dto.DefaultPageResponseDTO;
import com.mivivik.react.dto.FieldValuesDTO;
import com.mivivik.react.dto.ReactRequestBodyDTO;
import com.mivivik.react.dto.SelectedProjectDTO;
import com.mivivik.react.enummodel.DefaultHomePageEnum;
import com.mivivik.react.enummodel.MoreOptionsEnum;
import com.mivivik.react.enummodel.RoleNamesEnum;
import com.mivivik.react.enummodel.SDConfigSettingKeysEnum;
import com.mivivik.react.enummodel.ThemeColorsEnum;
import com.mivivik.react.model.MobileAppDefaultPage;
import com.mivivik.react.model.UserLatitudeLongitude;
import com.mivivik.react.service.IFixedFieldsService;
import com.mivivik.react.service.INLPService;
import com.mivivik.react.service.IReactGenericService;
import com.mivivik.react.service.IUserAccessService;
import com.mivivik.react.utils.NativeUtility;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ReactGenericServiceImpl implements IReactGenericService{


	/**
	 * Root folder for uploaded files. getQuickTemplateSearch builds its NLP model path from it,
	 * but only when the folder exists on disk; otherwise it falls back to a path derived from the
	 * working directory.
	 */
	@Value("${attachment.baseDir}")
	private String baseDir;

	@Autowired
	private IReactNativeAPIDao reactDao;

	@Autowired
	private IDefaultHomepageOptionsDAO defaultHomepageOptionsDAO;

	@Autowired
	private ISdProjectMasterDAO projectMasterDAO;

	/**
	 * Has the same DAO type as mobileAppDefaultPageDAO. saveDefaultPageData deletes through that
	 * field and saves through this one, while every read of default pages goes through the other
	 * field.
	 */
	@Autowired
	private IMobileAppDefaultPageDAO mobileDefaultPageDao;

	@Autowired
	private IServiceReqMasterLookupDAO serviceReqMasterLookupDAO;
	
	@Autowired
	private IConfigSettingDAO configSettingDAO;
	
	@Autowired
	private ISdProjectRolesDetailsDAO projectRolesDetailsDAO;
	
	@Autowired
	private ISdConfigSettingsDAO sdConfigSettingsDAO;
	
	@Autowired
	private ISdWorkgroupMasterDAO workgroupMasterDAO;
	
	@Autowired
	private IMobileAppDefaultPageDAO mobileAppDefaultPageDAO;
	
	/**
	 * Spring injects a proxy that resolves the bean on first call, so this bean can be wired even
	 * when the two services reference each other.
	 */
	@Lazy
	@Autowired
	private IUserAccessService userAccessService;
	
	@Autowired
	private IUserService userService;
	
	@Autowired
	private ISdProjectMasterService projectService;
	
	@Autowired
	private IThemeDAO themeDAO;
	
	@Autowired
	private IUserLatitudeLongitudeDAO latLongDao;
	
	@Autowired
	private IUserDetailsDAO userDetailsDAO;
	
	@Autowired
	private ISdQuickCallTemplatesMasterDAO quickTemplateDao;
	
	@Autowired
	private SdQuicktemplateFieldvaluesDAO quickTemplateFieldValuesDao;
	
	@Autowired
	private TickectService ticketService;
	
	@Autowired
	private ISdEncldetailsDAO enclosureDetailsDao;
	
	@Autowired
	private ISdServiceRequestHistoryDAO requestHistoryDao;
	
	@Autowired
	private BinaryStore fileBinaryStore;
	
	@Autowired
	private IAttachmentDAO attachmentDao;
	
	@Autowired
	private ISdServicereqAdditionalparamsDAO serviceReqAdditionalParamsDao;

	@Autowired
	private ISdServiceReqMasterDAO sdServiceReqMasterDAO;
	
	@Autowired
	private IMobileDashboardDAO mobileDashboardDAO;
	
	@Autowired
	private ILatLongTrackerDAO latLongTrackerDAO;
	
	@Autowired
	private ISdProjectRolesDAO sdProjectRolesDAO;
	
	@Autowired
	private INLPService nlpService;
	
	@Autowired
	private ISdQuickCallTemplatesDAO quickTemplatesDAO;
	
	@Autowired
	private ISdViewaccessMasterDAO viewAccessMasterDAO;
	
	/**
	 * Injected lazily like userAccessService; getUserMetaData uses it only to fetch the on-load
	 * and on-submit validation scripts.
	 */
	@Lazy
	@Autowired
	private IFixedFieldsService fixedFieldsService;
	
	/**
	 * Used in just one place, to decrypt the query string passed to getSelectBoxValuesWithQuery.
	 */
	@Autowired
	private IRpaRegistrationService encryptionService;
	
	@Autowired
	private IUserMgmtDetailsRepository userMgmtDetailsRepository;
	
	@Autowired
	private IPAVDao pavDao;

	@Transactional
	@Override 
	public DefaultPageResponseDTO getDefaultPageList(ReactRequestBodyDTO genericRequestBody) throws ValidationException, DomainException {
		// Validate.notNull throws when neither the attached details, the user id nor the user name
		// resolve to a user.
		UserDTO userDetails = validateAndGetUserDetails(genericRequestBody);
		Validate.notNull(userDetails);
		int serviceDeskAccess = 0;
		int pavAccess = 0;
		int myAssetAccess = 0;
		UserMgmtDetails userMgmtDetails = userMgmtDetailsRepository.findByAccessId(userDetails.getAccessId());
		// Module codes are stored as a comma-separated string. An empty string splits into the
		// one-element list [""], so the emptiness check still passes but no code matches and all
		// three flags stay 0.
		List<String> mobileAaccessModulesList = Arrays.asList(userMgmtDetails.getMobileAccessModules().split(","));

		if (CollectionUtil.isNotEmpty(mobileAaccessModulesList)) {
			// Codes are compared as strings. For example "6,8" sets service desk access, and sets
			// PAV access only if pavDao also reports the user as asset admin operator (1); code 10
			// sets my-asset access.
			if (mobileAaccessModulesList.contains(String.valueOf(6))) {
				serviceDeskAccess = 1;
			}
			if (mobileAaccessModulesList.contains(String.valueOf(8)) && pavDao.isAssetAdminOperator(userDetails.getUserId()) == 1) {
				pavAccess = 1;
			} 
			if (mobileAaccessModulesList.contains(String.valueOf(10))) {
				myAssetAccess = 1;
			}
		}
		// Returned whatever module access the user has, unlike the page and project data, which
		// stay empty without service desk access.
		int defaultLandingView = userMgmtDetails.getDefaultMobileView();
		DefaultPageDTO defaultPageDto = null;
		SelectedProjectDTO projectDto = new SelectedProjectDTO();
		if(serviceDeskAccess  == 1) {
			int projectId = 0;
			// When no project id is sent, projectId stays 0, and that choice routes the
			// default-page lookup below through the saved default project.
			if(genericRequestBody.getProjectId() != null) {
				ProjectDTO projectDetails = this.validateAndGetProject(genericRequestBody);
				projectId = projectDetails.getProjectId();
			}
			// Keyed by stored option id. Iteration follows the order of the map NativeUtility
			// returns, which becomes the order of the options list.
			Map<Integer, DefaultHomepageOptionsDTO> mapOfDefaultHome = NativeUtility.getDefaultHomepageOptionsDTOList(this.defaultHomepageOptionsDAO.getAll());
			List<Map<String, Object>> availableHomePages = new ArrayList<>();
			// Held in an AtomicInteger because the ifPresent lambdas below can only capture
			// effectively final variables, yet they must set this value.
			AtomicInteger defaultSelectedPage = new AtomicInteger();
			int defaultSelectedProject = 0;
			Map<String, Object> homePage;
			for(Map.Entry<Integer, DefaultHomepageOptionsDTO> entry : mapOfDefaultHome.entrySet()) {
				DefaultHomepageOptionsDTO defaultObject = entry.getValue();
				homePage = new HashMap<>(1);
				homePage.put("label", defaultObject.getDisplayName());
				// Maps stored option ids to the page values the client uses: 10→1, 11→2, 12→3,
				// 13→4, 17→5, 18→6, 19→7. Any other id still gets a label but no "value". For id
				// 11, "Ticket Listing Page" becomes "Ticket Records Page" and then "Ticket Records
				// " once "Page" is removed.
				switch(entry.getKey()) {
				case 10:
					homePage.put("value", 1);
					if(defaultObject.getDisplayName().equalsIgnoreCase("Service Desk Home Update")) {
						homePage.put("label", "My Dashboards");
					}
					break;
				case 11:
					homePage.put("label", defaultObject.getDisplayName().replace("Listing", "Records").replace("Page", ""));
					homePage.put("value", 2);
					break;
				case 12:
					homePage.put("value", 3);
					break;
				case 13:
					homePage.put("value", 4);
					break;
				case 17:
					homePage.put("label", defaultObject.getDisplayName().replace("Tickets", "Records"));
					homePage.put("value", 5);
					break;
				case 18:
					homePage.put("value", 6);
					break;
				case 19:
					homePage.put("label", defaultObject.getDisplayName().replace("List","Records"));
					homePage.put("value", 7);
					break;
				}
				availableHomePages.add(homePage);
			}
			List<MobileAppDefaultPage> mobileAppDefaultPages = mobileAppDefaultPageDAO.getAllMobileDefaultPage(userDetails.getUserId());
			// The user's projects become {label, value} pairs. The loop below uses the value
			// entries to check the saved default project.
			List<ProjectMinDTO> projectsDto = this.projectMasterDAO.getAllUsersProjects(userDetails.getUserId());
			List<Map<String, Object>> accessibleProjects = new ArrayList<>();
			Map<String, Object> projectDetailsMin;
			for(ProjectMinDTO projectMinObj : projectsDto) {
				projectDetailsMin = new HashMap<>(1);
				projectDetailsMin.put("label", projectMinObj.getName());
				projectDetailsMin.put("value", projectMinObj.getProjectId());
				accessibleProjects.add(projectDetailsMin);
			}
			// Only the first lookup row is read. It supplies the SD-home flag and the default
			// project, and both stay 0 when the user has no lookup row.
			List<ServiceReqMasterLookup> serviceReqMasterLookups = this.serviceReqMasterLookupDAO.getAllServiceMasterLookup(userDetails.getUserId());
			int isSdHomePageEnabled = 0;
			if(!serviceReqMasterLookups.isEmpty()) {
				isSdHomePageEnabled = serviceReqMasterLookups.get(0).getMobileProjectLanding();
				defaultSelectedProject = serviceReqMasterLookups.get(0).getDefaultProject();
			}
			if(CollectionUtil.isNotEmpty(mobileAppDefaultPages)) {
				// Copied into a final local so the stream lambda can capture the requested project
				// id.
				int finalProjectId = projectId; 
				// With no requested project, the saved page for the lookup's default project is
				// used, but only when that project is among the user's accessible projects. For
				// example, default project 5 with a saved row (user, 5, pageType 3) selects page
				// 3.
				if(projectId == 0) {
					for(Map<String, Object> e : accessibleProjects) {
						if((int)e.get("value") == defaultSelectedProject) {
							mobileAppDefaultPages.stream()
							.filter(Objects::nonNull)
							.filter(f -> f.getUserid() == userDetails.getUserId() && f.getProjectid() == (int)e.get("value"))
							.findAny()
							.ifPresent(defaultPage -> defaultSelectedPage.set(defaultPage.getPageType()));
						}
					}
				}
				else {
					mobileAppDefaultPages.stream()
					.filter(Objects::nonNull)
					.filter(f -> f.getUserid() == userDetails.getUserId() && f.getProjectid() == finalProjectId)
					.findAny()
					.ifPresent(defaultPage -> defaultSelectedPage.set(defaultPage.getPageType()));
				}
			}
			// 0 means no saved row matched, so page value 1 is the fallback.
			if(defaultSelectedPage.get() == 0) {
				defaultSelectedPage.set(1);
			}
			defaultPageDto = DefaultPageDTO.builder().homePageResponseModels(availableHomePages).selectedHomePageId(defaultSelectedPage.get()).enabledSdHomePage(isSdHomePageEnabled).build();
			projectDto.setAccessibleProjects(accessibleProjects);
			// The selected project is always the lookup's default project, even when the request
			// named a different project for the page lookup.
			projectDto.setSelectedProject(defaultSelectedProject);
		}
		return DefaultPageResponseDTO.builder().servicedeskAccess(serviceDeskAccess).pavAccess(pavAccess)
				.myassetAccess(myAssetAccess).defaultMobileLandingView(defaultLandingView)
				.defaultPages(defaultPageDto).selectedProjectDTO(projectDto).build();
	}

	@Transactional
	@Override
	public int saveDefaultPageData(ReactRequestBodyDTO requestModel) throws DomainException, ValidationException {
		int saved = 0;
		UserDTO userDetails = this.validateAndGetUserDetails(requestModel);
		Validate.notNull(userDetails,"USER DETAILS CANT BE EMPTY");
		Integer defaultPageType = requestModel.getDefaultPageType();
		Validate.notNull(defaultPageType,"DEFAULT PAGE TYPE CAN'T BE EMPTY");
		Integer sdHomeProject= requestModel.getProjectsPageAsDefault();
		// All three inputs are checked before any write, so a missing value throws before any row
		// is touched.
		Validate.notNull(sdHomeProject,"\"PROJECTS PAGE AS DEFAULT\" PARAMETER CAN'T BE EMPTY");
		Validate.notNull(requestModel.getProjectIdsString(),"PROJECT ID's SHOULD NOT BE EMPTY");
		// An empty id string skips the loop, and the method then returns 0.
		if(!requestModel.getProjectIdsString().isEmpty()) {
			String splitProjectIds[] = requestModel.getProjectIdsString().split(",");
			for(String projectId : splitProjectIds ) {
				// Each id is written into the request so that validateAndGetProject resolves it.
				// This leaves the request holding the last id afterwards. NumberUtils.toInt turns
				// a non-numeric piece such as "x" into 0.
				requestModel.setProjectId(NumberUtils.toInt(projectId));
				ProjectDTO projectDTO = this.validateAndGetProject(requestModel);
				MobileAppDefaultPage defaultPage = new MobileAppDefaultPage(userDetails.getUserId(),projectDTO.getProjectId(),defaultPageType);
				Map<String, Object> params = new LinkedHashMap<>();
				params.put("userId",defaultPage.getUserid());
				params.put("projectId",projectDTO.getProjectId());
				// Any existing row for this user and project is removed before insertion. The save
				// and the landing-flag update run only when deleteIfExist returns true.
				boolean isDeleted = mobileAppDefaultPageDAO.deleteIfExist(params);
				if(isDeleted) {
					// saved keeps the result of the last successful save, so with several projects
					// only the final one is reported.
					saved = this.mobileDefaultPageDao.saveMobileDefaultPage(defaultPage);
					// Repeated for each project with the same value, so the last call decides what
					// is stored.
					this.serviceReqMasterLookupDAO.updateMobileProjectLanding(userDetails.getUserName(),sdHomeProject);
				}
			}
		}
		return saved;
	}
	
	@Transactional
	@Override
	public int saveUserDefaultProject(ReactRequestBodyDTO requestModel)
			throws DomainException, ValidationException {
		UserDTO userDetails = this.validateAndGetUserDetails(requestModel);
		Validate.notNull(userDetails,"USER DETAILS CANT BE EMPTY");
		ProjectDTO projectDTO = this.validateAndGetProject(requestModel);
		// validateAndGetProject returns null when neither a project id nor a name is sent, and
		// this check turns that into an error.
		Validate.notNull(projectDTO," DEFAULT PROJECT ID CANT BE EMPTY");
		// The method returns this initial 0; the result of the DAO update is not read.
		int saved = 0;
		this.serviceReqMasterLookupDAO.updateDefaultProject(userDetails.getUserName(),projectDTO.getProjectId());
		return saved;
	}
	
	@Transactional
	@Override
	public String saveUserTheme(ReactRequestBodyDTO requestModel) throws DomainException, ValidationException {
		UserDTO userDetails = this.validateAndGetUserDetails(requestModel);
		Validate.notNull(userDetails,"USER DETAILS CANT BE EMPTY");
		String themeName = requestModel.getThemeName();
		Validate.notNull(themeName,"THEME NAME CAN'T BE EMPTY");
		String retStr = "Success";
		// Any exception from the update is replaced by a DomainException with code SYS_ERROR, and
		// the original cause is not kept.
		try {
			this.serviceReqMasterLookupDAO.updateMobileTheme(userDetails.getUserName(),themeName);
			return retStr;
		}
		catch(Exception ex) {
			throw new DomainException(DomainException.ErrorCode.SYS_ERROR,"Failed to update theme");
		}
	}
	
	@Override
	@Transactional
	public Map<String, Object> getAccessedAndConfiguredProjectList(ReactRequestBodyDTO requestModel)
			throws DomainException, ValidationException {
		UserDTO userDetails = this.validateAndGetUserDetails(requestModel);
		Validate.notNull(userDetails);
		int defaultPageType = 0;
		int sdHomeProject = 0;
		// defaultPageType takes priority. sdHomeProject is read only when no page type is sent,
		// and when both are null the Validate call throws with the combined message.
		if(requestModel.getDefaultPageType() != null) {
			defaultPageType = requestModel.getDefaultPageType();
		}
		else if(requestModel.getProjectsPageAsDefault() != null) {
			sdHomeProject = requestModel.getProjectsPageAsDefault();
		}
		else {
			Validate.notNull(requestModel.getDefaultPageType(),"DEFAULT PAGE TYPE OR SD HOME PROJECT PARAMETER IS REQUIRED");
		}
		// Projects come in display order. getAccessedProjectList reuses the same list, so both
		// outputs describe the same set of projects.
		List<ProjectMinDTO> projectList = projectMasterDAO.getAllUsersProjectsBasedOnDisplayOrder(userDetails.getUserId());
		List<Map<String,Object>> allowedProjects = new ArrayList<>(1);
		if(CollectionUtil.isNotEmpty(projectList)) {
			Map<String,Object> projectDetailsMin;
			for(ProjectMinDTO project : projectList) {
				projectDetailsMin = new HashMap<>(1);
				projectDetailsMin.put("label",project.getName());
				projectDetailsMin.put("value",project.getProjectId());
				allowedProjects.add(projectDetailsMin);
			}
		}
		Set<Integer> accessedProjectList = this.getAccessedProjectList(userDetails.getUserId(),defaultPageType,projectList);
		// Joins the set with commas, for example {3, 7} → "3,7". The HashSet does not fix the
		// order of the ids.
		String accessibleProjectIds = StringUtils.join(accessedProjectList,",");
		Set<Integer> configuredProjectIds = new HashSet<>(1);
		List<MobileAppDefaultPage> mobileDefaultPage = mobileAppDefaultPageDAO.getAllMobileDefaultPage(userDetails.getUserId());
		if(CollectionUtil.isNotEmpty(mobileDefaultPage)) {
			for(MobileAppDefaultPage defaultPage : mobileDefaultPage) {
				// When only sdHomeProject was sent, defaultPageType is 0, so only saved rows with
				// page type 0 count as configured.
				if(defaultPage.getPageType() == defaultPageType) {
					configuredProjectIds.add(defaultPage.getProjectid());
				}
			}
		}
		String configuredProjectIdString = StringUtils.join(configuredProjectIds,",");
		Map<String,Object> accessedAndConfiguredProjects = new HashMap<>(1);
		accessedAndConfiguredProjects.put("allowedProjects",allowedProjects);
		accessedAndConfiguredProjects.put("accessibleProjectIds",accessibleProjectIds);
		accessedAndConfiguredProjects.put("configuredProjectIds",configuredProjectIdString);
		accessedAndConfiguredProjects.put("sdHomeProject",sdHomeProject);
		return accessedAndConfiguredProjects;
	}
	
	@Transactional
	public Set<Integer> getAccessedProjectList(Integer userId,int defaultPageType,List<ProjectMinDTO> projectMinDTO) throws DomainException, ValidationException {
		UserDTO userDetails =  userService.getUser(userId);
		// Starts as a one-slot array. The global setting replaces it below when present, for
		// example "1||0" splits into ["1","0"], and only the first element is checked later.
		String[] selfServiceMenu = new String[1];
		String serviceCatalogueEnable = "";
		List<Integer> projectIds = new ArrayList<>();
		for(ProjectMinDTO projectDetail : projectMinDTO) {
			projectIds.add(projectDetail.getProjectId());
		}
		List<SdProjectRolesDetails> roleDetails = projectRolesDetailsDAO.getAllSdProjectRolesofUser(userDetails.getUserId());
		Map<Integer,Boolean> isAllReqAccessEnabled = new HashMap<>();
		Map<Integer,Boolean> workGroupEnabled = new HashMap<>();
		Map<Integer,List<SdWorkgroupmaster>> workGroupsForProjects = new HashMap<>();
		// A lone 0 stands in for an empty id list so that the IN-list queries that follow receive
		// at least one value.
		if(projectIds.isEmpty()) {
			projectIds.add(0);
		}
		// For both flags only the presence of the setting key for a project is checked. Its value
		// is never read, so any stored value marks the project as enabled.
		List<SdConfigsettings> configSettings = sdConfigSettingsDAO.getSdConfigSettingsByProjectIds(projectIds);
		if(CollectionUtil.isNotEmpty(configSettings)) {
			for(SdConfigsettings configSetting:configSettings) {
				if(configSetting.getSettingKey().equals(SDConfigSettingKeysEnum.SERVICEDESK_ALL_REQUEST_FLAG.toString())) {
					isAllReqAccessEnabled.put(configSetting.getSdProjectMaster().getProjectId(), true);
				}
				else if(configSetting.getSettingKey().equals(SDConfigSettingKeysEnum.GROUP_ASSIGN_ENABLE.toString())) {
					workGroupEnabled.put(configSetting.getSdProjectMaster().getProjectId(), true);
				}
			}
		}
		List<SdWorkgroupmaster> wrkGroups = workgroupMasterDAO.getSdWorkgroupMasterByProjectIds(projectIds);
		// Groups the fetched workgroups by project so the MY_WORKGROUP branch can check whether a
		// project has at least one workgroup.
		if(CollectionUtil.isNotEmpty(projectIds) && CollectionUtil.isNotEmpty(wrkGroups)){
			for(int projectId : projectIds)
			{
				List<SdWorkgroupmaster> tempWorkGroups = wrkGroups.stream().filter(Objects::nonNull)
						.filter(e -> e.getProjectId() == projectId).collect(Collectors.toList());
				workGroupsForProjects.put(projectId, tempWorkGroups);
			}
		}
		// The global settings supply the self-service menu flag and the service catalogue flag,
		// which only the QUICK_TEMPLATE branch uses.
		List<GlobalConfigsettings> globalSettings = configSettingDAO.getGlobalSettings();
		if(CollectionUtil.isNotEmpty(globalSettings)){

			GlobalConfigsettings configSetting = globalSettings.stream()
					.filter(e -> e.getSettingKey().equals(ConfigSettingKeys.SERVICEDESK_SELFSERVICE_MENU.toString())).findAny().orElse(null);
			if(configSetting !=null) {
				selfServiceMenu = configSetting.getSettingValue().split("\\|\\|");
			}
			configSetting = globalSettings.stream()
					.filter(e -> e.getSettingKey().equals(ConfigSettingKeys.SERVICEDESK_SERVICE_CATALOG_ENABLE.toString())).findAny().orElse(null);
			if(configSetting!=null) {
				serviceCatalogueEnable = configSetting.getSettingValue();
			}
		}
		Set<Integer> projId = new HashSet<>();
		if(CollectionUtil.isNotEmpty(roleDetails))
		{
			for(SdProjectRolesDetails roleDetail : roleDetails)
			{
				// Gathers the access values granted to the role. The branches below check these
				// values, such as 9 and 1, by membership.
				Set<SdProjectRolesAccess> accessForProjectRoleId = roleDetail.getSdProjectRoles().getSdProjectRolesAccesses();
				List<Integer> accessRoleValues = new ArrayList<>(1);
				if(CollectionUtil.isNotEmpty(accessForProjectRoleId)) {
					accessForProjectRoleId.forEach(e -> accessRoleValues.add(e.getAccessValue()));
				}
				// Only roles on projects whose status is 0 are considered; other projects are
				// never added.
				if(roleDetail.getSdProjectRoles().getSdProjectMaster().getStatus()==0) {
					int projectID = roleDetail.getSdProjectRoles().getSdProjectMaster().getProjectId();
					// Dashboard and my-listing pages allow any role on an active project. The
					// other types need specific access values or role names: for example, a
					// Technician role with access values {1, 9} in project 5 qualifies for
					// SUBMIT_PAGE and ALL_TICKETS.
					if(defaultPageType == DefaultHomePageEnum.DASHBOARD.getPageType() || (defaultPageType == DefaultHomePageEnum.MY_LISTING_PAGE.getPageType())) {
						projId.add(roleDetail.getSdProjectRoles().getSdProjectMaster().getProjectId());
					}
					else if(defaultPageType == DefaultHomePageEnum.SUBMIT_PAGE.getPageType()) {
						if(accessRoleValues.contains(9)) {// Submit Request access
							projId.add(projectID);
						}
					}
					else if (defaultPageType == DefaultHomePageEnum.QUICK_TEMPLATE.getPageType()) {
						// Quick templates also need the global catalogue setting to be "1" and the
						// first self-service menu part to be "1"; when either is missing or
						// different, the project is left out.
						if(serviceCatalogueEnable.equals("1") && selfServiceMenu[0].equals("1") && accessRoleValues.contains(9)) {
							projId.add(projectID);
						}
					}
					else if (defaultPageType == DefaultHomePageEnum.ALL_TICKETS.getPageType()) {
						// ALL_TICKETS admits a technician holding access value 1. Other roles
						// qualify only when they are the submitter role and the project carries
						// the all-request flag.
						if(accessRoleValues.contains(1) && roleDetail.getSdProjectRoles().getRoleName().equals(RoleNamesEnum.TECHNICIAN.getRoleName())) {
							projId.add(projectID);
						}
						else {
							boolean isAllReqAccess = Boolean.TRUE.equals(isAllReqAccessEnabled.get(projectID));
							if(isAllReqAccess && roleDetail.getSdProjectRoles().getRoleName().equals(RoleNamesEnum.SUBMITTER.getRoleName())) {
								projId.add(projectID);
							}
						}
					}
					else if (defaultPageType == DefaultHomePageEnum.MY_WORKGROUP.getPageType()) {
						boolean workGrpEnabled = Boolean.TRUE.equals(workGroupEnabled.get(projectID));
						// The project must have at least one workgroup; a project with no
						// workgroups is missing from the map, and containsKey then returns false.
						boolean workGroupFlag = workGroupsForProjects.containsKey(projectID) && workGroupsForProjects.get(projectID).size() > 0;
						boolean isTechnician = roleDetail.getSdProjectRoles().getRoleName().equals(RoleNamesEnum.TECHNICIAN.getRoleName());
						boolean isAppManager = roleDetail.getSdProjectRoles().getRoleName().equals(RoleNamesEnum.APPROVAL_MANAGER.getRoleName());
						if((isTechnician || isAppManager) && workGrpEnabled && workGroupFlag) {
							projId.add(projectID);
						}
					}
					else if (defaultPageType == DefaultHomePageEnum.SLA_VIOLATED_LIST.getPageType()) {
						// For SLA-violated lists the role name alone decides, and access values
						// are not checked.
						if ((roleDetail.getSdProjectRoles().getRoleName().equals(RoleNamesEnum.TECHNICIAN.getRoleName())		
								|| roleDetail.getSdProjectRoles().getRoleName().equals(RoleNamesEnum.APPROVAL_MANAGER.getRoleName()))) { 
							projId.add(projectID);
						}
					}
				}
			}
		}
		return projId;
	}

	@Transactional
	@Override
	public List<MobileDashboardDTO> getDashboardDetails(ReactRequestBodyDTO requestModel) throws DomainException, ValidationException {
		UserDTO userDetails = this.validateAndGetUserDetails(requestModel);
		ProjectDTO projectDTO = this.validateAndGetProject(requestModel);
		List<MobileDashboard> mobileDashboards = this.mobileDashboardDAO.getMobileDashboardByProjectId(projectDTO.getProjectId());
		List<MobileDashboardDTO> dashboardData = new ArrayList<>(1);
		// The user's role ids in this project decide which tiles are shown. A tile is visible when
		// any id in its comma-separated roles list matches one of them.
		List<Integer> projectRoleIds = this.userAccessService.getProjectRoleIds(projectDTO,userDetails.getUserId());
		String schema = TenantContext.getCurrentTenant();
		int shape = 0;
		if(CollectionUtil.isNotEmpty(mobileDashboards)) {
			for(MobileDashboard mobileDashboard : mobileDashboards) {
				boolean projectRoleIdIsPresent = false;
				List<String> dashboardRoles = Arrays.asList(mobileDashboard.getRoles().split(","));
				if(CollectionUtil.isNotEmpty(dashboardRoles) && CollectionUtil.isNotEmpty(projectRoleIds)) {
					projectRoleIdIsPresent = dashboardRoles.stream().anyMatch(e -> {
						// Each role entry is parsed with Integer.parseInt, so an entry that is not
						// a number throws NumberFormatException and aborts the whole call.
						return projectRoleIds.contains(Integer.parseInt(e));});
				}
				if(projectRoleIdIsPresent) {
					String query = mobileDashboard.getQuery();
					// Substitutes the macros in the stored query text: with project 12 and user
					// 40, "...MACRO_PROJECTID...MACRO_USERID..." becomes "...12...40...".
					query = query.replace("MACRO_PROJECTID", String.valueOf(projectDTO.getProjectId()));
					query = query.replace("MACRO_USERID", Integer.toString(userDetails.getUserId()));
					// NativeUtility derives the statement to run for the tenant schema. An empty
					// string means nothing is run, and the tile's data stays "".
					String procedureQuery = NativeUtility.isProcedureGetQuery(query,schema);
					String result = "";
					if(!procedureQuery.equals("")) {
						result = this.reactDao.executeQuery(procedureQuery);
						// An executed query that returns nothing is reported as "0", so only tiles
						// whose statement was skipped carry empty data.
						if(result.isEmpty()) {
							result = "0";
						}
					}
					String colorClass = NativeUtility.getDashboardColorClass(mobileDashboard.getColor());
					// Reset on every tile: stored shape 2 is sent as 1 and any other shape as 0.
					shape = 0;
					if(mobileDashboard.getShape() == 2) {
						shape = 1;
					}
					dashboardData.add(MobileDashboardDTO.builder()
							.withDisplayorder(mobileDashboard.getDisplayorder())
							.withColor(colorClass)
							.withChartName(mobileDashboard.getChartName())
							.withRedirectURI(result.contains("pav-icon") ? "PAV" : null)
							.withIcon(mobileDashboard.getIcon())
							.withData(result)
							.withShape(shape)
							.withChartId(mobileDashboard.getChartId())
							.build());
				}
			}	
		}
		return dashboardData;
	}

	@Override
	public UserDTO validateAndGetUserDetails(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException {
		if(requestBodyDTO.getUserDetails() != null 
				&& (Objects.equals(requestBodyDTO.getUserId(),requestBodyDTO.getUserDetails().getUserId()) || (requestBodyDTO.getUserName().equals(requestBodyDTO.getUserDetails().getUserName())))) {
			return requestBodyDTO.getUserDetails();
		}
		UserDTO userDTO = null;
		// The id wins when both id and name are present. The loaded user replaces stale attached
		// details.
		if(requestBodyDTO.getUserId() != null) {
			userDTO = this.userService.getUser(requestBodyDTO.getUserId());
		}
		else if(requestBodyDTO.getUserName() != null) {
			userDTO = this.userService.getUser(requestBodyDTO.getUserName());
		}
		return userDTO;
	}

	@Override
	public ProjectDTO validateAndGetProject(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException {
		if(requestBodyDTO.getProjectDetails() != null
				&& (Objects.equals(requestBodyDTO.getProjectId(),requestBodyDTO.getProjectDetails().getProjectId()) || (requestBodyDTO.getProjectName().equals(requestBodyDTO.getProjectDetails().getProjectName())))) {
			return requestBodyDTO.getProjectDetails();
		}
		ProjectDTO projectDTO = null;
		if(requestBodyDTO.getProjectId() != null) {
			projectDTO = this.projectService.getProjectMetaData(requestBodyDTO.getProjectId());
		}
		else if(requestBodyDTO.getProjectName() != null) {
			// A name lookup goes through the project master to get the id. An unknown name throws
			// INVALID_INPUT instead of returning null.
			SdProjectMaster projectMaster = this.projectMasterDAO.getSdProjectDetailsByName(requestBodyDTO.getProjectName());
			if(projectMaster == null) {
				throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,"PROJECT_NAME IS INVALID");
			}
			projectDTO = this.projectService.getProjectMetaData(projectMaster.getProjectId());
		}
		return projectDTO;
	}

	@Override
	@Transactional
	public List<ProjectMinDTO> getAccessibleProjectsForUser(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException {
		UserDTO userDetails = this.validateAndGetUserDetails(requestBodyDTO);
		Validate.notNull(userDetails,"USER DETAILS CAN'T BE EMPTY");
		int defaultProject = 0;
		List<ProjectMinDTO> projectList = this.projectMasterDAO.getAllUsersProjectsBasedOnDisplayOrder(userDetails.getUserId());
		List<ServiceReqMasterLookup> serviceReqMasterLookups = serviceReqMasterLookupDAO.getAllServiceMasterLookup(userDetails.getUserId());
		List<MobileAppDefaultPage> mobileAppDefaultPages = this.mobileAppDefaultPageDAO.getAllMobileDefaultPage(userDetails.getUserId());
		if(CollectionUtil.isNotEmpty(serviceReqMasterLookups)) {
			// Only the first lookup row supplies the default project. Without any row it stays 0,
			// and no project is flagged.
			defaultProject  = serviceReqMasterLookups.get(0).getDefaultProject();
		}
		if(CollectionUtil.isNotEmpty(projectList)) {
			for(ProjectMinDTO e: projectList) {
				// The flag is only set to 1 and never cleared, so a project that is not the
				// default keeps whatever value its DTO already had.
				if(e.getProjectId() == defaultProject) {
					e.setIsDefaultProject(1);
				}
				if(CollectionUtil.isNotEmpty(mobileAppDefaultPages)) {
					// Copies the page type of the saved row for this user and project onto the
					// project entry, if such a row exists.
					mobileAppDefaultPages.stream()
					.filter(Objects::nonNull)
					.filter(f -> f.getUserid() == userDetails.getUserId() && f.getProjectid() == e.getProjectId())
					.findAny()
					.ifPresent(defaultPage -> e.setDefaultPage(defaultPage.getPageType()));
				}
				String warFilePath=AppConfig.getWarFilePath();
				if(!e.getImage().isEmpty())
				{
					try {
						// The path is the WAR path, then the fixed image folder, then a tenant
						// subfolder when TenantContext.isServer is set, then the image name with
						// "MACRO_PRO_ICON" replaced by "_". For example,
						// "p1MACRO_PRO_ICONlogo.png" becomes "p1_logo.png".
						String filePath=warFilePath+"/ITSM.war/assets/images/projectUploadImages/"
								+(TenantContext.isServer?(TenantContext.getCurrentTenant()+"/"):"")+e.getImage().replaceAll("MACRO_PRO_ICON", "_");

						byte[] imageOS=fileBinaryStore.getImageFileBytes(filePath);
						if(imageOS != null) {
							// The image field is overwritten with "base64" followed by the encoded
							// bytes. When no bytes come back, it keeps the file name.
							e.setImage("base64"+new String(Base64.encode(imageOS)));	
						}
					} catch (Exception ex) {
						// A read failure only prints its message, and the project is still
						// returned with its original image value.
						System.out.println(ex.getMessage());
					}
				}
			}
		}
		return projectList;
	}
	
	@Override
	@Transactional
	public List<Map<String, Object>> getMoreOptions(ReactRequestBodyDTO requestBody) throws DomainException, ValidationException {
		UserDTO userDetails = this.validateAndGetUserDetails(requestBody);
		List<Map<String, Object>> moreOptions = new ArrayList<>(1);
		String profilePicture = userDetails.getProfilePicture();
		Map<String, Object> userDetail = new HashMap<>(1);
		userDetail.put("option", userDetails.getFullName());
		userDetail.put("metaData", profilePicture);
		moreOptions.add(userDetail);
		
		Map<String, Object> option = new HashMap<>(1);
		option.put("option", MoreOptionsEnum.SET_DEFAULT_PAGE);
		option.put("metaData", MoreOptionsEnum.SET_DEFAULT_PAGE_SUB_HEADING);
		moreOptions.add(option);
		
		option = new HashMap<>(1);
		option.put("option", MoreOptionsEnum.LOGOUT);
		moreOptions.add(option);
		
		option = new HashMap<>(1);
		// metaData is set twice; Map.put replaces the first value, so the entry ends up holding
		// the status map built below.
		option.put("option", MoreOptionsEnum.SIGN_IN_OUT);
		option.put("metaData", MoreOptionsEnum.SIGN_IN_OUT);
		int isAvailable = userDetails.getIsAvailable();
		Map<String, Integer> signInMetaData = new HashMap<>(1);
		signInMetaData.put(MoreOptionsEnum.SIGNED_IN_STATUS, isAvailable);
		option.put("metaData", signInMetaData);
		moreOptions.add(option);
		
		Map<String, Object> themeOption = new HashMap<>(1);
		themeOption.put("option", MoreOptionsEnum.THEME);
		List<Theme> themes = this.themeDAO.getAllMobileThemes();
		List<Object> themeMetaData = new ArrayList<>(1);
		String defaultTheme = "";
		List<ServiceReqMasterLookup> lookups = this.serviceReqMasterLookupDAO.getAllServiceMasterLookup(userDetails.getUserId());
		if(CollectionUtil.isNotEmpty(lookups)) {
			// The user's theme comes from the first lookup row. A null or empty value falls back
			// to the global mobile-app default theme setting.
			defaultTheme = lookups.stream().findFirst().get().getMobileTheme();
		}
		if (defaultTheme == null || defaultTheme.isEmpty()) {
			defaultTheme = this.configSettingDAO.findBySettingKey(ConfigSettingKeys.DEFAULT_THEME_MOBILEAPP.toString());
		}
		if(CollectionUtil.isNotEmpty(themes)) {
			for(Theme theme : themes) {
				ThemeDTO themeDTO = new ThemeDTO(theme);
				// Theme names are matched ignoring case. When the global setting is also absent,
				// defaultTheme may be null and no theme is marked.
				if(defaultTheme != null && theme.getThemeName().equalsIgnoreCase(defaultTheme)) {
					themeDTO.setIsDefaultTheme(1);
				}
				themeMetaData.add(themeDTO);
			}
		}
		// When there are no themes, the theme option is sent without any metaData key.
		if(!themeMetaData.isEmpty()) {
			themeOption.put("metaData", themeMetaData);
		}
		moreOptions.add(themeOption);
		return moreOptions;
	}

	@Override
	@Transactional
	public Map<String, String> setSignInStatus(ReactRequestBodyDTO requestBodyDTO, Integer signInStatus) throws DomainException, ValidationException {
		Map<String, String> signInOutData = new HashMap<>(1);
		UserDTO userDetails = this.validateAndGetUserDetails(requestBodyDTO);
		// Times are formatted as "yyyy-MM-dd HH:mm:ss" in the JVM's default time zone. The same
		// string goes into the location row, the audit log and the reply.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String latitude = "";
		String longitude = "";
		// Only 0 and 1 are accepted, and any other value throws INVALID_INPUT before anything is
		// read or written.
		if(signInStatus <= 1 && signInStatus >= 0) {
			UserLatitudeLongitude latLong = new UserLatitudeLongitude();
			latLong.setUserId(userDetails.getUserId());
			if(requestBodyDTO.getLatitude() != null) {
				latitude = requestBodyDTO.getLatitude();
			}
			if(requestBodyDTO.getLongitude() != null) {
				longitude = requestBodyDTO.getLongitude();
			}
			latLong.setLatitude(latitude);
			latLong.setLongitude(longitude);
			String updateTime = sdf.format(new Date());
			// The current availability decides the outcome: available and asked 0 signs out,
			// unavailable and asked 1 signs in. The two remaining combinations only report the
			// last time returned by getSignInDetails.
			int isAvailable = userDetails.getIsAvailable();
			if(isAvailable == 1) {
				if(signInStatus == 0) {
					// The steps run in a fixed order: update availability, then save the location
					// with its "SignOut" marker, then write the audit log. Success is reported
					// only when every step returns a non-negative status.
					Integer updateStatus = this.userDetailsDAO.updateAvailability((byte)0,userDetails.getUserId());
					if(updateStatus != null && updateStatus > -1) {
						latLong.setSignInSignOutTime(updateTime);
						latLong.setParameter("SignOut");
						latLongDao.save(latLong);
						Map<String, Object> status = this.reactDao.updateAdminAuditLog(updateTime,userDetails.getUserId(),0);
						// The audit map must contain "status" with a value of at least 0.
						// Otherwise the method falls through to the FAILED reply, although the
						// availability and location writes have already been made in this
						// transaction.
						if(status.containsKey("status") && (int) status.get("status") > -1) {
							signInOutData.put("message", "Successfully signed out at");
							signInOutData.put("time", updateTime);
							return signInOutData;
						}
					}
				}
				else {
					//user already signed in
					String signedInTime = this.reactDao.getSignInDetails(userDetails.getUserId());
					if(signedInTime != null) {
						signInOutData.put("message","Already signed in.Last sign-in at");
						signInOutData.put("time",signedInTime);
					}
				}
			}
			else {
				if(signInStatus == 0) {
					//user already signed out 
					String signedOutTime = this.reactDao.getSignInDetails(userDetails.getUserId());
					if(signedOutTime != null) {
						signInOutData.put("message", "Already signed out.Last sign-out at");
						signInOutData.put("time", signedOutTime);
					}
				}
				else {
					Integer updateStatus = this.userDetailsDAO.updateAvailability((byte)1,userDetails.getUserId());
					if(updateStatus != null && updateStatus > -1) {
						latLong.setSignInSignOutTime(updateTime);
						latLong.setParameter("SignIn");
						latLongDao.save(latLong);
						Map<String, Object> status = this.reactDao.updateAdminAuditLog(updateTime,userDetails.getUserId(),1);
						if(status.containsKey("status") && (int) status.get("status") > -1) {
							signInOutData.put("message", "Signed in successfully");
							signInOutData.put("time", updateTime);
							return signInOutData;
						}
					}
				}	
			}
			// Every path that did not fill the map, such as a failed update or a missing time,
			// returns {"message": "FAILED"}.
			if(signInOutData.isEmpty()) {
				signInOutData.put("message", "FAILED");
			}
			return signInOutData;
		}
		else {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,"INVALID VALUE FOR SIGN IN/OUT PARAMETER");
		}
	}
	
	@Override
	@Transactional(readOnly = true)
	public List<Map<String, Object>> getQuickTemplateCategories(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException {
		List<SdQuickCallTemplatesDTO> templates = new LinkedList<>();
		Set<Integer> listedQuickTemplatesForProject = new HashSet<>(1);
		ProjectDTO projectDetails = this.validateAndGetProject(requestBodyDTO);
		List<SdQuickCallTemplatesDTO> quickTemplates = projectDetails.getQuickCallTemplates();
		List<SdServiceDTO> activeServices = projectDetails.getServices();
		Set<Integer> activeServiceIds = new HashSet<>(1);
		if(CollectionUtil.isNotEmpty(activeServices)) {
			// A service counts as active when its status is 0; templates on any other service are
			// skipped.
			activeServices.stream().filter(Objects::nonNull)
			.filter(e1 -> e1.getStatus() == 0)
			.forEach(e1 -> activeServiceIds.add(e1.getServiceId()));
		}
		if(CollectionUtil.isNotEmpty(quickTemplates)) {
			for(SdQuickCallTemplatesDTO quickTemplate : quickTemplates) {
				// Collects the template-category ids of usable templates. The masters below are
				// matched against this set through their detail rows.
				if(activeServiceIds.contains(quickTemplate.getServiceId())) {
					listedQuickTemplatesForProject.add(quickTemplate.getTemplateCategoryId());
					templates.add(quickTemplate);
				}
			}
		}
		List<Map<String, Object>> quickTemplateCategory = new ArrayList<>(1);
		List<SdQuickcalltemplatesMaster> quickTemplateMasters = this.quickTemplateDao.getQuickCallTemplatesMaster();
		if(CollectionUtil.isNotEmpty(templates) && CollectionUtil.isNotEmpty(quickTemplateMasters)) {
			int colorCount = 1;
			int catId;
			Map<String,Object> categoryDetails;
			for(SdQuickcalltemplatesMaster e : quickTemplateMasters) {
				boolean containsValue = false;
				int categoryCount = 0;
				// counts a master's detail rows whose category id is in the set. For example,
				// details with ids {4, 5, 9} against the set {4, 9} give a count of 2.
				if(CollectionUtil.isNotEmpty(e.getSdQuickcalltemplatesDetailses())) {
					for(SdQuickcalltemplatesDetails detail : e.getSdQuickcalltemplatesDetailses()) {
						catId = detail.getTemplateCategoryId();
						if(listedQuickTemplatesForProject.contains(catId)) {
							containsValue = true;
							++categoryCount;
						}
					}
				}
				if(containsValue) {
					categoryDetails = new HashMap<>(1);
					categoryDetails.put("name",e.getTemplateName());
					categoryDetails.put("image",e.getDisplayImage());
					categoryDetails.put("id",e.getTemplateId());
					categoryDetails.put("shape", 0);
					categoryDetails.put("count", categoryCount);
					// Colors cycle through bg1 to bg6 in master order, so the seventh listed
					// category gets bg1 again.
					if(colorCount > 6) {
						colorCount = 1;
					}
					categoryDetails.put("color", ThemeColorsEnum.getThemeColorsEnums("bg" + colorCount).getThemeColorCode());
					++colorCount;
					quickTemplateCategory.add(categoryDetails);
				}
			}
		}
		// Sorting happens after the colors are assigned, so the colors follow master order rather
		// than the final id order.
		Comparator<Map<String, Object>> idComparator = Comparator.comparing(e1 -> (int)e1.get("id"));
		quickTemplateCategory.sort(idComparator);
		return quickTemplateCategory;
	}
	
	@Override
	@Transactional
	public List<Map<String, Object>> getQuickTemplateSubCategories(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException {
		List<Map<String, Object>> quickTemplates = new LinkedList<>();
		Set<Integer> categoryIds = new LinkedHashSet<>(0);
		Map<Integer, String> categoryDetails = new LinkedHashMap<>(0);
		// getQuickTemplates resolves the project as well, so the same project is resolved twice in
		// this call.
		List<SdQuickCallTemplatesDTO> templates = this.getQuickTemplates(requestBodyDTO);
		ProjectDTO projectDetails = this.validateAndGetProject(requestBodyDTO);
		UserDTO userDetails = this.validateAndGetUserDetails(requestBodyDTO);
		// Here getTemplateId holds a master template id, unlike getQuickCallTemplate, where the
		// same field holds a single template id.
		SdQuickcalltemplatesMaster quickTemplateMaster = this.quickTemplateDao.get(requestBodyDTO.getTemplateId());
		if(quickTemplateMaster == null) {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,"TEMPLATE ID IS INVALID");
		}
		// Categories are collected only when the project has usable templates. With none,
		// categoryIds stays empty and the method returns an empty list after the query.
		if(CollectionUtil.isNotEmpty(templates) && quickTemplateMaster != null) {
			Set<SdQuickcalltemplatesDetails> tempDetails = quickTemplateMaster.getSdQuickcalltemplatesDetailses();
			if(CollectionUtil.isNotEmpty(tempDetails)) {
				for(SdQuickcalltemplatesDetails detail : tempDetails) {
					categoryDetails.put(detail.getTemplateCategoryId(),detail.getCategoryName());
					categoryIds.add(detail.getTemplateCategoryId());
				}
			}
		}
		String schema = TenantContext.getCurrentTenant();
		List<Integer> inActiveServiceIds = NativeUtility.getInActiveServiceIds(projectDetails);
		String inActiveServiceIdString = "";
		if(!inActiveServiceIds.isEmpty()) {
			// Joins the inactive service ids, for example [4, 9] → "4,9". An empty list leaves ""
			// for the DAO.
			inActiveServiceIdString = StringUtils.join(inActiveServiceIds,',');
		}
		String categoryIdsString = "";
		if(CollectionUtil.isNotEmpty(categoryIds)) {
			categoryIdsString = StringUtils.join(categoryIds,',');
		}
		// As used below, each row holds the template id in [0], the name in [1], the description
		// in [2] and the category id in [3].
		List<Object[]> resultSets = this.quickTemplateDao.getQuickCallTemplates(schema,inActiveServiceIdString,userDetails.getUserId(),projectDetails.getProjectId(),categoryIdsString);
		if(CollectionUtil.isNotEmpty(categoryIds) && CollectionUtil.isNotEmpty(resultSets)) {
			// Categories come out in the order of the master's detail rows, kept by the
			// LinkedHashSet, and names come from the matching LinkedHashMap.
			categoryIds.forEach(categoryId -> {
				List<Map<String, Object>> data = new LinkedList<>();
				resultSets.forEach(resultSet -> {
					// Objects.equals compares the row value with the boxed category id, so a row
					// only matches when both have the same type and value.
					if(Objects.equals(resultSet[3], categoryId)) {
						Map<String, Object> details = new LinkedHashMap<>(3);
						details.put("id",resultSet[0]);
						details.put("name",resultSet[1]);
						details.put("description",resultSet[2]);
						data.add(details);
					}
				});
				if(CollectionUtil.isNotEmpty(data)) {
					Map<String, Object> templateDetails = new LinkedHashMap<>(3);
					templateDetails.put("id",categoryId);
					String name = categoryDetails.get(categoryId);
					templateDetails.put("name",name);
					templateDetails.put("data",data);
					quickTemplates.add(templateDetails);
				}
			});
		}
		return quickTemplates;
	}
	
	@Override
	public SdQuickCallTemplatesDTO getQuickCallTemplate(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException {
		List<SdQuickCallTemplatesDTO> quickTemplates = this.getQuickTemplates(requestBodyDTO);
		SdQuickCallTemplatesDTO templateDetails = null;
		if(CollectionUtil.isNotEmpty(quickTemplates)) {
			templateDetails = quickTemplates.stream().filter(Objects::nonNull)
											.filter(e -> e.getQuickCallTemplateId().equals(requestBodyDTO.getTemplateId()))
		                                    .findAny()
		                                    .orElse(null);
		}
		if(templateDetails == null) {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,"TEMPLATE ID IS INVALID");
		}
		return templateDetails;
	}
	
	/**
	 * Returns the project's quick templates minus those whose service id is in the inactive list;
	 * a project without templates gives an empty list.
	 */
	public List<SdQuickCallTemplatesDTO> getQuickTemplates(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException {
		ProjectDTO projectDetails = this.validateAndGetProject(requestBodyDTO);
		List<Integer> nonActiveServiceIds = NativeUtility.getInActiveServiceIds(projectDetails);
		List<SdQuickCallTemplatesDTO> allQuickTemplatesOfProject = projectDetails.getQuickCallTemplates();
		List<SdQuickCallTemplatesDTO> quickTemplates = new ArrayList<>(1);
		if(CollectionUtil.isNotEmpty(allQuickTemplatesOfProject)) {
			quickTemplates = allQuickTemplatesOfProject.stream().filter(Objects::nonNull)
			.filter(e -> !nonActiveServiceIds.contains(e.getServiceId()))
			.collect(Collectors.toList());
		}
		return quickTemplates;
	}
	
	@Override
	public List<Map<String, Object>> getEnclosures(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException {
		ProjectDTO projectDetails = this.validateAndGetProject(requestBodyDTO);
		List<Map<String, Object>> enclosureDetails = new ArrayList<>(1);
		List<SdEnclosureTemplateDTO> tempEnclosureTemplates = projectDetails.getEnclosureTemplates();
		if(CollectionUtil.isNotEmpty(tempEnclosureTemplates)) {
			List<SdEnclosureTemplateDTO> enclosureTemplates = tempEnclosureTemplates.stream().filter(Objects::nonNull).filter(e -> e.getType() == 1).collect(Collectors.toList());
			if(CollectionUtil.isNotEmpty(enclosureTemplates)) {
				enclosureTemplates.forEach(e -> {
					Map<String, Object> enclosureData = new HashMap<>(1);
					enclosureData.put("id", e.getId());
					enclosureData.put("name", e.getTemplateName());
					enclosureData.put("description", e.getTemplateBody());
					enclosureDetails.add(enclosureData);
				});
			}
		}
		return enclosureDetails;
	}
	
	@Transactional
	@Override
	public Object[] validateAndGetFixedFieldQuickTemplateValues(ReactRequestBodyDTO requestBodyDTO,ProjectDTO projectDetails,UserDTO userDetails) throws DomainException, ValidationException {
		// Slot [0] holds the matching raw template row, slot [1] the stored field values for that
		// template, and slot [2] the template DTO. Slots [0] and [1] stay null when nothing
		// matches.
		Object[] quickTemplateData = new Object[3];
		Object[] quickTemplateDetails;
		if(requestBodyDTO.getTemplateId() != null) {
			// getQuickCallTemplate throws on an unknown id, so the null check below never sees
			// null.
			SdQuickCallTemplatesDTO quickTemplate = this.getQuickCallTemplate(requestBodyDTO);
			if(quickTemplate != null) {
				String schema = TenantContext.getCurrentTenant();
				List<Integer> inActiveServiceIds = NativeUtility.getInActiveServiceIds(projectDetails);
				String inActiveServiceIdString = "";
				if(CollectionUtil.isNotEmpty(inActiveServiceIds)) {
					inActiveServiceIdString = StringUtils.join(inActiveServiceIds,',');
				}
				// The raw query is limited to the template's own category id, passed as a string,
				// and the row for the requested id is then picked from the result.
				List<Object[]> resultSet = this.quickTemplateDao.getQuickCallTemplates(schema,inActiveServiceIdString,userDetails.getUserId(),projectDetails.getProjectId(),Integer.toString(quickTemplate.getTemplateCategoryId()));
				if(CollectionUtil.isNotEmpty(resultSet)) {
					quickTemplateDetails = resultSet.stream().filter(Objects::nonNull)
							                                 .filter(e -> Objects.equals(e[0], requestBodyDTO.getTemplateId()))
							                                 .findAny()
							                                 .orElse(null);
					quickTemplateData[0] = quickTemplateDetails;
					if(quickTemplateDetails != null) {
						// The row's id column is turned back into an int through its string form
						// to look up the template's stored field values.
						List<SdQuicktemplateFieldvalues> quickTemplateFixedFieldValues = this.quickTemplateFieldValuesDao.getFieldvaluesByQuickCallTemplateId(Integer.parseInt(quickTemplateDetails[0].toString()));
						if(CollectionUtil.isNotEmpty(quickTemplateFixedFieldValues)) {
							quickTemplateData[1] = quickTemplateFixedFieldValues;
						}
					}
				}
				quickTemplateData[2] = quickTemplate;
			}
		}
		return quickTemplateData;
	}
	
	@Transactional
	@Override
	public String updateComment(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException {
		Validate.notNull(requestBodyDTO.getEnclosureId(),"EnclosureId parameter should not be empty");
		Validate.notNull(requestBodyDTO.getComment(),"Enclosure comment parameter should not be empty");
		ProjectDTO projectDetails = this.validateAndGetProject(requestBodyDTO);
		UserDTO userDetails = this.validateAndGetUserDetails(requestBodyDTO);
		// The project must be resolved first, because looking a ticket up by requestId needs the
		// project id.
		SdServiceReqMaster ticket = this.validateAndGetServiceReqMaster(requestBodyDTO,projectDetails);
		SdEncldetails enclosureDetails = this.enclosureDetailsDao.getEnclosure(requestBodyDTO.getEnclosureId());
		Validate.notNull(enclosureDetails,"Invalid Enclosure id");
		// A comment equal to the stored one, ignoring case, returns at once without saving or
		// writing history.
		if(requestBodyDTO.getComment().equalsIgnoreCase(enclosureDetails.getEnclComment())) {
			return "Successfully updated";
		}
		else {
			String oldComment = enclosureDetails.getEnclComment();
			// An empty new comment leaves the old text in place, yet the entity is still saved and
			// history is written. For example, old "abc" with new "" gives a history row whose old
			// and new values are both "abc".
			if(!requestBodyDTO.getComment().isEmpty()) {
				enclosureDetails.setEnclComment(requestBodyDTO.getComment());
			}
			SdEncldetails savedEnclosureDetails = this.enclosureDetailsDao.save(enclosureDetails);
			if(savedEnclosureDetails != null) {
				// The history row uses field 0 and access 1 and keeps the ticket's current state
				// as both old and new state, because only the comment changed.
				SdServicerequestHistory history = SdServicerequestHistory.builder()
																		 .withSdServicereqmaster(ticket)
																		 .withFieldid(0)
																		 .withCurrentTime(new Date())
																		 .withActionPerformedBy(userDetails.getFullName())
																		 .withNatureOfChange("Field Updated")
																		 .withParameter("Enclosure Comment (" +enclosureDetails.getEnclName() + ")")
																		 .withUserid(userDetails.getUserId())
																		 .withOldValue(oldComment)
																		 .withNewValue(savedEnclosureDetails.getEnclComment())
																		 .withAccess(1)
																		 .withOldStateId(ticket.getCurrentStatus())
																		 .withNewStateId(ticket.getCurrentStatus())
																		 .withChildOf(0)
																		 .build();
				this.requestHistoryDao.save(history);
				// When additional params are sent, the full ticket is reloaded, its params are
				// replaced and it is updated through the ticket service after the history row is
				// saved.
				if(requestBodyDTO.getAdditionalParams() != null) {
					TicketDTO ticketDetails = this.ticketService.geTicketById(ticket.getProblemId());
					if(requestBodyDTO.getAdditionalParams() != null) {
						ticketDetails.setAdditionalParams(requestBodyDTO.getAdditionalParams());
					}
					this.ticketService.updateTicket(ticketDetails);
				}
			}
		}
		return "Successfully Updated";
	}
	
	@Transactional
	@Override
	public String deleteAttachment(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException {
		ProjectDTO projectDetails = this.validateAndGetProject(requestBodyDTO);
		UserDTO userDetails = this.validateAndGetUserDetails(requestBodyDTO);
		SdServiceReqMaster ticket = this.validateAndGetServiceReqMaster(requestBodyDTO,projectDetails);
		// The attachment id must belong to this ticket's attachments. If the id is missing or
		// foreign, no match is found and a VALIDATION error is thrown.
		List<SdAttachmentdetails> attachmentDetails = this.attachmentDao.getAttachmentsOnProblemId(ticket.getProblemId());
		Integer attachmentId = requestBodyDTO.getAttachmentId();
		SdAttachmentdetails attachment =  null;
		if(CollectionUtil.isNotEmpty(attachmentDetails)) {
			for(SdAttachmentdetails e : attachmentDetails) {
				if(e.getAttachmentId().equals(attachmentId)) {
					attachment = e;
				}
			}
		}
		if(attachment == null) {
			throw new DomainException(DomainException.ErrorCode.VALIDATION,"Invalid Attachment Id");
		}
		// The file is deleted from the binary store before the database row is deleted.
		fileBinaryStore.delete(attachment.getAttachment());
		this.attachmentDao.delete(attachment.getAttachmentId());
		// Field id 0 means the attachment is not bound to a field. A non-zero id also removes that
		// field's additional-param row for the ticket.
		if(attachment.getFieldId() != 0) {
			serviceReqAdditionalParamsDao.deleteAddiParamsByProblemIdAndFieldId(attachment.getFieldId(),ticket.getProblemId());
		}
		int newStateId = 0;
		// The new state id comes from fieldDetails only when it is present and non-zero; otherwise
		// 0 is recorded.
		if(requestBodyDTO.getFieldDetails() != null && requestBodyDTO.getFieldDetails().getStateId() != 0) {
			newStateId = requestBodyDTO.getFieldDetails().getStateId();
		}
		// The history row stores "--" as the old value and the deleted file name as the new value,
		// with access 0.
		SdServicerequestHistory history = SdServicerequestHistory.builder()
				 												 .withSdServicereqmaster(ticket)
				 												 .withFieldid(0)
				 												 .withCurrentTime(new Date())
				 												 .withActionPerformedBy(userDetails.getFullName())
				 												 .withNatureOfChange("Attachment Deleted")
				 												 .withParameter("Attachment")
				 												 .withUserid(userDetails.getUserId())
				 												 .withOldValue("--")
				 												 .withNewValue(attachment.getAttachmentName())
				 												 .withAccess(0)
				 												 .withOldStateId(ticket.getCurrentStatus())
				 												 .withNewStateId(newStateId)
				 												 .withChildOf(0)
				 												 .build();
		this.requestHistoryDao.save(history);
		return "Successfully Deleted";
	}
	
	@Override
	public SdServiceReqMaster validateAndGetServiceReqMaster(ReactRequestBodyDTO requestBodyDTO,ProjectDTO projectDetails) throws DomainException {
		SdServiceReqMaster serviceReqMaster = null;
		if(requestBodyDTO.getTicketId() != null) {
			// An unknown problem id throws NO_SUCH_ENTITY right away, and the requestId is then
			// never tried.
			serviceReqMaster = this.sdServiceReqMasterDAO.get(requestBodyDTO.getTicketId());
			if(serviceReqMaster == null) {
				throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,"Invalid problemId");
			}
		}
		if(serviceReqMaster == null && requestBodyDTO.getRequestId() != null) {
			// projectDetails must be non-null on this path, because the requestId lookup uses its
			// project id.
			serviceReqMaster = this.sdServiceReqMasterDAO.geTicketByRequestID(requestBodyDTO.getRequestId(),projectDetails.getProjectId());
			if(serviceReqMaster == null) {
				throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,"Invalid requestId");
			}
		}
		// Reached only when neither id was sent, so the method never returns null.
		if(serviceReqMaster == null) {
			throw new DomainException(DomainException.ErrorCode.VALIDATION,"requestId or problemId Parameter cannot be empty");
		}
		return serviceReqMaster;
	}

	@Override
	@Transactional
	public String updateLocation(ReactRequestBodyDTO requestDTO) throws DomainException, ValidationException {
		String latitude = "";
		String longitude = "";
		String statusMessage = "FAILURE";
		// Both coordinates are checked before the user is resolved, and a null one throws
		// VALIDATION.
		if(requestDTO.getLatitude() != null) {
			latitude = requestDTO.getLatitude();
		}
		else{
			throw new DomainException(DomainException.ErrorCode.VALIDATION,"Latitude parameter is required");
		}
		if(requestDTO.getLongitude() != null) {
			longitude = requestDTO.getLongitude();
		}
		else {
			throw new DomainException(DomainException.ErrorCode.VALIDATION,"Longitude parameter is required");
		}
		UserDTO userDetails = this.validateAndGetUserDetails(requestDTO);
		// Empty strings pass the null checks but skip the save, so the method returns "FAILURE".
		if(!latitude.isEmpty() && !longitude.isEmpty()) { 
			LatlongTracker latLongObject = new LatlongTracker();
			latLongObject.setLatitude(latitude);
			latLongObject.setLongitude(longitude);
			latLongObject.setUserId(userDetails.getUserId());
			LatlongTracker status = this.latLongTrackerDAO.save(latLongObject);
			// Success depends on the saved entity getting a generated serial number greater than
			// 0.
			if(status.getSlno() != null && status.getSlno() > 0) {
				statusMessage = "SUCCESS";
			}
		}
		return statusMessage;
	}

	@Override
	@Transactional
	public Map<String, Object> getLatLongConfig(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException {
		UserDTO userDetails = this.validateAndGetUserDetails(requestBodyDTO);
		List<ProjectMinDTO> projectList = this.projectMasterDAO.getAllUsersProjectsBasedOnDisplayOrder(userDetails.getUserId());
		Set<Integer> projectIds = new HashSet<>(1);
		if(CollectionUtil.isNotEmpty(projectList)) {
			for(ProjectMinDTO project : projectList) {
				projectIds.add(project.getProjectId());
			}
		}
		// Loads the project roles of every project the user belongs to, matched on the
		// sdProjectMaster.projectId path, so that isTechnician can check them.
		List<SdProjectRoles> projectRoles = this.sdProjectRolesDAO.get(projectIds,"sdProjectMaster.projectId");
		boolean technicianAccess = this.userAccessService.isTechnician(projectRoles,userDetails.getUserId());
		boolean isLatLongEnabled = false;
		int timeInterval = 0;
		String settingValue = this.configSettingDAO.findBySettingKey(ConfigSettingKeys.ENABLE_LATITUDE_LONGITUDE.toString());
		if(settingValue != null) {
			// Only the exact value "1" enables tracking. The interval is parsed with
			// NumberUtils.toInt, so "30" gives 30 while a missing or non-numeric value gives 0.
			isLatLongEnabled = settingValue.equals("1");
		}
		settingValue = this.configSettingDAO.findBySettingKey(ConfigSettingKeys.LATITUDE_LONGITUDE_INTERVAL_TIME.toString());
		if(settingValue != null) {
			timeInterval = NumberUtils.toInt(settingValue);
		}
		Map<String, Object> response = new HashMap<>(1);
		response.put("isTechnician", technicianAccess);
		response.put("isLatLongEnabled", isLatLongEnabled);
		response.put("timeInterval", timeInterval);
		return response;
	}
	
	@Transactional
	@Override
	public List<Map<String, Object>> getQuickTemplateSearch(ReactRequestBodyDTO requestBodyDTO) throws DomainException,ValidationException {
		UserDTO userDetails = this.validateAndGetUserDetails(requestBodyDTO);
		List<Map<String, Object>> response = new ArrayList<>(1);
		List<ProjectMinDTO> projectList = this.projectMasterDAO.getAllUsersProjectsBasedOnDisplayOrder(userDetails.getUserId());
		List<Integer> projectIds = new ArrayList<>(1);
		List<Integer> templateIds = new ArrayList<>(1);
		File fileTo = new File(".");
		String searchString = "";
		if(requestBodyDTO.getSearchString() != null) {
			searchString = requestBodyDTO.getSearchString();
		}
		// Drops the last five characters of the working directory's absolute path; for example
		// "/opt/app/bin/." becomes "/opt/app/".
		String fileLocation = fileTo.getAbsolutePath().substring(0, fileTo.getAbsolutePath().length() - 5);
		File attachmentsPath = new File(baseDir);
		String attachmentPath;
		// Uses baseDir when that folder exists, adds a tenant subfolder when isServer is set,
		// turns backslashes into slashes and appends "NLP". For example, "C:\data" without a
		// tenant becomes "C:/data/NLP".
		if(attachmentsPath.exists()) {
			attachmentPath = baseDir + "/" +(TenantContext.isServer?(TenantContext.getCurrentTenant()+"/"):"");
		}
		else {
			attachmentPath = fileLocation + "SapphireUploadFiles/"+(TenantContext.isServer?(TenantContext.getCurrentTenant()+"/"):"");
		}
		attachmentPath = attachmentPath.replaceAll("\\\\", "/").concat("NLP");
		Map<Integer,String> intentsMap;
		List<SdProjectMaster> projectMasters;
		List<SdQuickcalltemplates> quickTemplates;
		// Without a search string nothing is queried and an empty list comes back.
		if(requestBodyDTO.getSearchString() != null) {
			try {
				// A failure in the NLP service is treated as "no intents", and that sends the
				// search into the privilege-filtered branch below.
				intentsMap = this.nlpService.nlpOnKeyUpGetIntents(requestBodyDTO.getSearchString(),attachmentPath);
			}
			catch(Exception ex) {
				intentsMap = new HashMap<>(1);
			}
			if(CollectionUtil.isNotEmpty(projectList)) {
				for(ProjectMinDTO project : projectList) {
					projectIds.add(project.getProjectId());
				}
			}
			List<SdConfigsettings> sdConfigSettings = this.sdConfigSettingsDAO.getSdConfigSettingsByProjectIds(projectIds);
			List<Integer> nlpEnabledProjectIds = new ArrayList<>(1);
			if(CollectionUtil.isNotEmpty(sdConfigSettings)) {
				for(SdConfigsettings configSetting : sdConfigSettings) {
					// A project counts as NLP-enabled when its ENABLE_NLP key, matched ignoring
					// case, holds exactly "1".
					if(configSetting.getSettingKey().equalsIgnoreCase(SDConfigSettingKeysEnum.ENABLE_NLP.toString()) && configSetting.getSettingValue().equals("1")) {
						nlpEnabledProjectIds.add(configSetting.getSdProjectMaster().getProjectId());
					}
				}
			}
			if(CollectionUtil.isNotEmpty(nlpEnabledProjectIds) && !intentsMap.isEmpty())  {
				List<String> intentValueList = new ArrayList<>(1);
				for(Map.Entry<Integer, String> entry : intentsMap.entrySet()) {
					// Intents are keyed by project id. The comma-separated intent values of every
					// NLP-enabled project are merged into one list for the template query.
					if(nlpEnabledProjectIds.contains(entry.getKey())) {
						String[] intentValues = entry.getValue().split(",");
						Collections.addAll(intentValueList,intentValues);
					}
				}
				quickTemplates = this.quickTemplatesDAO.getQuickTemplatesBasedOnIntent(intentValueList);
				if(CollectionUtil.isNotEmpty(quickTemplates)) {
					Set<Integer> templateProjectIds = new HashSet<>(1);
					quickTemplates.forEach(e -> {
						templateProjectIds.add(e.getProjectId());
					});
					// Intent matches are grouped per project, with an empty project name. Their
					// ids are remembered in templateIds so the text results below do not repeat
					// them.
					if(CollectionUtil.isNotEmpty(templateProjectIds)) {
						for(Integer projectId : templateProjectIds) {
							List<Map<String, Object>> templateList = new ArrayList<>(1);
							for(SdQuickcalltemplates quickTemplate : quickTemplates) {
								if(!Objects.equals(quickTemplate.getProjectId(), projectId))
									continue;
								Map<String,Object> templateMap = new HashMap<>(1);
								templateMap.put("id", quickTemplate.getQuickCallTemplateId());
								templateMap.put("value", quickTemplate.getTitle());
								templateIds.add(quickTemplate.getQuickCallTemplateId());
								templateList.add(templateMap);
							}
							Map<String,Object> projectMap = new HashMap<>(1);
							projectMap.put("projectId", projectId);
							projectMap.put("projectName", "");
							projectMap.put("data", templateList);
							response.add(projectMap);
						}
					}
				}
			}
			// A lone 0 stands in for an empty project list so the queries below receive at least
			// one id.
			if(projectIds.isEmpty()) {
				projectIds.add(0);
			}
			// Text matches for the search string across the projects, passed 0 and 10 as the last
			// two arguments. Both branches below read this list.
			quickTemplates = this.quickTemplatesDAO.getQuickTemplatesBasedOnProjectIds(projectIds,searchString,0,10);
			projectMasters = this.projectMasterDAO.get(new HashSet(projectIds),"projectId");
			if(CollectionUtil.isNotEmpty(nlpEnabledProjectIds) && !intentsMap.isEmpty()) {
				// In the NLP branch, text matches are sorted by frequent count, highest first,
				// before they are grouped.
				Comparator<SdQuickcalltemplates> countSorter = Comparator.comparing(SdQuickcalltemplates::getFrequentCount, Comparator.reverseOrder());
				quickTemplates.sort(countSorter);
				if(CollectionUtil.isNotEmpty(quickTemplates) && CollectionUtil.isNotEmpty(nlpEnabledProjectIds)) {
					for(Integer projectId : nlpEnabledProjectIds) {
						List<Map<String,Object>> templateList = new ArrayList<>(1);
						for(SdQuickcalltemplates quickTemplate : quickTemplates) {
							// Adds each project's text matches that the intent step did not
							// already list. An entry is added for every NLP-enabled project, even
							// when its list is empty or its master is missing, in which case the
							// map is empty.
							if(!templateIds.contains(quickTemplate.getQuickCallTemplateId()) && Objects.equals(quickTemplate.getProjectId(), projectId)) {
								Map<String,Object> templateMap = new HashMap<>(1);
								templateMap.put("id", quickTemplate.getQuickCallTemplateId());
								templateMap.put("value", quickTemplate.getTitle());
								templateList.add(templateMap);
							}
						}
						Map<String,Object> projectMap = new HashMap<>(1);
						SdProjectMaster projectMaster = projectMasters.stream()
													 .filter(Objects::nonNull)
													 .filter(e -> e.getProjectId().equals(projectId))
													 .findAny()
						                             .orElse(null);
						if(projectMaster != null) {
							projectMap.put("projectId", projectMaster.getProjectId());
							projectMap.put("projectName", projectMaster.getProjectName());
							projectMap.put("data",templateList);
						}
						response.add(projectMap);
					}
				}
			}
			else {
				List<Map<String, Object>> templates;
				Map<String, Object> projectMap;
				Map<String, Object> templateMap;
				List<Integer> serviceIds = new ArrayList<>(1);
				List<Integer> categoryIds = new ArrayList<>(1);
				List<Integer> subCategoryIds = new ArrayList<>(1);
				List<Integer> derivedField1Ids = new ArrayList<>(1);
				List<Integer> derivedField2Ids = new ArrayList<>(1);
				List<Integer> derivedField3Ids = new ArrayList<>(1);
				if(CollectionUtil.isNotEmpty(projectIds)) {
					List<SdViewaccessMaster> viewAccessMasters = this.viewAccessMasterDAO.getAccessibleViewAccessMasters(projectIds);
					List<SdProjectRoles> projectRoles = this.sdProjectRolesDAO.getProjectRoleIdsForUserIdProjectIds(projectIds,userDetails.getUserId());
					// Declared outside the project loop, so every pass appends the role ids of all
					// returned roles to the same list.
					List<Integer> projectRoleIds = new ArrayList<>(1);
					for(Integer projectId : projectIds) {
						templates = new ArrayList<>(1);
						if(CollectionUtil.isNotEmpty(projectRoles)) {
							for(SdProjectRoles role : projectRoles) {
								projectRoleIds.add(role.getProjectRoleId());
							}
						}
						if(CollectionUtil.isNotEmpty(viewAccessMasters)) {
							// Each call returns the allowed ids of one field kind for this
							// project: services, categories, subcategories and the three derived
							// fields. They keep their empty defaults when there are no view-access
							// rows.
							serviceIds     = NativeUtility.getAccessPrivilege(projectRoleIds,projectId,4,viewAccessMasters,userDetails.getUserId());
							categoryIds    = NativeUtility.getAccessPrivilege(projectRoleIds,projectId,5,viewAccessMasters,userDetails.getUserId());
							subCategoryIds = NativeUtility.getAccessPrivilege(projectRoleIds,projectId,3,viewAccessMasters,userDetails.getUserId());
							derivedField1Ids = NativeUtility.getAccessPrivilege(projectRoleIds,projectId,7,viewAccessMasters,userDetails.getUserId());
							derivedField2Ids = NativeUtility.getAccessPrivilege(projectRoleIds,projectId,8,viewAccessMasters,userDetails.getUserId());
							derivedField3Ids = NativeUtility.getAccessPrivilege(projectRoleIds,projectId,9,viewAccessMasters,userDetails.getUserId());
						}
						if(CollectionUtil.isNotEmpty(quickTemplates)) {
							boolean conditionPassed = true;
							for(SdQuickcalltemplates template : quickTemplates) {
								templateMap = new HashMap<>(1);
								if(template.getProjectId() == projectId) {
									conditionPassed = true;
									// An empty privilege list places no limit on that field, while
									// a non-empty one must contain the template's value. For
									// example, serviceIds [2, 3] and service 4 reject the
									// template.
									if(CollectionUtil.isNotEmpty(serviceIds) && (!serviceIds.contains(template.getServiceId()))) {
										conditionPassed = false;
									}
									if(CollectionUtil.isNotEmpty(categoryIds) && (!categoryIds.contains(template.getCategory()))) {
										conditionPassed = false;
									}
									if(CollectionUtil.isNotEmpty(subCategoryIds) && (!subCategoryIds.contains(template.getSubCategory()))) {
										conditionPassed = false;
									}
									if(CollectionUtil.isNotEmpty(derivedField1Ids) && (!derivedField1Ids.contains(template.getDerivedField1()))) {
										conditionPassed = false;
									}
									if(CollectionUtil.isNotEmpty(derivedField2Ids) && (!derivedField2Ids.contains(template.getDerivedField2()))) {
										conditionPassed = false;
									}
									if(CollectionUtil.isNotEmpty(derivedField3Ids) && (!derivedField3Ids.contains(template.getDerivedField3()))) {
										conditionPassed = false;
									}
									if(conditionPassed) {
										templateMap.put("id", template.getQuickCallTemplateId());
										templateMap.put("value", template.getTitle());
										templates.add(templateMap);
									}			
								}
							}
						}
						// Projects where no template passed every check are left out of the
						// response.
						if(CollectionUtil.isNotEmpty(templates)) {
							projectMap = new HashMap<>(1);
							SdProjectMaster projectMaster = projectMasters.stream()
												 .filter(Objects::nonNull)
												 .filter(e -> e.getProjectId().equals(projectId))
												 .findAny()
						                         .orElse(null);
							if(projectMaster != null) {
								projectMap.put("projectId", projectMaster.getProjectId());
								projectMap.put("projectName", projectMaster.getProjectName());
								projectMap.put("data",templates);
							}
							response.add(projectMap);
						}
					}
				}
			}
		}
		return response;
	}
	
	@Override
	@Transactional
	public List<Map<String, Object>> getUserMetaData(ReactRequestBodyDTO requestDTO) throws DomainException, ValidationException {
		List<Map<String, Object>> response = new LinkedList<>();
		List<Map<String, Object>> projectDataMap = new LinkedList<>();
		UserDTO userDetails = this.validateAndGetUserDetails(requestDTO);
		List<UserAdditionalFieldValuesDTO> additionalFields = this.userService.getUserAdditionalFieldValues(userDetails.getUserId());
		List<ProjectMinDTO> projectList = this.projectMasterDAO.getAllUsersProjectsBasedOnDisplayOrder(userDetails.getUserId());
		List<ProjectDTO> projectDTOs = new ArrayList<>(1);
		if(CollectionUtil.isNotEmpty(projectList)) {
			for(ProjectMinDTO projectMinDTO : projectList) {
				// Full project metadata is loaded once for each project, so the number of loads
				// grows with the number of projects the user has.
				projectDTOs.add(this.projectService.getProjectMetaData(projectMinDTO.getProjectId().intValue()));
			}
			if(CollectionUtil.isNotEmpty(projectDTOs)) {
				Map<String,Object> userDataMap;
				for(ProjectDTO project : projectDTOs) {
					CustomScriptDTO customScript = null;
					List<Integer> projectRoleIds = this.userAccessService.getProjectRoleIds(project,userDetails.getUserId());
					userDataMap = new LinkedHashMap<>(1);
					userDataMap.put("projectId", project.getProjectId());
					// Each flag is NativeUtility.getRoleAccess for one numeric access value (9,
					// 24, 12 or 32) checked against the user's role ids in that project.
					boolean accessGiven = NativeUtility.getRoleAccess(project,9,projectRoleIds);
					userDataMap.put("submitAccess",accessGiven);
					if(project.getStartStateDTOById() != null) {
						userDataMap.put("newStateId",project.getStartStateDTOById().getStateId());
					}
					accessGiven = NativeUtility.getRoleAccess(project,24,projectRoleIds);
					userDataMap.put("readOnlyAccess",accessGiven);
					accessGiven = NativeUtility.getRoleAccess(project,12,projectRoleIds);
					userDataMap.put("attachmentDeleteAccess",accessGiven);
					accessGiven = NativeUtility.getRoleAccess(project,32,projectRoleIds);
					userDataMap.put("enclosureAccess",accessGiven);
					// Added only when the project has the default-enclosure-access setting;
					// otherwise the key is absent.
					String settingKey = NativeUtility.getSdConfigSettings(project,SDConfigSettingKeysEnum.SERVICEDESK_DEFAULT_ENCLOSURE_ACCESS.toString());
					if(settingKey != null) {
						userDataMap.put("defaultEnclosureAccess",settingKey);
					}
					// Field 0 supplies the on-load script and field 39 the on-submit script.
					// Scripts of type 1 get their file content loaded as Base64; other types are
					// sent without it.
					customScript = this.fixedFieldsService.getValidationScriptForField(project,0);
					if(customScript != null && customScript.getScriptType() == 1) {
						String onLoadContent = this.getScriptContentFromFile(customScript.getScriptName());
						customScript.setContent(onLoadContent);
					}
					userDataMap.put("onLoadScriptData",customScript);
					customScript = this.fixedFieldsService.getValidationScriptForField(project,39);
					if(customScript != null && customScript.getScriptType() == 1) {
						String onLoadContent = this.getScriptContentFromFile(customScript.getScriptName());
						customScript.setContent(onLoadContent);
					}
					userDataMap.put("onSubmitScriptData",customScript);
					projectDataMap.add(userDataMap);
				}
				// The response is a one-element list, or empty when the user has no projects. Its
				// keys appear only when their lists are non-empty.
				Map<String,Object> mainMap = new LinkedHashMap<>(1);
				if(CollectionUtil.isNotEmpty(projectDataMap)) {
					mainMap.put("projectData",projectDataMap);
				}
				if(CollectionUtil.isNotEmpty(additionalFields)) {
					mainMap.put("userAdditionalFields",additionalFields);
				}
				response.add(mainMap);
			}
		}
		return response;
	}
	
	@Override
	public String getScriptContentFromFile(String fileName) throws DomainException {
		String warFilePath=AppConfig.getWarFilePath();
		try {
			// The mobile file name replaces ".js" with "_MOBILE.js", so "check.js" becomes
			// "check_MOBILE.js".
			String filePath=warFilePath+"/ITSM.war/js/CustomScripts/"+(TenantContext.isServer?(TenantContext.getCurrentTenant()+"/"):"")+fileName.replaceAll(".js", "_MOBILE.js");
			byte[] script = this.fileBinaryStore.getImageFileBytes(filePath);
			// A missing file (null bytes) returns an empty string, while any exception becomes
			// INVALID_INPUT.
			if(script == null) {
				return "";
			}
			return new String(Base64.encode(script));
		}
		catch(Exception ex) {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,"Custom script not found please check the file name");
		}
	}
	
	@Override
	@Transactional(readOnly = true)
	public List<FieldValuesDTO> getSelectBoxValuesWithQuery(String query) throws DomainException {
		List<FieldValuesDTO> response = null;
		// The query arrives encrypted. It is decrypted by the registration service, then
		// Base64-decoded, and the resulting text is run as SQL.
		Validate.notNull(query,"Query Parameter is required");
		query = Base64.decode(this.encryptionService.getDecrypt(query));
		List<Object[]> resultSet = this.reactDao.executeSqlQuery(query);
		if(CollectionUtil.isNotEmpty(resultSet)) {
			response = new LinkedList<>();
			for(Object[] e : resultSet) {
				// Each row's first column becomes the id and the second the value, through
				// toString. When there are no rows the method returns null rather than an empty
				// list.
				response.add(FieldValuesDTO.builder().id(e[0]).value(e[1].toString()).build());
			}
		}
		return response;
	}
	
}
