/*
 * Rewrites custom-field tokens in imported template text so that they refer to the field ids of
 * the target project. Each import method scans its text with the NOTIFICATION_TEMPLATE_CUSTOM
 * regex and looks up each match's old id in the request's old-id map. It replaces each occurrence
 * it finds in the map with a value built from the new field id, then writes the text back to the
 * entity. Matches whose id is not in the map stay untouched. Each replacement re-scans the current
 * text, so offsets shifted by earlier replacements do not matter.
 */
package com.mivivik.service.impl;

import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.mivivik.dto.PattarenMatchedDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.itsm.model.SdEnclosureTemplate;
import com.mivivik.itsm.model.SdNotificationTemplate;
import com.mivivik.itsm.model.SdRequestnumberformat;
import com.mivivik.itsm.model.SdSmsNotificationTemplate;
import com.mivivik.model.PattarenMatchTypeEnum;
import com.mivivik.service.IPattarenMatchService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("pattarenMatchService")
public class PattarenMatchService implements IPattarenMatchService {

    private Logger logger = LoggerFactory.getLogger(PattarenMatchService.class);
    /**
     * Log format shared by all four import methods: error code first, then the message.
     */
    private static final String PATTAREN_MATCH_SERVICE_IMPORT_NOTIFICATION_TEMPLATE_DOMAIN_EXCEPTION_ERROR_CODE_S_ERROR_S = "PattarenMatchService:importNotificationTemplate : DomainException Error code {}   Error {} ";

    @Override
    public void importNotificationTemplate(ProjectExportRequestDTO pReq, SdNotificationTemplate template) {
        String source = template.getTemplateBody();
        // Matches are collected once from the original text. Their stored offsets are not used for
        // replacement, because each replacement can change the length of the text.
        List<PattarenMatchedDTO> matched =   getMatchedParterns(source, PattarenMatchTypeEnum.NOTIFICATION_TEMPLATE_CUSTOM);
        Map<Integer,SdAdditionalparams> oldIdAdditionalparams = pReq.getOldIdAdditionalparamsMap();

        // The occurrence counter starts at 1 because replaceGroup counts finds from 1. It moves
        // on every match, replaced or not, since a replaced token (Custom_<new id>) still matches.
        int i=1;
        for (PattarenMatchedDTO d : matched) {
            try {

                // A key that is not an integer makes parseInt throw NumberFormatException. That
                // exception is not caught here, so it leaves the method before the body is written
                // back.
                SdAdditionalparams add = oldIdAdditionalparams.get((Integer.parseInt ( d.getOldKeyValue() )));
                if (add!=null) {
                    // The target field id becomes a decimal string before it is passed on; for
                    // field id 42 the argument is "42".
                    String newvalue = d.getNewValue(add.getFieldid().intValue()+"");
                    // Group 0 is the whole match, so the entire token at occurrence i is replaced.
                    // For example, if the first of two tokens grows by one character, the second
                    // shifts by one, and re-scanning still finds it as occurrence 2.
                    source = replaceGroup(d.getPattarenMatchType().getRegExp(),source,0,i, newvalue);
                }
            } catch (DomainException e) {
                logger.error(PATTAREN_MATCH_SERVICE_IMPORT_NOTIFICATION_TEMPLATE_DOMAIN_EXCEPTION_ERROR_CODE_S_ERROR_S
                        , e.getErrorCodeEnum(), e.getMessage());
            }
            i++;
        }
        template.setTemplateBody(source);
    }

    @Override
    public void importNotificationTemplate(ProjectExportRequestDTO pReq, SdSmsNotificationTemplate template) {
        String source = template.getTemplateBody();
        List<PattarenMatchedDTO> matched =   getMatchedParterns(source, PattarenMatchTypeEnum.NOTIFICATION_TEMPLATE_CUSTOM);
        Map<Integer,SdAdditionalparams> oldIdAdditionalparams = pReq.getOldIdAdditionalparamsMap();

        int i=1;
        for (PattarenMatchedDTO d : matched) {
            try {
                SdAdditionalparams add = oldIdAdditionalparams.get((Integer.parseInt ( d.getOldKeyValue() )));
                if (add!=null) {
                    String newvalue = d.getNewValue(add.getFieldid().intValue()+"");
                    source = replaceGroup(d.getPattarenMatchType().getRegExp(),source,0,i, newvalue);
                }
            } catch (DomainException e) {
                logger.error(PATTAREN_MATCH_SERVICE_IMPORT_NOTIFICATION_TEMPLATE_DOMAIN_EXCEPTION_ERROR_CODE_S_ERROR_S
                        , e.getErrorCodeEnum(), e.getMessage());
            }
            i++;
        }
        template.setTemplateBody(source);
    }

