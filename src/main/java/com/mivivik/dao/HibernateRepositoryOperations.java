/*
 * Runs HQL and native SQL queries on the current Hibernate session and turns each result row into
 * an object of a class chosen from an SdDTOEnum value. Each finder checks that the parameter-name
 * and value arrays match, maps the enum to a result class, builds a query that returns Object[]
 * rows, and attaches an AliasToBeanResultTransformer for that class. It then binds the named
 * parameters in array order and returns the list. Every call uses
 * sessionFactory.getCurrentSession(), so a session must already be bound to the caller's context.
 */
package com.mivivik.dao;

import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.pririnia.itsm.mailrouting.model.SdSettingoperationHistory;
import com.mivivik.cmdb.dto.AssetmasterDTO;
import com.mivivik.itsm.dto.SdAdditionalparamsDTO;
import com.mivivik.itsm.dto.SdNotificationDetailsDTO;
import com.mivivik.itsm.dto.SdNotificationMasterDTO;
import com.mivivik.itsm.dto.SdPrePostActionsDTO;
import com.mivivik.itsm.dto.SdPrePostActionsDetailsDTO;
import com.mivivik.itsm.dto.SdProjectRolesDTO;
import com.mivivik.itsm.dto.SdSmsNotificationMasterDTO;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.dto.SdWorkFlowBuilderDTO;
import com.mivivik.itsm.dto.SdWorkflowStatesDTO;
import com.mivivik.itsm.mindto.CategoryMinDTO;
import com.mivivik.itsm.mindto.DerivedFieldMinDTO;
import com.mivivik.itsm.mindto.ProjectMinDTO;
import com.mivivik.itsm.mindto.ProjectRolesMinDTO;
import com.mivivik.itsm.mindto.SdNotificationTemplateMinDTO;
import com.mivivik.itsm.mindto.SdSMSNotificationTemplateMinDTO;
import com.mivivik.itsm.mindto.ServiceMinDTO;
import com.mivivik.itsm.mindto.StateCategoryMinDTO;
import com.mivivik.itsm.mindto.StatesMinDTO;
import com.mivivik.itsm.mindto.SubCategoryMinDTO;
import com.mivivik.itsm.mindto.UserMgmtMasterMinDTO;
import com.mivivik.itsm.model.SdCategorymaster;
import com.mivivik.itsm.model.SdCustomSpecialization;
import com.mivivik.itsm.model.SdDependentMaster;
import com.mivivik.itsm.model.SdEnclosureTemplate;
import com.mivivik.itsm.model.SdService;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdSlaComment;
import com.mivivik.itsm.model.SdSourcefilter;
import com.mivivik.itsm.model.SdStatecategoryMaster;
import com.mivivik.itsm.model.SdSubcategorymaster;
import com.mivivik.itsm.model.SdUipMaster;
import com.mivivik.itsm.model.SdWorkFlowMaster;
import com.mivivik.itsm.model.SdWorkgroupmaster;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;
import com.mivivik.transform.AliasToBeanResultTransformer;

import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("hibernateRepositoryOperations")
public class HibernateRepositoryOperations extends RepositoryOperations implements IHibernateRepositoryOperations {

	public static final Logger logger = LoggerFactory.getLogger(HibernateRepositoryOperations.class);

	/**
	 * The same factory is also passed to the superclass; this copy is used to get the current
	 * session in each query method.
	 */
	private SessionFactory sessionFactory = null;

	@Autowired
	public HibernateRepositoryOperations(final SessionFactory sessionFactory) {
		super(sessionFactory);
		this.sessionFactory = sessionFactory;
	}
	
	@Override
	public List findByNamedParam(final String queryString, final String[] paramNames, final Object[] values, SdDTOEnum dto) {
		// Runs before any session or query work, so mismatched arrays fail at once with
		// IllegalArgumentException and no query is built.
		checkParamArrayLengths(paramNames, values);
		Class clazz = getResultClass(dto);
		Session session = sessionFactory.getCurrentSession();
		// Rows come back as Object[] tuples; the transformer on the next line turns each tuple
		// into an instance of the resolved class.
		Query queryObject = session.createQuery(queryString, Object[].class);
        queryObject.setTupleTransformer(new AliasToBeanResultTransformer(clazz));
		prepareQuery(queryObject);
		// paramNames[i] is bound to values[i]; the earlier length check keeps the two indexes in
		// step.
		for (int i = 0; i < values.length; i++) {
			applyNamedParameterToQuery(queryObject, paramNames[i], values[i]);
		}
		return queryObject.list();
	}

