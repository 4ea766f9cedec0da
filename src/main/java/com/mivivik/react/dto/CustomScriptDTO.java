/*
 * Turns a validation script record into a flat shape: the constructor copies id, type, name and
 * mobile app content, and includeCustomMethods derives actionId and a list of custom method calls
 * from the script's mappings and custom methods. The mappings are read first to build a lookup
 * from custom method id to methodMappingId. The custom methods are then matched against that
 * lookup, so only methods that have a mapping produce output. The remaining members are plain
 * accessors, and the no-argument constructor leaves every field unset.
 */
package com.mivivik.react.dto;

import com.mivivik.itsm.dto.ValidationscriptCustommethodsDTO;
import com.mivivik.itsm.dto.ValidationscriptDetailsDTO;
import com.mivivik.itsm.dto.ValidationscriptMappingDTO;
import com.mivivik.util.CollectionUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CustomScriptDTO {
    Integer scriptId;
    String content;
    Integer scriptType;
    String scriptName;
    /**
     * Nothing in this class sets this flag except its setter, so it is false after either
     * constructor.
     */
    boolean customMethodAvailable;
    Integer actionId;
    /**
     * Each entry holds the keys actionId and content in that order, and the list stays null when
     * the script has no custom methods.
     */
    List<Map<String, Object>> customMethodMapping;

    public CustomScriptDTO(ValidationscriptDetailsDTO script) {
        this.scriptId = script.getId();
        // includeCustomMethods reads only the script argument and writes only actionId and
        // customMethodMapping, so its place among these assignments does not change the result.
        includeCustomMethods(script);
        this.scriptType = script.getScripttype();
        this.content = script.getMobileAppContent();
        this.scriptName = script.getScriptname();
    }

    /**
     * Example: take mappings (custommethod 0, id 7), (3, 9), (0, 8) and a custom method with
     * methodId 3, names check and arguments x. actionId becomes 7, and the list holds one entry
     * with actionId 9 and content check(x);.
     */
    public void includeCustomMethods(ValidationscriptDetailsDTO script) {
        // Maps each custommethod id to its methodMappingId. A repeated custommethod id overwrites
        // its earlier entry.
        Map<Integer, Integer> methodMapping = new HashMap<>(0);
        boolean actionIdFound = false;
        if (CollectionUtil.isNotEmpty(script.getValidationscriptMappings())) {
            for (ValidationscriptMappingDTO mapping : script.getValidationscriptMappings()) {
                // Mappings without a methodMappingId contribute neither to actionId nor to the
                // lookup.
                if (mapping.getMethodMappingId() != null) {
                    if (mapping.getCustommethod() != 0) {
                        methodMapping.put(mapping.getCustommethod(), mapping.getMethodMappingId());
                    } else if (!actionIdFound) {
                        // The first mapping whose custommethod is 0 supplies actionId. The scan
                        // continues, so custom methods mapped after it are still collected.
                        this.actionId = mapping.getMethodMappingId();
                        actionIdFound = true;
                    }
                }
            }
        }
        if (CollectionUtil.isNotEmpty(script.getValidationscriptCustommethodses())) {
            // A fresh list replaces any earlier one whenever the script has custom methods, so a
            // script whose methods all lack a mapping yields an empty list rather than null.
            customMethodMapping = new LinkedList<>();
            for (ValidationscriptCustommethodsDTO customMethod : script.getValidationscriptCustommethodses()) {
                if (methodMapping.containsKey(customMethod.getMethodId())) {
                    // Methods missing either their names or their arguments are dropped without
                    // error and add no entry.
                    if (customMethod.getMethodNames() != null && customMethod.getArguments() != null) {
                        Map<String, Object> customMethodData = new LinkedHashMap<String, Object>();
                        // This key holds the methodMappingId the mapping gives the custom method.
                        customMethodData.put("actionId", methodMapping.get(customMethod.getMethodId()));
                        customMethodData.put("content", customMethod.getMethodNames() + "(" + customMethod.getArguments() + ");");
                        customMethodMapping.add(customMethodData);
                    }
                }
            }
        }
    }

    public CustomScriptDTO() {
        
    }
    
    public Integer getScriptId() {
        return this.scriptId;
    }
    
    public String getContent() {
        return this.content;
    }
    
    public Integer getScriptType() {
        return this.scriptType;
    }
    
    public String getScriptName() {
        return this.scriptName;
    }
    
    public boolean isCustomMethodAvailable() {
        return this.customMethodAvailable;
    }
    
    public Integer getActionId() {
        return this.actionId;
    }
    
    public List<Map<String, Object>> getCustomMethodMapping() {
        return this.customMethodMapping;
    }
    
    public void setScriptId(final Integer scriptId) {
        this.scriptId = scriptId;
    }
    
    public void setContent(final String content) {
        this.content = content;
    }
    
    public void setScriptType(final Integer scriptType) {
        this.scriptType = scriptType;
    }
    
    public void setScriptName(final String scriptName) {
        this.scriptName = scriptName;
    }
    
    public void setCustomMethodAvailable(final boolean customMethodAvailable) {
        this.customMethodAvailable = customMethodAvailable;
    }
    
    public void setActionId(final Integer actionId) {
        this.actionId = actionId;
    }
    
    public void setCustomMethodMapping(final List<Map<String, Object>> customMethodMapping) {
        this.customMethodMapping = customMethodMapping;
    }
}