    @Override
    public void importNotificationTemplate(ProjectExportRequestDTO pReq, SdRequestnumberformat template) {
        String source = template.getPrefix();
        List<PattarenMatchedDTO> matched =   getMatchedParterns(source, PattarenMatchTypeEnum.NOTIFICATION_TEMPLATE_CUSTOM);
        Map<Integer,SdAdditionalparams> oldIdAdditionalparams = pReq.getOldIdAdditionalparamsMap();

        int i=1;
        for (PattarenMatchedDTO d : matched) {
            try {
                SdAdditionalparams add = oldIdAdditionalparams.get((Integer.parseInt ( d.getOldKeyValue() )));
                if (add!=null) {
                    String newvalue = d.getNewValue(add.getFieldid().intValue()+"");
                    source = replaceGroup(d.getPattarenMatchType().getRegExp(),source,0,i, newvalue);
                }
            } catch (DomainException e) {
                logger.error(PATTAREN_MATCH_SERVICE_IMPORT_NOTIFICATION_TEMPLATE_DOMAIN_EXCEPTION_ERROR_CODE_S_ERROR_S
                        , e.getErrorCodeEnum(), e.getMessage());
            }
            i++;
        }
        template.setPrefix(source);
    }

    @Override
    public void importEnclosureTemplate(ProjectExportRequestDTO pReq, SdEnclosureTemplate template) {
        String source = template.getTemplateBody();
        List<PattarenMatchedDTO> matched = getMatchedParterns(source, PattarenMatchTypeEnum.NOTIFICATION_TEMPLATE_CUSTOM);
        Map<Integer,SdAdditionalparams> oldIdAdditionalparams = pReq.getOldIdAdditionalparamsMap();

        int i=1;
        for (PattarenMatchedDTO d : matched) {
            try {
                SdAdditionalparams add = oldIdAdditionalparams.get((Integer.parseInt ( d.getOldKeyValue() )));
                if (add!=null) {
                    String newvalue = d.getNewValue(add.getFieldid().intValue()+"");
                    source = replaceGroup(d.getPattarenMatchType().getRegExp(),source,0,i, newvalue);
                }
            } catch (DomainException e) {
                logger.error(PATTAREN_MATCH_SERVICE_IMPORT_NOTIFICATION_TEMPLATE_DOMAIN_EXCEPTION_ERROR_CODE_S_ERROR_S
                        , e.getErrorCodeEnum(), e.getMessage());
            }
            i++;
        }
        template.setTemplateBody(source);
    }

    @Override
    public String replaceQuery(String query){
        return query;
    }


    /**
     * Finds every match of the type's regex from left to right. For each it records a zero-based
     * index, the start and end offsets and the matched text. A source with no match gives an empty
     * list.
     */
    private List<PattarenMatchedDTO> getMatchedParterns(String source, PattarenMatchTypeEnum pattarenMatchType) {
        Matcher m = Pattern.compile(pattarenMatchType.getRegExp())
                .matcher(source);
        List<PattarenMatchedDTO> lst = new ArrayList<>();
        int i=0;
        while (m.find()) {
            PattarenMatchedDTO d =
                    new PattarenMatchedDTO(i++, m.start(), m.end(),
                            source.substring(m.start(), m.end())
                                    ,pattarenMatchType);
            lst.add(d);
        }
        return lst;
    }

    /**
     * Finds the match at position groupOccurrence, counting from 1, and replaces the span of the
     * given group with the replacement taken literally, so a $ or backslash in it needs no
     * escaping. If there are fewer matches, source comes back unchanged. groupOccurrence must be
     * at least 1, because with 0 no find runs and start throws IllegalStateException.
     */
    private String replaceGroup(String regex, String source,
                                int groupToReplace, int groupOccurrence, String replacement) {
        Matcher m = Pattern.compile(regex).matcher(source);
        for (int i = 0; i < groupOccurrence; i++)
            if (!m.find()) return source; // pattern not met
        return new StringBuilder(source).replace(m.start(groupToReplace),
                m.end(groupToReplace), replacement).toString();
    }
}