	/**
	 * Null arrays throw NullPointerException here when their length is read.
	 */
	private void checkParamArrayLengths(String[] paramNames, Object[] values) {
		if (paramNames.length != values.length) {
			throw new IllegalArgumentException("Length of paramNames array must match length of values array");
		}
	}
	
	@Override
	public List findByNamedParamUsingSQL(final String queryString, final String[] paramNames, final Object[] values, SdDTOEnum dto) {
		if (paramNames.length != values.length) {
			throw new IllegalArgumentException("Length of paramNames array must match length of values array");
		}
		Session session = sessionFactory.getCurrentSession();
		Class<Object> clazz = getResultClass(dto);
		// Native SQL version of findByNamedParam; the column aliases in the SQL are what the
		// transformer gets for each row.
		Query queryObject = session.createNativeQuery(queryString, Object[].class);
        queryObject.setTupleTransformer(new AliasToBeanResultTransformer(clazz));
		prepareQuery(queryObject);
		for (int i = 0; i < values.length; i++) {
			applyNamedParameterToQuery(queryObject, paramNames[i], values[i]);
		}
		return queryObject.list();
	}

	/**
	 * Maps each supported enum constant to its result class, which may be a DTO or a model class.
	 * Any other constant throws IllegalArgumentException, and a null dto throws
	 * NullPointerException when the switch runs. The raw Class is returned as Class<R> without a
	 * check, so a wrong cast by a caller only fails later, when results are used.
	 */
	private <R> Class<R> getResultClass(SdDTOEnum dto) {
		Class c;
		switch(dto) {
		  case PROJECT_MIN_DTO:
			  c = ProjectMinDTO.class;
			  break;
		  case SERVICE_MIN_DTO:
			  c = ServiceMinDTO.class;
			  break;
		  case CATEGORY_MIN_DTO:
			  c = CategoryMinDTO.class;
			  break;
		  case SUBCATEGORY_MIN_DTO:
			  c = SubCategoryMinDTO.class;
			  break;
		  case STATE_CATEGORY_MIN_DTO:
			  c = StateCategoryMinDTO.class;
			  break;	  
		  case PROJECT_ROLE_MIN_DTO:
			  c = ProjectRolesMinDTO.class;
			  break;
		  case STATE_MIN_DTO:
			  c = StatesMinDTO.class;
			  break;
		  case DERIVED_FIELD_MIN_DTO:
			  c  = DerivedFieldMinDTO.class;
			  break;
		  case SD_NOTIFICATION_TEMPLATE_MIN_DTO:
			  c = SdNotificationTemplateMinDTO.class;
			  break;
		  case USERMGMT_MIN_DTO:
			  c = UserMgmtMasterMinDTO.class;
			  break;
		  case SD_SMS_NOTIFICATION_TEMPLATE_MIN_DTO: 
			  c = SdSMSNotificationTemplateMinDTO.class; 
			  break; 
		  case SD_WORKFLOW_STATES_DTO:
			  c = SdWorkflowStatesDTO.class;
			  break;  
		  case SD_WORKFLOW_BUILDER_DTO:
			  c = SdWorkFlowBuilderDTO.class;
			  break;
		 case SD_NOTIFICATION_DTO:
			  c = SdNotificationMasterDTO.class;
			  break;  
		  case SD_NOTIFICATION_DETAILS_DTO:
			  c = SdNotificationDetailsDTO.class;
			  break;
		  case SD_SMS_NOTIFICATION_DTO: 
			  c = SdSmsNotificationMasterDTO.class; 
			  break; 
		  case SD_STATESMASTER_DTO: 
			  c = SdStatesMasterDTO.class; 
			  break;
		  case SD_PREPOST_ACTIONS_DTO: 
			  c = SdPrePostActionsDTO.class; 
			  break;
		  case SD_PREPOST_ACTIONS_DETAILS_DTO: 
			  c = SdPrePostActionsDetailsDTO.class; 
			  break;
		  case SERVICE_REQUEST:
			  c = SdServiceReqMaster.class;
			  break;
		  case ASSET_MASTER:
			  c = AssetmasterDTO.class;
			  break;
		  case UIP_MASTER:
			  c = SdUipMaster.class;
			  break;  
		  case SD_WORKFLOW_MASTER:
			  c = SdWorkFlowMaster.class;
			  break;
		  case SD_ENCLOSURE_TEMPLATE:
			  c = SdEnclosureTemplate.class;
			  break;
		  case SD_WORKGROUP_MASTER:
			  c = SdWorkgroupmaster.class;
			  break;
		  case SD_SOURCEFILTER:
			  c = SdSourcefilter.class;
			  break;
		  case SD_DEPENDENT_MASTER:
			  c = SdDependentMaster.class;
			  break;
		  case SD_ADDITIONAL_PARAMS_DTO:
			  c = SdAdditionalparamsDTO.class;
			  break;
		  case SD_PROJECT_ROLES_DTO:
			 c = SdProjectRolesDTO.class;
			 break;
		  case SD_PROJECT_ROLES:
			  c = SdProjectRoles.class;
			  break;
		  case SD_CUSTOM_SPECIALIZATION:
			  c = SdCustomSpecialization.class;
		  	  break;
		  case SD_SETTING_OPERATION_HISTORY:
			  c = SdSettingoperationHistory.class;
			  break;
		  case SD_CATEGORY_MASTER:
			c = SdCategorymaster.class;
			break;
		  case SD_SLA_COMMENT:
			c = SdSlaComment.class;
			break;
		  case SD_SERVICE:
			c = SdService.class;
			break;
		  case SD_STATE_CATEGORY_MASTER:
			  c = SdStatecategoryMaster.class;
			  break;
		  case SD_SUBCATEGORY_MASTER:
			  c = SdSubcategorymaster.class;
			  break;
		  default:
			  throw new IllegalArgumentException("Transformer class not found");
		}
		return c;
	}

