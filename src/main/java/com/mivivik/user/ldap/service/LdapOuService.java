/*
 * Builds a tree of Active Directory containers, OUs and groups through Spring LDAP and reports the
 * outcome as a prefixed status string or an AdResult. getOuListFromLdap and getAdGroups first
 * resolve the domain base from the root DSE when none is configured. They then get a template from
 * LdapTemplateService, fetch the root entry with getLdapSearchResult, and grow the tree below it;
 * the OU path ends by writing the tree to an XML file. searchCriteria turns the numeric search and
 * list types into a filter and scope, and LdapOUAttributesMapper turns each hit into an
 * OuTreeModel. Several steps change the referral mode and base of the template's shared
 * LdapContextSource, so later searches depend on the settings left by earlier ones.
 */
package com.mivivik.user.ldap.service;

import com.mivivik.user.model.AdServerConfigurationModel;
import com.mivivik.user.model.OuTreeModel;
import com.mivivik.user.util.CreateXmlFile;

import java.io.Serializable;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.ldap.AuthenticationException;
import org.springframework.ldap.CommunicationException;
import org.springframework.ldap.core.AttributesMapper;
import org.springframework.ldap.core.LdapTemplate;
import org.springframework.ldap.core.support.LdapContextSource;
import org.springframework.ldap.filter.LikeFilter;
import org.springframework.ldap.query.LdapQuery;
import org.springframework.ldap.query.LdapQueryBuilder;
import org.springframework.ldap.query.SearchScope;
import org.springframework.ldap.support.LdapUtils;
import org.springframework.stereotype.Service;

/**
 * The Class to get the list of OU from LDAP.
 */
@Service
public class LdapOuService {

	/**
	 * Attribute used in the match-anything filter that reads the root DSE in getRootDSE.
	 */
	public static final String OBJECT_CLASS = "objectClass";

	/** The Constant LOGGER. */
	private static final Log LOGGER = LogFactory.getLog("com.mivivik.user");

	/** The Constant OBJECTGUID. */
	public static final String OBJECTGUID = "objectguid";

	/** The Constant DISTINGUISHEDNAME. */
	public static final String DISTINGUISHEDNAME = "distinguishedname";

	/** The Constant SUCESS_MESSAGE. */
	private static final String SUCESS_MESSAGE = "SUCCESS";

	/** The Constant FAIL_MESSAGE. */
	private static final String FAIL_MESSAGE = "FAIL";

	/** The Constant SEPARAT0R */
	public static final String SEPARAT0R = "5EPARAT0R";

	public static final String NO_OU_S_FOUND = "No OU's Found";

	/**
	 * Prefix for every failure message when the call runs through CC; otherwise
	 * precedingErrorMessage uses FAIL followed by SEPARAT0R.
	 */
	public static final String CC_ERROR_MSG = "LDAP::";

	public static final String EXCEPTION_OCCURRED_IN_LDAPOU_LIST_SERVICE_GET_OU_LIST_TREE = "Exception occurred in LDAPOuListService of getOuListFromLdap method ";

	/**
	 * Referral mode that makes searches chase referrals; the sub-OU listing in getLdapSearchResult
	 * switches it to ignore.
	 */
	public static final String FOLLOW = "follow";

	public static final String FAILED_TO_GET_ORGANIZATION_UNIT_OU_THE_SSL_CONNECTION_TO_THE_LDAP_SERVER_FAILED = "Failed to get organization unit(OU). The SSL connection to the ldap server failed.";

	public static final String FAILED_TO_GET_ORGANIZATION_UNIT_OU_THE_CONNECTION_TO_THE_LDAP_SERVER_FAILED = "Failed to get organization unit(OU). The connection to the ldap server failed.";

	/** The LDAP template service. */
	private final LdapTemplateService ldapTemplateService;

	public LdapOuService(LdapTemplateService ldapTemplateService) {
		this.ldapTemplateService = ldapTemplateService;
	}

	/**
	 * Runs one search with the filter and scope from searchCriteria and maps each hit; searchType
	 * 1 reads only the base entry, which gives the root node. When searchType is 2 and ouListType
	 * is not 2, each first-level entry is then expanded by getAllSubOus, with referrals ignored
	 * for those deeper searches. The referral value written last stays on the context source for
	 * any later search on the same template.
	 */
	public List<OuTreeModel> getLdapSearchResult(LdapTemplate ldapTemplate, int searchType, int ouListType, String ouListTypeFilter)
	{
		SearchCriteria searchCriteria = searchCriteria(searchType, ouListType, ouListTypeFilter);
		LdapQuery query = LdapQueryBuilder.query().attributes(OBJECTGUID, DISTINGUISHEDNAME, "name")
				.searchScope(searchCriteria.searchScope()).filter(searchCriteria.searchFilter());
		List<OuTreeModel> model;
		LOGGER.debug("OUListing First level Started");
		((LdapContextSource) ldapTemplate.getContextSource()).setReferral(FOLLOW);
		model = getOuLdapSearch(ldapTemplate, query, searchType);
		LOGGER.debug("OUListing First level completed");
		if (searchType == 2 && ouListType != 2) {
			((LdapContextSource) ldapTemplate.getContextSource()).setReferral("ignore");
			getAllSubOus(model, ldapTemplate, searchCriteria.searchFilter);
		}
		LOGGER.debug("OU list getting from LDAP is completed");
		return model;
	}

