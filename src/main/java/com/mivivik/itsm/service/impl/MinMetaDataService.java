/*
 * Serves small lookup lists for a data source the caller picks. getMetaData wraps the DataSource
 * in a MinMetaData, dispatches on its type to one private loader, and returns that same object.
 * Each loader first checks the fields its type needs and throws DomainException with INVALID_INPUT
 * when one is missing. It then stores one DAO query result through setData. The whole dispatch
 * runs in one transaction, so every DAO read made during a call shares it.
 */
package com.mivivik.itsm.service.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.dto.DataSource;
import com.mivivik.dto.MinMetaData;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.DomainException.ErrorCode;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.IDepartmentMasterDAO;
import com.mivivik.itsm.dao.ISdCategorymasterDAO;
import com.mivivik.itsm.dao.ISdDependentMasterDAO;
import com.mivivik.itsm.dao.ISdNotificationTemplateDAO;
import com.mivivik.itsm.dao.ISdProjectRolesDAO;
import com.mivivik.itsm.dao.ISdServiceDAO;
import com.mivivik.itsm.dao.ISdSmsNotificationTemplateDAO;
import com.mivivik.itsm.dao.ISdStatecategoryMasterDAO;
import com.mivivik.itsm.dao.ISdStatesMasterDAO;
import com.mivivik.itsm.dao.ISdSubcategorymasterDAO;
import com.mivivik.itsm.dao.ISdUipMasterDAO;
import com.mivivik.itsm.dao.ISdWorkgroupMasterDAO;
import com.mivivik.itsm.dao.IServicedeskLocationMasterDAO;
import com.mivivik.itsm.mindto.UserMgmtMasterMinDTO;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;
import com.mivivik.itsm.service.IMinMetaDataService;
import com.mivivik.util.Validate;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class MinMetaDataService implements IMinMetaDataService {

	/**
	 * Shared message for a missing project id; several loaders spell a variant inline, so the text
	 * callers see differs by type.
	 */
	private static final String PROJECT_ID_IS_MANDATORY = " Project Id is mandatory";
	@Autowired
	private ISdCategorymasterDAO sdCategorymasterDAO;
	@Autowired
	private ISdSubcategorymasterDAO sdSubcategorymasterDAO;
	@Autowired
	private ISdServiceDAO sdServiceDAO;
	@Autowired
	private ISdStatesMasterDAO sdStatesMasterDAO;
	@Autowired
	protected ISdUipMasterDAO sdUipMasterDAO;
	@Autowired
	private ISdProjectRolesDAO sdProjectRolesDAO;
	@Autowired
	protected IServicedeskLocationMasterDAO servicedeskLocationMasterDAO;
	@Autowired
	protected IDepartmentMasterDAO departmentMasterDAO;
	@Autowired
	protected ISdWorkgroupMasterDAO workgroupMasterDAO;
	@Autowired
	protected ISdStatecategoryMasterDAO sdStatecategoryMasterDAO;
	@Autowired
	protected ISdDependentMasterDAO sdDependentMasterDAO;
	@Autowired
	protected ISdNotificationTemplateDAO sdNotificationTemplateDAO;
	/**
	 * Injects the bean named hibernateRepositoryOperations; in this class only the user query at
	 * the end uses it.
	 */
	@Autowired
	@Qualifier("hibernateRepositoryOperations")
	protected IHibernateRepositoryOperations hibernateDaoOperations;
	@Autowired
	protected ISdSmsNotificationTemplateDAO sdSmsNotificationTemplateDAO;
	
	
	/* (non-Javadoc)
	 * @see com.mivivik.itsm.service.IMinMetaDataService#getMetaData(com.mivivik.dto.DataSource)
	 */
	@Override
	@Transactional
	public MinMetaData getMetaData(DataSource datasource) throws ValidationException, DomainException {
		// A null data source is rejected before the switch; the type itself is not checked, and a
		// null enum type would make the switch throw NullPointerException.
		Validate.notNull(datasource, "Data Source can't Be empty");
		MinMetaData metadata = new MinMetaData(datasource);
		// Each case fills the metadata's data and returns nothing; a type with no case lands in
		// default, and the metadata comes back with no data loaded.
		switch (datasource.getType()) {
		// ADDITIONAL_PARMS only validates the project id; its loader loads nothing.
		case ADDITIONAL_PARMS:
			getAdditionalParms(metadata);
			break;
		case CATEGORY:
			getCategory(metadata);
			break;
		case DEPENDENT_MASTER:
			getDependentMaster(metadata);
			break;
		case MACRO_MASTER:
			getMacroMaster(metadata);
			break;
		// PROJECT and MACRO_MASTER call loaders with empty bodies, so these types return the
		// metadata as constructed.
		case PROJECT:
			getProject(metadata);
			break;
		case PROJECT_ROLES:
			getProjectRoles(metadata);
			break;
		case SERVICE:
			getService(metadata);
			break;
		case STATE:
			getState(metadata);
			break;
		case SUB_CATEGORY:
			getSubCategory(metadata);
			break;
		case WORK_GROUP:
			getWorkGroup(metadata);
			break;
		case SUB_CATEGORY_BASEDON_SERVICE:
			getSubcategoryBasedOnService(metadata);
			break;
		case STATE_CATEGORY:
			getStateCategoryBasedOnProject(metadata);
			break;
		case DEPENDENT_MASTER2:
			getDependentMaster2(metadata);
			break;
		case DEPENDENT_MASTER3:
			getDependentMaster3(metadata);
			break;
		case PROJECT_ROLES_BY_ROLENAME:
			getSdProjectRolesByRoleName(metadata);
			break;
		case SD_NOTIFICATION_TEMPLATE:
			getSdNotificationTemplate(metadata);
			break;
		case USER_DETAILS_BY_PROJECTROLES:
			getUserMgmtMasterByProjectRoles(metadata);
			break;
		case SMS_NOTIFICATION_TEMPLATE:
			getSdSMSNotificationTemplate(metadata);
			break;
		case PROJECT_ROLES_BY_WORKFLOW:
			getSdProjectRolesByWorkflow(metadata);
			break;
		default:
			break;
		}
		return metadata;
	}

	/**
	 * A project id of 0 counts as missing. Unlike the id-only loaders, this one passes the whole
	 * DataSource to the DAO rather than just the project id.
	 */
	private void getWorkGroup(MinMetaData metadata) throws DomainException {
		if(metadata.getDatasource().getProjectid()==0){throw new DomainException(ErrorCode.INVALID_INPUT,PROJECT_ID_IS_MANDATORY);}
	
		metadata.setData(workgroupMasterDAO.getWorkGroup(metadata.getDatasource()));

	}

	/**
	 * Also hands the whole DataSource to the DAO, after the same project id check.
	 */
	private void getSubCategory(MinMetaData metadata) throws DomainException {
		if(metadata.getDatasource().getProjectid()==0){throw new DomainException(ErrorCode.INVALID_INPUT,PROJECT_ID_IS_MANDATORY);}
	
		metadata.setData(sdSubcategorymasterDAO.getSubCategory(metadata.getDatasource())); 

	}

	/**
	 * Loads states by project id alone; filter parameters on the DataSource are not read.
	 */
	private void getState(MinMetaData metadata) throws DomainException {
		if(metadata.getDatasource().getProjectid()==0){throw new DomainException(ErrorCode.INVALID_INPUT," Project Id is manditory");}
	
		metadata.setData(sdStatesMasterDAO.getSdStateMasterMinDataByProject(metadata.getDatasource().getProjectid()));

	}

	private void getService(MinMetaData metadata) throws DomainException {
		if(metadata.getDatasource().getProjectid()==0){throw new DomainException(ErrorCode.INVALID_INPUT,PROJECT_ID_IS_MANDATORY);}
	
		metadata.setData(sdServiceDAO.getSdServiceMinDataFromProjectId(metadata.getDatasource().getProjectid()));
	}

	private void getProjectRoles(MinMetaData metadata) throws DomainException {
		if(metadata.getDatasource().getProjectid()==0){throw new DomainException(ErrorCode.INVALID_INPUT," Project Id is manditory");}
	
		// Returns the project's roles with no role-name filter, unlike PROJECT_ROLES_BY_ROLENAME.
		metadata.setData(sdProjectRolesDAO.getSdProjectRolesMinDataByProject(metadata.getDatasource().getProjectid()));
	}

	private void getProject(MinMetaData metadata) {

	}

	private void getMacroMaster(MinMetaData metadata) {

	}

	/**
	 * Needs only FilterParm1, which must be non-null because isEmpty is called on it directly. The
	 * project id is passed on without the zero check most loaders make, so 0 reaches the DAO as
	 * is.
	 */
	private void getDependentMaster(MinMetaData metadata) throws DomainException {
		if(metadata.getDatasource().getFilterParm1().isEmpty()){throw new DomainException(ErrorCode.INVALID_INPUT," FilterParm1 is manditory");}
	
		metadata.setData(sdDependentMasterDAO.getDerivedField1BySubcategory(metadata.getDatasource().getProjectid(), metadata.getDatasource().getFilterParm1()));
	}

	/**
	 * The project id is checked before FilterParm1, so a request missing both reports only the
	 * project id.
	 */
	private void getCategory(MinMetaData metadata) throws DomainException {
		if(metadata.getDatasource().getProjectid()==0){throw new DomainException(ErrorCode.INVALID_INPUT," Project Id is mandatory");}
		if(metadata.getDatasource().getFilterParm1().isEmpty()){throw new DomainException(ErrorCode.INVALID_INPUT," FilterParm1(services) is manditory");}
	
		metadata.setData(sdCategorymasterDAO.getSdCategorymasterByProjectIdAndService(metadata.getDatasource().getProjectid(),metadata.getDatasource().getFilterParm1()));

	}

	private void getAdditionalParms(MinMetaData metadata) throws DomainException {
		if(metadata.getDatasource().getProjectid()==0){throw new DomainException(ErrorCode.INVALID_INPUT," Project Id is manditory");}

	}

	private void getSubcategoryBasedOnService(MinMetaData metadata) throws DomainException {
		if(metadata.getDatasource().getProjectid()==0){throw new DomainException(ErrorCode.INVALID_INPUT,PROJECT_ID_IS_MANDATORY);}
	
		metadata.setData(sdSubcategorymasterDAO.getSdSubcategoryMinDataBasedOnService(metadata.getDatasource()));

		
	}

	private void getStateCategoryBasedOnProject(MinMetaData metadata) throws DomainException {
		if(metadata.getDatasource().getProjectid()==0){throw new DomainException(ErrorCode.INVALID_INPUT,PROJECT_ID_IS_MANDATORY);}
	
		metadata.setData(sdStatecategoryMasterDAO.getStateCategoryMinDataByProject(metadata.getDatasource().getProjectid()));
	}

	/**
	 * The three dependent-master levels form a chain: each level needs the previous level's
	 * filters plus one more. They are checked in order, so the first missing one is the one
	 * reported.
	 */
	private void getDependentMaster2(MinMetaData metadata) throws DomainException {
		if(metadata.getDatasource().getFilterParm1().isEmpty()){throw new DomainException(ErrorCode.INVALID_INPUT," FilterParm1(subcategory) is mandatory");}
		if(metadata.getDatasource().getFilterParm2().isEmpty()){throw new DomainException(ErrorCode.INVALID_INPUT," FilterParm2(derived field1) is mandatory");}
		metadata.setData(sdDependentMasterDAO.getDerivedField2BySubcategory(metadata.getDatasource().getProjectid(), metadata.getDatasource().getFilterParm1(), metadata.getDatasource().getFilterParm2()));
		
	}

	private void getDependentMaster3(MinMetaData metadata) throws DomainException {
		if(metadata.getDatasource().getFilterParm1().isEmpty()){throw new DomainException(ErrorCode.INVALID_INPUT," FilterParm1(subcategory) is mandatory");}
		if(metadata.getDatasource().getFilterParm2().isEmpty()){throw new DomainException(ErrorCode.INVALID_INPUT," FilterParm2(derived field1) is mandatory");}
		if(metadata.getDatasource().getFilterParm3().isEmpty()){throw new DomainException(ErrorCode.INVALID_INPUT," FilterParm3(derived field2) is mandatory");}
		metadata.setData(sdDependentMasterDAO.getDerivedField3BySubcategory(metadata.getDatasource().getProjectid(), metadata.getDatasource().getFilterParm1(), metadata.getDatasource().getFilterParm2(),metadata.getDatasource().getFilterParm3()));
	}

	/**
	 * Project id is checked first, then FilterParm1 as the role name; both must pass before the
	 * DAO is called.
	 */
	private void getSdProjectRolesByRoleName(MinMetaData metadata) throws DomainException {
		if(metadata.getDatasource().getProjectid()==0){throw new DomainException(ErrorCode.INVALID_INPUT,PROJECT_ID_IS_MANDATORY);}
		if(metadata.getDatasource().getFilterParm1().isEmpty()){throw new DomainException(ErrorCode.INVALID_INPUT," FilterParm1(role name) is mandatory");}
		metadata.setData(sdProjectRolesDAO.getSdProjectRolesMinDataByProjectAndRoleName(metadata.getDatasource().getProjectid(), metadata.getDatasource().getFilterParm1()));
	}

	private void getSdNotificationTemplate(MinMetaData metadata) throws DomainException {
		if(metadata.getDatasource().getProjectid()==0){throw new DomainException(ErrorCode.INVALID_INPUT,PROJECT_ID_IS_MANDATORY);}
		metadata.setData(sdNotificationTemplateDAO.getSdNotificationTemplateMinDataByProjectId(metadata.getDatasource().getProjectid()));
	}

	/**
	 * The public overload of the same name runs the query; this private version only validates the
	 * project id and forwards it.
	 */
	private void getUserMgmtMasterByProjectRoles(MinMetaData metadata) throws DomainException {
		if(metadata.getDatasource().getProjectid()==0){throw new DomainException(ErrorCode.INVALID_INPUT,PROJECT_ID_IS_MANDATORY);}
		metadata.setData(getUserMgmtMasterByProjectRoles(metadata.getDatasource().getProjectid()));
	}

	private void getSdSMSNotificationTemplate(MinMetaData metadata) throws DomainException {
		if(metadata.getDatasource().getProjectid()==0){throw new DomainException(ErrorCode.INVALID_INPUT,PROJECT_ID_IS_MANDATORY);}
		metadata.setData(sdSmsNotificationTemplateDAO.getSdSMSNotificationTemplateMinDataByProjectId(metadata.getDatasource().getProjectid()));

	}
	
	/**
	 * Keyed only by FilterParm1, which is passed as is to the DAO; the project id is neither
	 * checked nor used.
	 */
	private void getSdProjectRolesByWorkflow(MinMetaData metadata) throws DomainException {
		if(metadata.getDatasource().getFilterParm1().isEmpty()){throw new DomainException(ErrorCode.INVALID_INPUT," FilterParm1(statemovementId) is mandatory");}
		metadata.setData(sdProjectRolesDAO.getSdProjectRolesByWorkflow(metadata.getDatasource().getFilterParm1()));
	}
	
	/**
	 * Runs an HQL join that returns, as id and name, each user who holds any role in the project
	 * and whose UserDetails row has userStatus 0. Being public, it can be called directly, which
	 * skips the loader's zero check.
	 */
	@SuppressWarnings("unchecked")
	public List<UserMgmtMasterMinDTO> getUserMgmtMasterByProjectRoles(Integer projectId) {
		// The user is joined to its details and role detail rows by user id, each role detail row
		// to its role by role id, and the role is restricted to the project. DISTINCT lists a user
		// holding several roles in the project once, and the id and name aliases label the columns
		// passed to the USERMGMT_MIN_DTO mapping.
		String query = "Select DISTINCT um.userDetails.userId AS id,um.fullName AS name from UserMgmtMaster um,UserDetails ud,SdProjectRolesDetails rd,SdProjectRoles rm where um.userDetails.userId=ud.userId "
				+ "and ud.userStatus=0 and um.userDetails.userId=rd.userId and rd.sdProjectRoles.projectRoleId = rm.projectRoleId and rm.sdProjectMaster.projectId=:projectId";
		// paramNames and values are matched by position, so both arrays must keep the same order.
		String[] paramNames = { "projectId" };
		Object values[] = { projectId };
		// The cast is unchecked; element types are only verified when callers read the elements.
		List<UserMgmtMasterMinDTO> userMgmtMinDTO = (List<UserMgmtMasterMinDTO>) hibernateDaoOperations.findByNamedParam(query,
				paramNames, values, SdDTOEnum.USERMGMT_MIN_DTO);
		return userMgmtMinDTO;
	}

}
