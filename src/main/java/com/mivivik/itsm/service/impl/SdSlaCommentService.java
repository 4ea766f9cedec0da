/*
 * Handles SLA comments for a project by delegating each call to SdSlaCommentDAO inside a
 * transaction. The duplicate check and the lookup run read-only, while save-or-update and delete
 * run read-write. saveOrUpdateSlaComment uses the DTO id to choose between insert and update.
 */
package com.mivivik.itsm.service.impl;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.impl.SdSlaCommentDAO;
import com.mivivik.itsm.dto.SdSlaCommentDTO;
import com.mivivik.itsm.model.SdSlaComment;
import com.mivivik.itsm.service.ISdProjectMasterService;
import com.mivivik.itsm.service.ISdSlaCommentService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SdSlaCommentService implements ISdSlaCommentService {
    @Value("true")
    private boolean cache;
    
    public static final Logger logger = LoggerFactory.getLogger("ims");
    
    @Autowired
    SdSlaCommentDAO sdSlaCommentDAO;
    
    @Autowired
    private ISdProjectMasterService projectMasterService;

    @Override
    @Transactional(readOnly = true)
    public Integer checkDuplicateComment(String comment,Integer projectId,Integer id){
        return sdSlaCommentDAO.checkDuplicateComment(comment,projectId,id);
    }

    /**
     * Example: id null or 0 inserts, and id 7 updates. The returned value is whatever the chosen
     * DAO method returns.
     */
    @Override
    @Transactional
    public Integer saveOrUpdateSlaComment(SdSlaCommentDTO sdSlaCommentDTO) {
     
        int slaCommentId = 0;
        if (sdSlaCommentDTO.getId() != null && sdSlaCommentDTO.getId() != 0) {
            slaCommentId = sdSlaCommentDAO.updateSlaComment(sdSlaCommentDTO);
            } else {
                slaCommentId = sdSlaCommentDAO.saveSlaComment(sdSlaCommentDTO);
            }
        return slaCommentId;
    }

    /**
     * Only the comment id is copied into the returned DTO, and the entity's other fields are left
     * unset. The DAO takes commentId before projectId, the reverse of this method's parameters.
     */
    @Override
    @Transactional(readOnly = true)
    public SdSlaCommentDTO getSdSlaCommentByIdAndProjectId(Integer projectId, Integer commentId) throws DomainException,
            ValidationException {
        SdSlaComment sdSlaComment = sdSlaCommentDAO.getSdSlaCommentByIdAndProjectId(commentId,
            projectId);
        if (sdSlaComment != null) {
            SdSlaCommentDTO sdSlaCommentDto = new SdSlaCommentDTO();
            sdSlaCommentDto.setCommentId(sdSlaComment.getId());
            return sdSlaCommentDto;
        } else {
            throw new DomainException(
                DomainException.ErrorCode.NO_SUCH_ENTITY, "SLA comment not found for the id " + commentId);
        }
    }

    /**
     * The DTO reaches the DAO as it is, and the DAO decides which of its fields identify the row
     * to remove.
     */
    @Override
    @Transactional
    public void deleteSdSlaComment(SdSlaCommentDTO sdSlaCommentDTO) {
        sdSlaCommentDAO.deleteSdSlaComment(sdSlaCommentDTO);
    }

}
