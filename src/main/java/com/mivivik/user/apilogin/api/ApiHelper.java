package com.mivivik.user.apilogin.api;

import com.pririnia.security.encryption.EncryptionUtil;
import com.mivivik.user.apilogin.util.UserApiUtil;
import com.mivivik.user.model.AdGroupDetails;
import com.mivivik.user.model.AdGroupList;
import com.mivivik.user.model.AdServerConfigurationModel;
import com.mivivik.user.model.AdUserDetails;
import com.mivivik.user.model.AdUserList;
import com.mivivik.user.model.ApiAuthToken;
import com.mivivik.user.model.GsuiteMemberList;
import com.mivivik.user.model.GsuiteUserPhoto;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestTemplate;

/**
 * This class has all the methods to communicate with the Azure, OneLogin and
 * Google Workspace remote apis
 * 
 */
@Component
public class ApiHelper {

	private static final String AZURE_ONELOGIN_TOKEKN_GRANT_TYPE = "client_credentials";
	private static final String GSUITE_TOKEN_GRANT_TYPE = "urn:ietf:params:oauth:grant-type:jwt-bearer";
	private static final String SCOPE = "https://graph.microsoft.com/.default";

	private static final String AZURE_BEARER_TOKEN_API = "https://login.microsoftonline.com/MACRO_TENENT_ID/oauth2/v2.0/token";
	private static final String ONELOGIN_BEARER_TOKEN_API = "https://api.MACRO_REGION.onelogin.com/auth/oauth2/v2/token";
	private static final String AZURE_GRAPH_API_URL = "https://graph.microsoft.com/v1.0";
	private static final String ONELOGIN_AD_API_URL = "https://api.MACRO_REGION.onelogin.com/api/1";
	private static final String GSUITE_ACCESS_TOKEN_API = "https://oauth2.googleapis.com/token";
	private static final String GSUITE_GOOGLEAPI = "https://admin.googleapis.com/admin/directory/v1";
	private static final String AZURE_USERS_FROM_GROUP_API_URL = AZURE_GRAPH_API_URL
			+ "/groups/MACRO_GROUP_GUID/members/microsoft.graph.user";

	private static final String AZURE_USER_PHOTO_SYNC_URL = AZURE_GRAPH_API_URL + "/users/MACRO_USER_ID/photo/$value";
	private static final String ONELOGIN_SET_USER_PASSWORD_API_URL = ONELOGIN_AD_API_URL
			+ "/users/set_password_clear_text/MACRO_USER_ID";
	private static final String GSUITE_USER_PHOTO_URL = GSUITE_GOOGLEAPI + "/users/MACRO_USER_ID/photos/thumbnail";
	private static final String GSUITE_GROUP_MEMBERS_API = GSUITE_GOOGLEAPI + "/groups/MACRO_GROUP_GUID/members";

	public static final String PASSWORD = "password";
	public static final String AD_IMPORT_NUMBER_OF_AD_USERS_FROM_RESPONSE = "AD IMPORT : Number of Ad users from response : ";

	public static final String USERS_URI = "/users/";
	public static final String EXPAND_URL_PARAM = "&$expand=";
	public static final String MANAGER = "manager";
	public static final String MAX_RESULTS = "&maxResults=";
	public static final String USERS_CUSTOMER = "/users?customer=";
	public static final String PROJECTION_FULL = "&projection=full";

	private final Logger log = LoggerFactory.getLogger("com.mivivik.user");
	private final String className = this.getClass().getName();
	private static final String ONE_LOGIN_API_REGION = "us";
	private static final int MAX_USERS_TO_RETRIEVE = 500;
	private static final int MAX_GROUPS_TO_RETRIEVE = 500;
	private static final String MACRO_TENENT_ID = "MACRO_TENENT_ID";
	private static final String MACRO_REGION = "MACRO_REGION";
	private static final String MACRO_GROUP_GUID = "MACRO_GROUP_GUID";
	private static final String MACRO_USER_ID = "MACRO_USER_ID";
	private static final String GRANT_TYPE = "grant_type";
	private static final String CLIENT_SECRET = "client_secret";
	private static final String SCOPE_CONSTANT = "scope";
	private static final String CLIENT_ID = "client_id";
	private static final String AUTHORIZATION = "Authorization";
	private static final String ASSERTION = "assertion";

	// AD protocol types as stored in the server configuration
	private static final int AD_PROTOCOL_AZURE = 3;
	private static final int AD_PROTOCOL_ONE_LOGIN = 4;
	private static final int AD_PROTOCOL_GOOGLE_WORKSPACE = 5;

	private RestTemplate restTemplate;

	/** The outside hosts the calls go to, each with the setting (read at call time) that gives its base URL. */
	private static final String[][] API_HOSTS = { { "https://login.microsoftonline.com", "user.api.azureLoginUrl" },
			{ "https://graph.microsoft.com", "user.api.graphUrl" }, { "https://api.us.onelogin.com", "user.api.oneLoginUrl" },
			{ "https://oauth2.googleapis.com", "user.api.googleTokenUrl" }, { "https://admin.googleapis.com", "user.api.googleDirectoryUrl" } };

	@Autowired
	private Environment environment;

	private String url(String apiUrl) {
		for (String[] host : API_HOSTS) {
			if (apiUrl.startsWith(host[0])) {
				return environment.getProperty(host[1], host[0]) + apiUrl.substring(host[0].length());
			}
		}
		return apiUrl;
	}

