/*
 * Defines SdConfigsettings access on the generic repository, adding reads by one or many project
 * ids, by key and value, a bulk save, and a setting lookup that also takes the logged-in user id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdConfigsettings;

import java.util.List;

public interface ISdConfigSettingsDAO extends IGenericHibernateRepository<SdConfigsettings, Integer> {

    List<SdConfigsettings> getSdConfigSettingsByProjectId(Integer projectId);

    void saveSdConfigSettings(List<SdConfigsettings> configsettings);

    String getSdSettingValue(String sdSettingKey , Integer projectId,Integer loggedinUserId);

    List<SdConfigsettings> getSdConfigSettingsByProjectIds(List<Integer> projectIds);

    /**
     * The two updateSettingKey overloads swap the project id and value positions. Either argument
     * order compiles, and each order calls a different overload.
     */
    void updateSettingKey(String SettingKey, Integer projectId , String settingValue);
    
    List<SdConfigsettings> getSdConfigSettingsBySettingKeyAndValue(String settingKey,String settingValue);
    
    void updateSettingKey(String SettingKey,  String settingValue,Integer projectId);
}
