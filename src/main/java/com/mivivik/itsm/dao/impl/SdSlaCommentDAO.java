package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdSlaCommentDAO;
import com.mivivik.itsm.dto.SdSlaCommentDTO;
import com.mivivik.itsm.model.SdSlaComment;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Data Access Object to interact with backend DB for SdSlaComment, the comments offered as
 * reasons for an SLA violation in a project.
 */
@Repository
public class SdSlaCommentDAO extends GenericHibernateRepository<SdSlaComment, Integer> implements ISdSlaCommentDAO {

	/**
	 * Get SLA comments using Project Id.
	 */
	@Override
	public List<SdSlaComment> getSdSlaCommentByProjectId(Integer projectId) {
		String query = " from SdSlaComment where projectid = :projectId ";
		String[] paramNames = new String[] { "projectId" };
		Object[] values = new Object[] { projectId };
		return this.hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdSlaComment.class);
	}

	/**
	 * Get the active SLA comments of a project with the given comment text.
	 */
	@Override
	public List<SdSlaComment> getSdSlaComment(Integer projectId, String comment) {
		// Only rows with status 0 are returned. A matching text with another status is ignored
		// here, unlike in checkDuplicateComment.
		String query = " from SdSlaComment where status = 0 and projectid = :projectId and comment = :comment ";
		String[] paramNames = new String[] { "projectId", "comment" };
		Object[] values = new Object[] { projectId, comment };
		return this.hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdSlaComment.class);
	}

	/**
	 * Paged SLA comments of a project, sorted by the given property.
	 */
	@Override
	public List<SdSlaComment> getSdSlaCommentByProjectId(Integer projectId, Integer pageNo, Integer pageSize,
			String sortColumn, String sortOrder) {
		String query = " from SdSlaComment where projectid = :projectId ";
		// only plain property names and asc/desc are placed into the query
		if (sortColumn != null && sortColumn.matches("[A-Za-z0-9_.]+")) {
			// For example, sortColumn "comment" with sortOrder null appends " order by comment
			// asc". A rejected sortColumn leaves the rows unordered.
			query = query + " order by " + sortColumn + ("desc".equalsIgnoreCase(sortOrder) ? " desc" : " asc");
		}
		String[] paramNames = new String[] { "projectId" };
		Object[] values = new Object[] { projectId };
		return this.genericHibernateDaoOperations.findByNamedParamAndPagesize(query, paramNames, values, pageNo,
				pageSize, SdDTOEnum.SD_SLA_COMMENT);
	}

	/**
	 * 1 when another comment of the project (id other than commentId) has this text, else 0.
	 */
	@Override
	public Integer checkDuplicateComment(String comment, Integer projectId, Integer commentId) {
		String query = "Select count(id) from SdSlaComment where comment = :comment and projectid = :projectId and id <> :commentId";
		String[] paramNames = new String[] { "comment", "projectId", "commentId" };
		// A null commentId becomes 0 because "id <> null" matches no row in SQL. With 0, every
		// comment of the project is checked, as long as no row has id 0.
		Object[] values = new Object[] { comment, projectId, commentId == null ? 0 : commentId };
		Long count = this.hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, Long.class);
		// Any count of 1 or more gives 1, so callers get a flag and not the number of duplicates.
		return (count != null && count > 0) ? 1 : 0;
	}

	/**
	 * Save a new SLA comment and return its id.
	 */
	@Override
	public int saveSlaComment(SdSlaCommentDTO dto) {
		SdSlaComment slaComment = new SdSlaComment(dto.getComment(), dto.getProjectId(), dto.getStatus(),
				dto.getAccess());
		this.hibernateDaoOperations.save(slaComment);
		// save assigns the generated identifier, so the new id can be read right after it.
		return slaComment.getId();
	}

	/**
	 * Update comment text, status and access of an SLA comment and return its id.
	 */
	@Override
	public int updateSlaComment(SdSlaCommentDTO dto) {
		// Changes only comment, status and access. projectId keeps its stored value whatever the
		// DTO holds.
		SdSlaComment slaComment = this.hibernateDaoOperations.get(SdSlaComment.class, dto.getId());
		slaComment.setComment(dto.getComment());
		slaComment.setStatus(dto.getStatus());
		slaComment.setAccess(dto.getAccess());
		this.hibernateDaoOperations.saveOrUpdate(slaComment);
		return slaComment.getId();
	}

	/**
	 * Get an SLA comment of a project by its id.
	 */
	@Override
	public SdSlaComment getSdSlaCommentByIdAndProjectId(Integer commentId, Integer projectId) {
		String query = " from SdSlaComment where id = :commentId and projectid = :projectId ";
		String[] paramNames = new String[] { "commentId", "projectId" };
		Object[] values = new Object[] { commentId, projectId };
		// Filtering by projectId as well means an id that belongs to another project gives no row.
		return this.hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, SdSlaComment.class);
	}

	/**
	 * Delete the SLA comment with the DTO's id.
	 */
	@Override
	public void deleteSdSlaComment(SdSlaCommentDTO dto) {
		String query = "delete from SdSlaComment where id = :commentId";
		String[] paramNames = new String[] { "commentId" };
		Object[] values = new Object[] { dto.getId() };
		// The bulk delete bypasses the session, so an SdSlaComment with this id that is already
		// loaded stays in it.
		this.hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramNames, values);
	}

}