	@Autowired
	@Qualifier("restTemplate")
	public void setRestTemplate(RestTemplate restTemplate) {
		this.restTemplate = restTemplate;
	}

	/**
	 * Generates RequestEntity for Bearer auth api. The Request entity will consist
	 * of all the headers, Request body required for the api call
	 * 
	 * @param adConfig {@link AdServerConfigurationModel} POJO object
	 * 
	 * @return RequestEntity for auth api call
	 */
	private HttpEntity<MultiValueMap<String, String>> getOauth2RequestEntity(AdServerConfigurationModel adConfig) {
		HttpHeaders requestHeaders = new HttpHeaders();
		MultiValueMap<String, String> formData = new LinkedMultiValueMap<>();
		// Google Workspace exchanges a signed JWT (jwt-bearer grant). Azure and OneLogin both use
		// client_credentials. Any other protocol type also gets client_credentials, with no
		// credentials added.
		if (adConfig.getAdProtocolType() == AD_PROTOCOL_GOOGLE_WORKSPACE) {
			formData.add(GRANT_TYPE, GSUITE_TOKEN_GRANT_TYPE);
		} else {
			formData.add(GRANT_TYPE, AZURE_ONELOGIN_TOKEKN_GRANT_TYPE);
		}
		// Azure puts the secret, the app id and the Graph ".default" scope in the form body.
		// Google Workspace sends only the assertion.
		if (adConfig.getAdProtocolType() == AD_PROTOCOL_AZURE) {
			log.debug("{} Adding Client secret and client id for Azure", className);
			formData.add(CLIENT_SECRET, adConfig.getAdClientSecretKey());
			formData.add(SCOPE_CONSTANT, SCOPE);
			formData.add(CLIENT_ID, adConfig.getAdAppId());
		} else if (adConfig.getAdProtocolType() == AD_PROTOCOL_ONE_LOGIN) {
			log.debug("{} Adding Client secret and client id for One-login ", className);
			// OneLogin takes the client credentials as HTTP Basic auth instead of form fields. For
			// example, app id "abc" and secret "xyz" become "Basic " plus the Base64 of "abc:xyz".
			// getBytes() and new String() use the platform default charset.
			String authorization = String.format("%s:%s", adConfig.getAdAppId(), adConfig.getAdClientSecretKey());
			byte[] base64EncodedAuthorization = Base64.getEncoder().encode(authorization.getBytes());
			requestHeaders.set(AUTHORIZATION, "Basic " + new String(base64EncodedAuthorization));
		} else if (adConfig.getAdProtocolType() == AD_PROTOCOL_GOOGLE_WORKSPACE) {
			String signedJwtToken = UserApiUtil.generateSignedJwt(adConfig);
			log.debug("{} Generating G-SUITE JWT Token ", className);
			formData.add(ASSERTION, signedJwtToken);
		}
		return new HttpEntity<MultiValueMap<String, String>>(formData, requestHeaders);
	}

	/**
	 * Generates RequestEntity for different api calls. The Request entity will
	 * consist of all the headers, Request body required for the api call
	 * 
	 * @param adProtocolType  type of AD example: Azure,OneLogin,Google
	 * @param bearerAuthToken Bearer auth token retrieved from the auth api call
	 * @param requestEntity   HttpEntity
	 * @param requestBody     Request object
	 * 
	 * @return RequestEntity for api call
	 */
	private <T> T getApiRequestEntity(int adProtocolType, String bearerAuthToken, T requestEntity, Object requestBody) {
		HttpHeaders requestHeaders = new HttpHeaders();
		// Azure gets the token exactly as stored, with no scheme prefix. OneLogin gets "bearer:"
		// plus the token, and Google Workspace gets the standard "Bearer " form. Any other
		// protocol type sends no Authorization header at all.
		if (adProtocolType == AD_PROTOCOL_AZURE) {
			requestHeaders.set(AUTHORIZATION, bearerAuthToken);
		} else if (adProtocolType == AD_PROTOCOL_ONE_LOGIN) {
			requestHeaders.set(AUTHORIZATION, "bearer:" + bearerAuthToken);
		} else if (adProtocolType == AD_PROTOCOL_GOOGLE_WORKSPACE) {
            requestHeaders.set(AUTHORIZATION, "Bearer " + bearerAuthToken);	
        }
		if (requestBody == null) {
			// Without a body no Content-Type is set, so GET requests carry only the Authorization
			// header.
			return (T) new HttpEntity<>(requestHeaders);
		}
		// Only requests with a body are marked as JSON. The password reset is the only caller that
		// passes one, a JSONObject that RestTemplate serializes as JSON.
		requestHeaders.setContentType(MediaType.APPLICATION_JSON);
		return (T) new HttpEntity<>(requestBody, requestHeaders);
	}