	/**
	 * Search All OUs recursively from the given base and attach them to the
	 * given node to form the OU tree structure.
	 *
	 * @param ouTreeModel
	 */
	private void listOrganizationalUnit(OuTreeModel ouTreeModel, LdapTemplate ldapTemplate, int searchType, int ouListType, String ouListTypeFilter) {

        // Start time
		Instant startTime = Instant.now();
		// Either recurses level by level below the root (searchType 2 with ouListType other than
		// 2) or attaches the result of one search as the root's children.
		SearchCriteria searchCriteria = searchCriteria(searchType, ouListType, ouListTypeFilter);
		if (searchType == 2 && ouListType != 2) {
			LdapContextSource ldapContextSource = (LdapContextSource) ldapTemplate.getContextSource();
			// The base is emptied and the context source and template are reinitialised so that
			// getOUTree can search by the full DNs held in each node's base; with a non-empty
			// base, Spring LDAP would take those names as relative to it.
			ldapContextSource.setBase("");
			ldapContextSource.afterPropertiesSet();
			try{
				ldapTemplate.afterPropertiesSet();
			}catch (Exception ex){
				LOGGER.debug(ex.getMessage(),ex);
			}
			//for building sub OU's nodes
			getOUTree(ouTreeModel.getBase(), ouTreeModel, 0, searchCriteria, ldapTemplate, searchType);
		} else {
			// Search for all the OUs
			LdapQuery query = LdapQueryBuilder.query().attributes(OBJECTGUID, DISTINGUISHEDNAME, "name")
					.searchScope(searchCriteria.searchScope()).filter(searchCriteria.searchFilter());
			((LdapContextSource) ldapTemplate.getContextSource()).setReferral(FOLLOW);
			// With searchType 3 the scope is OBJECT, so the children hold at most the single entry
			// at the template base, and only when that entry matches the OU filter.
			List<OuTreeModel> model =getOuLdapSearch(ldapTemplate, query, searchType);
			ouTreeModel.setChildren(model);
		}
		// End time
		Instant endTime = Instant.now();

		// Time Elapsed
		LOGGER.info(String.format("fetching of the OU from LDAP took %d seconds",
				Duration.between(startTime, endTime).getSeconds()));

	}

	/**
	 * Works depth-first: one ONELEVEL search under baseDN, the hits are attached as children, and
	 * the node is marked a leaf when none come back. It then recurses into each child with
	 * levelCounter one higher. Any exception at a level is logged and swallowed, so that node
	 * keeps the children it already had and the caller's loop moves on to the next sibling. The
	 * node passed in is the one returned.
	 */
	private OuTreeModel getOUTree(String baseDN, OuTreeModel ouTreeModel, int levelCounter, SearchCriteria searchCriteria, LdapTemplate ldapTemplate, int searchType) {
		try {
			LOGGER.info(String.format("Getting OU Level %d", levelCounter));
			SearchControls searchControls = getDefaultSearchControls(SearchScope.ONELEVEL.getId(), new String []{OBJECTGUID, DISTINGUISHEDNAME, "name"});
			List<OuTreeModel> entries = ldapTemplate.search(
					LdapUtils.newLdapName(baseDN),
					searchCriteria.searchFilter(),
					searchControls,
					new LdapOUAttributesMapper(searchType));
			if (!entries.isEmpty()) {
				ouTreeModel.getChildren().addAll(entries);
				ouTreeModel.setLeaf(false);
			}else {
				ouTreeModel.setLeaf(true);
			}
			for (OuTreeModel entry : entries) {
				entry.setParent(ouTreeModel);
				LOGGER.debug("getting BaseDn " + entry.getBase());
				getOUTree(entry.getBase(), entry, levelCounter + 1, searchCriteria, ldapTemplate, searchType);
			}
		} catch (Exception e) {
			LOGGER.error("Error occurred while fetching OU tree: " + e.getMessage(), e);
		}
		return ouTreeModel;
	}

	/**
	 * In JNDI, time and count limits of 0 mean no limit; only the named attributes come back, not
	 * bound objects.
	 */
	private SearchControls getDefaultSearchControls(int searchScope, String[] attrs) {
		SearchControls controls = new SearchControls();
		controls.setSearchScope(searchScope);
		controls.setTimeLimit(0);
		controls.setCountLimit(0);
		controls.setReturningObjFlag(false);
		controls.setReturningAttributes(attrs);
		return controls;
	}

