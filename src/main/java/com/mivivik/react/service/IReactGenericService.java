package com.mivivik.react.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.MobileDashboardDTO;
import com.mivivik.itsm.dto.SdQuickCallTemplatesDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.mindto.ProjectMinDTO;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.react.dto.DefaultPageResponseDTO;
import com.mivivik.react.dto.FieldValuesDTO;
import com.mivivik.react.dto.ReactRequestBodyDTO;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

/**
 * General operations for the React client, covering projects, users, dashboards, quick-call
 * templates, enclosures and location. Almost every method takes the whole request body and
 * validates it itself.
 */
public interface IReactGenericService {

	/**
	 * @param reactRequestBodyDTO
	 * @return DefaultPageResponseDTO
	 * @throws ValidationException
	 * @throws DomainException
	 */
	DefaultPageResponseDTO getDefaultPageList(ReactRequestBodyDTO reactRequestBodyDTO)
			throws ValidationException, DomainException;

	/**
	 * @param reactRequestBodyDTO
	 * @return int
	 * @throws DomainException
	 * @throws ValidationException
	 */
	int saveDefaultPageData(ReactRequestBodyDTO reactRequestBodyDTO) throws DomainException, ValidationException;

	/**
	 * @param reactRequestBodyDTO
	 * @return String
	 * @throws DomainException
	 * @throws ValidationException
	 */
	String saveUserTheme(ReactRequestBodyDTO reactRequestBodyDTO) throws DomainException, ValidationException;

	/**
	 * @param reactRequestBodyDTO
	 * @return int
	 * @throws DomainException
	 * @throws ValidationException
	 */
	int saveUserDefaultProject(ReactRequestBodyDTO reactRequestBodyDTO) throws DomainException, ValidationException;

	/**
	 * @param reactRequestBodyDTO
	 * @return Map<String, Object>
	 * @throws DomainException
	 * @throws ValidationException
	 */
	Map<String, Object> getAccessedAndConfiguredProjectList(ReactRequestBodyDTO reactRequestBodyDTO)
			throws DomainException, ValidationException;

	/**
	 * @param reactRequestBodyDTO
	 * @return List<MobileDashboardDTO>
	 * @throws DomainException
	 * @throws ValidationException
	 */
	List<MobileDashboardDTO> getDashboardDetails(ReactRequestBodyDTO reactRequestBodyDTO)
			throws DomainException, ValidationException;

	/**
	 * @param reactRequestBodyDTO
	 * @throws DomainException
	 * @throws ValidationException
	 */
	ProjectDTO validateAndGetProject(ReactRequestBodyDTO reactRequestBodyDTO) throws DomainException, ValidationException;

	/**
	 * @param reactRequestBodyDTO
	 * @throws DomainException
	 * @throws ValidationException
	 */
	UserDTO validateAndGetUserDetails(ReactRequestBodyDTO reactRequestBodyDTO) throws DomainException, ValidationException;

	/**
	 * @param reactRequestBodyDTO
	 * @throws DomainException
	 */
	SdServiceReqMaster validateAndGetServiceReqMaster(ReactRequestBodyDTO reactRequestBodyDTO, ProjectDTO project)
			throws DomainException;

	/**
	 * @param reactRequestBodyDTO
	 * @throws DomainException
	 * @throws ValidationException
	 */
	List<ProjectMinDTO> getAccessibleProjectsForUser(ReactRequestBodyDTO reactRequestBodyDTO)
			throws DomainException, ValidationException;

	/**
	 * @param reactRequestBodyDTO
	 * @throws DomainException
	 * @throws ValidationException
	 */
	List<Map<String, Object>> getMoreOptions(ReactRequestBodyDTO reactRequestBodyDTO)
			throws DomainException, ValidationException;
	
	/**
	 * @param reactRequestBodyDTO
	 * @throws DomainException
	 * @throws ValidationException
	 */
	Map<String, String> setSignInStatus(ReactRequestBodyDTO reactRequestBodyDTO, Integer signInStatus)
			throws DomainException, ValidationException;

	/**
	 * @param reactRequestBodyDTO
	 * @throws DomainException
	 * @throws ValidationException
	 */
	List<Map<String, Object>> getQuickTemplateCategories(ReactRequestBodyDTO reactRequestBodyDTO) throws DomainException, ValidationException;

	/**
	 * @param reactRequestBodyDTO
	 * @param userDTO 
	 * @param projectDTO 
	 * @throws DomainException
	 * @throws ValidationException
	 */
	Object[] validateAndGetFixedFieldQuickTemplateValues(ReactRequestBodyDTO reactRequestBodyDTO, ProjectDTO projectDTO
			, UserDTO userDTO) throws DomainException, ValidationException;

	/**
	 * @param reactRequestBodyDTO
	 * @return List<Map<String, Object>>
	 * @throws DomainException
	 * @throws ValidationException
	 */
	List<Map<String, Object>> getQuickTemplateSubCategories(ReactRequestBodyDTO reactRequestBodyDTO)
			throws DomainException, ValidationException;

	/**
	 * @param reactRequestBodyDTO
	 * @throws DomainException
	 * @throws ValidationException
	 */
	SdQuickCallTemplatesDTO getQuickCallTemplate(ReactRequestBodyDTO reactRequestBodyDTO) throws DomainException, ValidationException;

	/**
	 * Lists the enclosures of the ticket identified in the request body.
	 */
	List<Map<String, Object>> getEnclosures(ReactRequestBodyDTO reactRequestBodyDTO) throws DomainException, ValidationException;

	/**
	 * Returns a status string, not the updated comment.
	 */
	String updateComment(ReactRequestBodyDTO reactRequestBodyDTO) throws DomainException, ValidationException;

	/**
	 * @param reactRequestBodyDTO
	 * @throws DomainException
	 * @throws ValidationException
	 */
	String deleteAttachment(ReactRequestBodyDTO reactRequestBodyDTO) throws DomainException, ValidationException;

	/**
	 * Stores the location sent by the client; getLatLongConfig supplies the related project
	 * configuration.
	 */
	String updateLocation(ReactRequestBodyDTO reactRequestBodyDTO) throws DomainException, ValidationException;

	/**
	 * Returns the location capture configuration as a key-value map.
	 */
	Map<String, Object> getLatLongConfig(ReactRequestBodyDTO reactRequestBodyDTO) throws DomainException, ValidationException;

	/**
	 * Also throws IOException, unlike the other template lookups, because this search can do I/O.
	 */
	List<Map<String, Object>> getQuickTemplateSearch(ReactRequestBodyDTO reactRequestBodyDTO)
			throws DomainException, ValidationException, IOException;

	/**
	 * The annotation on this interface method asks Spring to run the lookup inside a transaction,
	 * so implementations and proxies must keep it.
	 */
	@Transactional
	List<Map<String, Object>> getUserMetaData(ReactRequestBodyDTO reactRequestBodyDTO)
			throws DomainException, ValidationException;

	/**
	 * @param scriptNameString
	 * @throws DomainException
	 */
	String getScriptContentFromFile(String scriptNameString) throws DomainException;

	/**
	 * Runs the given query text and maps each row to a select-box value, so callers control which
	 * rows are returned.
	 */
	List<FieldValuesDTO> getSelectBoxValuesWithQuery(String queryString) throws DomainException;

}