	/**
	 * Generates Bearer auth token from the Azure/Onelogin/Google Workspace apis
	 * 
	 * @param adConfig {@link AdServerConfigurationModel } POJO object
	 * 
	 * @return Response containing Bearer auth token
	 */
	public ApiAuthToken getBearerAuthToken(AdServerConfigurationModel adConfig) {
		ApiAuthToken bearerAuthToken = null;
		try {
			String bearerAuthApi = "";
			if (adConfig.getAdProtocolType() == AD_PROTOCOL_AZURE) {
				log.debug("{} Getting bearer auth token for Azure ", className);
				// The directory id fills in the tenant part of the Microsoft login URL.
				bearerAuthApi = AZURE_BEARER_TOKEN_API.replace(MACRO_TENENT_ID, adConfig.getAdDirectoryId());
			} else if (adConfig.getAdProtocolType() == AD_PROTOCOL_ONE_LOGIN) {
				log.debug("{} Getting bearer auth token for One-Login ", className);
				// The OneLogin region is fixed to "us" for every configuration.
				bearerAuthApi = ONELOGIN_BEARER_TOKEN_API.replace(MACRO_REGION, ONE_LOGIN_API_REGION);
			} else if (adConfig.getAdProtocolType() == AD_PROTOCOL_GOOGLE_WORKSPACE) {
				log.debug("{} Getting bearer auth token for Google Workspace ", className);
				bearerAuthApi = GSUITE_ACCESS_TOKEN_API;
			}
			log.debug("{} AD IMPORT : Inside getBearerAuthToken custId :{}  : email : {} : service emaill {}: ",
					className, adConfig.getGsuiteCustomerId(), adConfig.getGsuiteEmail(),
					adConfig.getGsuiteServiceEmail());
			HttpEntity<MultiValueMap<String, String>> requestEntity = getOauth2RequestEntity(adConfig);
			log.debug("{} AD IMPORT : Requesting for Api Auth token : url = {}", className, bearerAuthApi);
			ResponseEntity<ApiAuthToken> responseEntity = restTemplate.exchange(url(bearerAuthApi), HttpMethod.POST,
					requestEntity, ApiAuthToken.class);
			bearerAuthToken = responseEntity.getBody();
			log.debug("{} AD IMPORT : Api Auth Token received", className);
		} catch (Exception e) {
			log.error("Exception Occurred in ApiHelper method : getBearerAuthToken : {}", e.getMessage(), e);
		}
		return bearerAuthToken;
	}

	/**
	 * Checks whether the bearer token is still valid or not
	 * 
	 * @param serverConfig {@link AdServerConfigurationModel} POJO class
	 * @return boolean true if token is expired or invalid
	 */
	public boolean isBearerTokenExpired(AdServerConfigurationModel serverConfig) {
		// A null or empty token counts as expired, and no remote call is made.
		if (serverConfig.getAccessToken() == null || serverConfig.getAccessToken().isEmpty()) {
			log.debug("{} AD IMPORT : Invalid Auth Token", className);
			return true;
		}
		try {
			HttpEntity<String> requestEntity = null;
			requestEntity = getApiRequestEntity(serverConfig.getAdProtocolType(), serverConfig.getAccessToken(),
					requestEntity, null);
			String getAdUserApiUrl = buildGetAdUserApiUrl(serverConfig);
			restTemplate.exchange(url(getAdUserApiUrl), HttpMethod.GET, requestEntity, AdUserList.class);
			return false;
		} catch (Exception e) {
			log.debug("{} AD IMPORT : Auth token expired", className);
			return true;
		}
	}

	/**
	 * This method is used to build the API url for retrieving AD users based on protocol type
	 *
	 * @param serverConfig The ad server configuration
	 *
	 * @return the url to hit for fetching ad user
	 */
	private static String buildGetAdUserApiUrl(AdServerConfigurationModel serverConfig) {
		String getAdUserApiUrl = "";
		if(serverConfig.getAdProtocolType() == AD_PROTOCOL_AZURE) {
			getAdUserApiUrl = AZURE_GRAPH_API_URL +"/users?$top=1&$select=id";
		}else if(serverConfig.getAdProtocolType() == AD_PROTOCOL_ONE_LOGIN) {
			getAdUserApiUrl = ONELOGIN_AD_API_URL.replace("MACRO_REGION", ONE_LOGIN_API_REGION) +"/users?limit=1&fields=id";
		}else if(serverConfig.getAdProtocolType() == AD_PROTOCOL_GOOGLE_WORKSPACE){
			getAdUserApiUrl = GSUITE_GOOGLEAPI +"/users?customer="+serverConfig.getGsuiteCustomerId() + "&maxResults=1&projection=full";
		}
		return getAdUserApiUrl;
	}

	/**
	 *
	 * Method to call the AD API to get all Active Users
	 *
	 * @param serverConfig The ad server congif holding the details for integration
	 * @param userAttributeList The list of user attributes
	 *
	 * @return This method returns with all the active users
	 */
	public AdUserList getAdUserList(AdServerConfigurationModel serverConfig, List<String> userAttributeList) {
		AdUserList adUserListResponse = null;
		try {
			HttpEntity<String> requestEntity = null;
			requestEntity = getApiRequestEntity(serverConfig.getAdProtocolType(), serverConfig.getAccessToken(),
					requestEntity, null);
			StringBuilder adUserAttributes = new StringBuilder();
			StringBuilder expandList = getExpandList(userAttributeList, adUserAttributes);

			StringBuilder expandParameter = new StringBuilder();
			// Drops the trailing comma left by getExpandList. For example,
			// "manager($select=mail)," becomes "$expand=manager($select=mail)".
			if (!expandList.isEmpty()) {
				expandParameter.append(EXPAND_URL_PARAM).append(expandList.deleteCharAt(expandList.length() - 1));
			}
			String adUserListApiUrl = getApiUrl(serverConfig, adUserAttributes, expandParameter);
			ResponseEntity<AdUserList> responseEntity = restTemplate.exchange(url(adUserListApiUrl), HttpMethod.GET,
					requestEntity, AdUserList.class);
			adUserListResponse = responseEntity.getBody();
			if (adUserListResponse != null && adUserListResponse.getUsers() != null) {
				log.debug(
						"{} " + AD_IMPORT_NUMBER_OF_AD_USERS_FROM_RESPONSE + "{}",
						className, adUserListResponse.getUsers().size());
			}
		} catch (Exception e) {
			log.error("Exception Occurred in ApiHelper method : getAdUserList : {}", e.getMessage(), e);
		}
		return adUserListResponse;
	}

