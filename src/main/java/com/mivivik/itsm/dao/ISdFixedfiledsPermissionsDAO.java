/*
 * Defines access to SdFixedfiledsPermissions, an entity from the mailrouting model package, with a
 * project-scoped list and a query driven by a DataSource that returns FixedFiledsMinDTO rows.
 */
package com.mivivik.itsm.dao;

import com.pririnia.itsm.mailrouting.model.SdFixedfiledsPermissions;
import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.dto.DataSource;
import com.mivivik.itsm.mindto.FixedFiledsMinDTO;

import java.util.List;

public interface ISdFixedfiledsPermissionsDAO extends IGenericHibernateRepository<SdFixedfiledsPermissions, Integer> {

    List<SdFixedfiledsPermissions> getSdFixedfiledsPermissionsByProjectId(Integer projectId);
    
    
    List<FixedFiledsMinDTO> geFixedFiledsMinDTOs(DataSource ds);
    
   
}