	/**
	 * The default is ONELEVEL with a filter for containers, group policy containers and OUs. For
	 * searchType 2, ouListType 2 narrows this to OUs, builtin domains and containers named users,
	 * built-in or builtin; ouListType 3 uses the caller's filter as given; any other value keeps
	 * the default. Types 1 and 3 use OBJECT scope, so only the base entry itself can match.
	 */
	private SearchCriteria searchCriteria(int searchType, int ouListType, String ouListTypeFilter) {
		String searchFilter = "(|(objectCategory=Container) (&(objectCategory=groupPolicyContainer)) (objectCategory=organizationalunit) )";
		SearchScope searchScope;
		switch (searchType) {
			case 1: // the base entry itself (root node)
				searchScope = SearchScope.OBJECT;
				searchFilter = "(&(objectClass=top))";
				break;
			case 2: // entries one level below the base
				searchScope = SearchScope.ONELEVEL;
				if(ouListType ==2) {
					searchFilter = "(|(objectCategory=organizationalunit)"
							+ "(objectClass=BuiltinDomain)" + "(&(objectCategory=Container)"
							+ "(|(name=users)(name=built-in)(name=builtin))))";
				}else if(ouListType == 3) {
					searchFilter = ouListTypeFilter;
				}
				break;
			case 3: // a specific OU
				searchScope = SearchScope.OBJECT;
				searchFilter = "(&(objectCategory=organizationalunit)(objectClass=organizationalunit))";
				break;
			default:
				searchScope = SearchScope.ONELEVEL;
				break;
		}
		return new SearchCriteria(searchFilter, searchScope);
	}

	/**
	 * Builds the sub OU tree for each of the given OUs.
	 *
	 * @param model
	 * @param ldapTemplate
	 * @param searchFilter
	 */
	void getAllSubOus(List<OuTreeModel> model, LdapTemplate ldapTemplate, String searchFilter) {
		LOGGER.debug("LDAP Sub OU listing Started ");
		// Each node is first marked as a branch, then set back to a leaf if getSubOu attached
		// nothing. getSubOu moves the shared context-source base to each node in turn, so after
		// the loop the base is that of the last node.
		model.forEach(s -> {
			s.setLeaf(false);
			getSubOu(s, ldapTemplate, s.getBase(), searchFilter);
			if (s.getChildren().isEmpty()) {
				s.setLeaf(true);
			}
		});
		LOGGER.debug("LDAP Sub OU listing completed ");
	}

	/**
	 *
	 * @param ldapTemplate
	 * @param query
	 * @return OUs from a specific OU in AD using query filter
	 */
	public List<OuTreeModel> getOuLdapSearch( LdapTemplate ldapTemplate, LdapQuery query, int searchType) {
		// The search base, scope, filter and attributes all come from the query; the mapper's
		// searchType decides how the GUID is filled.
		return ldapTemplate.search( query, new LdapOUAttributesMapper(searchType) );
	}

	/**
	 * Search all Groups in the AD
	 *@return  List of OuTreeModel objects
	 */
	private List<OuTreeModel> searchGroups(LdapTemplate ldapTemplate) {
		// Start time
		Instant startTime = Instant.now();

		// A SUBTREE search from the template base for every entry of class group; each result
		// becomes an OuTreeModel with a hex GUID, with no nesting by DN.
		LdapQuery query = LdapQueryBuilder.query().base("").attributes(OBJECTGUID, DISTINGUISHEDNAME, "name")
				.searchScope(SearchScope.SUBTREE)
				.where("objectClass").is("group");
		List<OuTreeModel> ouTreeModels = ldapTemplate.search(query, new LdapOUAttributesMapper(2));

		// End time
		Instant endTime = Instant.now();

		LOGGER.info(String.format("fetching of the Groups from LDAP took %d seconds",Duration.between(startTime, endTime).getSeconds()));
		return ouTreeModels;
	}

	/**
	 * The context-source base is set to this OU, reformatted by
	 * LdapUserImportService.getOrganisationUnit, and the query uses an empty name. The SUBTREE
	 * search therefore covers this OU and everything below it. The flat result, which includes the
	 * OU itself, is arranged into a tree by getSubOuListTree.
	 */
	private void getSubOu(OuTreeModel parent, LdapTemplate ldapTemplate, String base, String searchFilter) {
		LOGGER.debug(String.format("GetSubOUList for OU %s",base));
		LdapContextSource ldapContextSource = (LdapContextSource) ldapTemplate.getContextSource();
		ldapContextSource.setBase(LdapUserImportService.getOrganisationUnit(base));

		LdapQuery query = LdapQueryBuilder.query().base(LdapUtils.emptyLdapName())
				.attributes(OBJECTGUID, DISTINGUISHEDNAME, "name").searchScope(SearchScope.SUBTREE)
				.filter(searchFilter);
		List<OuTreeModel> model = getOuLdapSearch(ldapTemplate, query, 2);
		if(!model.isEmpty()) {
			getSubOuListTree(parent, model);
		}
		if (parent.getChildren().isEmpty()) {
			parent.setLeaf(true);
		}
	}

