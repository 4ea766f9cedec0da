/*
 * Extends the generic Hibernate repository for SdAdditionalparams and also handles three related
 * entity types: it lists parameters by project id and field permissions by parameter id, and saves
 * lists of parameter details, access details and field permissions.
 */
package com.mivivik.itsm.dao;

import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdAdditionalParamsAccessDetails;
import com.mivivik.itsm.model.SdAdditionalParamsDetails;
import com.mivivik.itsm.model.SdAdditionalfieldsPermissions;

import java.util.List;

public interface ISdAdditionalparamsDAO extends IGenericHibernateRepository<SdAdditionalparams, Integer> {

    List<SdAdditionalparams> getSdAdditionalparamsByProjectId(Integer projectId);

    List<SdAdditionalfieldsPermissions> getAdditionalfieldsPermissionsByFieldId(Integer additionalParamId);

    public void saveAdditionalParamsDetails(List<SdAdditionalParamsDetails> additionalParamsDetailsList);

    public void saveAdditionalParamsAcessDetails(List<SdAdditionalParamsAccessDetails> additionalParamsAccessDetailsList);

    public void saveAdditionalfieldsPermissions(List<SdAdditionalfieldsPermissions> additionalfieldsPermissionsList);
}