	@Override
	public List findByNamedParamAndPagesize(String queryString, String[] paramNames, Object[] values,
			Integer pageNo, Integer pageSize, SdDTOEnum dto) {
		// Same check and transformer setup as findByNamedParam; after that, paging is applied when
		// it is asked for.
		checkParamArrayLengths(paramNames, values);
		Session session = sessionFactory.getCurrentSession();
		Class<Object> resultClass = getResultClass(dto);
		Query<Object> query = session.createQuery(queryString, Object[].class)
				.setTupleTransformer(new AliasToBeanResultTransformer(resultClass));
		for (int i = 0; i < values.length; i++) {
			applyNamedParameterToQuery(query, paramNames[i], values[i]);
		}
		// Page numbers start at 1. For example, pageNo 3 and pageSize 20 give first result 20 * (3
		// - 1) = 40 and at most 20 rows. If either value is null, zero or negative, no limits are
		// set and every matching row is returned.
		if (pageNo != null && pageNo.intValue() > 0 && pageSize != null && pageSize.intValue() > 0) {
			query.setFirstResult(pageSize.intValue() * (pageNo.intValue() - 1));
			query.setMaxResults(pageSize);
		}
		List<Object> result = query.getResultList();
		return result;
	}
	
	/**
	 * Typed HQL query with no transformer, so the select must produce clazz directly. Parameters
	 * are taken from paramMap by the inherited setQueryParameters, and the full unpaged list is
	 * returned.
	 */
	public <T> List<T> getCompleteList(String queryString, Map<String, Object> paramMap,
			Class<T> clazz) {
        Session session = sessionFactory.getCurrentSession();
		Query<T> queryObject = session.createQuery(queryString, clazz);
		setQueryParameters(queryObject, paramMap);
        return queryObject.list();
    }
}