	/**
	 * @param userAttributeList {@link List}
	 * @param adUserAttributes is the string attributes of AD user
	 * @return {@link StringBuilder}
	 **/
	private static StringBuilder getExpandList(List<String> userAttributeList, StringBuilder adUserAttributes) {
		StringBuilder expandList = new StringBuilder();
		if (userAttributeList != null) {
			for (String column : userAttributeList) {
				String[] attributeProperty = null;
				if (column.contains(".")) {
					attributeProperty = column.split("\\.");
					column = attributeProperty[0];
				}
				if (column.equals(MANAGER)) {
					expandList.append(column);
					// "manager" with no dot, or "manager." with nothing after it, expands the
					// whole manager object with no $select.
					if (attributeProperty != null && attributeProperty.length > 1) {
						expandList.append("($select=").append(attributeProperty[1]).append(')');
					}
					expandList.append(',');
				} else {
					adUserAttributes.append(column).append(",");
				}
			}
			if (!adUserAttributes.isEmpty()) {
				adUserAttributes.deleteCharAt(adUserAttributes.length() - 1);
			}
		}
		return expandList;
	}

	private static String getApiUrl(AdServerConfigurationModel serverConfig, StringBuilder adUserAttributes, StringBuilder expandParameter) {

		if(serverConfig.getAdProtocolType() == AD_PROTOCOL_AZURE) {
			// The $expand parameter starts with '&', so it attaches after $select.
			return AZURE_GRAPH_API_URL + "/users?$top=500&$select=" + adUserAttributes + expandParameter;
		} else if(serverConfig.getAdProtocolType() == AD_PROTOCOL_ONE_LOGIN) {
			return ONELOGIN_AD_API_URL.replace("MACRO_REGION", ONE_LOGIN_API_REGION)+ "/users?limit=50&fields=" + adUserAttributes;
		} else if(serverConfig.getAdProtocolType() == AD_PROTOCOL_GOOGLE_WORKSPACE) {
			return GSUITE_GOOGLEAPI + USERS_CUSTOMER + serverConfig.getGsuiteCustomerId() + MAX_RESULTS+ MAX_USERS_TO_RETRIEVE +PROJECTION_FULL;
		}

		return "";
		}

	/**
	 *
	 * Method to call the AD API to get all Active Users from a Group
	 *
	 * @param serverConfig The ad server congif holding the details for integration
	 * @param groupId The uniquely identification of group
	 * @param userAttributeList The list of user attributes
	 *
	 * @return This method returns with all the active users
	 */
	public AdUserList getAdUserListFromGroup(AdServerConfigurationModel serverConfig, String groupId,
			List<String> userAttributeList) {
		AdUserList adUserListResponse = null;
		try {
			HttpEntity<String> requestEntity = null;
			requestEntity = getApiRequestEntity(serverConfig.getAdProtocolType(), serverConfig.getAccessToken(),
					requestEntity, null);
			String adUserListApiUrl = "";
			StringBuilder adUserAttributes = new StringBuilder();
			userAttributeList.forEach(colums -> {
				if (colums.contains(".")) {
					// Keeps only the text before the first dot. A name that already contains a
					// space would also be cut at that space.
					colums = colums.replace('.', ' ').split(" ")[0];
				}
				adUserAttributes.append(colums).append(",");
			});
			adUserAttributes.deleteCharAt(adUserAttributes.length() - 1);
			if(serverConfig.getAdProtocolType() == AD_PROTOCOL_AZURE) {
				// Azure ignores the caller's attributes and always selects id, givenName and
				// userPrincipalName.
				adUserListApiUrl = AZURE_USERS_FROM_GROUP_API_URL.replace(MACRO_GROUP_GUID, groupId) + "?$select=id,givenName,userPrincipalName&$top=500";
			}
			else if(serverConfig.getAdProtocolType() == AD_PROTOCOL_ONE_LOGIN) {
				// The OneLogin URL does not contain groupId. Google Workspace and other types
				// leave the URL empty, so the exchange throws and null is returned.
				adUserListApiUrl = ONELOGIN_AD_API_URL.replace("MACRO_REGION", ONE_LOGIN_API_REGION) + "/users?fields=" + adUserAttributes + "&limit=50";
			}

			ResponseEntity<AdUserList> responseEntity = restTemplate.exchange(url(adUserListApiUrl), HttpMethod.GET,
					requestEntity, AdUserList.class);
			adUserListResponse = responseEntity.getBody();
			if (adUserListResponse != null && adUserListResponse.getUsers() != null) {
				log.debug(
						"{} AD IMPORT : Number of Ad users from response : : {} ",
						className, adUserListResponse.getUsers().size());
			}
		} catch (Exception e) {
			log.error("Exception Occurred in ApiHelper method : getAdUserListFromGroup : {}", e.getMessage(), e);
		}
		return adUserListResponse;
	}

