package com.mivivik.itsm.service.impl;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdConfigSettingsDAO;
import com.mivivik.itsm.dto.SdConfigSettingsDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.service.ISdConfigsettingsService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SdConfigsettingsService implements ISdConfigsettingsService {

	@Autowired
	private ISdConfigSettingsDAO sdConfigSettingsDAO;

	@Override
	@Transactional
	public String getSdSettingValue(String settingKey, Integer projectId, Integer serviceId) throws DomainException, ValidationException {
		// A null key throws a NullPointerException before this check.
		if (settingKey.isEmpty()) {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, " settingKey is mandatory");
		}
		// Zero counts as missing; a null projectId throws a NullPointerException when unboxed for
		// the comparison.
		if (projectId == 0) {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, " projectId is mandatory");
		}
		return sdConfigSettingsDAO.getSdSettingValue(settingKey, projectId, serviceId);
	}
	

	/**
	 * this method retrieves a perticular configuration setting of tenant,
	 * for more details please refer {@link ProjectDTO}.
	 * </br></br>
	 * 
	 * @param  p - object of tenant configurations, of type {@link ProjectDTO}
	 * @param key - the key for which tenant will we searching for.<br/>
	 * 
	 * @return object of type {@link SdConfigSettingsDTO}.<br/><br/>
	 * 
	 * @throws DomainException
	 * @throws ValidationException
	 * <hr>
	 *
	 */
	@Override
	public SdConfigSettingsDTO getSdSettingValue(ProjectDTO p, String key) throws DomainException, ValidationException {
		Validate.notNull(p, "ProjectDTO cannot be null or emoty");
		Validate.notEmpty(key, "Key cannot be empty or null");
		
		// Returns null when the project has no settings or when no key matches; the key match
		// ignores case.
		if (CollectionUtil.isNotEmpty(p.getSdConfigSettingses())) {
			List<SdConfigSettingsDTO> settings = p.getSdConfigSettingses();
			// The first matching setting wins; a setting with a null key throws a
			// NullPointerException.
			SdConfigSettingsDTO cs = settings.stream().filter(csObj -> csObj != null).filter(csObj -> csObj.getSettingKey().equalsIgnoreCase(key)).findFirst().filter(csObj -> csObj != null).orElse(null);
			
			return cs;
		}
		
		return null;
	}

}
