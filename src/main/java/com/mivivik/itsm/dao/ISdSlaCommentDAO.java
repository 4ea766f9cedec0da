package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.SdSlaCommentDTO;
import com.mivivik.itsm.model.SdSlaComment;

import java.util.List;

/**
 * The Interface ISdSlaCommentDAO.
 */
public interface ISdSlaCommentDAO extends IGenericHibernateRepository<SdSlaComment, Integer> {

	/**
	 * Gets the sd sla comment by project id.
	 *
	 * @param projectId the project id
	 * @return the sd sla comment by project id
	 */
	public List<SdSlaComment> getSdSlaCommentByProjectId(Integer projectId);
	
	/**
	 * Gets the sd sla comment.
	 *
	 * @param projectId the project id
	 * @param DESC the desc
	 * @return the sd sla comment
	 */
	List<SdSlaComment> getSdSlaComment(Integer projectId, String DESC);
	
	/**
	 * Gets the sd sla comment by project id.
	 *
	 * @param projectId the project id
	 * @param pageStart the page start
	 * @param pageSize the page size
	 * @param sortColumn the sort column
	 * @param sortOrder the sort order
	 * @return the sd sla comment by project id
	 */
	List<SdSlaComment> getSdSlaCommentByProjectId(Integer projectId, Integer pageStart, Integer pageSize, String sortColumn, String sortOrder);
	
	/**
	 * Check duplicate comment.
	 *
	 * @param comment the comment
	 * @param commentId the comment id
	 * @param projectId the project id
	 * @return the integer
	 */
	public Integer checkDuplicateComment(String comment,Integer commentId, Integer projectId);
	
	/**
	 * Save sla comment.
	 *
	 * @param comment the comment
	 * @return the int
	 */
	public int saveSlaComment(SdSlaCommentDTO comment);
	
	/**
	 * Update sla comment.
	 *
	 * @param comment the comment
	 * @return the int
	 */
	public int updateSlaComment(SdSlaCommentDTO comment);
	
	/**
	 * Gets the sd sla comment by id and project id.
	 *
	 * @param projectId the project id
	 * @param SlaCommentId the sla comment id
	 * @return the sd sla comment by id and project id
	 */
	public SdSlaComment getSdSlaCommentByIdAndProjectId(Integer projectId, Integer SlaCommentId);
	
	/**
	 * Delete sd sla comment.
	 *
	 * @param slaComment the sla comment
	 */
	public void deleteSdSlaComment(SdSlaCommentDTO slaComment);
}
