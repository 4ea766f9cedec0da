/*
 * Builds audit history for dashboard changes: widget edits, data template edits, filter changes,
 * exports, enable/disable, close and publish actions. Each entry is a parent DashboardHistoryDTO
 * with a parameter and old and new values, plus a list of child entries, one per field, each
 * holding before and after text, with "--" standing for blank. For widgets, formWidgetChildHistory
 * picks the fields that apply to the template type, and prepareWidgetChildHistory compares the old
 * and new DTOs field by field, turning stored ids into names through the DAOs. A null old DTO is
 * treated as a creation and records only new values. saveDashboardHistory then writes the parent
 * first and links each child to it by the parent's history id.
 */
package com.mivivik.modulecopy.dashboardcopy.service.impl;

import com.pririnia.dashboard.model.DashboardFilters;
import com.pririnia.dashboard.model.DashboardHistory;
import com.pririnia.dashboard.model.Dashboardconfiguration;
import com.pririnia.dashboard.model.DashboardconfigurationDetails;
import com.pririnia.dashboard.model.Dashboardmaster;
import com.pririnia.dashboard.model.Dashboardrepository;
import com.pririnia.dashboard.model.DashboardtemplateMacrodetails;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.cmdb.dao.IAssetrolesDAO;
import com.mivivik.dao.IUserMgmtDetailsRepository;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdProjectMasterDAO;
import com.mivivik.itsm.dao.ISdProjectRolesDAO;
import com.mivivik.itsm.dao.ISdSearchProfilesMasterDAO;
import com.mivivik.itsm.dao.IUserMgmtMasterDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardFiltersDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardHistoryDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardMasterDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardconfigDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardconfigurationAccessDetailsDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardconfigurationDetailsDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardrepositoryDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardtemplateMacrodetailsDAO;
import com.mivivik.modulecopy.dashboardcopy.dto.AllDashboardFeaturePropertiesDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardFiltersModelDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardHistoryDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardtemplateMacrodetailsDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardtemplateQuicklinksDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardtemplateRedirectionparamDetailsDTO;
import com.mivivik.modulecopy.dashboardcopy.enummodel.DashboardConfigurationTypeENUM;
import com.mivivik.modulecopy.dashboardcopy.enummodel.DashboardHistoryFeatureWiseENUM;
import com.mivivik.modulecopy.dashboardcopy.enummodel.DashboardHistoryParameterWiseENUM;
import com.mivivik.modulecopy.dashboardcopy.enummodel.MultiChartSeriesENUM;
import com.mivivik.modulecopy.dashboardcopy.enummodel.WidgetTemplateTypeENUM;
import com.mivivik.modulecopy.dashboardcopy.service.IDashboardFiltersService;
import com.mivivik.modulecopy.dashboardcopy.service.IDashboardHistoryService;
import com.mivivik.modulecopy.dashboardcopy.service.IDashboardMasterService;
import com.mivivik.modulecopy.dashboardcopy.service.IDashboardTemplateMacroDetailsService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.DashboardCollectionUtil;
import com.mivivik.util.Validate;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DashboardHistoryService implements IDashboardHistoryService {

	/**
	 * Logger bound to the "ITSM.log" category; in this class only saveDashboardHistory writes to
	 * it.
	 */
	private static final Log logger = LogFactory.getLog("ITSM.log");

	@Autowired
	private IDashboardHistoryDAO dashboardHistoryDAO;

	@Autowired
	private ISdProjectMasterDAO sdProjectMasterDAO;

	@Autowired
	private IDashboardconfigurationAccessDetailsDAO dashboardconfigurationAccessDetailsDAO;

	@Autowired
	private IUserMgmtDetailsRepository userMgmtDetailsRepository;

	@Autowired
	private ISdProjectRolesDAO sdProjectRolesDAO;

	@Autowired
	private IAssetrolesDAO assetrolesDAO;

	@Autowired
	private IUserMgmtMasterDAO userMgmtMasterDAO;

	@Autowired
	private IDashboardconfigDAO dashboardconfigDAO;

	@Autowired
	private IDashboardconfigurationDetailsDAO dashboardconfigurationDetailsDAO;

	/**
	 * Turns macro ids into data template names for DataTemplateName rows.
	 */
	@Autowired
	private IDashboardtemplateMacrodetailsDAO dashboardtemplateMacrodetailsDAO;

	/**
	 * Turns repository ids into attachment names for widget icon and quick-link icon rows.
	 */
	@Autowired
	private IDashboardrepositoryDAO dashboardrepositoryDAO;

	/**
	 * Turns comma-separated filter ids into filter names for WidgetFilters rows.
	 */
	@Autowired
	private IDashboardFiltersDAO dashboardFiltersDAO;

	/**
	 * Dashboard-level child history is built by this service; formDashboardChildHistory only
	 * forwards to it.
	 */
	@Autowired
	private IDashboardMasterService dashboardMasterService;

	@Autowired
	private IDashboardTemplateMacroDetailsService dashboardTemplateMacroDetailsService;

	@Autowired
	private IDashboardFiltersService dashboardFiltersService;

	@Autowired
	private IDashboardMasterDAO dashboardMasterDAO;

	/**
	 * Turns search profile ids into profile names for ProfileId rows.
	 */
	@Autowired
	private ISdSearchProfilesMasterDAO sdSearchProfilesMasterDAO;

	/**
	 * Builds a feature-properties DTO for one widget from two records looked up by the same
	 * widgetId. The configuration row gives the name, id, access type and custom flag, and the
	 * details row gives the template, macro, visual and link settings. projectId and dashboardId
	 * are copied in as given. The result has the shape that prepareWidgetChildHistory compares, so
	 * one DTO built before an edit and one built after give the old and new sides for
	 * formWidgetChildHistory.
	 */
	@Override
	@Transactional
	public AllDashboardFeaturePropertiesDTO getWidgetDetails(final Integer widgetId, final Integer projectId,
			final Integer dashboardId) throws DomainException, ValidationException {
		final Dashboardconfiguration dc = dashboardconfigDAO.getDashboardConfigurationById(widgetId);

		// The stored dashboardtype code is turned into its DashboardConfigurationTypeENUM
		// constant.
		final AllDashboardFeaturePropertiesDTO wpDTO = AllDashboardFeaturePropertiesDTO.builder()
				.widgetName(dc.getDashboardName()).widgetId(dc.getDashboardDetailsId())
				.dashboardtype(DashboardConfigurationTypeENUM.getWidgetAccessTypeENUM(dc.getDashboardtype()))
				.isCustomWidget(dc.getIsCustomDashboard()).build();

		final DashboardconfigurationDetails dcd = dashboardconfigurationDetailsDAO
				.getDashboardconfigurationDetailsUniqueObjectById(widgetId);

		wpDTO.setProjectid(projectId);
		wpDTO.setRoleDashboardId(dashboardId);
		// The template is stored as a number and turned into the WidgetTemplateTypeENUM that
		// formWidgetChildHistory switches on.
		wpDTO.setTemplateId(WidgetTemplateTypeENUM.getWidgetTemplateTypeENUM(dcd.getTemplateId()));
		wpDTO.setMacroId(dcd.getMacroId());
		wpDTO.setModuleId(dcd.getModuleId());
		wpDTO.setPerformanceViewId(dcd.getPerformanceViewId());
		wpDTO.setPerformanceLookUpId(dcd.getPerformanceLookUpId());
		wpDTO.setFaultViewId(dcd.getFaultViewId());
		wpDTO.setFaultViewTypeId(dcd.getFaultViewTypeId());
		wpDTO.setClickUrl(dcd.getClickUrl());
		wpDTO.setClickFuntion(dcd.getClickFuntion());
		wpDTO.setRepositoryId(dcd.getRepositoryId());
		wpDTO.setColorCode(dcd.getColorCode());
		wpDTO.setChartType(dcd.getChartType());
		wpDTO.setIsMultiSeriesChart(dcd.getIsMultiSeriesChart());
		wpDTO.setXaxisName(dcd.getXaxisName());
		wpDTO.setYaxisName(dcd.getYaxisName());
		wpDTO.setFilters(dcd.getFilters());
		wpDTO.setSummaryColNames(dcd.getSummaryColNames());
		// The details value is narrowed to a byte; the Vertical and Horizontal rows later compare
		// this byte between the old and new DTOs.
		wpDTO.setIsVertical((byte) dcd.getIsVertical());
		wpDTO.setWidgetSize(dcd.getWidgetSize());
		wpDTO.setChartColor(dcd.getChartColor());
		wpDTO.setLowerIndicatorDirection(dcd.getLowerIndicatorDirection());
		wpDTO.setLowerIndicatorColor(dcd.getLowerIndicatorColor());
		wpDTO.setHigherIndicatorDirection(dcd.getHigherIndicatorDirection());
		wpDTO.setHigherIndicatorColor(dcd.getHigherIndicatorColor());

		return wpDTO;

	}

	/**
	 * Writes one parent history row and then its children. Each child entity comes from a child
	 * DTO's getChildDashboardHistory, and its childOf is set to the parent's historyId, which is
	 * the only link between the rows.
	 */
	@Override
	@Transactional(readOnly = false)
	public void saveDashboardHistory(DashboardHistoryDTO history) throws DomainException, ValidationException {
		// A null history fails validation before anything is written.
		Validate.notNull(history, "Dashboard history should not be empty or null");
		try {
			DashboardHistory parent = history.getParentDashboardHistory();
			// The parent is flushed before the children are written, and its historyId is read
			// right after for the childOf links.
			dashboardHistoryDAO.saveAndFlush(parent);
			// A null or empty child list saves the parent alone.
			if (CollectionUtil.isNotEmpty(history.getChildHistory())) {
				for (DashboardHistoryDTO dhDTO : history.getChildHistory()) {
					DashboardHistory child = dhDTO.getChildDashboardHistory();
					child.setChildOf(parent.getHistoryId());
					dashboardHistoryDAO.save(child);
				}
			}
		} catch (Exception e) {
			// Any failure while saving is logged with its message and stack trace and is not
			// rethrown, so the caller sees a normal return.
			logger.error("DashboardHistoryService :: saveDashboardHistory - " + e.getMessage(), e);
		}
	}

	/**
	 * Fills dashboard-level child history on the given parent by passing every argument to
	 * dashboardMasterService.prepareDashboardHistory, then returns that same parent object.
	 */
	@Override
	@Transactional
	public DashboardHistoryDTO formDashboardChildHistory(DashboardHistoryDTO parent, String oldValue, String newValue,
			Integer parameter, List<Integer> users, List<String> roles, boolean isUpdate)
			throws DomainException, ValidationException {
		Validate.notNull(parent, "Dashboard history parent should not be empty or null");
		dashboardMasterService.prepareDashboardHistory(parent, oldValue, newValue, parameter, users, roles, isUpdate);
		return parent;
	}

	/**
	 * Chooses which widget fields to audit from the new DTO's template type, then hands the
	 * comparison to prepareWidgetChildHistory. WidgetName and DataTemplateName are checked for
	 * every template type. The order of parametersList is the order in which rows are appended to
	 * the parent's child history.
	 */
	@Override
	@Transactional
	public void formWidgetChildHistory(AllDashboardFeaturePropertiesDTO oldValueWpDTO,
			AllDashboardFeaturePropertiesDTO newValueWpDTO, DashboardHistoryDTO parent)
			throws DomainException, ValidationException {
		List<Integer> parametersList = new LinkedList<Integer>();
		parametersList.add(DashboardHistoryParameterWiseENUM.WidgetName.getValue());
		parametersList.add(DashboardHistoryParameterWiseENUM.DataTemplateName.getValue());

		// Template types not named below get only the two base parameters. Charts adds its chart
		// fields and then reaches default, which only breaks.
		switch (newValueWpDTO.getTemplateId()) {
		case CardView:
		case PercentageFill:
		case IconizedView:
		case PercentageAndValueBased:
		case DetailedView:
		case ThresholdMonitoring:
		case ComparativeStatus:
			parametersList.add(DashboardHistoryParameterWiseENUM.WidgetTemplate.getValue());

			// Within this group the numeric template value trims the list: 4 or 6 drops the icon
			// row, 5 drops size, 3 or 10 drops background color, 6 or 10 adds the four lower and
			// higher indicator rows, and 1 adds the four profile rows. For example, value 6 yields
			// WidgetName, DataTemplateName, WidgetTemplate, WidgetFilters, LinkUrl, WidgetSize,
			// BackgroundColor and the four indicator parameters.
			if (newValueWpDTO.getTemplateId().getValue() != 4 && newValueWpDTO.getTemplateId().getValue() != 6) {
				parametersList.add(DashboardHistoryParameterWiseENUM.WidgetsIcon.getValue());
			}
			parametersList.add(DashboardHistoryParameterWiseENUM.WidgetFilters.getValue());
			parametersList.add(DashboardHistoryParameterWiseENUM.LinkUrl.getValue());
			if (newValueWpDTO.getTemplateId().getValue() != 5) {
				parametersList.add(DashboardHistoryParameterWiseENUM.WidgetSize.getValue());
			}
			if (newValueWpDTO.getTemplateId().getValue() != 3 && newValueWpDTO.getTemplateId().getValue() != 10) {
				parametersList.add(DashboardHistoryParameterWiseENUM.BackgroundColor.getValue());
			}
			if (newValueWpDTO.getTemplateId().getValue() == 6 || newValueWpDTO.getTemplateId().getValue() == 10) {
				parametersList.add(DashboardHistoryParameterWiseENUM.LowestColor.getValue());
				parametersList.add(DashboardHistoryParameterWiseENUM.LowestDirection.getValue());
				parametersList.add(DashboardHistoryParameterWiseENUM.HighestColor.getValue());
				parametersList.add(DashboardHistoryParameterWiseENUM.HighestDirection.getValue());
			}

			// profile
			if (newValueWpDTO.getTemplateId().getValue() == 1) {
				parametersList.add(DashboardHistoryParameterWiseENUM.IsProfileBased.getValue());
				parametersList.add(DashboardHistoryParameterWiseENUM.ProfileProjectId.getValue());
				parametersList.add(DashboardHistoryParameterWiseENUM.ProfileId.getValue());
				parametersList.add(DashboardHistoryParameterWiseENUM.ProfileRedirection.getValue());
			}
			break;
		// Quick view tracks only orientation; both parameters reach the same isVertical comparison
		// in prepareWidgetChildHistory.
		case QuickView:
			parametersList.add(DashboardHistoryParameterWiseENUM.Vertical.getValue());
			parametersList.add(DashboardHistoryParameterWiseENUM.Horizontal.getValue());
			break;
		// Chart widgets audit filters, axis names, series type, colors and chart type; ColorRange
		// is compared through the color code, as BackgroundColor is.
		case Charts:
			parametersList.add(DashboardHistoryParameterWiseENUM.WidgetFilters.getValue());
			parametersList.add(DashboardHistoryParameterWiseENUM.Xaxis.getValue());
			parametersList.add(DashboardHistoryParameterWiseENUM.Yaxis.getValue());
			parametersList.add(DashboardHistoryParameterWiseENUM.SeriesType.getValue());
			parametersList.add(DashboardHistoryParameterWiseENUM.Colors.getValue());
			parametersList.add(DashboardHistoryParameterWiseENUM.ColorRange.getValue());
			parametersList.add(DashboardHistoryParameterWiseENUM.ChartType.getValue());
		default:
			break;
		}

		prepareWidgetChildHistory(oldValueWpDTO, newValueWpDTO, parent, parametersList);
	}

	/**
	 * For each id in parametersList, builds a candidate child prefilled with "--" on both sides
	 * and fills it from the matching field of the old and new DTOs. With a null old DTO only the
	 * new value is filled and the row is kept. With an old DTO, a field whose stripped values are
	 * equal sets child to null, so no row is recorded. Stored ids are turned into display names
	 * through DAO lookups, and blank values are shown as "--".
	 */
	private void prepareWidgetChildHistory(AllDashboardFeaturePropertiesDTO oldValueWpDTO,
			AllDashboardFeaturePropertiesDTO newValueWpDTO, DashboardHistoryDTO parent, List<Integer> parametersList) {
		DashboardHistoryDTO child = null;

		for (Integer paramId : parametersList) {
			// A new child object is made for every parameter, so values from one parameter never
			// carry over to the next.
			child = DashboardHistoryDTO.getDashboardHistoryObject(oldValueWpDTO, newValueWpDTO, parent);
			child.setOldValue("--");
			child.setNewValue("--");

			child.setParameter(DashboardHistoryParameterWiseENUM.getDashboardHistoryParameterWiseENUM(paramId));
			switch (DashboardHistoryParameterWiseENUM.getDashboardHistoryParameterWiseENUM(paramId)) {

			// The widget name is written onto the parent itself, not a child, so the parent row
			// carries the rename. When the name is unchanged the parent's parameter is still set
			// to WidgetName but its old and new values stay as they were.
			case WidgetName:
				parent.setParameter(DashboardHistoryParameterWiseENUM.WidgetName);
				if (Objects.nonNull(oldValueWpDTO)) {

					if (!oldValueWpDTO.getWidgetName().strip().equals(newValueWpDTO.getWidgetName().strip())) {
						parent.setOldValue(oldValueWpDTO.getWidgetName().strip().isEmpty() ? "--"
								: oldValueWpDTO.getWidgetName().strip());
						parent.setNewValue(newValueWpDTO.getWidgetName().strip().isEmpty() ? "--"
								: newValueWpDTO.getWidgetName().strip());
					} else
						child = null;
				} else {
					parent.setOldValue("--");
					parent.setNewValue(newValueWpDTO.getWidgetName().strip().isEmpty() ? "--"
							: newValueWpDTO.getWidgetName().strip());
				}
				break;

			// Templates are compared by their numeric value and recorded by their enum names.
			case WidgetTemplate:
				if (Objects.nonNull(oldValueWpDTO)) {
					if (oldValueWpDTO.getTemplateId().getValue() != newValueWpDTO.getTemplateId().getValue()) {
						child.setOldValue(oldValueWpDTO.getTemplateId().getName().strip().isEmpty() ? "--"
								: oldValueWpDTO.getTemplateId().getName().strip());
						child.setNewValue(newValueWpDTO.getTemplateId().getName().strip().isEmpty() ? "--"
								: newValueWpDTO.getTemplateId().getName().strip());
					} else
						child = null;
				} else {
					child.setNewValue(newValueWpDTO.getTemplateId().getName().strip().isEmpty() ? "--"
							: newValueWpDTO.getTemplateId().getName().strip());
				}
				break;

			case DataTemplateName:
				if (Objects.nonNull(oldValueWpDTO)) {
					// When the macro ids differ, both are looked up; a lookup that returns null
					// leaves that side as "--".
					if (oldValueWpDTO.getMacroId() != newValueWpDTO.getMacroId()) {
						DashboardtemplateMacrodetails dtmd = dashboardtemplateMacrodetailsDAO
								.getDashboardtemplateMacrodetailsByMacroId(oldValueWpDTO.getMacroId());
						if (Objects.nonNull(dtmd))
							child.setOldValue(dtmd.getMacroName().strip().isEmpty() ? "--"
									: dtmd.getMacroName().strip());

						dtmd = dashboardtemplateMacrodetailsDAO
								.getDashboardtemplateMacrodetailsByMacroId(newValueWpDTO.getMacroId());
						if (Objects.nonNull(dtmd))
							child.setNewValue(dtmd.getMacroName().strip().isEmpty() ? "--"
									: dtmd.getMacroName().strip());

					} else
						child = null;
				} else {
					DashboardtemplateMacrodetails dtmd = dashboardtemplateMacrodetailsDAO
							.getDashboardtemplateMacrodetailsByMacroId(newValueWpDTO.getMacroId());
					if (Objects.nonNull(dtmd))
						child.setNewValue(
								dtmd.getMacroName().strip().isEmpty() ? "--" : dtmd.getMacroName().strip());
				}
				break;

			case WidgetsIcon:
				if (Objects.nonNull(oldValueWpDTO)) {
					// Icons are stored as repository ids and recorded by attachment name; a
					// missing repository row leaves that side as "--".
					if (oldValueWpDTO.getRepositoryId() != newValueWpDTO.getRepositoryId()) {
						Dashboardrepository dr = dashboardrepositoryDAO
								.getDashboardrepositoryById(oldValueWpDTO.getRepositoryId());
						if (Objects.nonNull(dr))
							child.setOldValue(dr.getAttachmentName().strip().isEmpty() ? "--"
									: dr.getAttachmentName().strip());

						dr = dashboardrepositoryDAO
								.getDashboardrepositoryById(newValueWpDTO.getRepositoryId());
						if (Objects.nonNull(dr))
							child.setNewValue(dr.getAttachmentName().strip().isEmpty() ? "--"
									: dr.getAttachmentName().strip());

					} else
						child = null;
				} else {
					Dashboardrepository dr = dashboardrepositoryDAO
							.getDashboardrepositoryById(newValueWpDTO.getRepositoryId());
					if (Objects.nonNull(dr))
						child.setNewValue(
								dr.getAttachmentName().strip().isEmpty() ? "--" : dr.getAttachmentName().strip());
				}
				break;

			case WidgetFilters:
				if (Objects.nonNull(oldValueWpDTO)) {

					if (!oldValueWpDTO.getFilters().strip().equals(newValueWpDTO.getFilters().strip())) {
						// An old filter string of "" or "0" is shown as "--". In that branch only
						// the new value is resolved to filter names.
						if (oldValueWpDTO.getFilters().strip().equals("")
								|| oldValueWpDTO.getFilters().strip().equals("0")) {
							child.setOldValue("--");
							// Filters are stored as comma-separated ids: "3,7" splits into
							// ["3","7"], the DAO returns the matching rows, and names A and B are
							// joined as "A,B".
							List<String> filterIds = Arrays.asList(newValueWpDTO.getFilters().strip().split(","));
							List<DashboardFilters> dfList = dashboardFiltersDAO.getDashboardFiltersByIdsList(filterIds);
							// Null rows are dropped before joining, so an id with no matching
							// filter is left out of the text; an empty result becomes "--".
							String filterNames = dfList.stream().filter(Objects::nonNull).map(DashboardFilters::getFilterName)
									.collect(Collectors.joining(","));
							child.setNewValue(filterNames.strip().isEmpty() ? "--" : filterNames.strip());
						} else {
							// for old value
							List<String> filterIds = Arrays.asList(oldValueWpDTO.getFilters().strip().split(","));
							List<DashboardFilters> dfList = dashboardFiltersDAO
									.getDashboardFiltersByIdsList(filterIds);
							String filterNames = dfList.stream().filter(Objects::nonNull)
									.map(DashboardFilters::getFilterName).collect(Collectors.joining(","));
							child.setOldValue(filterNames.strip().isEmpty() ? "--" : filterNames.strip());

							// for new value
							filterIds = Arrays.asList(newValueWpDTO.getFilters().strip().split(","));
							dfList = dashboardFiltersDAO.getDashboardFiltersByIdsList(filterIds);
							filterNames = dfList.stream().filter(Objects::nonNull).map(DashboardFilters::getFilterName)
									.collect(Collectors.joining(","));
							child.setNewValue(filterNames.strip().isEmpty() ? "--" : filterNames.strip());
						}

					} else
						child = null;
				} else {
					// for new value
					List<String> filterIds = Arrays.asList(newValueWpDTO.getFilters().strip().split(","));
					List<DashboardFilters> dfList = dashboardFiltersDAO.getDashboardFiltersByIdsList(filterIds);
					String filterNames = dfList.stream().filter(Objects::nonNull).map(DashboardFilters::getFilterName)
							.collect(Collectors.joining(","));
					child.setNewValue(filterNames.strip().isEmpty() ? "--" : filterNames.strip());

				}
				break;

			// Link settings produce up to two rows, added straight to the parent's list:
			// LinkFunction for the click function and LinkUrl for the URL. Each is added only when
			// it changed, or always when there is no old DTO.
			case LinkUrl:
				if (Objects.nonNull(oldValueWpDTO)) {
					if (!oldValueWpDTO.getClickFuntion().strip().equals(newValueWpDTO.getClickFuntion().strip())) {
						child = DashboardHistoryDTO.getDashboardHistoryObject(oldValueWpDTO, newValueWpDTO, parent);
						child.setOldValue(oldValueWpDTO.getClickFuntion().strip().isEmpty() ? "--"
								: oldValueWpDTO.getClickFuntion().strip());
						child.setNewValue(newValueWpDTO.getClickFuntion().strip().isEmpty() ? "--"
								: newValueWpDTO.getClickFuntion().strip());
						child.setParameter(DashboardHistoryParameterWiseENUM.LinkFunction);
						// Adding here needs parent.getChildHistory() to be non-null already; that
						// list is created only by the step after the switch, during earlier
						// parameters.
						parent.getChildHistory().add(child);
					} else
						child = null;

					if (!oldValueWpDTO.getClickUrl().strip().equals(newValueWpDTO.getClickUrl().strip())) {
						child = DashboardHistoryDTO.getDashboardHistoryObject(oldValueWpDTO, newValueWpDTO, parent);
						child.setOldValue(oldValueWpDTO.getClickUrl().strip().isEmpty() ? "--"
								: oldValueWpDTO.getClickUrl().strip());
						child.setNewValue(newValueWpDTO.getClickUrl().strip().isEmpty() ? "--"
								: newValueWpDTO.getClickUrl().strip());
						child.setParameter(DashboardHistoryParameterWiseENUM.LinkUrl);
						parent.getChildHistory().add(child);
					} else
						child = null;

				} else {
					child = DashboardHistoryDTO.getDashboardHistoryObject(oldValueWpDTO, newValueWpDTO, parent);
					child.setNewValue(newValueWpDTO.getClickFuntion().strip().isEmpty() ? "--"
							: newValueWpDTO.getClickFuntion().strip());
					child.setParameter(DashboardHistoryParameterWiseENUM.LinkFunction);
					parent.getChildHistory().add(child);

					child = DashboardHistoryDTO.getDashboardHistoryObject(oldValueWpDTO, newValueWpDTO, parent);
					child.setNewValue(newValueWpDTO.getClickUrl().strip().isEmpty() ? "--"
							: newValueWpDTO.getClickUrl().strip());
					child.setParameter(DashboardHistoryParameterWiseENUM.LinkUrl);
					parent.getChildHistory().add(child);
				}
				break;

			case WidgetSize:
				if (Objects.nonNull(oldValueWpDTO)) {
					if (!oldValueWpDTO.getWidgetSize().strip().equals(newValueWpDTO.getWidgetSize().strip())) {
						child.setOldValue(oldValueWpDTO.getWidgetSize().strip().isEmpty() ? "--"
								: oldValueWpDTO.getWidgetSize().strip());
						child.setNewValue(newValueWpDTO.getWidgetSize().strip().isEmpty() ? "--"
								: newValueWpDTO.getWidgetSize().strip());
					} else
						child = null;
				} else {
					child.setNewValue(newValueWpDTO.getWidgetSize().strip().isEmpty() ? "--"
							: newValueWpDTO.getWidgetSize().strip());
				}
				break;

			// BackgroundColor and ColorRange both read the single colorCode field, so either one
			// records the same before and after pair.
			case BackgroundColor:
			case ColorRange:
				if (Objects.nonNull(oldValueWpDTO)) {
					if (!oldValueWpDTO.getColorCode().strip().equals(newValueWpDTO.getColorCode().strip())) {
						child.setOldValue(oldValueWpDTO.getColorCode().strip().isEmpty() ? "--"
								: oldValueWpDTO.getColorCode().strip());
						child.setNewValue(newValueWpDTO.getColorCode().strip().isEmpty() ? "--"
								: newValueWpDTO.getColorCode().strip());
					} else
						child = null;
				} else {
					child.setNewValue(newValueWpDTO.getColorCode().strip().isEmpty() ? "--"
							: newValueWpDTO.getColorCode().strip());
				}
				break;
			// The four indicator cases compare the lower and higher direction and color strings in
			// the same way as the other text fields.
			case LowestColor:
				if (Objects.nonNull(oldValueWpDTO)) {
					if (!oldValueWpDTO.getLowerIndicatorColor().strip()
							.equals(newValueWpDTO.getLowerIndicatorColor().strip())) {
						child.setOldValue(oldValueWpDTO.getLowerIndicatorColor().strip().isEmpty() ? "--"
								: oldValueWpDTO.getLowerIndicatorColor().strip());
						child.setNewValue(newValueWpDTO.getLowerIndicatorColor().strip().isEmpty() ? "--"
								: newValueWpDTO.getLowerIndicatorColor().strip());
					} else
						child = null;
				} else {
					child.setNewValue(newValueWpDTO.getLowerIndicatorColor().strip().isEmpty() ? "--"
							: newValueWpDTO.getLowerIndicatorColor().strip());
				}
				break;
			case LowestDirection:
				if (Objects.nonNull(oldValueWpDTO)) {
					if (!oldValueWpDTO.getLowerIndicatorDirection().strip()
							.equals(newValueWpDTO.getLowerIndicatorDirection().strip())) {
						child.setOldValue(oldValueWpDTO.getLowerIndicatorDirection().strip().isEmpty() ? "--"
								: oldValueWpDTO.getLowerIndicatorDirection().strip());
						child.setNewValue(newValueWpDTO.getLowerIndicatorDirection().strip().isEmpty() ? "--"
								: newValueWpDTO.getLowerIndicatorDirection().strip());
					} else
						child = null;
				} else {
					child.setNewValue(newValueWpDTO.getLowerIndicatorDirection().strip().isEmpty() ? "--"
							: newValueWpDTO.getLowerIndicatorDirection().strip());
				}
				break;
			case HighestColor:
				if (Objects.nonNull(oldValueWpDTO)) {
					if (!oldValueWpDTO.getHigherIndicatorColor().strip()
							.equals(newValueWpDTO.getHigherIndicatorColor().strip())) {
						child.setOldValue(oldValueWpDTO.getHigherIndicatorColor().strip().isEmpty() ? "--"
								: oldValueWpDTO.getHigherIndicatorColor().strip());
						child.setNewValue(newValueWpDTO.getHigherIndicatorColor().strip().isEmpty() ? "--"
								: newValueWpDTO.getHigherIndicatorColor().strip());
					} else
						child = null;
				} else {
					child.setNewValue(newValueWpDTO.getHigherIndicatorColor().strip().isEmpty() ? "--"
							: newValueWpDTO.getHigherIndicatorColor().strip());
				}
				break;
			case HighestDirection:
				if (Objects.nonNull(oldValueWpDTO)) {
					if (!oldValueWpDTO.getHigherIndicatorDirection().strip()
							.equals(newValueWpDTO.getHigherIndicatorDirection().strip())) {
						child.setOldValue(oldValueWpDTO.getHigherIndicatorDirection().strip().isEmpty() ? "--"
								: oldValueWpDTO.getHigherIndicatorDirection().strip());
						child.setNewValue(newValueWpDTO.getHigherIndicatorDirection().strip().isEmpty() ? "--"
								: newValueWpDTO.getHigherIndicatorDirection().strip());
					} else
						child = null;
				} else {
					child.setNewValue(newValueWpDTO.getHigherIndicatorDirection().strip().isEmpty() ? "--"
							: newValueWpDTO.getHigherIndicatorDirection().strip());
				}
				break;

			case Xaxis:
				if (Objects.nonNull(oldValueWpDTO)) {
					if (!oldValueWpDTO.getXaxisName().strip().equals(newValueWpDTO.getXaxisName().strip())) {
						child.setOldValue(oldValueWpDTO.getXaxisName().strip().isEmpty() ? "--"
								: oldValueWpDTO.getXaxisName().strip());
						child.setNewValue(newValueWpDTO.getXaxisName().strip().isEmpty() ? "--"
								: newValueWpDTO.getXaxisName().strip());
					} else
						child = null;
				} else {
					child.setNewValue(newValueWpDTO.getXaxisName().strip().isEmpty() ? "--"
							: newValueWpDTO.getXaxisName().strip());
				}
				break;

			case Yaxis:
				if (Objects.nonNull(oldValueWpDTO)) {
					if (!oldValueWpDTO.getYaxisName().strip().equals(newValueWpDTO.getYaxisName().strip())) {
						child.setOldValue(oldValueWpDTO.getYaxisName().strip().isEmpty() ? "--"
								: oldValueWpDTO.getYaxisName().strip());
						child.setNewValue(newValueWpDTO.getYaxisName().strip().isEmpty() ? "--"
								: newValueWpDTO.getYaxisName().strip());
					} else
						child = null;
				} else {
					child.setNewValue(newValueWpDTO.getYaxisName().strip().isEmpty() ? "--"
							: newValueWpDTO.getYaxisName().strip());
				}
				break;

			// The multi-series flag is compared directly and recorded by its MultiChartSeriesENUM
			// name.
			case SeriesType:
				if (Objects.nonNull(oldValueWpDTO)) {
					if (oldValueWpDTO.getIsMultiSeriesChart() != newValueWpDTO.getIsMultiSeriesChart()) {
						child.setOldValue(MultiChartSeriesENUM
								.getMultiChartSeriesENUM(oldValueWpDTO.getIsMultiSeriesChart()).getName());
						child.setNewValue(MultiChartSeriesENUM
								.getMultiChartSeriesENUM(newValueWpDTO.getIsMultiSeriesChart()).getName());
					} else
						child = null;
				} else {
					child.setNewValue(MultiChartSeriesENUM
							.getMultiChartSeriesENUM(newValueWpDTO.getIsMultiSeriesChart()).getName());
				}
				break;

			case Colors:
				if (Objects.nonNull(oldValueWpDTO)) {
					if (!oldValueWpDTO.getChartColor().strip().equals(newValueWpDTO.getChartColor().strip())) {
						child.setOldValue(oldValueWpDTO.getChartColor().strip().isEmpty() ? "--"
								: oldValueWpDTO.getChartColor().strip());
						child.setNewValue(newValueWpDTO.getChartColor().strip().isEmpty() ? "--"
								: newValueWpDTO.getChartColor().strip());
					} else
						child = null;
				} else {
					child.setNewValue(newValueWpDTO.getChartColor().strip().isEmpty() ? "--"
							: newValueWpDTO.getChartColor().strip());
				}
				break;

			case ChartType:
				if (Objects.nonNull(oldValueWpDTO)) {
					if (!oldValueWpDTO.getChartType().strip().equals(newValueWpDTO.getChartType().strip())) {
						child.setOldValue(oldValueWpDTO.getChartType().strip().isEmpty() ? "--"
								: oldValueWpDTO.getChartType().strip());
						child.setNewValue(newValueWpDTO.getChartType().strip().isEmpty() ? "--"
								: newValueWpDTO.getChartType().strip());
					} else
						child = null;
				} else {
					child.setNewValue(newValueWpDTO.getChartType().strip().isEmpty() ? "--"
							: newValueWpDTO.getChartType().strip());
				}
				break;

			// Both orientation parameters compare the isVertical byte, which is mapped through
			// DashboardHistoryParameterWiseENUM to get the text that is recorded.
			case Vertical:
			case Horizontal:
				if (Objects.nonNull(oldValueWpDTO)) {
					if (oldValueWpDTO.getIsVertical() != newValueWpDTO.getIsVertical()) {
						child.setOldValue(DashboardHistoryParameterWiseENUM
								.getDashboardHistoryParameterWiseENUM(oldValueWpDTO.getIsVertical()).getName());
						child.setNewValue(DashboardHistoryParameterWiseENUM
								.getDashboardHistoryParameterWiseENUM(newValueWpDTO.getIsVertical()).getName());
					} else
						child = null;
				} else {
					child.setNewValue(DashboardHistoryParameterWiseENUM
							.getDashboardHistoryParameterWiseENUM(newValueWpDTO.getIsVertical()).getName());
				}
				break;

			// profiles
			case IsProfileBased:
				// A profile flag of 0 is shown as "Data Template" and any other value as "Profile
				// Based".
				if (Objects.nonNull(oldValueWpDTO)) {
					if (oldValueWpDTO.getIsProfileBased() != newValueWpDTO.getIsProfileBased()) {
						child.setOldValue(oldValueWpDTO.getIsProfileBased() == 0 ? "Data Template" : "Profile Based");
						child.setNewValue(newValueWpDTO.getIsProfileBased() == 0 ? "Data Template" : "Profile Based");
					} else
						child = null;
				} else {
					child.setNewValue(newValueWpDTO.getIsProfileBased() == 0 ? "Data Template" : "Profile Based");
				}
				break;

			// A project id of 0 is shown as "--"; any other id is loaded and its project name
			// recorded.
			case ProfileProjectId:
				if (Objects.nonNull(oldValueWpDTO)) {
					if (oldValueWpDTO.getProfileProjectId() != newValueWpDTO.getProfileProjectId()) {
						child.setOldValue(oldValueWpDTO.getProfileProjectId() == 0 ? "--"
								: ((SdProjectMaster) sdProjectMasterDAO.get(oldValueWpDTO.getProfileProjectId()))
										.getProjectName());
						child.setNewValue(newValueWpDTO.getProfileProjectId() == 0 ? "--"
								: ((SdProjectMaster) sdProjectMasterDAO.get(newValueWpDTO.getProfileProjectId()))
										.getProjectName());
					} else
						child = null;
				} else {
					child.setNewValue(newValueWpDTO.getProfileProjectId() == 0 ? "--"
							: ((SdProjectMaster) sdProjectMasterDAO.get(newValueWpDTO.getProfileProjectId()))
									.getProjectName());
				}
				break;
			// Search profiles follow the same pattern: 0 becomes "--", and any other id is shown
			// by its profile name.
			case ProfileId:
				if (Objects.nonNull(oldValueWpDTO)) {
					if (oldValueWpDTO.getProfileId() != newValueWpDTO.getProfileId()) {
						child.setOldValue(oldValueWpDTO.getProfileId() == 0 ? "--"
								: sdSearchProfilesMasterDAO.getSdSearchprofilebyProfileId(oldValueWpDTO.getProfileId())
										.getProfileName());
						child.setNewValue(newValueWpDTO.getProfileId() == 0 ? "--"
								: sdSearchProfilesMasterDAO.getSdSearchprofilebyProfileId(newValueWpDTO.getProfileId())
										.getProfileName());
					} else
						child = null;
				} else {
					child.setNewValue(newValueWpDTO.getProfileId() == 0 ? "--"
							: sdSearchProfilesMasterDAO.getSdSearchprofilebyProfileId(newValueWpDTO.getProfileId())
									.getProfileName());
				}
				break;

			// A redirection flag of 0 reads "No" and any other value "Yes".
			case ProfileRedirection:
				if (Objects.nonNull(oldValueWpDTO)) {
					if (oldValueWpDTO.getProfileRedirection() != newValueWpDTO.getProfileRedirection()) {
						child.setOldValue(oldValueWpDTO.getProfileRedirection() == 0 ? "No" : "Yes");
						child.setNewValue(newValueWpDTO.getProfileRedirection() == 0 ? "No" : "Yes");
					} else
						child = null;
				} else {
					child.setNewValue(newValueWpDTO.getProfileRedirection() == 0 ? "No" : "Yes");
				}
				break;
			default:
				break;
			}

			// Rows for parameter ids 9 and 7 are never appended at this point. For every other id
			// the list is created on first use and a non-null child is added, so an unchanged
			// field leaves no row.
			if (paramId != 9 && paramId != 7) {
				if (Objects.isNull(parent.getChildHistory()))
					parent.setChildHistory(new LinkedList<DashboardHistoryDTO>());

				if (Objects.nonNull(child))
					parent.getChildHistory().add(child);
			}
		}

	}

	/**
	 * Builds history for creating or updating a data template. The parent's parameter and values
	 * describe the template name, and children record the query, redirection, quick-link and macro
	 * name/value rows, but only for fields that DashboardCollectionUtil lists for the new
	 * template's type. NewDataTemplate needs only the new DTO and records "--" as old values; any
	 * other nature of change needs both DTOs. Natures of change other than the two data template
	 * ones pass validation but add nothing.
	 */
	@Override
	@Transactional
	public void formDataTemplateHistory(DashboardtemplateMacrodetailsDTO oldValue,
			DashboardtemplateMacrodetailsDTO newValue, DashboardHistoryDTO parent)
			throws DomainException, ValidationException {
		// The child list is replaced with an empty list only when the parent holds a child history
		// object. Later steps append to getChildHistory, so that list must be non-null by then.
		if (Objects.nonNull(parent.getChildDashboardHistory()))
			parent.setChildHistory(new LinkedList<DashboardHistoryDTO>());

		if (parent.getNatureOfChange().getName().equals(DashboardHistoryFeatureWiseENUM.NewDataTemplate.getName()))
			Validate.notNull(newValue, "New Data Template details is empty");
		else {
			Validate.notNull(newValue, "New Data Template details is empty");
			Validate.notNull(oldValue, "Update Data Template details is empty");
		}

		switch (parent.getNatureOfChange()) {
		case NewDataTemplate:
		case UpdateDataTemplate:
			parent.setParameter(DashboardHistoryParameterWiseENUM.TemplateName);

			if (parent.getNatureOfChange().getName()
					.equals(DashboardHistoryFeatureWiseENUM.NewDataTemplate.getName())) {
				parent.setOldValue("--");
				parent.setNewValue(newValue.getMacroName().strip().isEmpty() ? "--" : newValue.getMacroName().strip());
			} else {
				// On update, the rename test compares the parent's existing old value, not
				// oldValue's name, against the new name while ignoring case, so the caller must
				// have set parent's old value beforehand. When they match, the parameter becomes
				// Update instead of TemplateName.
				if (!parent.getOldValue().strip().equalsIgnoreCase(newValue.getMacroName().strip())) {
					parent.setOldValue(
							oldValue.getMacroName().strip().isEmpty() ? "--" : oldValue.getMacroName().strip());
					parent.setNewValue(
							newValue.getMacroName().strip().isEmpty() ? "--" : newValue.getMacroName().strip());
				} else
					parent.setParameter(DashboardHistoryParameterWiseENUM.Update);
			}
			// A childOf of 0 keeps the parent at top level; saveDashboardHistory later links the
			// children to its id.
			parent.setChildOf(0);

			if (DashboardCollectionUtil.getFieldsOfDataTemplateOnTemplateType(newValue.getTemplateId())
					.contains(DashboardHistoryParameterWiseENUM.DataTemplateQuery)) {
				DashboardHistoryDTO child = DashboardHistoryDTO.getDashboardHistoryForDataTemplateObject(oldValue,
						newValue, parent);

				if (parent.getNatureOfChange().getName()
						.equals(DashboardHistoryFeatureWiseENUM.NewDataTemplate.getName()))
					child.setOldValue("--");
				else
					child.setOldValue(oldValue.getDataQuery().strip().isEmpty() ? "--" : oldValue.getDataQuery().strip());

				child.setNewValue(newValue.getDataQuery().strip().isEmpty() ? "--" : newValue.getDataQuery().strip());
				child.setParameter(DashboardHistoryParameterWiseENUM.DataTemplateQuery);

				// The query row is kept only when the old and new text differ exactly; for a new
				// template, a non-empty query always differs from "--".
				if (!child.getOldValue().strip().equals(child.getNewValue().strip()))
					parent.getChildHistory().add(child);
			}

			if (DashboardCollectionUtil.getFieldsOfDataTemplateOnTemplateType(newValue.getTemplateId())
					.contains(DashboardHistoryParameterWiseENUM.RedirectToUrl)
					|| DashboardCollectionUtil.getFieldsOfDataTemplateOnTemplateType(newValue.getTemplateId())
							.contains(DashboardHistoryParameterWiseENUM.RedirectToTicketList)) {
				DashboardHistoryDTO child = DashboardHistoryDTO.getDashboardHistoryForDataTemplateObject(oldValue,
						newValue, parent);

				child = DashboardHistoryDTO.getDashboardHistoryForDataTemplateObject(oldValue, newValue, parent);

				child.setOldValue("--");
				child.setNewValue("--");

				// The row's parameter follows the new setting: RedirectToTicketList when the new
				// redirectionToTicketList is "yes" in any case, and RedirectToUrl otherwise. Both
				// sides record the redirectionToTicketList text. For example, old "no" and new
				// "Yes" give a RedirectToTicketList row from "no" to "Yes", while old "yes" and
				// new "YES" are equal when case is ignored and add nothing.
				DashboardHistoryParameterWiseENUM parameter = DashboardHistoryParameterWiseENUM.RedirectToUrl;
				if (!newValue.getRedirectionToTicketList().strip().isEmpty()
						&& newValue.getRedirectionToTicketList().strip().equalsIgnoreCase("yes"))
					parameter = DashboardHistoryParameterWiseENUM.RedirectToTicketList;

				child.setParameter(parameter);

				if (parent.getNatureOfChange().getName()
						.equals(DashboardHistoryFeatureWiseENUM.NewDataTemplate.getName()))
					child.setOldValue("--");
				else
					child.setOldValue(oldValue.getRedirectionToTicketList().strip().isEmpty() ? "--"
							: oldValue.getRedirectionToTicketList().strip());

				child.setNewValue(newValue.getRedirectionToTicketList().strip().isEmpty() ? "--"
						: newValue.getRedirectionToTicketList().strip());

				if (!child.getOldValue().strip().equalsIgnoreCase(child.getNewValue().strip()))
					parent.getChildHistory().add(child);
			}

			if (DashboardCollectionUtil.getFieldsOfDataTemplateOnTemplateType(newValue.getTemplateId())
					.contains(DashboardHistoryParameterWiseENUM.RedirectionQuery)) {

				// The redirection query is recorded only when the new template redirects to the
				// ticket list.
				if (!newValue.getRedirectionToTicketList().strip().isEmpty()
						&& newValue.getRedirectionToTicketList().strip().equalsIgnoreCase("yes")) {
					DashboardHistoryDTO child = DashboardHistoryDTO.getDashboardHistoryForDataTemplateObject(oldValue,
							newValue, parent);

					child = DashboardHistoryDTO.getDashboardHistoryForDataTemplateObject(oldValue, newValue, parent);

					if (parent.getNatureOfChange().getName()
							.equals(DashboardHistoryFeatureWiseENUM.NewDataTemplate.getName()))
						child.setOldValue("--");
					else
						child.setOldValue(oldValue.getRedirectionQuery().strip().isEmpty() ? "--"
								: oldValue.getRedirectionQuery().strip());

					child.setNewValue(newValue.getRedirectionQuery().strip().isEmpty() ? "--"
							: newValue.getRedirectionQuery().strip());
					child.setParameter(DashboardHistoryParameterWiseENUM.RedirectionQuery);

					if (!child.getOldValue().strip().equalsIgnoreCase(child.getNewValue().strip()))
						parent.getChildHistory().add(child);
				}

			}

			if (DashboardCollectionUtil.getFieldsOfDataTemplateOnTemplateType(newValue.getTemplateId())
					.contains(DashboardHistoryParameterWiseENUM.QuickLinkValue)) {
				// Quick links are not matched in pairs: every old link is logged as deleted and
				// every new one as added, so an unchanged link shows up as a delete plus an add.
				// Old links are skipped when oldValue is null or has none.
				if (Objects.nonNull(oldValue) && CollectionUtil.isNotEmpty(oldValue.getDashboardtemplateQuicklinks())) {
					for (DashboardtemplateQuicklinksDTO dtmdDTO : oldValue.getDashboardtemplateQuicklinks()) {
						DashboardHistoryDTO child = DashboardHistoryDTO.getDashboardHistoryForDataTemplateObject(
								oldValue, newValue, parent);

						child = DashboardHistoryDTO.getDashboardHistoryForDataTemplateObject(oldValue, newValue, parent);
						child.setNewValue("--");
						String oldVal = "--";
						// The link text is "displayName = clickFuncion" only when both parts are
						// non-blank; "Open" and "showOpen()" give "Open = showOpen()", while a
						// blank part gives "--".
						if (!dtmdDTO.getDisplayName().strip().isEmpty()
								&& !dtmdDTO.getClickFuncion().strip().isEmpty())
							oldVal = dtmdDTO.getDisplayName().strip() + " = " + dtmdDTO.getClickFuncion().strip();
						child.setOldValue(oldVal);
						child.setParameter(DashboardHistoryParameterWiseENUM.QuickLinkValueDelete);
						parent.getChildHistory().add(child);

						// A repository id of 0 means the link has no icon, so no icon row is
						// written.
						if (dtmdDTO.getRepositoryId() != 0) {
							child = DashboardHistoryDTO.getDashboardHistoryForDataTemplateObject(oldValue, newValue,
									parent);

							child.setOldValue("--");
							Dashboardrepository dr = dashboardrepositoryDAO
									.getDashboardrepositoryById(dtmdDTO.getRepositoryId());
							if (Objects.nonNull(dr))
								child.setOldValue(dr.getAttachmentName().strip().isEmpty() ? "--"
										: dr.getAttachmentName().strip());

							child.setNewValue("--");
							child.setParameter(DashboardHistoryParameterWiseENUM.QuickLinkIconDelete);
							parent.getChildHistory().add(child);
						}

					}
				}

				if (CollectionUtil.isNotEmpty(newValue.getDashboardtemplateQuicklinks())) {
					for (DashboardtemplateQuicklinksDTO dtmdDTO : newValue.getDashboardtemplateQuicklinks()) {
						DashboardHistoryDTO child = DashboardHistoryDTO.getDashboardHistoryForDataTemplateObject(
								oldValue, newValue, parent);

						child.setOldValue("--");
						String newVal = "--";
						if (!dtmdDTO.getDisplayName().strip().isEmpty()
								&& !dtmdDTO.getClickFuncion().strip().isEmpty())
							newVal = dtmdDTO.getDisplayName().strip() + " = " + dtmdDTO.getClickFuncion().strip();

						child.setNewValue(newVal);
						child.setParameter(DashboardHistoryParameterWiseENUM.QuickLinkValue);
						parent.getChildHistory().add(child);

						if (dtmdDTO.getRepositoryId() != 0) {
							child = DashboardHistoryDTO.getDashboardHistoryForDataTemplateObject(oldValue, newValue,
									parent);

							Dashboardrepository dr = dashboardrepositoryDAO
									.getDashboardrepositoryById(dtmdDTO.getRepositoryId());
							if (Objects.nonNull(dr))
								child.setNewValue(dr.getAttachmentName().strip().isEmpty() ? "--"
										: dr.getAttachmentName().strip());

							child.setOldValue("--");
							child.setParameter(DashboardHistoryParameterWiseENUM.QuickLinkIcon);
							parent.getChildHistory().add(child);
						}

					}
				}

			}

			if (DashboardCollectionUtil.getFieldsOfDataTemplateOnTemplateType(newValue.getTemplateId())
					.contains(DashboardHistoryParameterWiseENUM.MacroNameAndValues)) {

				// Deleted macro rows are recorded only for UpdateDataTemplate with old details
				// present; new rows are recorded as added without any comparison.
				if (parent.getNatureOfChange().getName()
						.equals(DashboardHistoryFeatureWiseENUM.UpdateDataTemplate.getName())
						&& Objects.nonNull(oldValue)
						&& CollectionUtil.isNotEmpty(oldValue.getDashboardtemplateRedirectionparamDetails())) {

					for (DashboardtemplateRedirectionparamDetailsDTO dtrpdDTO : oldValue
							.getDashboardtemplateRedirectionparamDetails()) {
						DashboardHistoryDTO child = DashboardHistoryDTO.getDashboardHistoryForDataTemplateObject(
								oldValue, newValue, parent);

						child.setNewValue("--");
						String oldVal = "--";
						// The row text is built from getMacroName on both sides of " = ", or is
						// "--" when that name is blank.
						if (!dtrpdDTO.getMacroName().strip().isEmpty() && !dtrpdDTO.getMacroName().strip().isEmpty())
							oldVal = dtrpdDTO.getMacroName().strip() + " = " + dtrpdDTO.getMacroName().strip();

						child.setOldValue(oldVal);
						child.setParameter(DashboardHistoryParameterWiseENUM.MacroNameAndValuesDeleted);
						parent.getChildHistory().add(child);
					}

				}
				if (CollectionUtil.isNotEmpty(newValue.getDashboardtemplateRedirectionparamDetails())) {

					for (DashboardtemplateRedirectionparamDetailsDTO dtrpdDTO : newValue
							.getDashboardtemplateRedirectionparamDetails()) {
						DashboardHistoryDTO child = DashboardHistoryDTO.getDashboardHistoryForDataTemplateObject(
								oldValue, newValue, parent);
						child.setOldValue("--");
						String newVal = "--";
						if (!dtrpdDTO.getMacroName().strip().isEmpty() && !dtrpdDTO.getMacroName().strip().isEmpty())
							newVal = dtrpdDTO.getMacroName().strip() + " = " + dtrpdDTO.getMacroName().strip();

						child.setNewValue(newVal);
						child.setParameter(DashboardHistoryParameterWiseENUM.MacroNameAndValues);
						parent.getChildHistory().add(child);
					}

				}

			}
			break;
		default:
			break;

		}

	}

	/**
	 * Filter history is built entirely by dashboardFiltersService.formDashboardFilterHistory on
	 * the given parent.
	 */
	@Override
	public void formFiltersHistory(DashboardFiltersModelDTO oldValue, DashboardFiltersModelDTO newValue,
			DashboardHistoryDTO parent) throws DomainException, ValidationException {
		dashboardFiltersService.formDashboardFilterHistory(oldValue, newValue, parent);
	}

	/**
	 * Sets the new value for an export action according to its parameter. DashboardCopy records
	 * the name of the dashboard loaded by dhDTO's dashboardId, and OnlyWidgetsCopy records the
	 * names of the given widgets joined by commas. Any other parameter leaves dhDTO unchanged.
	 */
	@Override
	public void formExportHistory(DashboardHistoryDTO dhDTO, List<Integer> WidgetIds)
			throws DomainException, ValidationException {
		Validate.notNull(dhDTO, "History should not be null");
		switch (dhDTO.getParameter()) {

		case DashboardCopy:
			Dashboardmaster dm = (Dashboardmaster) dashboardMasterDAO.get(dhDTO.getDashboardId());
			dhDTO.setNewValue(dm.getDashboardName());
			break;
		case OnlyWidgetsCopy:
			// Rows that are not found are dropped, and if no name is left the value is "--". For
			// example, ids [4,9] with names "Tickets" and "SLA" give "Tickets,SLA".
			List<Dashboardconfiguration> dcList = dashboardconfigDAO.getDashboardconfigurationByIds(WidgetIds);
			String newValue = dcList.stream().filter(Objects::nonNull).map(Dashboardconfiguration::getDashboardName)
					.collect(Collectors.joining(","));
			if (Objects.nonNull(newValue))
				dhDTO.setNewValue(newValue.strip().isEmpty() ? "--" : newValue);
			break;
		default:
			break;

		}
	}

	/**
	 * Records the plotted widgets as comma-joined names, into the old value when forOldValue is
	 * true and into the new value otherwise. One call with each flag fills both sides of an
	 * enable/disable row.
	 */
	@Override
	@Transactional(readOnly = true)
	public void prepareDashboardHistoryToEnableDisableWidgets(final DashboardHistoryDTO dhDTO, boolean forOldValue,
			List<Integer> AllPlottedWidgets) throws DomainException, ValidationException {

		final List<Dashboardconfiguration> dcList = dashboardconfigDAO
				.getDashboardconfigurationByIds(AllPlottedWidgets);
		if (forOldValue) {
			if (CollectionUtil.isNotEmpty(dcList)) {
				// distinct removes repeated configuration objects, as judged by their equals,
				// before names are taken; an empty lookup leaves the value untouched.
				final String oldValue = dcList.stream().filter(Objects::nonNull).distinct()
						.map(Dashboardconfiguration::getDashboardName).collect(Collectors.joining(","));
				dhDTO.setOldValue(oldValue);
			}
		} else {
			if (CollectionUtil.isNotEmpty(dcList)) {
				final String newValue = dcList.stream().filter(Objects::nonNull).distinct()
						.map(Dashboardconfiguration::getDashboardName).collect(Collectors.joining(","));
				dhDTO.setNewValue(newValue);
			}
		}
	}

	/**
	 * Sets the new value to the closed widget's name; an id with no configuration row leaves dhDTO
	 * as it was.
	 */
	@Override
	@Transactional(readOnly = true)
	public void prepareDashboardHistoryForCloseWidgets(DashboardHistoryDTO dhDTO, final Integer widgetId)
			throws DomainException, ValidationException {

		final Dashboardconfiguration dc = dashboardconfigDAO.getDashboardConfigurationById(widgetId);

		if (Objects.nonNull(dc)) {
			dhDTO.setNewValue(dc.getDashboardName());
		}

	}

	/**
	 * isEnabled chooses the side: the joined widget names go to the new value when it is true and
	 * to the old value when it is false. Null or empty ids, or no rows found, leave dhDTO
	 * untouched, and names that are all blank give "--".
	 */
	@Override
	@Transactional
	public void prepareSaveAndPublisheHistory(final List<Integer> widgetIds, DashboardHistoryDTO dhDTO,
			final boolean isEnabled) throws DomainException, ValidationException {
		if (CollectionUtil.isNotEmpty(widgetIds)) {
			final List<Dashboardconfiguration> dcList = dashboardconfigDAO
					.getDashboardconfigurationByIds(widgetIds);
			if (CollectionUtil.isNotEmpty(dcList)) {
				final String value = dcList.stream().filter(Objects::nonNull).map(Dashboardconfiguration::getDashboardName)
						.collect(Collectors.joining(","));
				if (isEnabled)
					dhDTO.setNewValue(value.strip().isEmpty() ? "--" : value.strip());
				else
					dhDTO.setOldValue(value.strip().isEmpty() ? "--" : value.strip());
			}
		}
	}

}