	/**
	 *
	 * Method to call the AD API to get all Active Users from nextLink (to be used when the users span several pages).
	 *
	 * @param serverConfig The ad server congif holding the details for integration
	 * @param nextLink {@link String}
	 *
	 * @return This method returns with all the active users
	 */
	public AdUserList getUsersFromNextLink(AdServerConfigurationModel serverConfig, String nextLink) {
		AdUserList adUserListResponse = null;
		try {
			HttpEntity<String> requestEntity = null;
			requestEntity = getApiRequestEntity(serverConfig.getAdProtocolType(), serverConfig.getAccessToken(),
					requestEntity, null);
			if(serverConfig.getAdProtocolType() == AD_PROTOCOL_AZURE || serverConfig.getAdProtocolType() == AD_PROTOCOL_ONE_LOGIN) {
				// Decoding keeps RestTemplate from encoding already percent-encoded characters a
				// second time. A null nextLink throws here and the method returns null.
				nextLink = URLDecoder.decode(nextLink, StandardCharsets.UTF_8);
			} else if(serverConfig.getAdProtocolType() == AD_PROTOCOL_GOOGLE_WORKSPACE) {
				nextLink = GSUITE_GOOGLEAPI + USERS_CUSTOMER + serverConfig.getGsuiteCustomerId() + MAX_RESULTS+ MAX_USERS_TO_RETRIEVE +PROJECTION_FULL + "&pageToken="+nextLink;
			}
			ResponseEntity<AdUserList> responseEntity = restTemplate.exchange(url(nextLink), HttpMethod.GET, requestEntity,
				AdUserList.class);
			adUserListResponse = responseEntity.getBody();
			if (adUserListResponse != null && adUserListResponse.getUsers() != null) {
				log.debug(
						AD_IMPORT_NUMBER_OF_AD_USERS_FROM_RESPONSE
							+ "{}", adUserListResponse.getUsers().size());
			}
		} catch (Exception e) {
			log.error("Exception Occurred in ApiHelper method : getUsersFromNextLink : {}", e.getMessage(), e);
		}
		return adUserListResponse;
	}

	/**
	 *
	 * Method to call Azure API to get a single user
	 *
	 * @param serverConfig The ad server congif holding the details for integration
	 * @param userGuid The uniquely identification of user
	 * @param userAttributeList The list of user attributes
	 *
	 * @return This method returns with the attributes of the user
	 */
	public Map<String, Object> getAdUser(AdServerConfigurationModel serverConfig, String userGuid, List<String> userAttributeList) {
		Map<String, Object> adUser = null;
		try {
			HttpEntity<String> requestEntity = null;
			requestEntity = getApiRequestEntity(serverConfig.getAdProtocolType(), serverConfig.getAccessToken(),
					requestEntity, null);
			StringBuilder adUserAttributes = new StringBuilder();
			StringBuilder expandList = getExpandList(userAttributeList, adUserAttributes);
			StringBuilder expandParameter = new StringBuilder();
			if (!expandList.isEmpty()) {
				expandParameter.append(EXPAND_URL_PARAM).append(expandList.deleteCharAt(expandList.length() - 1));
			}
			String adUserListApiUrl = AZURE_GRAPH_API_URL + USERS_URI + userGuid + "?$select=" + adUserAttributes
					+ expandParameter;
			ResponseEntity<Object> responseEntity = restTemplate.exchange(url(adUserListApiUrl), HttpMethod.GET,
					requestEntity, Object.class);
			adUser = (Map<String, Object>) responseEntity.getBody();
		} catch (Exception e) {
			log.error("Exception Occurred in ApiHelper method : getAdUserList : {}", e.getMessage(), e);
		}
		return adUser;
	}

	/**
	 *
	 * Method to call the AD API to get all Groups
	 *
	 * @param serverConfig The ad server congif holding the details for integration
	 *
	 * @return This method returns with all the groups
	 */
	public AdGroupList getAdGroupList(AdServerConfigurationModel serverConfig) {
		AdGroupList adGroupListResponse = null;
		try {
			String adGroupListApiUrl = "";
			if(serverConfig.getAdProtocolType() == AD_PROTOCOL_AZURE) {
				adGroupListApiUrl = AZURE_GRAPH_API_URL + "/groups?$top=500";
			} else if(serverConfig.getAdProtocolType() == AD_PROTOCOL_ONE_LOGIN) {
				adGroupListApiUrl = ONELOGIN_AD_API_URL.replace("MACRO_REGION", ONE_LOGIN_API_REGION) + "/groups?limit=50";
			} else if(serverConfig.getAdProtocolType() == AD_PROTOCOL_GOOGLE_WORKSPACE) {
				// Google returns up to 200 groups per page, while Azure returns 500 and OneLogin
				// 50. getGroupsFromNextLink must repeat the same maxResults.
				adGroupListApiUrl = GSUITE_GOOGLEAPI + "/groups?customer="+serverConfig.getGsuiteCustomerId() + "&maxResults=200";
			}
			HttpEntity<String> requestEntity = null;
			requestEntity = getApiRequestEntity(serverConfig.getAdProtocolType(), serverConfig.getAccessToken(),
					requestEntity, null);
			ResponseEntity<AdGroupList> responseEntity = restTemplate.exchange(url(adGroupListApiUrl), HttpMethod.GET,
					requestEntity, AdGroupList.class);
			adGroupListResponse = responseEntity.getBody();
			if (adGroupListResponse != null && adGroupListResponse.getGroups() != null) {
				log.debug(
						"{} AD IMPORT : Number of Ad groups from response : {}",
						className, adGroupListResponse.getGroups().size());
			}
		} catch (Exception e) {
			log.error("Exception Occurred in ApiHelper method : getAdGroupList : {}", e.getMessage(), e);
		}
		return adGroupListResponse;
	}

