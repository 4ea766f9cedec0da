/*
 * Writes the templates, webhook integration configs, RPA processes and RPA events of one imported
 * project into the target project, and records old-to-new mappings on the shared
 * ProjectExportRequestDTO. Template import fills oldTemplateMaster and hands it to the response.
 * Process import fills oldRpaMaster, which event import then reads together with
 * oldIdSdStatesMasters to re-point each event at the new process and states. Each method runs in a
 * Spring transaction, joining the caller's when one is active.
 */
package com.mivivik.itsm.modulecopy.service.impl;

import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.dao.impl.rpa.RpaProcessRepository;
import com.mivivik.dto.rpa.RpaEventDTO;
import com.mivivik.dto.rpa.RpaProcessDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdTemplateDAO;
import com.mivivik.itsm.dto.SdTemplateDTO;
import com.mivivik.itsm.dto.integration.SdIntegrationConfigDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyExportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyImportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.itsm.model.SdTemplate;
import com.mivivik.itsm.modulecopy.service.ImportTemplateAndRpaService;
import com.mivivik.itsm.service.metadata.IntegrationConfigService;
import com.mivivik.itsm.service.metadata.TemplateService;
import com.mivivik.rpa.service.RpaEventService;
import com.mivivik.rpa.service.RpaProcessService;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ImportTemplateAndRpaServiceImpl implements ImportTemplateAndRpaService {

	private static final Log logger = LogFactory.getLog("ITSM.log");

	@Autowired
	private IntegrationConfigService sdIntegrationConfigService;
	
	@Autowired
	private TemplateService templateService;
	
	@Autowired
	private ISdTemplateDAO sdTemplateDAO;

	@Autowired
	RpaProcessService rpaProcessService;

	@Autowired
	private RpaProcessRepository rpaProcessRepository;

	@Autowired
	RpaEventService rpaEventService;

	@Autowired
	protected IHibernateRepositoryOperations hibernateDaoOperations;

	/**
	 * Templates for which getTmplateByName finds a match are skipped and only logged; the rest are
	 * saved into the new project and mapped from their exported id to the saved entity.
	 */
	@Transactional
	@Override
	public void importTemplateAndIntegrationConfig(ProjectExportRequestDTO req, ProjectCopyExportResponce request,
			ProjectCopyImportResponce pResponce) throws DomainException, ValidationException {

		if (CollectionUtil.isNotEmpty(req.getpDto().getTemplates())) {
			List<SdTemplateDTO> sdtDTO = req.getpDto().getTemplates();
			// Both fields are replaced on each call, so mappings from an earlier project import do
			// not carry over into this one.
			req.templates = new ArrayList<>(sdtDTO.size());
			req.oldTemplateMaster = new HashMap<Integer, SdTemplate>(sdtDTO.size());
			for (SdTemplateDTO pr : sdtDTO) {
				SdTemplate isExist = templateService.getTmplateByName(pr.getName());
				if (isExist == null) {
					pr.setProjectId(req.getSdProjectMaster().getProjectId());
					// Templates of type WEBHOKS_BODY are not saved directly: they are saved only
					// through an integration config whose template has the same name, and are left
					// out if no config matches.
					if (pr.getType().toString().equalsIgnoreCase("WEBHOKS_BODY")) {
						// Webhook body templates are saved through their integration config
						if (CollectionUtil.isNotEmpty(req.getpDto().getIntegrationConfigs())) {
							List<SdIntegrationConfigDTO> sicDTOList = req.getpDto().getIntegrationConfigs();
							if (CollectionUtil.isNotEmpty(sicDTOList)) {
								for (SdIntegrationConfigDTO sicDTO : sicDTOList) {
									// Every config whose template name matches is saved, so two
									// matching configs each trigger a save and the later one
									// overwrites the map entry for oldId.
									if (pr.getName().equals(sicDTO.getTemplate().getName())) {
										Integer oldId = pr.getId();
										if (sicDTO.getBody() == null) {
											sicDTO.setBody(",");
										}
										sicDTO.setProjectId(req.getSdProjectMaster().getProjectId());
										sicDTO.getTemplate().setProjectId(req.getSdProjectMaster().getProjectId());
										sdIntegrationConfigService.saveIntegrationConfig(sicDTO);
										// The new template is read back by the id that the
										// config's template DTO holds after saveIntegrationConfig,
										// and is stored under the exported id.
										SdTemplate st = (SdTemplate) this.sdTemplateDAO.get(sicDTO.getTemplate().getId());
										req.getOldTemplateMaster().put(oldId, st);
									}
								}
							}
						}
					} else {
                        // oldId is captured first because the entity is read back by pr.getId()
                        // after saveTemplate; non-webhook templates are saved with asset module 0
                        // and CMDB flag 0.
                        Integer oldId = pr.getId();
                        pr.setAssetModuleId(0);
                        pr.setIsCMDB(0);

                        this.templateService.saveTemplate(pr);
                        final SdTemplate st = (SdTemplate) this.sdTemplateDAO.get(pr.getId());
                        // A null read-back leaves the template out of the map.
                        if (st != null) {
                            req.getOldTemplateMaster().put(oldId, st);
                        }
                    }
                } else {
                    logger.info((Object) "*********************************************");
                    logger.info((Object) ("Template already exist " + pr.getName().trim()));
                    logger.info((Object) "*********************************************");
                }
            }
            // The map is passed even when every template already existed, in which case it is
            // empty.
            pResponce.addSdTemplate(req.getOldTemplateMaster());
        }
    }
	
	/**
	 * Creates every exported process under the new project, with its external reference cleared;
	 * when the export holds no processes, oldRpaMaster is left as it was.
	 */
	@Transactional
	@Override
	public void importRpaProcess(ProjectExportRequestDTO req, ProjectCopyExportResponce request,
			ProjectCopyImportResponce pResponce) throws DomainException, ValidationException {


		if (CollectionUtil.isNotEmpty(req.getpDto().getRpaProcess())) {
			List<RpaProcessDTO> rpDTOList = req.getpDto().getRpaProcess();
			req.oldRpaMaster = new HashMap<Integer, RpaProcessDTO>(req.getpDto().getRpaProcess().size());
			for (RpaProcessDTO rpDTO : rpDTOList) {
				Integer oldId = rpDTO.getId();
				rpDTO.setProjectId(req.getSdProjectMaster().getProjectId());
				rpDTO.setExternalRefId("");
				rpaProcessService.createProess(rpDTO);
				// The value is the same DTO passed to createProess, which importRpaEvent later
				// sets as the process of each matching event.
				req.oldRpaMaster.put(oldId, rpDTO);
			}
		}
	}

	/**
	 * Requires oldRpaMaster to have been filled by importRpaProcess; events whose processId has no
	 * entry there are skipped rather than created.
	 */
	@Transactional
	@Override
	public void importRpaEvent(ProjectExportRequestDTO req) throws DomainException, ValidationException {

		if (CollectionUtil.isNotEmpty(req.getpDto().getRpaEvents())) {
			List<RpaEventDTO> reDTOList = req.getpDto().getRpaEvents();
			List<String> oldStateList = new ArrayList<String>();
			List<String> newStateList = new ArrayList<String>();
			for (RpaEventDTO reDTO : reDTOList) {
				RpaProcessDTO rpDTO = req.getOldRpaMaster().containsKey(reDTO.getProcessId())
						? req.getOldRpaMaster().get(reDTO.getProcessId())
						: null;
				if (rpDTO == null) {
					continue;
				}
				reDTO.setProjectId(req.getSdProjectMaster().getProjectId());
				// Map the old state ids to the ids of the newly imported states
				oldStateList = Arrays.asList(reDTO.getStateIds().split(","));
				// The list is reused across events, so it must be cleared, or the ids of earlier
				// events would be carried into this one.
				newStateList.clear();
				for (String stateId : oldStateList) {
					// isNumeric admits only digits, so an entry with a sign is dropped; a digit
					// run beyond int range makes Integer.parseInt throw NumberFormatException out
					// of the method.
					if (!stateId.isEmpty() && !stateId.equals("0") && StringUtils.isNumeric(stateId)) {
						String newStateId = req.getOldIdSdStatesMasters()
								.containsKey(Integer.parseInt(stateId))
										? String.valueOf(req.getOldIdSdStatesMasters()
												.get(Integer.parseInt(stateId)).getStateId())
										: "0";
						if (!newStateId.equals("0")) {
							newStateList.add(newStateId);
						}
					}
				}
				reDTO.setProcess(rpDTO);
				// An event whose state ids all drop out is still created, with an empty stateIds.
				reDTO.setStateIds(String.join(",", newStateList));
				rpaEventService.create(reDTO);
			}
		}
	}

}