	private void getSubOuListTree(OuTreeModel parent, List<OuTreeModel> model) {
		// Sorting by the number of pieces split on '=', which stands for DN depth, puts shallower
		// entries first and breaks ties by lower-cased name. For example, OU=B,OU=A,DC=x splits
		// into 4 pieces and OU=C,OU=B,OU=A,DC=x into 5, so B comes first. Children are appended in
		// this order, so siblings end up alphabetical and every OU is handled before its own
		// descendants.
		model.sort((OuTreeModel o1, OuTreeModel o2) -> {
            int o1OusCount = o1.getBase().split("=").length;
            int o2OusCount = o2.getBase().split("=").length;
            if (o1OusCount > o2OusCount)
                return 1;
            else if (o1OusCount < o2OusCount) {
                return -1;
            } else {
                return o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase());
            }
        });

		for (OuTreeModel outerOU : model) {
			// The SUBTREE search also returns the parent itself; it is skipped so it never becomes
			// its own child.
			if(parent.getBase().equals(outerOU.getBase())) {
				continue;
			}
			outerOU.setLeaf(false);
			// Selecting inner OUs based on the outer OU's base
			List<OuTreeModel> innerOus = model.stream().filter(
					ouModel -> ouModel.getBase().contains(outerOU.getBase())
							&& !ouModel.getBase().equals(outerOU.getBase())).toList();
			// Checking if the inner OU is a direct child of the outer OU
			for (OuTreeModel innerOu : innerOus) {
				String childOu = innerOu.getBase();
				// Removing the outer DN leaves only the extra RDNs. A direct child leaves one:
				// OU=C,OU=B,OU=A,DC=x minus OU=B,OU=A,DC=x gives OU=C, which splits into 2 pieces,
				// while a grandchild gives 3.
				childOu = childOu.replace(outerOU.getBase(), "");
				if (childOu.split("=").length == 2) {
					outerOU.getChildren().add(innerOu);
					innerOu.setParent(outerOU);
				}
			}
			if (outerOU.getChildren().isEmpty()) {
				outerOU.setLeaf(true);
			}
			// Entries not already claimed by a shallower OU are tested the same way against the
			// top parent, so only its direct children attach to it.
			if (outerOU.getParent() == null) {
				String childOu = outerOU.getBase();
				childOu = childOu.replace(parent.getBase(), "");
				if (childOu.split("=").length == 2) {
					outerOU.setParent(parent);
					parent.getChildren().add(outerOU);
				}
			}
		}
	}

	/**
	 * This method is used to get domain dSE from base.
	 *
	 * @param domainFullName
	 *            domainFullName
	 * @param type
	 *            type
	 *
	 * @return string
	 */
	public static String getDomainName(String domainFullName, int type) {
		// Type 1 turns a DN into dotted form from the first DC= onward: OU=x,DC=corp,DC=com gives
		// corp.com. Type 2 does the reverse when no DC= is present: corp.com gives DC=corp,DC=com.
		// Any other combination returns the input unchanged.
		StringBuilder tempBaseName = new StringBuilder(domainFullName);
		if (tempBaseName.toString().contains("DC=") && type == 1) {
			tempBaseName = new StringBuilder(tempBaseName.substring(tempBaseName.indexOf("DC=")).replace("DC=", "").replace(",", "."));
		} else if (!tempBaseName.toString().contains("DC=") && type == 2) {
			String[] arrString = domainFullName.split("\\.");
			boolean isFirst = true;
			for (String s : arrString) {
				if (isFirst) {
					tempBaseName = new StringBuilder("DC=" + s);
					isFirst = false;
				} else {
					tempBaseName.append(",DC=").append(s);
				}
			}
		}
		return tempBaseName.toString();
	}

	/**
	 * This method is used to get Ou list from LDAP . This is the main method to
	 * get LDAP OUs.
	 *
	 * @param serverConfigData
	 *            configuration data from db.
	 * @param ouValue
	 *            ou attribute value
	 * @param xmlFilePath
	 *            xml file location
	 * @param ouListType
	 *            selected ou list type
	 * @param ouListTypeFilter
	 *            custom ou filter query
	 * @param isProcessingThroughCC
	 *            isProcessingThroughCC
	 * @param customerName
	 *            customerName
	 * @return LDAP Response
	 */
	public String getOuListFromLdap(AdServerConfigurationModel serverConfigData, String ouValue, String xmlFilePath,int ouListType, String ouListTypeFilter, boolean isProcessingThroughCC, String customerName) {
		// 2:organizationUnitContainer, 3: specific OU
		int searchType = 2;
		// On success the result is SUCCESS, SEPARAT0R, SUCCESS; every failure is the prefix from
		// precedingErrorMessage followed by a readable reason.
		String ldapMessage = precedingErrorMessage(isProcessingThroughCC);
		String failedMessage ;
		String domainFullName = serverConfigData.getAdDomainFullName();
		int isSSLEnabled = serverConfigData.getIsSSLEnabled();
		String hostName = serverConfigData.getServerCredential().getAdHostName();

		try {
			if(hostName.trim().isEmpty()) {
				return ldapMessage + "Failed to get organization unit(OU). Configure proper hostname and try again."; // No I18N
			}
			// This will check whether Root DSE is available
			failedMessage = this.getRootDSE(serverConfigData, domainFullName, isSSLEnabled, ldapMessage,isProcessingThroughCC,customerName);
			if (failedMessage != null){
				return failedMessage;
			}

			// OU File Creation Process
			boolean hasOuValue = !ouValue.trim().isEmpty() && !ouValue.trim().equals("NULL");
			if (hasOuValue) {
				ouValue = getOrganisationUnit(ouValue);
				serverConfigData.setAdDomainFullName(ouValue);
				searchType = 3;
			}
			LdapTemplate ldapTemplate = ldapTemplateService.getLdapTemplateBasedJobProcessor(isProcessingThroughCC, serverConfigData, customerName, Boolean.FALSE);
			// searchType 1 fetches only the base entry, and the first one returned becomes the
			// root of the tree.
			List<OuTreeModel> ouListingParentNode = getLdapSearchResult(ldapTemplate, 1, ouListType, ouListTypeFilter);

			if (ouListingParentNode == null || ouListingParentNode.isEmpty()) {
				return ldapMessage + NO_OU_S_FOUND;
			}
			OuTreeModel ouTreeModel = ouListingParentNode.getFirst();
			ouTreeModel.setLeaf(false);

			// listOrganizationalUnit fills the root in place, and the whole tree is then written
			// to xmlFilePath; a false result from the writer becomes the XML failure message.
			listOrganizationalUnit(ouTreeModel, ldapTemplate, searchType, ouListType, ouListTypeFilter);
			boolean xmlCreated = CreateXmlFile.createOuTreeModelXmlDocument(ouTreeModel, xmlFilePath);

			if (xmlCreated) {
				return SUCESS_MESSAGE + SEPARAT0R + SUCESS_MESSAGE;
			} else {
				return ldapMessage
						+ "Failed to get organization unit(OU). Unknown error occurred while forming XML file.";
			}

		} catch (AuthenticationException ae) {
			LOGGER.error(EXCEPTION_OCCURRED_IN_LDAPOU_LIST_SERVICE_GET_OU_LIST_TREE + ae.getMessage(), ae);
			return ldapMessage
					+ "Failed to get organization unit(OU). Bind to LDAP server failed(Unknown Username/Bad Password).";
		} catch (CommunicationException cme) {
			// Bind failures, connection failures and all other exceptions map to distinct
			// messages; a connection failure names SSL when isSSLEnabled is 1.
			String exceptionMessage = FAILED_TO_GET_ORGANIZATION_UNIT_OU_THE_CONNECTION_TO_THE_LDAP_SERVER_FAILED;
			if (isSSLEnabled == 1) {
				exceptionMessage = FAILED_TO_GET_ORGANIZATION_UNIT_OU_THE_SSL_CONNECTION_TO_THE_LDAP_SERVER_FAILED;
			}
			LOGGER.error(EXCEPTION_OCCURRED_IN_LDAPOU_LIST_SERVICE_GET_OU_LIST_TREE + cme.getMessage(), cme);
			return ldapMessage + exceptionMessage;
		} catch (Exception ex) {
			LOGGER.error(EXCEPTION_OCCURRED_IN_LDAPOU_LIST_SERVICE_GET_OU_LIST_TREE + ex.getMessage(), ex);
			return ldapMessage + "Failed to retrieve OU's";
		}
	}

	/**
	 * Shares its preamble with getOuListFromLdap but returns an AdResult. With an ouValue it only
	 * tests whether that group exists; without one it returns the root entry with every group
	 * found as a direct child.
	 */
	public AdResult getAdGroups(AdServerConfigurationModel serverConfigData, String ouValue, int ouListType, String ouListTypeFilter, boolean isProcessingThroughCC, String customerName) {
        String ldapMessage = precedingErrorMessage(isProcessingThroughCC);
        String domainFullName = serverConfigData.getAdDomainFullName();
        int isSSLEnabled = serverConfigData.getIsSSLEnabled();
        String hostName = serverConfigData.getServerCredential().getAdHostName();
        OuTreeModel ouTreeModel;
        try {
            if (hostName.trim().isEmpty()) {
                return new AdResult(ldapMessage + "Failed to get groups. Configure proper hostname and try again.", false, null); // No I18N
            }
            // This will check whether Root DSE is available
            String failedMessage = this.getRootDSE(serverConfigData, domainFullName, isSSLEnabled, ldapMessage,isProcessingThroughCC,customerName);
            if (failedMessage != null) {
				return new AdResult(failedMessage, false, null);
			}
            // Check a specific group when a DN is given
            boolean hasOuValue = !ouValue.trim().isEmpty() && !ouValue.trim().equals("NULL");
            if (hasOuValue) {
                ouValue = getOrganisationUnit(ouValue);
                // The domain part starts after the first ,DC= in an upper-cased copy:
                // CN=G,OU=Sales,DC=corp,DC=com gives DC=corp,DC=com. If there is none, indexOf
                // gives -1, the offset becomes 0 and the whole DN is kept.
                String dn = ouValue.substring(ouValue.toUpperCase().indexOf(",DC=") + 1);
                serverConfigData.setAdDomainFullName(dn);
                LdapTemplate ldapTemplate = ldapTemplateService.getLdapTemplateBasedJobProcessor(isProcessingThroughCC, serverConfigData, customerName, Boolean.FALSE);
                // On this path success means the group exists, and the message is empty in both
                // outcomes.
                return new AdResult("", groupExistsByDn(ouValue, ldapTemplate), null);
            }
            LdapTemplate ldapTemplate = ldapTemplateService.getLdapTemplateBasedJobProcessor(isProcessingThroughCC, serverConfigData, customerName, Boolean.FALSE);
            List<OuTreeModel> ouListingParentNode = getLdapSearchResult(ldapTemplate, 1, ouListType, ouListTypeFilter);
            if (ouListingParentNode == null || ouListingParentNode.isEmpty()) {
                return new AdResult(ldapMessage + "No groups found", false, null);
            }
            ouTreeModel = ouListingParentNode.get(0);
            ouTreeModel.setLeaf(false);
            List<OuTreeModel> groups = searchGroups(ldapTemplate);
			// Groups are attached flat under the root, whatever their depth in the directory.
			ouTreeModel.getChildren().addAll(groups);
        } catch (AuthenticationException ae) {
            LOGGER.error(EXCEPTION_OCCURRED_IN_LDAPOU_LIST_SERVICE_GET_OU_LIST_TREE + ae.getMessage(), ae);
            return new AdResult(ldapMessage + "Failed to get groups. Bind to LDAP server failed(Unknown Username/Bad Password).", false, null);
        } catch (CommunicationException cme) {
            String exceptionMessage = FAILED_TO_GET_ORGANIZATION_UNIT_OU_THE_CONNECTION_TO_THE_LDAP_SERVER_FAILED;
            if (isSSLEnabled == 1) {
                exceptionMessage = FAILED_TO_GET_ORGANIZATION_UNIT_OU_THE_SSL_CONNECTION_TO_THE_LDAP_SERVER_FAILED;
            }
            LOGGER.error(EXCEPTION_OCCURRED_IN_LDAPOU_LIST_SERVICE_GET_OU_LIST_TREE + cme.getMessage(), cme);
            return new AdResult(ldapMessage + exceptionMessage, false, null);
        } catch (Exception ex) {
            LOGGER.error(EXCEPTION_OCCURRED_IN_LDAPOU_LIST_SERVICE_GET_OU_LIST_TREE + ex.getMessage(), ex);
            return new AdResult(ldapMessage + "Failed to retrieve groups", false, null);
        }
		return new AdResult(SUCESS_MESSAGE, true, ouTreeModel);
	}

	/**
	 * Carries a message, a success flag and, only on the full listing path, the tree; the
	 * get-prefixed methods repeat the record accessors.
	 */
	public record AdResult(String message, boolean success, OuTreeModel ouTreeModel)
	{
		public String getMessage() {
			return message;
		}

		public boolean isSuccess() {
			return success;
		}

		public OuTreeModel getOuTreeModel() {
			return ouTreeModel;
		}
	}

	/**
	 * Check if the RootDSE exists in AD
	 * @param serverConfigData
	 * @param domainFullName
	 * @param isSSLEnabled
	 * @param ldapMessage (Constant message to be prefixed)
	 * @return null on success, otherwise the failure message
	 */
	private String getRootDSE(AdServerConfigurationModel serverConfigData, String domainFullName, int isSSLEnabled, String ldapMessage, boolean isProcessingThroughCC, String customerName)
	{
		// The root DSE is read only when the domain name is blank, NULL or SAPP_IMS_NODATA;
		// otherwise nothing is searched and null is returned.
		if (domainFullName.trim().isEmpty() || "NULL".equals(domainFullName) || "SAPP_IMS_NODATA".equals(domainFullName)) {
			try {
				// An operating-system value of 0 is treated as 2, which reads
				// defaultnamingcontext; any other value reads namingcontexts.
				int osType = serverConfigData.getAdServerOperatingSystem() == 0 ? 2 : serverConfigData.getAdServerOperatingSystem();
				String namingContext = osType == 2 ? "defaultnamingcontext" : "namingcontexts";
				LdapTemplate ldapTemplate = ldapTemplateService.getLdapTemplateBasedJobProcessor(isProcessingThroughCC, serverConfigData, customerName, Boolean.FALSE);
				LdapContextSource contextSource = (LdapContextSource)ldapTemplate.getContextSource();
				contextSource.setReferral(FOLLOW);
				contextSource.afterPropertiesSet();
				String[] ReturnedAtts = {namingContext};
				// Object scope on the empty name reads the root DSE entry alone, returning only
				// the chosen attribute.
				SearchControls controls = new SearchControls(SearchControls.OBJECT_SCOPE, 0, 0, ReturnedAtts, false, false);
				LikeFilter likeFilter = new LikeFilter(OBJECT_CLASS, "*");
                // Only the first value of the attribute is mapped and only the first entry is
                // used; it is written back into serverConfigData, which the caller later passes to
                // LdapTemplateService.
                List<String> result = ldapTemplate.search("", likeFilter.encode(), controls,(AttributesMapper<String>) attributes -> (attributes.get(namingContext)).get().toString());
				if (result != null && !result.isEmpty()) {
					domainFullName = result.getFirst();
					serverConfigData.setAdDomainFullName(domainFullName);
				} else {
					return ldapMessage + "LDAP Search Failed. Unable to get root DSE.";
				}
			} catch (Exception ex) {
				// Every failure here, including a bind failure, is reported as a connection
				// failure.
				LOGGER.error("Exception occurred in LDAPOuService getRootDSE method" + ex.getMessage(),ex);
				if (isSSLEnabled == 1) {
					return ldapMessage + FAILED_TO_GET_ORGANIZATION_UNIT_OU_THE_SSL_CONNECTION_TO_THE_LDAP_SERVER_FAILED;
				}
				return ldapMessage + FAILED_TO_GET_ORGANIZATION_UNIT_OU_THE_CONNECTION_TO_THE_LDAP_SERVER_FAILED;
			}
		}
		return null;
	}

	private String precedingErrorMessage(boolean isProcessingThroughCC)
	{
		// The prefix lets callers split the status from the reason: LDAP:: for CC, otherwise FAIL
		// followed by SEPARAT0R.
		if (isProcessingThroughCC) {
			return CC_ERROR_MSG;
		} else {
			return FAIL_MESSAGE + SEPARAT0R;
		}
	}

	/**
	 * This is SearchCriteria Record class which is used to hold the search filter and search scope.
	 *
	 * @param searchFilter
	 *            searchFilter
	 *
	 * @param searchScope
	 *            searchScope
	 *
	 */
	private record SearchCriteria(String searchFilter, SearchScope searchScope) implements Serializable {
	}

	/**
	 * This is the attribute mapper class used for LDAP search.
	 * this class map the result from iterator.
	 *
	 */
	private static class LdapOUAttributesMapper implements AttributesMapper<OuTreeModel> {

		/**
		 * Chooses how the GUID is filled; it is passed as 2 for group and sub-OU searches.
		 */
		int searchType;
		public LdapOUAttributesMapper(int serachType){
			searchType = serachType;
		}

		/**
		 *
		 * @param attributes Map from attributes return from LDAP.
		 * @return result OuTreeModel object.
		 */
		@Override
		public OuTreeModel mapFromAttributes(Attributes attributes) throws NamingException {

			OuTreeModel ouTreeModel = new OuTreeModel();

			// Type 1 marks the root node with the fixed GUID 1 instead of reading objectguid.
			if(searchType == 1) {
				ouTreeModel.setGuid("1");//NO I18N
			}else {
				// Any other type reads objectguid as bytes and renders it as lowercase hex.
				byte[] sid = (byte[]) attributes.get(OBJECTGUID).get();
				ouTreeModel.setGuid(toHex(sid));
			}

			String distinguishedName = attributes.get(DISTINGUISHEDNAME).get().toString();
			ouTreeModel.setBase(distinguishedName);
			// Every mapped node starts as a leaf; the tree builders clear the flag when they
			// attach children.
			ouTreeModel.setLeaf(true);
			ouTreeModel.setDistinguishedName(escapXMlDn(distinguishedName));

			try {
				// A NamingException while reading name is logged and leaves the name unset.
				ouTreeModel.setName(escapXMlName(attributes.get("name").get().toString()));
			} catch (NamingException ex) {
				LOGGER.warn("NamingException exception caught " + ex.getMessage());
				LOGGER.debug("", ex);
			}
			return ouTreeModel;
		}
		/**
		 * Escape the DistinguishedName for XML format
		 * @param str
		 * @return
		 */
		private String escapXMlDn(String str) {
			// The & is replaced first so the ampersands of entities added later are not escaped
			// again. Backslash-escaped commas, equals signs and angle brackets become character
			// references that keep the backslash, and the backslashes before #, + and ; are
			// dropped.
			return str.replace("&", "&amp;").replace("\\,", "\\&#44;").replace("\\=", "\\&#61;").replace("\\<", "\\&#60;").replace("\\>", "\\&gt;").replace("\"", "&quot;").replace("'", "&#39;").replace("\\#", "#").replace("\\+", "+").replace("\\;", ";").replace("]", "&#93;");
		}
		/**
		 * Escape the name for XML format
		 * @param str
		 * @return
		 */
		private String escapXMlName(String str) {
			// The & comes first for the same reason; newlines are removed and every backslash is
			// doubled last.
			return str.replace("&", "&amp;").replace("\n", "").replace("=", "&#61;").replace("\\,", "\\&#44;").replace("<", "&#60;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;").replace("]", "&#93;").replace("\\", "\\\\");
		}

		/**
		 * Builds the GUID string, two hex digits per byte.
		 * @param guidBytes
		 * @return
		 */
		private String toHex(byte[] guidBytes)
		{
			final char[] hexArray = "0123456789abcdef".toCharArray();
			char[] hexChars = new char[guidBytes.length * 2];
			for ( int j = 0; j < guidBytes.length; j++ ) {
				// Masking with 0xFF turns the signed byte into 0 to 255: byte -81 gives 175, whose
				// high nibble 10 and low nibble 15 produce af.
				int v = guidBytes[j] & 0xFF;
				hexChars[j * 2] = hexArray[v >>> 4];
				hexChars[j * 2 + 1] = hexArray[v & 0x0F];
			}
			return new String(hexChars);
		}
	}

	/**
	 * The DC components are stripped so the query base is relative to the template base.
	 * LdapQueryBuilder's default scope is SUBTREE, so a group anywhere below that DN also counts.
	 * Any exception, including a missing base entry, yields false.
	 */
	private boolean groupExistsByDn(String groupDn, LdapTemplate ldapTemplate) {
		try {
			groupDn = getGroupDn(groupDn);
			LOGGER.info("Group Dn after Extracting: " + groupDn);
			LdapQuery query = LdapQueryBuilder.query()
					.base(groupDn)
					.where("objectClass").is("group");
			return !ldapTemplate.search(query, (AttributesMapper<Boolean>) Objects::nonNull).isEmpty();
		} catch (Exception e) {
			LOGGER.error(e.getMessage(),e);
			return false;
		}
	}

	// Strips the domain components (DC=...) from the group dn
	private String getGroupDn(String groupDn) {
		// DC= is searched in an upper-cased copy so lowercase dc= also matches. For example,
		// CN=G,OU=Sales,DC=corp is cut to CN=G,OU=Sales, and then the trailing comma is removed.
		String tempGroupDn = groupDn.toUpperCase();
		int index = tempGroupDn.indexOf("DC=");
		if (index != -1) groupDn = groupDn.substring(0, index);
		if (groupDn.endsWith(",")) groupDn = groupDn.substring(0, groupDn.length() - 1);
		return groupDn;
	}

	/**
	 * Rebuilds a DN, keeping the CN first and escaping the commas inside each component value.
	 *
	 * @param ou dn
	 * @return formatted DN
	 */
	public static String getOrganisationUnit(String ou) {

		// Split the ou string by "," to get each OU or CN component
		String[] parts = ou.split(",");

		// Initialize a StringBuilder to hold the resulting string
		StringBuilder result = new StringBuilder();

		// Each OU stays its own component, after the CN: "CN=G,OU=Sales,DC=corp" is kept as it is.
		String cnKey = null;
		StringBuilder cnValue = new StringBuilder();
		List<String> remainingParts = new ArrayList<>();

		// Iterates through the parts
		for (String part : parts) {
			// Parts are trimmed, so CN=G, OU=Sales, DC=corp comes out as CN=G,OU=Sales,DC=corp.
			part = part.trim();

			// Only a first part that starts with CN= is taken as the CN; a CN in any later
			// position stays among the remaining parts in its original place.
			if (cnKey == null && remainingParts.isEmpty() && part.startsWith("CN=")) {
				cnKey = "CN";
				cnValue.append(part.substring(3));
			} else {
				// OU, DC and any other parts are kept in their original order
				// after the CN.
				remainingParts.add(part);
			}
		}

		// Assembles final result
		if (cnKey != null) {
			result.append(escapeDnComponent(cnKey + "=" + cnValue.toString()));
		}

		for (String part : remainingParts) {
			// A comma is written only between components, so a DN without a CN does not start with
			// one.
			if (result.length() > 0) {
				result.append(",");
			}
			result.append(escapeDnComponent(part));
		}

		return result.toString();
	}

	// Escapes a single component of the DN
	private static String escapeDnComponent(String rdn) {
		// A part with no = is returned unchanged; otherwise key and value are trimmed, and a
		// backslash is put before each comma in the value.
		int idx = rdn.indexOf('=');
		if (idx == -1) {
			return rdn;
		}
		String key = rdn.substring(0, idx).trim();
		String value = rdn.substring(idx + 1).trim();

		// Escapes certain characters if needed
		StringBuilder escaped = new StringBuilder();
		for (char c : value.toCharArray()) {
			if (c == ',') {
				escaped.append('\\');
			}
			escaped.append(c);
		}

		return key + "=" + escaped.toString();
	}

}
