package com.pririnia.login.service;
import com.pririnia.base64util.Base64;
import com.pririnia.login.dao.LoginDAO;
import com.pririnia.login.model.ForgotPasswordModel;
import com.pririnia.login.model.UserCredentialsModel;
import com.pririnia.security.CustomAuthenticationUser;
import com.pririnia.security.encryption.EncryptionUtil;
import com.pririnia.security.event.AuthenticationSuccessEvent;
import com.pririnia.tkd.dao.SapphireConstantsInterface;
import com.pririnia.tkd.dao.UserManagementDAO;
import com.mivivik.service.IConfigSettingService;
import com.mivivik.util.SapUtil;

import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.lang.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.context.SecurityContextHolderStrategy;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;
import org.springframework.security.web.context.SecurityContextRepository;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.ServletContextAware;
import sapphire.reports.Sapphire;

@Service(value = "loginService")
public class LoginService implements ServletContextAware, SapphireConstantsInterface {

    private static final Logger LOGGER = LoggerFactory.getLogger("com.mivivik.login");
    private final String className = this.getClass().getName();
    private LoginDAO loginDao;
    private ServletContext servletContext;
    private OTPService otpService;
    private UserManagementDAO userDAO;

    @Override
    public void setServletContext(ServletContext servletContext) {
        this.servletContext = servletContext;
    }

    private IConfigSettingService configSettingService;
    private EmailBasedForgotPasswordUnlockAccountService emailBasedFPUAService;

    /**
     * Returns null both when no one is authenticated and when the principal is some other type.
     */
    public CustomAuthenticationUser getCustomAuthenticationUser() {
        LOGGER.trace("{} Executing 'getCustomAuthenticationUser' method", className);
        long startTime = System.currentTimeMillis();
        Object principal = null;
        if (SecurityContextHolder.getContext().getAuthentication() != null) {
            principal = SecurityContextHolder.getContext().getAuthentication().getPrincipal();
        }
        long endTime = System.currentTimeMillis();
        final long timeTaken = endTime - startTime;
        LOGGER.trace("{} Time taken while executing 'getCustomAuthenticationUser' method is {} milliseconds", className, timeTaken);
        if (principal instanceof CustomAuthenticationUser user) {
            return user;
        }
        return null;
    }