	/**
	 *
	 * Method to call the AD API to get all Groups from nextLink
	 *
	 * @param serverConfig The ad server congif holding the details for integration
	 * @param nextLink {@link String}
	 * @return This method returns with all the groups
	 */
	public AdGroupList getGroupsFromNextLink(AdServerConfigurationModel serverConfig, String nextLink) {
		AdGroupList adGroupListResponse = null;
		try {
			HttpEntity<String> requestEntity = null;
			requestEntity = getApiRequestEntity(serverConfig.getAdProtocolType(), serverConfig.getAccessToken(),
					requestEntity, null);
			if(serverConfig.getAdProtocolType() == AD_PROTOCOL_AZURE || serverConfig.getAdProtocolType() == AD_PROTOCOL_ONE_LOGIN) {
				nextLink = URLDecoder.decode(nextLink, StandardCharsets.UTF_8);
				log.debug("{} AD IMPORT : Requesting groups from AD using nextlink **", className);
			} else if(serverConfig.getAdProtocolType() == AD_PROTOCOL_GOOGLE_WORKSPACE) {
				// This has to match the first-page query in getAdGroupList, with the customer and
				// maxResults=200, or the page token will not line up.
				nextLink = GSUITE_GOOGLEAPI + "/groups?customer="+serverConfig.getGsuiteCustomerId() + "&maxResults=200"+"&pageToken="+nextLink;
				log.debug("{} AD IMPORT : Requesting groups from AD using nextPageToken", className);
			}
			ResponseEntity<AdGroupList> responseEntity = restTemplate.exchange(url(nextLink), HttpMethod.GET,
					requestEntity, AdGroupList.class);
			adGroupListResponse = responseEntity.getBody();
			if (adGroupListResponse != null && adGroupListResponse.getGroups() != null) {
				log.debug(
						"{} AD IMPORT : Number of Ad groups from response : {}",
						className, adGroupListResponse.getGroups().size());
			}
		} catch (Exception e) {
			log.error("Exception Occurred in ApiHelper method : getGroupsFromNextLink : {}", e.getMessage(), e);
		}
		return adGroupListResponse;
	}

	/**
	 *
	 * Method to get the the group details for given groupName value
	 *
	 * @param serverConfig The ad server congif holding the details for integration
	 * @param groupName The displayName value of the concerned AD group
	 *
	 * @return This method returns with group information mapped to given group name
	 */
	public AdGroupDetails getAdGroupByName(AdServerConfigurationModel serverConfig, String groupName) {
		AdGroupDetails adGroupResponse = null;
		try {
			HttpEntity<String> requestEntity = null;
			requestEntity = getApiRequestEntity(serverConfig.getAdProtocolType(), serverConfig.getAccessToken(),
					requestEntity, null);
			// Single quotes are doubled so the name can sit inside an OData string literal, for
			// example O'Neil becomes O''Neil. This value is used only for Azure.
			String displayName = groupName.replace("'", "''");
			if(serverConfig.getAdProtocolType() == AD_PROTOCOL_AZURE) {
				// The {displayName} placeholder is expanded and encoded by RestTemplate, not by
				// string concatenation.
				String requestUri = AZURE_GRAPH_API_URL + "/groups?$filter=displayName eq '{displayName}'";

				ResponseEntity<AdGroupList> responseEntity = restTemplate.exchange(url(requestUri), HttpMethod.GET,
						requestEntity, AdGroupList.class,displayName);
				AdGroupList groupList = responseEntity.getBody();
				if(groupList != null && groupList.getGroups() !=null && !groupList.getGroups().isEmpty()) {
					// When several groups share a display name, only the first one returned is
					// used.
					adGroupResponse = groupList.getGroups().get(0);
				}

			} else if (serverConfig.getAdProtocolType() == AD_PROTOCOL_GOOGLE_WORKSPACE){
				// Google uses the raw groupName as a path segment, meaning a group key or email.
				// The OData escaping is not applied here. OneLogin and other types return null.
				String requestUri = GSUITE_GOOGLEAPI + "/groups/"+groupName +"?maxResults=1" + "&customer="+serverConfig.getGsuiteCustomerId() ;
				ResponseEntity<AdGroupDetails> responseEntity = restTemplate.exchange(url(requestUri), HttpMethod.GET,
						requestEntity, AdGroupDetails.class);
				adGroupResponse =  responseEntity.getBody();
			} 
			if (adGroupResponse != null) {
				log.debug("{} AD IMPORT : AD Group from response {}", className, adGroupResponse);
			}
		} catch (Exception e) {
			log.error("Exception Occurred in ApiHelper method : getAdGroupByName : {}", e.getMessage(), e);
		}
		return adGroupResponse;
	}

