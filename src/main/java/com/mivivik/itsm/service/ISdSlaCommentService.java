package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdSlaCommentDTO;

/**
 * The Interface ISdSlaCommentService.
 */
public interface ISdSlaCommentService {

	/**
	 * Check duplicate comment.
	 *
	 * @param commentName the comment name
	 * @param projectId the project id
	 * @param commentId the comment id
	 * @return the integer
	 */
	public Integer checkDuplicateComment(String commentName, Integer projectId, Integer commentId);
	
	/**
	 * Save or update sla comment.
	 *
	 * @param sdSlaCommentDTO the sd sla comment DTO
	 * @return the integer
	 */
	public Integer saveOrUpdateSlaComment(SdSlaCommentDTO sdSlaCommentDTO);
	
	/**
	 * Gets the sd sla comment by id and project id.
	 *
	 * @param commentId the comment id
	 * @param projectId the project id
	 * @return the sd sla comment by id and project id
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public SdSlaCommentDTO getSdSlaCommentByIdAndProjectId(Integer commentId, Integer projectId) throws DomainException,ValidationException;
	
	/**
	 * Delete sd sla comment.
	 *
	 * @param sdSlaCommentDTO the sd sla comment DTO
	 */
	public void deleteSdSlaComment(SdSlaCommentDTO sdSlaCommentDTO);
}
