/*
 * Stores and edits the source filters of each project in the sd_sourcefilter table, which is keyed
 * by project id plus source filter id. Reads go through the inherited hibernateDaoOperations
 * helpers as HQL. Most writes are native SQL run on the session from the injected SessionFactory.
 * Before a row is inserted, a new source filter id is taken as the table-wide maximum plus one.
 * Marking a source as default writes its id into the project's parameter 7 row of SdProjectDetails
 * and sets isdefaultsource on the source row. Methods without @Transactional call
 * getCurrentSession, so they need a transaction already open by the caller.
 */
package com.mivivik.itsm.dao.impl;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdSourcefilterDAO;
import com.mivivik.itsm.dto.SdSourcefilterDTO;
import com.mivivik.itsm.model.SdProjectDetails;
import com.mivivik.itsm.model.SdProjectParametersMaster;
import com.mivivik.itsm.model.SdSourcefilter;
import com.mivivik.itsm.model.SdSourcefilterId;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.MutationQuery;
import org.hibernate.query.Query;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class SdSourcefilterDAO extends GenericHibernateRepository<SdSourcefilter, SdSourcefilterId> implements ISdSourcefilterDAO {

	/**
	 * Used only to reach the current session for native SQL and direct entity loads; HQL reads and
	 * entity saves use the inherited helpers.
	 */
	private final SessionFactory sessionFactory;

	@Autowired
	public SdSourcefilterDAO(final SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	@Transactional(readOnly = true)
	public List<SdSourcefilter> getSdSourcefilterByProjectId(Integer projectId) {
		// Only rows with sourceFilterStatus 0 are listed, so rows that deleteSdSource has set to 2
		// are left out.
		String query = " from SdSourcefilter sd where sd.id.projectId = :projectId and sd.sourceFilterStatus=0";
		String[] paramNames = {"projectId"};
		Object[] values = {projectId};
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdSourcefilter.class);

	}
	
	
	@Override
	public void saveSdSourceFilter(SdSourcefilter sdsf, Integer projectId) {
		Session session = sessionFactory.getCurrentSession();
		MutationQuery sqlQuery = null;
		int i = 0; 
		// Lists all seven columns explicitly, so the named parameters below must each be bound or
		// executeUpdate fails.
		String Query = "insert into sd_sourcefilter(FilterName, FilterDescription, ConsiderUsersList, sourceFilterStatus, isDefaultSource, sourceFilterID, ProjectID) value(:FilterName, :FilterDescription, :ConsiderUsersList, :sourceFilterStatus, :isDefaultSource, :sourceFilterId, :projectId)";
		if (sdsf != null) {
			Integer sourceId = 0;
			sqlQuery = session.createNativeMutationQuery(Query);
			sqlQuery.setParameter("FilterName", sdsf.getFilterName());
			sqlQuery.setParameter("FilterDescription", sdsf.getFilterDescription());
			sqlQuery.setParameter("ConsiderUsersList", sdsf.getConsiderUsersList());
			sqlQuery.setParameter("sourceFilterStatus", sdsf.getSourceFilterStatus());
			sqlQuery.setParameter("isDefaultSource", sdsf.getIsDefaultSource());
			if (sdsf.getId().getSourceFilterId() == 0) {
				sourceId = sdsf.getId().getSourceFilterId();
				sqlQuery.setParameter("sourceFilterId", sourceId);
			} else {
				sourceId = SourceFilterIDIncDAO();
				sqlQuery.setParameter("sourceFilterId", sourceId);
				sdsf.getId().setSourceFilterId(sourceId);
			}
			// The project id comes from the argument, not from sdsf.getId(), so the inserted row
			// belongs to the given project.
			sqlQuery.setParameter("projectId", projectId);
			sqlQuery.executeUpdate();
			if(sdsf.getIsDefaultSource()==1 && sourceId != 0) {
    			updateDefaultValue(sourceId, projectId);
    		}
			i++;
		}
	}
	
	/**
	 * Returns one more than the largest id across all projects, e.g. ids 3 and 7 give 8; on an
	 * empty table max() is null, so the result is 1.
	 */
	public Integer SourceFilterIDIncDAO() {
		Session session = sessionFactory.getCurrentSession();
		String Query1 = "Select max(sourceFilterID)+1 from sd_sourcefilter";
		Query<Integer> sqlQuery = session.createNativeQuery(Query1, Integer.class);
		Integer nextId = sqlQuery.getSingleResult();
		return nextId == null ? 1 : nextId;
	}
	
	@Override
	public void updateDefaultValue(Integer sourceFilterId, Integer projectId) {
		// Needs an open transaction from the caller because the method is not @Transactional
		// itself.
		Session session = sessionFactory.getCurrentSession();	
		// An id of 0 skips everything, so neither the parameter row nor the source row is touched.
		if(sourceFilterId != 0) {
			String hql = "select sd.projectDetailsId from SdProjectDetails"
					+ " sd where sd.sdProjectMaster.projectId=:projectId and sd.sdProjectParametersMaster.parameterId=7";
				String[] paramNames = {"projectId"};
				Object[] values = {projectId};
				// Finds the project's existing SdProjectDetails row for parameter id 7, whose
				// parameterValue holds the default source id as text.
				Integer Id = hibernateDaoOperations.findByNamedParamUniqueResult(hql, paramNames, values, Integer.class);
				if(Id == null) {
					// Treating "no row" as 0 sends control into the branch that creates the row.
					Id = 0;
				}
			SdProjectDetails spd = null;
			if(Id != 0) {
				spd = session.get(SdProjectDetails.class, Id);
				spd.setParameterValue(String.valueOf(sourceFilterId));
				hibernateDaoOperations.update(spd);
			} else {
				// A new details row is created only when the parameter master with id 7 exists;
				// otherwise no parameter row is written, but the native update below still runs.
				SdProjectParametersMaster sppm = session.get(SdProjectParametersMaster.class, 7);
				if(sppm != null) 
				{
					SdProjectMaster spm = session.get(SdProjectMaster.class, projectId);
					spd = new SdProjectDetails(sppm, spm, String.valueOf(sourceFilterId));
					hibernateDaoOperations.save(spd);
				}
			}
			// Flushes the pending entity update or insert before the native SQL statement runs in
			// the same session.
			hibernateDaoOperations.flush();
			
			// for setting isdefaultsource
			String sql = "update sd_sourcefilter set isdefaultsource = 1 where ProjectID = :ProjectID and sourcefilterid = :sourceFilterID ";
			MutationQuery mutationQuery = session.createNativeMutationQuery(sql);
			mutationQuery.setParameter("sourceFilterID", sourceFilterId);
			mutationQuery.setParameter("ProjectID", projectId);
			mutationQuery.executeUpdate();
		}   
	}
	
	
	@Override
    @Transactional(readOnly = true)
	public List<SdSourcefilter> getSdSourcefilterByProjectId(Integer projectId, Integer pageNo, Integer pageSize, String sortColumn, String sortDir) {
		String query = " from SdSourcefilter sd where sd.id.projectId = :projectId and sd.sourceFilterStatus = 0";
		
		String[] paramNames = { "projectId" };
		Object[] values = { projectId };
		
		// only plain property names and asc/desc are placed into the query
		if (sortColumn != null && sortColumn.matches("[A-Za-z0-9_.]+")) {
			// For example, sortColumn "filterName" with sortDir "DESC" appends " order by
			// filterName desc", and any other sortDir, including null, gives " asc". A value such
			// as "name desc" fails the pattern, so the query gets no ordering at all.
			query = query + " order by " + sortColumn + ("desc".equalsIgnoreCase(sortDir) ? " desc" : " asc");
		}
		
		// Paging and the mapping of rows are left to the generic helper, selected by
		// SD_SOURCEFILTER.
		return genericHibernateDaoOperations.findByNamedParamAndPagesize(query, paramNames, values, pageNo, pageSize, SdDTOEnum.SD_SOURCEFILTER);
	}		
	
	@Override
    @Transactional(readOnly = true)
	public SdSourcefilter getSdSourcefilterBySourceFilterId(Integer projectId, Integer sourceFilterId) {
		// Unlike the list queries, this one has no status filter, so a source deleted with status
		// 2 is still returned.
		String query = " from SdSourcefilter sd where sd.id.projectId = :projectId and sd.id.sourceFilterId=:sourceFilterId";
		String[] paramNames = { "projectId", "sourceFilterId" };
		Object[] values = { projectId, sourceFilterId};
		
		List<SdSourcefilter> source = hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdSourcefilter.class);
		
		// Yields the first match, or null when the helper returns null or an empty list.
		return (source!=null && !source.isEmpty()) ? source.get(0) : null;

	}
	
	@Override
    @Transactional(readOnly = true)
	public SdSourcefilter getDefaultSdSourceId(Integer projectId) {
		// No status or ordering condition applies, so if several rows of a project are flagged
		// default, the one returned depends on the database's row order.
		String query = " from SdSourcefilter sd where sd.id.projectId = :projectId and sd.isDefaultSource = 1";
		
		String[] paramNames = { "projectId" };
		Object[] values = { projectId };
		
		List<SdSourcefilter> source = hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdSourcefilter.class);
		
		return (source!=null && !source.isEmpty()) ? source.get(0) : null;

	}
	
	@Override
	@Transactional
	public int saveSourceName(SdSourcefilterDTO sourceDTO, int projectId){
		Session session = sessionFactory.getCurrentSession();
		MutationQuery sqlQuery = null;
		int i = 0; 
		// Only name, id and project are written; every other column takes its database default.
		String Query = "insert into sd_sourcefilter(FilterName, sourceFilterID, ProjectID) value(:FilterName, :sourceFilterId, :projectId)";
		sqlQuery = session.createNativeMutationQuery(Query);
		sqlQuery.setParameter("FilterName", sourceDTO.getFilterName());
		// The id is computed before the insert and returned, so callers can go on with the
		// follow-up update methods below, which need it together with the project id.
		Integer sourceId = SourceFilterIDIncDAO();
		sqlQuery.setParameter("sourceFilterId", sourceId);
		sqlQuery.setParameter("projectId", projectId);
		sqlQuery.executeUpdate();
		return sourceId;
	}
	
	@Override
	@Transactional
	public void updateSourceName(int sourceId, String sourceFilterName, int projectId){
		Session session = sessionFactory.getCurrentSession();
		MutationQuery sqlQuery = null;
		String Query = "update sd_sourcefilter set FilterName = :sourceFilterName where ProjectID = :projectId and sourcefilterid = :sourceId";
		sqlQuery = session.createNativeMutationQuery(Query);
		sqlQuery.setParameter("sourceId", sourceId);
		sqlQuery.setParameter("projectId", projectId);
		sqlQuery.setParameter("sourceFilterName", sourceFilterName);
		sqlQuery.executeUpdate();
		
	}
	
	@Override
	@Transactional
	public void saveSourceDescription(int sourceId, String sourceDescription, int projectId){
		Session session = sessionFactory.getCurrentSession();
		MutationQuery sqlQuery = null;
		String Query = "update sd_sourcefilter set FilterDescription = :sourceDescription where ProjectID = :projectId and sourcefilterid = :sourceId";
		sqlQuery = session.createNativeMutationQuery(Query);
		sqlQuery.setParameter("sourceId", sourceId);
		sqlQuery.setParameter("projectId", projectId);
		sqlQuery.setParameter("sourceDescription", sourceDescription);
		sqlQuery.executeUpdate();
	}
	
	@Override
	@Transactional
	public void saveConsiderUsersList(int sourceId, int displayUsersList, int projectId){
		Session session = sessionFactory.getCurrentSession();
		MutationQuery sqlQuery = null;
		String Query = "update sd_sourcefilter set ConsiderUsersList = :displayUsersList where ProjectID = :projectId and sourcefilterid = :sourceId";
		sqlQuery = session.createNativeMutationQuery(Query);
		sqlQuery.setParameter("sourceId", sourceId);
		sqlQuery.setParameter("projectId", projectId);
		sqlQuery.setParameter("displayUsersList", displayUsersList);
		sqlQuery.executeUpdate();
	}
	
	
	@Override
	@Transactional
	public void deleteSdSource(int sourceId, int projectId){
		Session session = sessionFactory.getCurrentSession();
		MutationQuery sqlQuery = null;
		// Soft delete: the row remains and status 2 keeps it out of the status-0 list queries.
		String Query = "update sd_sourcefilter set sourceFilterStatus = 2 where ProjectID = :projectId and sourcefilterid = :sourceId";
		sqlQuery = session.createNativeMutationQuery(Query);
		sqlQuery.setParameter("sourceId", sourceId);
		sqlQuery.setParameter("projectId", projectId);
		sqlQuery.executeUpdate();
	}
	
	
	@Override
	public Integer checkDuplicateSource(String sourceName, Integer projectId, Integer sourceId) {
		Integer isDuplicate = 0;
		Session session = sessionFactory.getCurrentSession();
		// Excluding the given sourceId lets an edited source keep its own name; rows of any status
		// are counted, so deleted sources still block a name.
		String query = "SELECT filterName FROM sd_sourcefilter WHERE filterName=:sourceName and sourcefilterid <> :sourceId and projectId=:projectId";
		Query sqlQuery = session.createNativeQuery(query);
		sqlQuery.setParameter("sourceName", sourceName);
		sqlQuery.setParameter("sourceId", sourceId);
		sqlQuery.setParameter("projectId", projectId);
		// Limiting the query to one row keeps uniqueResult from failing when several rows share
		// the name.
		sqlQuery.setMaxResults(1);
		if(sqlQuery.uniqueResult()!= null) {
			isDuplicate = 1;
		}
		// Returns 1 when a duplicate exists and 0 otherwise.
		return isDuplicate;
	}
	
	@Override
	@Transactional
	public void updateDefaultSource(int sourceId,int status, int projectId) {
		Session session = sessionFactory.getCurrentSession();	
		MutationQuery sqlQuery=null;	
		String Query = "update sd_sourcefilter set isdefaultsource = :status where projectId = :projectId and sourcefilterid = :sourceId ";
		sqlQuery = session.createNativeMutationQuery(Query);
		sqlQuery.setParameter("sourceId", sourceId);
		sqlQuery.setParameter("status", status);
		sqlQuery.setParameter("projectId", projectId);
		sqlQuery.executeUpdate();
	}
	
	@Override
	public void updateDefaultSourceValue(Integer sourceFilterId, Integer projectId) {
		Session session = sessionFactory.getCurrentSession();	
		Query query = session.createQuery("select projectDetailsId from SdProjectDetails where sdProjectMaster.projectId=:projectId and sdProjectParametersMaster.parameterId=7");
		query.setParameter("projectId", projectId);
		SdProjectDetails spd = null;
		// The first uniqueResult checks whether a row exists, and the second call runs the query
		// again to get the id to load.
		if(query.uniqueResult() != null) {
			spd = session.get(SdProjectDetails.class, (Integer) query.uniqueResult());
			spd.setParameterValue(String.valueOf(sourceFilterId));
			hibernateDaoOperations.update(spd);
		} else {
			SdProjectParametersMaster sppm = session.get(SdProjectParametersMaster.class, 7);
			if(sppm != null) 
			{
				SdProjectMaster spm = session.get(SdProjectMaster.class, projectId);
				spd = new SdProjectDetails(sppm, spm, String.valueOf(sourceFilterId));
				hibernateDaoOperations.save(spd);
			}
		}
		hibernateDaoOperations.flush();
		
		// for setting isdefaultsource
		MutationQuery sqlQuery = session.createNativeMutationQuery("update sd_sourcefilter set isdefaultsource = 1 where ProjectID = :ProjectID and sourcefilterid = :sourceFilterID ");
		sqlQuery.setParameter("sourceFilterID", sourceFilterId);
		sqlQuery.setParameter("ProjectID", projectId);
		sqlQuery.executeUpdate();
	}
}