	/**
	 *
	 * Method to call the AD API to get all Active Users updated or added after last update date
	 *
	 * @param serverConfig The ad server congif holding the details for integration
	 * @param userAttributeList The list of user attributes
	 * @param strDateTime The dateTime of last update date and time
	 *
	 * @return This method returns with all those users which are updated or added after lastUpdateDateTime
	 */
	public AdUserList getUserListUpdatedAfter(AdServerConfigurationModel serverConfig,
			List<String> userAttributeList, String strDateTime) {
		AdUserList adUserListResponse = null;
		try {
			HttpEntity<String> requestEntity = null;
			requestEntity = getApiRequestEntity(serverConfig.getAdProtocolType(), serverConfig.getAccessToken(),
					requestEntity, null);
			String requestUri = "";
			StringBuilder adUserAttributes = new StringBuilder();
			StringBuilder expandList = new StringBuilder();
			userAttributeList.forEach(colums -> {
				if (colums.contains(".")) {
					colums = colums.replace('.', ' ').split(" ")[0];
				}
				if (colums.equals(MANAGER)) {
					expandList.append(colums).append(",");
				} else {
					adUserAttributes.append(colums).append(",");
				}
			});
			StringBuilder expandParameter = new StringBuilder();
			if (!expandList.isEmpty()) {
				expandParameter.append(EXPAND_URL_PARAM).append(expandList.deleteCharAt(expandList.length() - 1));
			}
			// Throws when no attributes are given, which makes the method return null.
			adUserAttributes.deleteCharAt(adUserAttributes.length() - 1);
			Object[] queryParams = new Object[] {};
			if(serverConfig.getAdProtocolType() == AD_PROTOCOL_AZURE) {
				// The {…} placeholders are filled positionally from queryParams in order:
				// strDateTime, strDateTime, adUserAttributes. The order must match the
				// placeholders in the URL.
				requestUri = AZURE_GRAPH_API_URL
						+ "/users?$filter=((onPremisesLastSyncDateTime ge {strDateTime}) or (createdDateTime ge {strDateTime}))&$select={adUserAttributes}" +expandParameter;
				queryParams = new Object[] { strDateTime, strDateTime, adUserAttributes };
			}else if(serverConfig.getAdProtocolType() == AD_PROTOCOL_ONE_LOGIN) {
				// OneLogin and Google Workspace do not filter by date and return their full first
				// page, so strDateTime only affects Azure.
				requestUri = ONELOGIN_AD_API_URL.replace("MACRO_REGION", ONE_LOGIN_API_REGION) + "/users?fields={adUserAttributes}";
				queryParams = new Object[] { adUserAttributes };
			}else if (serverConfig.getAdProtocolType() == AD_PROTOCOL_GOOGLE_WORKSPACE) {
				requestUri = GSUITE_GOOGLEAPI + USERS_CUSTOMER + serverConfig.getGsuiteCustomerId() + "&maxResults=500&projection=full";
			}
			ResponseEntity<AdUserList> responseEntity = restTemplate.exchange(url(requestUri), HttpMethod.GET,
					requestEntity, AdUserList.class, queryParams);
			adUserListResponse = responseEntity.getBody();
			if (adUserListResponse != null && adUserListResponse.getUsers() != null) {
				log.debug("{} AD IMPORT : Number of Ad users from response :  {}", className,
						adUserListResponse.getUsers().size());
			}
		} catch (Exception e) {
			log.error("Exception Occurred in ApiHelper method : getUserListUpdatedAfter : {}", e.getMessage(), e);
		}
		return adUserListResponse;
	}

	/**
	 *
	 * Method to call the AD API to get the profile photo of a user
	 * @param serverConfig The Ad Configuration
	 * @param userId The Id of the user
	 * @return This method returns the photo bytes, or null if none was found
	 */
	public byte[] getUserPhoto(AdServerConfigurationModel serverConfig, String userId) {
		byte[] userPhotoByteArray = null;
		HttpEntity<String> requestEntity = null;
		try {
			requestEntity = getApiRequestEntity(serverConfig.getAdProtocolType(), serverConfig.getAccessToken(),
					requestEntity, null);
			if(serverConfig.getAdProtocolType() == AD_PROTOCOL_AZURE) {
				ResponseEntity<byte[]> photoResponse = restTemplate.exchange(url(AZURE_USER_PHOTO_SYNC_URL.replace(MACRO_USER_ID, userId)),
						HttpMethod.GET, requestEntity, byte[].class);
				userPhotoByteArray = photoResponse.getBody();
			} else if(serverConfig.getAdProtocolType() == AD_PROTOCOL_GOOGLE_WORKSPACE){
				ResponseEntity<GsuiteUserPhoto> photoResponse = restTemplate.exchange(url(GSUITE_USER_PHOTO_URL.replace(MACRO_USER_ID, userId)),
					HttpMethod.GET, requestEntity, GsuiteUserPhoto.class);
				
				GsuiteUserPhoto userPhoto = photoResponse.getBody();
				
				if(userPhoto != null) {
					// Google returns URL-safe Base64, which is mapped back to the standard
					// alphabet before decoding. A null photoData throws and is logged as an error.
					userPhotoByteArray = Base64.getDecoder().decode(userPhoto.getPhotoData().replace('_', '/').replace('-', '+'));
				}
			}
			if (userPhotoByteArray != null) {
				log.debug("{} AD IMPORT : Profile image found for the user : {}", className, userId);
				log.trace("{} AD IMPORT : Profile image found for the user : {}", className, userId);
			}
		} catch (Exception e) {
			if (!(e instanceof HttpClientErrorException)) {
				log.error("Exception Occurred in ApiHelper method : getUserPhoto : {}", e.getMessage(), e);
			}
		}
		return userPhotoByteArray;
	}

