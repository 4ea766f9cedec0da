/*
 * Loads the detail rows of one notification template and converts them into DTOs that each embed a
 * full copy of the template master. The call path is getAssetNotificationTemplateDetails, then
 * fetchAssetNotificationTemplateDetails, then mapToDTOList, which runs convertToDTO on every row.
 * Unlike the other DAOs here, the fetch builds its query on the session factory's current session
 * instead of going through findByNamedParam. It must therefore run where a current session is
 * bound, such as inside a transaction.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetNotificationTemplateDetailsDAO;
import com.mivivik.cmdb.dto.AssetNotificationTemplateDetailsDTO;
import com.mivivik.cmdb.dto.AssetNotificationTemplateMasterDTO;
import com.mivivik.cmdb.model.AssetNotificationTemplateDetails;
import com.mivivik.cmdb.model.AssetNotificationTemplateMaster;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.List;
import java.util.stream.Collectors;

import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository
public class AssetNotificationTemplateDetailsDAO extends GenericHibernateRepository<AssetNotificationTemplateDetails, AssetNotificationTemplateMaster> implements IAssetNotificationTemplateDetailsDAO {
    /**
     * The filter follows the many-to-one link to the master, so it returns only details whose
     * master's templateId equals the bound value.
     */
    private static final String QUERY_ASSET_NOTIFICATION_TEMPLATE_DETAILS = "from AssetNotificationTemplateDetails where assetnotificationTemplatemaster.templateId= :templateId";

    @Override
    public List<AssetNotificationTemplateDetailsDTO> getAssetNotificationTemplateDetails(Integer templateId) {
        List<AssetNotificationTemplateDetails> result = fetchAssetNotificationTemplateDetails(templateId);

        return mapToDTOList(result);
    }

    private List<AssetNotificationTemplateDetails> fetchAssetNotificationTemplateDetails(Integer templateId) {
       // Passing the entity class gives a typed Query, so list() returns entities without casts.
       // The name set on the next line must match the :templateId placeholder in the constant, or
       // binding fails.
       Query<AssetNotificationTemplateDetails> query =  hibernateDaoOperations.getSessionFactory().getCurrentSession().
        createQuery(QUERY_ASSET_NOTIFICATION_TEMPLATE_DETAILS, AssetNotificationTemplateDetails.class);
        query.setParameter("templateId", templateId);
        return query.list();
    }

    private List<AssetNotificationTemplateDetailsDTO> mapToDTOList(List<AssetNotificationTemplateDetails> entities) {
        return entities.stream()
                .map(this::convertToDTO)
                .collect(Collectors.toList());
    }

    /**
     * Unlike the rule variant, this master DTO takes the id in its constructor. All eight master
     * fields are read again for every detail row.
     */
    private AssetNotificationTemplateDetailsDTO convertToDTO(AssetNotificationTemplateDetails detail) {
        AssetNotificationTemplateMasterDTO masterDTO = new AssetNotificationTemplateMasterDTO(
                detail.getAssetnotificationTemplatemaster().getTemplateId(),
                detail.getAssetnotificationTemplatemaster().getTemplateName(),
                detail.getAssetnotificationTemplatemaster().getTemplateDescription(),
                detail.getAssetnotificationTemplatemaster().getTemplateType(),
                detail.getAssetnotificationTemplatemaster().getFixedTemplateType(),
                detail.getAssetnotificationTemplatemaster().getModuleId(),
                detail.getAssetnotificationTemplatemaster().getNotificationTemplateType(),
                detail.getAssetnotificationTemplatemaster().getIsDefault()
        );

        // intValue() is called on getTemplateDetailsId(), so that id must not be null for any
        // returned row.
        return new AssetNotificationTemplateDetailsDTO(
                masterDTO,
                detail.getTemplateDetailsId().intValue(),
                detail.getFieldType(),
                detail.getFieldValue(),
                detail.getAssetType(),
                detail.getDisplayOrder()
        );
    }
    
}
