/*
 * Loads the detail rows of one notification rule and turns each into a DTO that carries its own
 * copy of the rule master's fields. getAssetNotificationRuleDetails runs an HQL query through the
 * inherited hibernateDaoOperations, then mapToDTOList passes every entity to convertToDTO and
 * keeps the query's order.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetNotificationRuleDetailsDAO;
import com.mivivik.cmdb.dto.AssetNotificationRuleDetailsDTO;
import com.mivivik.cmdb.dto.AssetNotificationRuleMasterDTO;
import com.mivivik.cmdb.model.AssetNotificationRuleDetails;
import com.mivivik.cmdb.model.AssetNotificationRuleMaster;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Repository;

@Repository
public class AssetNotificationRuleDetailsDAO extends GenericHibernateRepository<AssetNotificationRuleDetails,AssetNotificationRuleMaster> implements IAssetNotificationRuleDetailsDAO {

    @Override
    public List<AssetNotificationRuleDetailsDTO> getAssetNotificationRuleDetails(Integer ruleId) {
        // The filter follows each detail's many-to-one link to its master, so only details whose
        // master has this ruleId match.
        String queryString = "from AssetNotificationRuleDetails where assetnotificationRulemaster.ruleId= :ruleId";
        String[] paramNames = {"ruleId"};
        Object[] values = {ruleId};

        List<AssetNotificationRuleDetails> anrd = hibernateDaoOperations.findByNamedParam(queryString, paramNames,
                values, AssetNotificationRuleDetails.class);

        return mapToDTOList(anrd);
    }

    private List<AssetNotificationRuleDetailsDTO> mapToDTOList(List<AssetNotificationRuleDetails> entities) {
        return entities.stream()
                .map(this::convertToDTO)
                .collect(Collectors.toList());
    }

    /**
     * Every getter goes through the master, so each detail must have one. A new master DTO is
     * built for every detail, so three details of one rule give three equal but separate master
     * DTOs.
     */
    private AssetNotificationRuleDetailsDTO convertToDTO(AssetNotificationRuleDetails detail) {
        AssetNotificationRuleMasterDTO masterDTO = new AssetNotificationRuleMasterDTO(
                detail.getAssetnotificationRulemaster().getRuleName(),
                detail.getAssetnotificationRulemaster().getRuleDescription(),
                detail.getAssetnotificationRulemaster().getRuleType(),
                detail.getAssetnotificationRulemaster().getModuleId()
        );
        // The constructor takes only name, description, type and module id, so the rule id has to
        // be set afterwards or it stays unset in the DTO.
        masterDTO.setRuleId(detail.getAssetnotificationRulemaster().getRuleId());

        AssetNotificationRuleDetailsDTO dto = new AssetNotificationRuleDetailsDTO(
                masterDTO,
                detail.getFieldType(),
                detail.getFieldValue(),
                detail.getNotificationStatus()
        );
        // The detail id is also absent from the constructor and is set here for the same reason.
        dto.setRuleDetailsId(detail.getRuleDetailsId());
        return dto;
    }
}
