/*
 * Reads and writes UIP master rows (SdUipMaster), mostly scoped by project id and often by type.
 * Most lookups are HQL strings run through the inherited hibernateDaoOperations helper with
 * parallel arrays of parameter names and values, so each name must line up with its value by
 * position. Writes either build an entity or load one, copy fields from a SdUipMasterDTO or the
 * arguments, and save it through the same helper. getUipRecordsSorted is the one native MySQL
 * query: it builds its own SQL, pages it, and maps each row to a UipRecordDTO that carries the
 * joined service names.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdUipMasterDAO;
import com.mivivik.itsm.dto.SdUipMasterDTO;
import com.mivivik.itsm.dto.UipRecordDTO;
import com.mivivik.itsm.model.SdUipMaster;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;

import jakarta.persistence.Tuple;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository
public class SdUipMasterDAO extends GenericHibernateRepository<SdUipMaster,Integer> implements ISdUipMasterDAO{

	@Override
	public List<SdUipMaster> getSdUipMasterByProjectId(Integer projectId) {
		// Matches every type and status in the project with no ordering, so row order is left to
		// the database.
		String query=" from SdUipMaster where projectId = :projectId ";
		String paramNames[]={"projectId"};
		Object values[]={projectId};
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdUipMaster.class);
	}

	
	/**
	 * get sdMasterDetail by name and Projectid
	 * @param uipName
	 * @param projectId
	 * @return 
	 */
	@Override
	public SdUipMaster getSdUipMasterByName(String uipName, Integer projectId){
		// The lookup asks for a unique result, so at most one row with this name is expected in
		// the project.
		String query=" from SdUipMaster where projectId = :projectId and name=:uipName ";
		String[] paramNames={"projectId","uipName"};
		Object[] values={projectId,uipName};
		return hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, SdUipMaster.class);
	}
	
	
	
	@Override
	public List<SdUipMaster> getSdUipMasterByProjectIdType(Integer projectId,Integer type,Integer pageNo,Integer pageSize){
		String query=" from SdUipMaster where projectId = :projectId and type = :type";
		String paramNames[]={"projectId","type"};
		Object values[]={projectId,type};
		// Paging by pageNo and pageSize goes through genericHibernateDaoOperations, tagged with
		// SdDTOEnum.UIP_MASTER, rather than through hibernateDaoOperations as the other lookups
		// do.
		return genericHibernateDaoOperations.findByNamedParamAndPagesize(query, paramNames, values,  pageNo,pageSize,SdDTOEnum.UIP_MASTER);
	}
	
	/**
	 * get sdUipMaster by id
	 * @param uipId
	 * @param projectId
	 * @return 
	 */
	@Override
	public SdUipMaster getSdUipMasterById(int uipId,Integer projectId){
		// Because projectId is filtered as well as id, an id that belongs to another project finds
		// no row.
		String query=" from SdUipMaster where projectId = :projectId and id=:uipId ";
		String[] paramNames={"projectId","uipId"};
		Object[] values={projectId,uipId};
		return hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, SdUipMaster.class);
	}
	
	
	/**
	 * save uipname
	 * @param sdUipMasterDTO
	 * @param projectId
	 * @return 
	 */
	@Override
	public int saveSdUIPName(SdUipMasterDTO sdUipMasterDTO,int projectId){
		SdUipMaster sdUipMaster=new SdUipMaster();
		sdUipMaster.setName(sdUipMasterDTO.getName());
		sdUipMaster.setType(sdUipMasterDTO.getType());
		sdUipMaster.setDescription(sdUipMasterDTO.getDescription());
		// The project id is copied from the DTO, so the DTO must carry it; the projectId argument
		// is not read here.
		sdUipMaster.setProjectId(sdUipMasterDTO.getProjectId());
	    hibernateDaoOperations.save(sdUipMaster);
		// The id is read after the save, which relies on the save assigning the generated key to
		// the entity.
		return sdUipMaster.getId();
	}
	
	/**
	 * update uipname
	 * @param sdUipMasterDTO
	 * @param projectId 
	 */
	@Override
	public void updateSdUIPName(SdUipMasterDTO sdUipMasterDTO,int projectId){
	// The DTO's id selects the row, and only its name changes; type, description and project stay
	// as loaded.
	SdUipMaster sdUipMaster=hibernateDaoOperations.get(SdUipMaster.class, sdUipMasterDTO.getId());
	sdUipMaster.setName(sdUipMasterDTO.getName());
	hibernateDaoOperations.saveOrUpdate(sdUipMaster);
	}
	
	
	/**
	 * save uip description
	 * @param uipId
	 * @param description
	 */
	@Override
	public void saveUIPDescription(int uipId, String description){
		SdUipMaster sdUipMaster=hibernateDaoOperations.get(SdUipMaster.class, uipId);
		sdUipMaster.setDescription(description);
		hibernateDaoOperations.saveOrUpdate(sdUipMaster);
	}
	
	
	/* delete uipmaster */
	@Override
	public void deleteSdUIPmaster(int uipId){
		// The row is loaded and then deleted as an entity, not through a bulk statement.
		hibernateDaoOperations.delete(hibernateDaoOperations.get(SdUipMaster.class, uipId));

	}
	
	
	/**
	 * checking duplicate name
	 * @param uipName
	 * @param projectId
	 * @param type
	 * @param id
	 * @return 
	 */
	@Override
	public Integer checkDuplicateUIPName(String uipName,Integer projectId,Integer type,Integer id){
		// Returns 1 when another active (status 0) row of the same project and type already has
		// this name, otherwise 0. The id <> :id test skips the row being edited, so keeping a
		// row's own name is not a duplicate. A null id makes that test unknown in SQL, so no row
		// matches and 0 comes back.
		Integer isDuplicate=0;
		String query="SELECT name FROM SdUipMaster WHERE name=:uipName and projectId=:projectId and status=0 and type=:type and id <> :id";
		String[] paramNames={"uipName","projectId","type","id"};
		Object[] values={uipName,projectId,type,id};
		List nameList= hibernateDaoOperations.findByNamedParam(query,paramNames,values,String.class);
		if ((nameList != null ) && (nameList.size() > 0)) {
		isDuplicate=1;
		}
		return isDuplicate;
	}
	
	
	@Override
	public List<SdUipMaster> getUIPbyServiceId(int type, int serviceId, Integer projectId) {

		// Keeps active masters of the given type in the project that have a detail row with
		// parameterId 1 and a parameterValue equal to the service id.
		String query = "select sm from SdUipMaster sm, SdUipDetails sd where sm.id=sd.sdUipMaster.id AND sm.status=0 "
				+ "AND sm.type= :type AND sd.parameterId=1 AND sd.parameterValue= :serviceId AND sm.projectId= :projectId "
				+ "ORDER BY sd.sdUipMaster.id";
		String[] paramNames={"type","serviceId","projectId"};
		Object[] values={type,serviceId,projectId};
			return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdUipMaster.class);
		
	}

	@Override
	public SdUipMaster getSdUipMasterByIdandType(int id, Integer type) {

		// There is no project filter here, so the id and type alone select the row.
		String query = " from SdUipMaster where id = :id and type=:type ";
		String[] paramNames = { "id", "type" };
		Object[] values = { id, type };
		return hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, SdUipMaster.class);
	}
	
	@Override
	public List<UipRecordDTO> getUipRecordsSorted(int projectId, int type, int pageNo, int pageSize, String columnSort, String sortDirection) {
	    // getCurrentSession returns the session bound to the current context, so a transaction
	    // must be open when this runs.
	    Session session = hibernateDaoOperations.getSessionFactory().getCurrentSession();

	    StringBuilder sql = new StringBuilder();
	    // The LEFT JOINs keep masters that have no detail or service rows, and for those
	    // GROUP_CONCAT yields a null serviceNames. Otherwise the names are distinct, sorted and
	    // comma-separated, for example 'Alpha, Beta'.
	    sql.append("SELECT m.id AS uipId, ")
	       .append("m.name AS uipName, ")
	       .append("m.description, ")
	       .append("GROUP_CONCAT(DISTINCT s.servicename ORDER BY s.servicename SEPARATOR ', ') AS serviceNames ")
	       .append("FROM sd_uip_master m ")
	       .append("LEFT JOIN sd_uip_details d ON m.id = d.id ")
	       .append("LEFT JOIN sd_service s ON d.parametervalue = s.serviceid ")
	       .append("WHERE m.projectid = :projectId AND m.type = :type ")
	       .append("GROUP BY m.id, m.name, m.description ");

	    // only plain column names and ASC/DESC may reach the ORDER BY clause
	    String safeColumn = (columnSort != null && columnSort.matches("[A-Za-z0-9_.]+")) ? columnSort : "m.id";
	    // Only 'desc', trimmed and in any case, gives DESC; null or any other text falls back to
	    // ASC. A column name that fails the pattern, such as one containing a space, becomes m.id.
	    String safeDirection = (sortDirection != null && "desc".equalsIgnoreCase(sortDirection.trim())) ? "DESC" : "ASC";
	    sql.append("ORDER BY " + safeColumn + " " + safeDirection + " ");

	    // A pageSize of zero or less leaves out LIMIT and OFFSET, and every matching row is
	    // returned.
	    if (pageSize > 0) {
	        sql.append("LIMIT :limit OFFSET :offset");
	    }

	    NativeQuery<Tuple> query = session.createNativeQuery(sql.toString(), Tuple.class);
	    query.setParameter("projectId", projectId);
	    query.setParameter("type", type);

	    if (pageSize > 0) {
	        query.setParameter("limit", pageSize);
	        // pageNo is 1-based and must be at least 1. For example, pageNo 3 with pageSize 10
	        // gives offset 20, which returns rows 21 to 30.
	        query.setParameter("offset", (pageNo - 1) * pageSize);
	    }

	    List<UipRecordDTO> result = new ArrayList<>();
	    for (Tuple tuple : query.getResultList()) {
	        // The id is read as a Number and narrowed with intValue because the driver may return
	        // a wider numeric type.
	        result.add(new UipRecordDTO(
	                ((Number) tuple.get("uipId")).intValue(),
	                tuple.get("uipName", String.class),
	                tuple.get("description", String.class),
	                tuple.get("serviceNames", String.class)
	        ));
	    }

	    return result;
	}
}