	/**
	 * Api Call to update users passowrd
	 * @param serverConfig The Ad Configuration
	 * @param azureUser The Ad User whose password needs to be updated
	 * @param newPasswordEncrypted  The new password of the user
	 * @param aesPath  AES encryption path
	 * @return the result of whether the password saved or not
	 */
	public String resetApiUserPassword(AdServerConfigurationModel serverConfig, AdUserDetails azureUser, String newPasswordEncrypted, String aesPath) {
		String result = "FAILURE";
		try {
			JSONObject passwordChangeRequestBodyObj = new JSONObject();
			String userUpdateUrl = "";
			HttpMethod httpMethod = HttpMethod.PATCH;
			HttpEntity requestEntity = null;
			if(serverConfig.getAdProtocolType() == AD_PROTOCOL_AZURE) {
				JSONObject passwordProfileDataObj = new JSONObject();
				// The password is decrypted only when the request body is built.
				passwordProfileDataObj.put(PASSWORD, EncryptionUtil.decrypt(aesPath,newPasswordEncrypted));
				// The user is not forced to change the password at next sign-in.
				passwordProfileDataObj.put("forceChangePasswordNextSignIn", false);
				passwordChangeRequestBodyObj.put("passwordProfile", passwordProfileDataObj);
				userUpdateUrl = AZURE_GRAPH_API_URL + "/users/" + azureUser.getGuid();
			}else if(serverConfig.getAdProtocolType() == AD_PROTOCOL_ONE_LOGIN) {
				passwordChangeRequestBodyObj.put(PASSWORD, EncryptionUtil.decrypt(aesPath,newPasswordEncrypted));
				passwordChangeRequestBodyObj.put("password_confirmation", EncryptionUtil.decrypt(aesPath,newPasswordEncrypted));
				userUpdateUrl = ONELOGIN_SET_USER_PASSWORD_API_URL.replace("MACRO_REGION", ONE_LOGIN_API_REGION).replace(MACRO_USER_ID, azureUser.getGuid());
			} else if(serverConfig.getAdProtocolType() == AD_PROTOCOL_GOOGLE_WORKSPACE){
				passwordChangeRequestBodyObj.put("id", azureUser.getGuid());
				passwordChangeRequestBodyObj.put(PASSWORD, EncryptionUtil.decrypt(aesPath,newPasswordEncrypted));
				// Google Workspace updates the user with PUT. Azure and OneLogin use PATCH.
				httpMethod = HttpMethod.PUT;
				userUpdateUrl = GSUITE_GOOGLEAPI+ USERS_URI + azureUser.getGuid() + "?customer="+serverConfig.getGsuiteCustomerId();
			}
			// Runs after the protocol branch so the body is filled in. Passing a body makes the
			// request JSON.
			requestEntity = getApiRequestEntity(serverConfig.getAdProtocolType(), serverConfig.getAccessToken(),
					requestEntity, passwordChangeRequestBodyObj);
			ResponseEntity<String> responseEntity = restTemplate.exchange(url(userUpdateUrl),
					httpMethod, requestEntity, String.class);
			if(responseEntity.getStatusCodeValue()== 204 || responseEntity.getStatusCodeValue()== 200)
				result = "SUCCESS";
		} catch (Exception e) {
			log.error("Exception Occurred in ApiHelper method : resetApiUserPassword : {}", e.getMessage(), e);
		}
		return result;
	}

	/**
	 *
	 * Method to call Google Workspace API to get the members of a group
	 * @param serverConfig The Ad Configuration
	 * @param groupId The Id of the group
	 * @param pageToken The token of the page
	 * @return This method returns with gsuite member list
	 */
	public GsuiteMemberList getGsuiteMemberListFromGroup(AdServerConfigurationModel serverConfig,
			String groupId, String pageToken) {
		GsuiteMemberList gsuiteMemberList = null;
		try {
			HttpEntity<String> requestEntity = null;
			requestEntity = getApiRequestEntity(serverConfig.getAdProtocolType(), serverConfig.getAccessToken(),
					requestEntity, null);
			StringBuilder adUserListApiUrl = new StringBuilder(GSUITE_GROUP_MEMBERS_API.replace("MACRO_GROUP_GUID", groupId));
			// A null or empty token requests the first page, and any other token is appended raw
			// as the only query parameter.
			if(pageToken != null && !pageToken.isEmpty()) {
				adUserListApiUrl.append("?pageToken=").append(pageToken);
			}

			ResponseEntity<GsuiteMemberList> responseEntity = restTemplate.exchange(url(adUserListApiUrl.toString()), HttpMethod.GET,
					requestEntity, GsuiteMemberList.class);
			gsuiteMemberList = responseEntity.getBody();
			if (gsuiteMemberList != null && gsuiteMemberList.getMembers() != null) {
				log.debug(
						"{} AD IMPORT : Number of Google Workspace Members from response : {}", className,
						gsuiteMemberList.getMembers().size());
			}
		} catch (Exception e) {
			log.error("Exception Occurred in ApiHelper method : getGsuiteMemberListFromGroup : {}", e.getMessage(), e);
		}
		return gsuiteMemberList;
	}

}
