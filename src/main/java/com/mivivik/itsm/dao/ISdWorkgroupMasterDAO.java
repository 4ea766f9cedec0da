/*
 * Declares persistence for SdWorkgroupmaster and its SdWorkgroupdetails rows. Lookups run by
 * project, project list, name, id and user, and the class also offers save, rename and delete
 * operations. An overload of getSdWorkgroupMasterByProjectId adds a service id, a category id, a
 * method type and an order-by string to the project id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.dto.DataSource;
import com.mivivik.itsm.dto.SdWorkgroupMasterDTO;
import com.mivivik.itsm.mindto.WorkGroupMinDTO;
import com.mivivik.itsm.model.SdWorkgroupdetails;
import com.mivivik.itsm.model.SdWorkgroupmaster;

import java.util.List;

public interface ISdWorkgroupMasterDAO 
		extends IGenericHibernateRepository<SdWorkgroupmaster, Integer> {
	
	List<SdWorkgroupmaster> getSdWorkgroupMasterByProjectId(Integer projectId);
	void saveWorkgroupDetails(
			List<SdWorkgroupdetails> workGroupDetailsList);
	List<WorkGroupMinDTO> getWorkGroup(DataSource workFlowDTO);
	SdWorkgroupmaster getWorkgroupMasterByName(String name,
			Integer projectId);
	List<SdWorkgroupmaster> getSdWorkgroupMasterByProjectIds(
			List<Integer> projectIds);
	/**
	 * Returns untyped Object[] rows, so callers must know the column order the implementation
	 * produces.
	 */
	List<Object[]> getUserWorkGroups(String userName, Integer projectId, Integer workGroupID);
	/**
	 * Takes a primitive int. Passing a null Integer here throws NullPointerException when it is
	 * unboxed at the call site.
	 */
	List<SdWorkgroupmaster> listOfWorkgroup(int projectId);
	/**
	 * All three parameters are primitive int, with the same unboxing rule for null Integer
	 * arguments.
	 */
	Integer getWorkGroupParameterMatched(int workGroupId,int parameterId, int serviceId);
	List<SdWorkgroupmaster> getSdWorkgroupMasterByProjectId(Integer projectId,
			Integer serviceId, Integer categoryId, String methodType,
			String orderBy);
	SdWorkgroupdetails getWorkGroupValueByType(int valueType, Integer workGroupId);
	SdWorkgroupmaster getSdWorkgroupMasterByWorkgroupID(Integer workGroupId);
	void deleteWorkgroup(Integer workGroupId);
	/**
	 * Returns a list rather than a flag, so it can report more than one matching workgroup.
	 */
	List<SdWorkgroupmaster> checkDuplicateWorkgroupName(
			String workGroupName, Integer projectId);
	SdWorkgroupmaster updateWorkgroupName(
			SdWorkgroupMasterDTO sdWorkgroupMasterDTO, Integer workgroupId);
	SdWorkgroupmaster saveWorkgroup(SdWorkgroupMasterDTO sdWorkgroupMasterDTO,
			Integer projectId);
	SdWorkgroupmaster saveWorkgroupDescription(Integer projectId,
			String description);
	void saveSdWorkgroupdetails(SdWorkgroupdetails workGroupDetails);
	/**
	 * Takes an Integer id and a primitive int.
	 */
	void deleteworkgroupdetails(Integer workFlowDetailId, int i);

}