    @Transactional(readOnly = true)
    public String getIdpDefaultAlias() {
        LOGGER.trace("{} Executing 'getIdpDefaultAlias' method", className);
        long startTime = System.currentTimeMillis();
        String alias = "";
        try {
            // On any DAO exception the alias stays "" rather than null.
            alias = loginDao.getIdpDefaultAlias();
        } catch (Exception e) {
            LOGGER.error("Exception occurred while access to old UI in LoginService(getIdpDefaultAlias) {}", e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        final long timeTaken = endTime - startTime;
        LOGGER.trace("{} Time taken while executing 'getIdpDefaultAlias' method is {} milliseconds", className, timeTaken);
        return alias;
    }

    @Transactional(readOnly = true)
    public String getLoginErrorMsg() {
        String errMsg = "";
        LOGGER.trace("{} Executing 'getLoginErrorMsg' method", className);
        long startTime = System.currentTimeMillis();
        try {
            errMsg = configSettingService.findBySettingKey("USER_LOGIN_ERROR_MSG");
            // A null or blank setting falls back to the fixed message. An exception instead leaves
            // errMsg as "".
            if (errMsg == null || errMsg.trim().isEmpty()) {
                errMsg = "Authentication failed. Please login again.";
            }
        } catch (Exception e) {
            LOGGER.error("Exception occurred while access to old UI in LoginService(getLoginErrorMsg) {}", e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        final long timeTaken = endTime - startTime;
        LOGGER.trace("{} Time taken while executing 'getLoginErrorMsg' method is {} milliseconds", className, timeTaken);
        return errMsg;
    }

    // ****************** Unlock Account and Change Password ***************
    @Transactional
    public Map<Integer, String> getSecretQuestionInMap() {
        // get Secret question
        return loginDao.getMap(
                "SELECT QuestionID, Question FROM questionmaster",
                new HashMap<>()
        );
    }

    @Transactional
    public void getPasswordModelData(ForgotPasswordModel cpm, boolean isFromMobileApp) {
        loginDao.setPasswordModelData(cpm, isFromMobileApp);
    }

    @Transactional
    public void validateChangePasswordAndUnlockAccountData(JSONObject jObj, HttpServletRequest request, HttpSession session) {
        LOGGER.trace("{} Executing 'validateChangePasswordAndUnlockAccountData' method", className);
        LOGGER.debug("{} Validating Change password / Unlock account data", className);
        long startTime = System.currentTimeMillis();
        try {
            final String telantName = (String) session.getAttribute("TELANTNAME");
            // A missing or non-numeric subReqID becomes 0 and falls to the default branch, so
            // nothing is validated.
            int subReqID = NumberUtils.toInt(request.getParameter("subReqID"));
            // The mobile flag is set once per session, only when it is absent and a platform
            // parameter is present. Later requests without the parameter keep it set.
            if (session.getAttribute("REQUEST_FROM_MOBILE_APP") == null) {
                if (request.getParameter("platform") != null) {
                    session.setAttribute("REQUEST_FROM_MOBILE_APP", true);
                }
            }
            switch (subReqID) {
                case 1 -> validateLoginId(jObj, request, session);
                case 2 -> validateSecretPin(jObj, request, session, telantName);
                case 5 -> getLDAPPasswordPolicy(jObj, request, session);
                case 6 -> processUnlockAccountData(jObj, request, session);
                default -> LOGGER.info("validateChangePasswordAndUnlockAccountData method switch is followed under default case");
            }
            long endTime = System.currentTimeMillis();
            final long timeTaken = endTime - startTime;
            LOGGER.trace("{} Time taken while executing 'validateChangePasswordAndUnlockAccountData' method is {} milliseconds", className, timeTaken);
        } catch (Exception e) {
            LOGGER.error("Exception occurred in LoginService(validateChangePasswordAndUnlockAccountData) {}", e.getMessage(), e);
        }
    }

    public void removeSessionData(HttpSession session) {
        LOGGER.trace("{} Executing 'removeSessiondata' method", className);
        LOGGER.debug("{} Removing Session data", className);
        long startTime = System.currentTimeMillis();
        // The two resend-counter keys include literal spaces and a slash. They must match,
        // character for character, the keys used where the counters are set, or stale counters
        // stay in the session.
        String[] attributeKeys = {"LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_USER_NAME",
                "LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_NEW_PASSWORD", "LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_USER_ID",
                "LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_REQUEST_ID",
                "ONE_TIME_PASSWORD_RESEND_COUNTER_Forgot / Change Password",
                "ONE_TIME_PASSWORD_RESEND_COUNTER_Unlock Account"};
        for (String key : attributeKeys) {
            if (session.getAttribute(key) != null) {
                session.removeAttribute(key);
            }
        }
        long endTime = System.currentTimeMillis();
        final long timeTaken = endTime - startTime;
        LOGGER.trace("{} Time taken while executing 'removeSessionData' method is {} milliseconds", className, timeTaken);
    }

    public String changePasswordRequestProcess(HttpServletRequest request, String userName, String newPassword) {
        LOGGER.trace("{} Executing 'changePasswordRequestProcess' method", className);
        LOGGER.debug("{} Processing Change password request", className);
        long startTime = System.currentTimeMillis();
        String statusResult = "Error while processing";
        try {
            String telantName = (String) request.getSession().getAttribute("TELANTNAME");
            String customerAliasName = (String) request.getServletContext().getAttribute(telantName + "_CUSTOMER_ALIAS");
            customerAliasName = (customerAliasName == null) ? "" : customerAliasName.trim();
            String guid = request.getParameter("guid") != null ? request.getParameter("guid") : "";
            boolean passwordResetStatus = false;
            UserCredentialsModel userModel = new UserCredentialsModel();
            String loggedip = SapUtil.getRemoteAddressAndHostName(request);
            userModel.setUserLoogedInIP(loggedip);

            userModel.setUserName(userName);
            userModel.setLoggedinUser(userName);
            // The DAO call fills in the user ID, domain ID and collector type used by every branch
            // below, so it must run before them. An unknown user name leaves these at their
            // defaults, and a domain ID of 0 sends the user down the non-AD path.
            userDAO.setUserCredentialsModelData(userModel);
            int emailBasedOperation = NumberUtils.toInt(configSettingService.findBySettingKey("ENABLE_EMAIL_BASED_FORGOTPASSWORD_UNLOCKACCOUNT"), 0);

            // A blank new password is rejected here without touching any backend. With email-based
            // operation on (1), it still bumps the link's failed count.
            if (!newPassword.trim().isEmpty()) {
                int singleSignOn = NumberUtils.toInt(configSettingService.findBySettingKey("SINGLE_SIGNON_SETTING"), 0);
                // Direct (non-AD) reset happens when the user has no domain or single sign-on is
                // off. Both settings default to 0 when missing or not numeric, so a missing
                // setting also takes this branch.
                if (userModel.getDomainID() == 0 || singleSignOn == 0) {  // for non-AD direct authentication operation
                    LOGGER.debug("{} Resetting Password  for Non-AD User", className);
                    String hasedPassword = EncryptionUtil.getHashedPassword(newPassword);
                    userModel.setNewPassword(hasedPassword);
                    if (userDAO.passwordResetNonADuser(userModel)) {
                        passwordResetStatus = true;
                        statusResult = "Your password has been reset successfully.";
                    } else {
                        statusResult = "Password reset failed.";
                    }
                } else {// for AD authentication operation
                    LOGGER.debug("{} Resetting Password  for AD User", className);
                    userModel.setLdapOperationType("1");
                    if (userModel.getCollectorType() == 0) {  //  Local Collector
                        // encypt the password
                        String encryptedPassword = EncryptionUtil.encrypt(Sapphire.getAesPath(telantName), newPassword);
                        userModel.setNewPassword(encryptedPassword);
                        int protocolType = userDAO.getUserAdProtocolType(userModel.getDomainID());
                        // Only protocol types 3, 4 and 5 use the API reset. Every other type falls
                        // through to the GSS setting check.
                        if (protocolType == 3 || protocolType == 4 || protocolType == 5) {  // protocol types 3, 4 and 5 reset through the API
                            statusResult = userDAO.resetApiAdUserPassword(userModel);
                        } else {
                            int adAuthenticationType = NumberUtils.toInt(configSettingService.findBySettingKey("GSS_AUTHENTICATION"), 0);
                            if (adAuthenticationType == 1) {  // GSS authentication: LDAP command line call
                                statusResult = userDAO.executeLDAPCommandLineCall(userModel, 0);
                            } else {  // reset through LDAP
                                statusResult = userDAO.resetAdUserPasswordUsingLDAP(userModel, Boolean.TRUE);
                            }
                        }
                    } else {  // Collector installed on Cloud
                        userModel.setNewPassword(Base64.encode(newPassword));
                        statusResult = userDAO.executeCloudConnectorCall(userModel, customerAliasName, 0, 0, null);
                    }
                    // Success on the AD path is known only by comparing the returned text, trimmed
                    // and case-insensitive, with this exact sentence. Any other wording from the
                    // DAO, including an error message, counts as failure and is handed back to the
                    // caller unchanged.
                    if (statusResult.trim().equalsIgnoreCase("Password is reset successfully.")) {
                        passwordResetStatus = true;
                    }
                }

                // The notify, expiry update and link update run only after a confirmed reset. If
                // the notify call throws, the later two are skipped and the exception is swallowed
                // by the outer catch.
                if (passwordResetStatus) {
                    LOGGER.debug("{} Password has been reset Successfully for the user: {} ", className, userModel.getUserName());
                    otpService.changePasswordUnlockAccountNotity(userModel.getUserID(), Boolean.TRUE);
                    userDAO.updatePasswordExpiryDetails(userModel.getUserID());
                    // guid is "" when no guid parameter was sent. It is still passed on, so the
                    // email-link service must tolerate an empty guid.
                    emailBasedFPUAService.updateLinkStatus(guid);
                } else {
                    if (emailBasedOperation == 1) {
                        LOGGER.debug("{} Failed to reset the password for the user: {}", className, userModel.getUserName());
                        emailBasedFPUAService.updateFailedCount(guid);
                    }
                }
            } else {
                statusResult = "Password reset failed.";
                if (emailBasedOperation == 1) {
                    emailBasedFPUAService.updateFailedCount(guid);
                }
            }
        } catch (Exception e) {
            // The exception message is logged without the stack trace. The caller then gets the
            // initial "Error while processing" text, or whatever status was set before the
            // failure.
            LOGGER.error("Exception occurred during changing password request in LoginService(changePasswordRequestProcess) {}", e.getMessage());
        }
        long endTime = System.currentTimeMillis();
        final long timeTaken = endTime - startTime;
        LOGGER.trace("{} Time taken while executing 'changePasswordRequestProcess' method is {} milliseconds", className, timeTaken);
        return statusResult;
    }

    public String unlockAccountRequestProcess(HttpServletRequest request, String userName) {
        LOGGER.trace("{} Executing 'unlockAccountRequestProcess' method", className);
        LOGGER.debug("{} Processing Unlock Account request", className);
        long startTime = System.currentTimeMillis();
        // Unlike changePasswordRequestProcess, this starts with an empty status. An exception
        // before any status is set therefore returns "".
        String statusResult = "";
        try {
            String telantName = (String) request.getSession().getAttribute("TELANTNAME");
            String customerAliasName = (String) request.getServletContext().getAttribute(telantName + "_CUSTOMER_ALIAS");
            customerAliasName = (customerAliasName == null) ? "" : customerAliasName.trim();
            String guid = request.getParameter("guid") != null ? request.getParameter("guid") : "";

            UserCredentialsModel userModel = new UserCredentialsModel();
            String loggedip = SapUtil.getRemoteAddressAndHostName(request);
            userModel.setUserLoogedInIP(loggedip);

            userModel.setUserName(userName);
            userModel.setLoggedinUser(userName);
            userDAO.setUserCredentialsModelData(userModel);

            int singleSignOn = NumberUtils.toInt(configSettingService.findBySettingKey("SINGLE_SIGNON_SETTING"), 0);
            int emailBasedOperation = NumberUtils.toInt(configSettingService.findBySettingKey("ENABLE_EMAIL_BASED_FORGOTPASSWORD_UNLOCKACCOUNT"), 0);
            boolean unlockAccountStatus = false;
            // The protocol type is read even when the domain ID is 0, because isNonAdUser takes it
            // as an argument.
            int protocolType = userDAO.getUserAdProtocolType(userModel.getDomainID());
            if (isNonAdUser(userModel.getDomainID(), singleSignOn, protocolType)) {
                // for non-AD users and protocol types 3, 4 and 5
                LOGGER.debug("{} Unlocking account for the Non-AD User", className);
                boolean unlockResult = userDAO.unlockAccountNonADuser(userModel);
                if (unlockResult) {
                    LOGGER.debug("{} Account Unlocked Successfully for the user: {} ", className, userModel.getUserName());
                    statusResult = "Your account unlocked successfully.";
                    unlockAccountStatus = true;
                } else {
                    logMessage(userModel);
                    statusResult = "Your account unlock failed.";
                }
            } else {  // for AD unlock account operation
                LOGGER.debug("{} Unlocking account for the AD User", className);
                userModel.setLdapOperationType("4");
                int adAuthenticationType = NumberUtils.toInt(configSettingService.findBySettingKey("GSS_AUTHENTICATION"), 0);
                if (userModel.getCollectorType() == 0) {  //  Local Collector
                    if (adAuthenticationType == 1) {  // GSS authentication: LDAP command line call
                        statusResult = userDAO.executeLDAPCommandLineCall(userModel, 0);
                    } else {  // unlock through LDAP
                        statusResult = userDAO.unlockADUserAccountUsingLdap(userModel);
                    }
                } else {  // Collector installed on Cloud
                    statusResult = userDAO.executeCloudConnectorCall(userModel, customerAliasName, 0, 0, null);
                }
                // The unlock path uses the same text-match rule as the password reset. A DAO that
                // returns different wording leaves unlockAccountStatus false, so the failure count
                // is bumped even if the unlock actually worked.
                if (statusResult.trim().equalsIgnoreCase("Account is Unlocked successfully.")) {
                    LOGGER.debug("{} Account Unlocked Successfully for the User: {}", className, userModel.getUserName());
                    unlockAccountStatus = true;
                } else {
                    logMessage(userModel);
                }
            }
            updateOperationStatus(guid, userModel, emailBasedOperation, unlockAccountStatus);
        } catch (Exception e) {
            LOGGER.error("Exception occurred during unlock account request in LoginService(unlockAccountRequestProcess) {}", e.getMessage());
        }
        long endTime = System.currentTimeMillis();
        final long timeTaken = endTime - startTime;
        LOGGER.trace("{} Time taken while executing 'unlockAccountRequestProcess' method is {} milliseconds", className, timeTaken);
        return statusResult;
    }


    private void logMessage(UserCredentialsModel userModel) {
        LOGGER.debug("{} Failed to Unlock Account for the user: {} ", className, userModel.getUserName());
    }

    /**
     * On success the notify call gets FALSE, which is the unlock case; the password reset passes
     * TRUE. The failed count is only bumped when email-based operation is 1.
     */
    private void updateOperationStatus(String guid, UserCredentialsModel userModel, int emailBasedOperation, boolean unlockAccountStatus) {
        if (unlockAccountStatus) {
            otpService.changePasswordUnlockAccountNotity(userModel.getUserID(), Boolean.FALSE);
            emailBasedFPUAService.updateLinkStatus(guid);
        } else {
            if (emailBasedOperation == 1) {
                emailBasedFPUAService.updateFailedCount(guid);
            }
        }
    }

    /**
     * Counts as non-AD when there is no domain (0), single sign-on is off (0), or the domain's
     * protocol type is 3, 4 or 5. Any one of these routes the unlock to the local unlock call, not
     * the LDAP or cloud path.
     */
    private boolean isNonAdUser(int domainId, int singleSignOn, int protocolType) {
        return domainId == 0 || singleSignOn == 0 || (protocolType == 3 || protocolType == 4 || protocolType == 5);
    }


    @Transactional
    public void successAuthenticationHandler(ApplicationEventPublisher eventPublisher, AuthenticationSuccessHandler authSuccessHandler, Authentication authResult,
                                             HttpServletRequest request, HttpServletResponse response, SecurityContextRepository securityContextRepository,
                                             SecurityContextHolderStrategy securityContextHolderStrategy
    ) {
        String context = "";
        LOGGER.trace("{} Executing 'successAuthenticationHandler' method", className);
        long startTime = System.currentTimeMillis();
        try {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Authentication success. Updating SecurityContextHolder to contain: {}", authResult);
            }
            // Read first so the error redirect in the catch has the context path. Otherwise
            // context stays "" and the redirect goes to /LoginPage.do at the server root.
            context = request.getContextPath();

            String tenantName = getTenantNameFromSession(request);

            // store the authentication context in the holder and the repository
            SecurityContext securityContext = securityContextHolderStrategy.createEmptyContext();
            securityContext.setAuthentication(authResult);
            securityContextHolderStrategy.setContext(securityContext);
            securityContextRepository.saveContext(securityContext, request, response);

            // The cast assumes every successful authentication carries a CustomAuthenticationUser.
            // Any other principal throws here and ends in the loginErrorID=2 redirect, even though
            // the context was already saved above.
            CustomAuthenticationUser user = (CustomAuthenticationUser) authResult.getPrincipal();
            user.setCustomerAliasName(tenantName);
            user.setIpAddress(SapUtil.getRemoteAddress(request));
            user.setUserAgent(request.getHeader("User-Agent"));
            // Checked in this order: pending TOTP registration wins over a concurrency alert. Only
            // when neither applies does the user reach two-factor handling and the home page.
            if (user.isRegisterOtp()) {
                // TOTP registration is pending for the user
                response.sendRedirect(String.format("%s/LoginPage.do?TOTP_REGISTER=1&userName=%s", context, user.getUsername()));
            } else if (user.isUserNotify()) {
                // case of concurrency.
                LOGGER.debug("{} Concurrency has occurred for the user: {}, setting user concurrency alert", className, user.getUsername());
                notifyUser(request, response);
            } else {
                browserDetails(request.getHeader("User-Agent"), user);
                // handling two factor auth and redirecting to homepage
                handleTwoFactorAuth(eventPublisher, authSuccessHandler, authResult, request, response, user);
            }
            long endTime = System.currentTimeMillis();
            final long timeTaken = endTime - startTime;
            LOGGER.trace("{} Time taken while executing 'successAuthenticationHandler' method is {} milliseconds", className, timeTaken);
        } catch (Exception e) {
            LOGGER.error("Exception occurred in LoginService(successAuthenticationHandler) {}", e.getMessage(), e);
            try {
                response.sendRedirect(context + "/LoginPage.do?loginErrorID=2");
            } catch (IOException ex) {
                LOGGER.error("IOException occurred n LoginService(successAuthenticationHandler) {}", ex.getMessage(), ex);
            }
        }
    }

    public void redirectToHomePage(ApplicationEventPublisher eventPublisher, AuthenticationSuccessHandler authSuccessHandler, Authentication authResult,
                                   HttpServletRequest request, HttpServletResponse response) {
        LOGGER.trace("{} Executing 'redirectToHomePage' method", className);
        long startTime = System.currentTimeMillis();
        try {
            // The event is optional, since callers may pass a null publisher. The success handler
            // is not optional and is always called.
            if (eventPublisher != null) {
                eventPublisher.publishEvent(new AuthenticationSuccessEvent(authResult));
            }
            authSuccessHandler.onAuthenticationSuccess(request, response, authResult);
            long endTime = System.currentTimeMillis();
            final long timeTaken = endTime - startTime;
            LOGGER.trace("{} Time taken while executing 'redirectToHomePage' method is {} milliseconds", className, timeTaken);
        } catch (IOException | ServletException e) {
            LOGGER.error("Exception occurred in LoginService(redirectToHomePage) {}", e.getMessage());
        }
    }
}
