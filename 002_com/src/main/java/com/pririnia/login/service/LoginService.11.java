package com.pririnia.login.service;

import com.pririnia.interceptor.TenantContext;
import com.pririnia.login.dao.LoginDAO;
import com.pririnia.login.exception.OtpException;
import com.pririnia.login.model.LDAPServerPasswordPolicy;
import com.pririnia.security.encryption.EncryptionUtil;
import com.pririnia.tkd.dao.SapphireConstantsInterface;
import com.mivivik.ConfigSettingKeys;
import com.mivivik.dao.IUserquestiondetailsRepositry;
import com.mivivik.ims.model.Userquestiondetails;
import com.mivivik.service.IConfigSettingService;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import net.sf.json.JSONObject;

import org.apache.commons.lang.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.context.ServletContextAware;
import sapphire.reports.CaptchaServiceSingleton;
import sapphire.reports.Sapphire;
import sapphire.reports.Sapphire1;

@Service
public class LoginService implements ServletContextAware, SapphireConstantsInterface {

    private static final Logger LOGGER = LoggerFactory.getLogger("com.mivivik.login");
    private final String className = this.getClass().getName();
    private LoginDAO loginDao;
    private OTPService otpService;
    private IConfigSettingService configSettingService;
    private Sapphire1 sapphire1;
    private EmailBasedForgotPasswordUnlockAccountService emailBasedFPUAService;
    private IUserquestiondetailsRepositry userquestiondetailsRepositry;

    private String decodedValue(int flag, HttpServletRequest request, String secretPin) {
        try {
            if (flag == 1) {
                return Sapphire.getDecodeValue(request, secretPin);
            }
            return secretPin;
        } catch (Exception e) {
            LOGGER.error("Exception occurred while decrypting secret pin and secret answer in LoginService(decodedValue) {}", e.getMessage(), e);
            return secretPin;
        }
    }

    private void getLDAPPasswordPolicy(JSONObject jObj, HttpServletRequest request, HttpSession session) throws Exception {
        int userID = 0;
        if (request.getParameter("userID") != null) {
            userID = NumberUtils.toInt(request.getParameter("userID"));
        } else if (session.getAttribute("LOGGEDUSERID") != null) {
            userID = NumberUtils.toInt((String) session.getAttribute("LOGGEDUSERID"));
        }

        LDAPServerPasswordPolicy passwordPolicy = loginDao.getLDAPServerPasswordPolicy(userID);

        jObj.put("isADUser", passwordPolicy.ADUser());
        jObj.put("passMinLength", passwordPolicy.passMinLength());
        jObj.put("passComplexity", passwordPolicy.passComplexity());

        String captchValue = "";

        String captchaID = session.getId();

        if (request.getParameter("captchValue") != null) {
            captchValue = request.getParameter("captchValue");
        }

        if (request.getParameter("captchaID") != null) {
            captchaID = captchaID + "_" + request.getParameter("captchaID");
        }
        Boolean resultCaptcha = Boolean.FALSE;
        if (NumberUtils.toInt(configSettingService.findBySettingKey("ENABLE_CAPTCHA"), 0) == 1) {
            resultCaptcha = CaptchaServiceSingleton.validateCaptcha(captchaID, captchValue);
        }
        jObj.put("resultCaptcha", resultCaptcha);
    }

    private void processUnlockAccountData(JSONObject jObj, HttpServletRequest request, HttpSession session) {

        int processingID = 0;
        if (request.getParameter("processingID") != null) {
            handleProcessingId(jObj, request, session);
        } // the below condition is used to check for unlock account / change password
        else if (request.getParameter("oneTimePassword") != null) {
            jObj.put("isOTPValid", -1);
            jObj.put("errorMessage", "Error while processing");

            String oneTimePassword = request.getParameter("oneTimePassword");
            String guid = (request.getParameter("guid") != null) ? request.getParameter("guid") : "";
            String loginID = "";
            if (session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_USER_NAME") != null) {
                loginID = (String) session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_USER_NAME");
            }

            else if (request.getParameter("loginId") != null) {
                loginID = request.getParameter("loginId");
            }

            loginID = normalizeLoginID(loginID);

            if (!loginID.trim().isEmpty()) {
                boolean isOTPValid = false;
                try {
                    LOGGER.debug("{} Validating OTP for Unlock account/ Change Password", className);
                    isOTPValid = validateOtp1(loginID, oneTimePassword);
                } catch (Exception e) {
                    emailBasedFPUAService.updateFailedCount(guid);
                    LOGGER.error("Exception occurred while validating otp in LoginService(validateChangePasswordAndUnlockAccountData) {}", e.getMessage(), e);
                }
                if (isOTPValid) {   // if otp is validated successfully
                    LOGGER.debug("{} OTP is validated successfully ", className);

                    if (session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_REQUEST_ID") != null) {
                        processingID = NumberUtils.toInt((String) session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_REQUEST_ID"));
                    }

                    if (processingID == 1) {
                        String newPassword = "";
                        if (session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_NEW_PASSWORD") != null) {
                            newPassword = (String) session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_NEW_PASSWORD");
                        }
                        if (request.getParameter("encodeU") != null) {
                            try {
                                newPassword = Sapphire.getDecodeValue(request, newPassword);
                            } catch (Exception e) {
                                emailBasedFPUAService.updateFailedCount(guid);
                                LOGGER.error("Exception occurred while decrypting new password in LoginService(validateChangePasswordAndUnlockAccountData) {}", e.getMessage(), e);
                            }
                        }
                        String changePassResult = changePasswordRequestProcess(request, loginID, newPassword);
                        jObj.put("errorMessage", changePassResult);

                    } else {

                        String unlockResult = unlockAccountRequestProcess(request, loginID);
                        jObj.put("errorMessage", unlockResult);
                    }
                } else {
                    LOGGER.debug("{} Invalid OTP", className);
                    jObj.put("isOTPValid", 0);
                    jObj.put("errorMessage", "Please provide valid one time password");
                    emailBasedFPUAService.updateFailedCount(guid);
                }
            } else {
                LOGGER.debug("{} Invalid Login ID", className);
                jObj.put("isOTPValid", -1);
                jObj.put("errorMessage", "Invalid Login ID");
                emailBasedFPUAService.updateFailedCount(guid);
            }
        }
    }

    private void handleProcessingId(JSONObject jObj, HttpServletRequest request, HttpSession session) {
        int processingID = NumberUtils.toInt(request.getParameter("processingID"));
        if (isValidProcessingId(processingID)) {
            return;
        }

        jObj.put("isTwoFactorAuth", 0);
        jObj.put("otpMaxLifeTime", 0);
        jObj.put("otpMaxResendCount", 0);
        jObj.put("errorMessage", "Error while processing");

        String guid = (request.getParameter("guid") != null) ? request.getParameter("guid") : "";
        int emailBased = NumberUtils.toInt(configSettingService.findBySettingKey("ENABLE_EMAIL_BASED_FORGOTPASSWORD_UNLOCKACCOUNT"), 0);
        if (emailBased == 0 && !guid.isEmpty()) {
            jObj.put("errorMessage", "Uh oh! Failed to process link. Please contact Administrator.");
        } else {
            if (emailBased == 0) {
                validatePasswordUnlockData(jObj, request, session);
            } else {
                emailBasedFPUAService.validateEmailBasedChangePassUnlockAccountDataServerSide(jObj, request, session);
            }
        }

        if (jObj.getInt("isHavingError") != 0) {
            return;
        }

        String loginID = "";
        int userID = 0;

        if (session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_USER_NAME") != null) {
            loginID = (String) session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_USER_NAME");
        }

        loginID = normalizeLoginID(loginID);

        if (session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_USER_ID") != null) {
            userID = NumberUtils.toInt((String) session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_USER_ID"));
        }

        int tfAuth = getTfAuth(processingID, session);

        int otpMode = NumberUtils.toInt(configSettingService.findBySettingKey("ONE_TIME_PASSWORD_MODE"), 1);

        if (tfAuth == 1) {
            try {
                String otpMessage = getOTPMessage(otpMode, 1);
                jObj.put("otpMode", otpMode);
                jObj.put("otpMessage", otpMessage);
                if (otpMode == 1 || otpMode == 2 || otpMode == 3) {

                    String requestfeature = (processingID == 1) ? "Forgot / Change Password" : "Unlock Account";
                    otpService.sendOtp(userID, loginID, requestfeature, "");

                    int otpMaxLifeTime = NumberUtils.toInt(configSettingService.findBySettingKey(ConfigSettingKeys.ONE_TIME_PASSWORD_MAX_LIFE_TIME.name()), 1);
                    int otpMaxResendCount = NumberUtils.toInt(configSettingService.findBySettingKey(ConfigSettingKeys.ONE_TIME_PASSWORD_RESEND_COUNT.name()), 1);

                    jObj.put("isTwoFactorAuth", 1);
                    jObj.put("otpMaxLifeTime", otpMaxLifeTime);
                    jObj.put("otpMaxResendCount", otpMaxResendCount);

                    setSessionValue(session, ("ONE_TIME_PASSWORD_RESEND_COUNTER_" + requestfeature), "0");
                } else {
                    jObj.put("isTwoFactorAuth", 1);
                    jObj.put("userId", userID);
                }
            } catch (Exception exception) {

                handleOtpException(exception, processingID, guid, jObj);
            }
        } else {
            if (jObj.getBoolean("isSecurityAndPinDisabled") && !jObj.getBoolean("emailBased")) {
                emailBasedFPUAService.updateFailedCount(guid);
                jObj.put("errorMessage", "Unable to process your request this time, Please contact administrator.");
            } else {
                if (processingID == 1) {
                    String newPassword = "";
                    if (session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_NEW_PASSWORD") != null) {
                        newPassword = (String) session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_NEW_PASSWORD");
                    }
                    if (request.getParameter("encodeU") != null) {
                        try {
                            LOGGER.debug("{} Decoding the New Password ", className);
                            newPassword = Sapphire.getDecodeValue(request, newPassword);
                        } catch (Exception e) {
                            emailBasedFPUAService.updateFailedCount(guid);
                            LOGGER.error("Exception occurred while decrypting new password in LoginService(validateChangePasswordAndUnlockAccountData) {}", e.getMessage(), e);
                        }
                    }
                    String changePassResult = changePasswordRequestProcess(request, loginID, newPassword);

                    jObj.put("errorMessage", changePassResult);
                } else {
                    String unlockResult = unlockAccountRequestProcess(request, loginID);
                    jObj.put("errorMessage", unlockResult);
                }
            }
        }
    }

    private String normalizeLoginID(String loginID) {
        String userNameWithDomain = sapphire1.getUserNameWithDomainDetails(loginID, "", TenantContext.getCurrentTenant());
        if (!userNameWithDomain.isEmpty()) {
            String temp1[] = userNameWithDomain.split("_5EP@R@T0R_");
            loginID = temp1[0];
        }
        return loginID;
    }

    private int getTfAuth(int processingID, HttpSession session) {
        boolean isRequestFromMobileApp = session.getAttribute("REQUEST_FROM_MOBILE_APP") != null;
        String tfaAuthLogin;

        if (processingID == 1) {
            tfaAuthLogin = isRequestFromMobileApp ? "TWO_FACTOR_AUTHENTICATION_CHANGE_PASSWORD_MOBILE"
                    : "TWO_FACTOR_AUTHENTICATION_CHANGE_PASSWORD";
        } else {
            tfaAuthLogin = isRequestFromMobileApp ? "TWO_FACTOR_AUTHENTICATION_UNLOCK_ACCOUNT_MOBILE"
                    : "TWO_FACTOR_AUTHENTICATION_UNLOCK_ACCOUNT";
        }

        LOGGER.info("******** tfaAuthLogin mode *********** {}", tfaAuthLogin);
        int tfAuth = NumberUtils.toInt(configSettingService.findBySettingKey(tfaAuthLogin), 0);
        return tfAuth;
    }

    void handleOtpException(Exception exception, int processingID, String guid, JSONObject jObj) {
        String message;
        if (exception instanceof OtpException otpException) {
            OtpException.OtpErrorCode errorCode = otpException.getOtpErrorCode();
            if (errorCode != null) {
                message = OTPService.getErrorMessage(processingID, errorCode.toString(), otpException.getMessage());
                if (message.isEmpty()) {
                    message = getProcessingErrorMessage(processingID);
                }
            } else {
                message = getProcessingErrorMessage(processingID);

            }
            LOGGER.error("Exception occurred while validating otp in LoginService(validateChangePasswordAndUnlockAccountData) {}", exception.getMessage(), exception);

        } else {

            message = getProcessingErrorMessage(processingID);
            LOGGER.error("Exception occurred while changing password/ unlock account in LoginService(validateChangePasswordAndUnlockAccountData) {}", exception.getMessage(), exception);
        }
        jObj.put("errorMessage", message);
        emailBasedFPUAService.updateFailedCount(guid);
    }

    public String getProcessingErrorMessage(int processingID) {
        return (processingID == 1)
                ? "Unable to change password. Internal server error"
                : "Unable to unlock account. Internal server error";
    }

    private void validatePasswordUnlockData(JSONObject jsonObj, HttpServletRequest request, HttpSession session) {
        buildJsonResponse(jsonObj);

        int processingID = NumberUtils.toInt(request.getParameter("processingID"));

        if (isValidProcessingId(processingID)) {
            return;
        }

        String loginID = getRequestParam(request, "loginID", "");
        String newPassword = getRequestParam(request, "newPassword", "");

        JSONObject jsonObject = new JSONObject();
        validateForgotPassword(jsonObject, loginID);

        int errorID = jsonObject.getInt("result");

        switch (errorID) {
            case 0:
                jsonObj.put("errorMessage", "Invalid Login ID");
                break;
            case 1, 2:
                if (processingID == 1) {
                    jsonObj.put("errorMessage", "Security details not configured, password change not allowed");
                } else {
                    jsonObj.put("errorMessage", "Security details not configured, unlock account not allowed");
                }
                break;
            case 3:
                validateUserPinAndQuestion(jsonObj, request, session, jsonObject.getInt("userID"), loginID, newPassword, processingID);
                break;
            default:
                LOGGER.warn("fall into default case in validatePasswordUnlockData");
                break;
        }

    }

    private void validateUserPinAndQuestion(JSONObject jsonObj, HttpServletRequest request, HttpSession session,
            int userID, String loginID, String newPassword, int processingID) {
        String secretAnswer = getRequestParam(request, "secretAnswer", "");
        int secretQuestion = NumberUtils.toInt(request.getParameter("secretQuestion"));

        String secretPin = getRequestParam(request, "secretPin", "");

        boolean validationCheck = true;
        boolean isSecurityAndPinDisabled = true;
        boolean insertDataIntoSession = false;

        int secretPinEnableFlag = NumberUtils.toInt(configSettingService.findBySettingKey("ENABLE_SECURITYPIN"), 0);
        int secretQuestionEnableFlag = NumberUtils.toInt(configSettingService.findBySettingKey("ENABLE_SECURITY_QUESTION"), 0);

        if (request.getParameter("encodeU") != null) {
            secretPin = decodedValue(secretPinEnableFlag, request, secretPin);
            secretAnswer = decodedValue(secretQuestionEnableFlag, request, secretAnswer);
        }

        if (secretPinEnableFlag == 1) {
            isSecurityAndPinDisabled = false;
            String aliasName = (String) session.getAttribute("TELANTNAME");
            validationCheck = validateSecretPin(userID, secretPin, aliasName);
        }

        if (validationCheck) {
            if (secretQuestionEnableFlag == 1) {
                isSecurityAndPinDisabled = false;
                String aliasName = (String) session.getAttribute("TELANTNAME");
                validationCheck = validateSecretAnswer(userID, secretQuestion, secretAnswer, aliasName);
                if (validationCheck) {
                    insertDataIntoSession = true;
                    jsonObj.put("isHavingError", 0);
                    jsonObj.put("errorMessage", "");
                } else {
                    jsonObj.put("errorMessage", "Invalid Answer");
                }
            } else {
                insertDataIntoSession = true;
                jsonObj.put("isHavingError", 0);
                jsonObj.put("errorMessage", "");
            }
        } else {
            jsonObj.put("errorMessage", "Invalid Secret Pin");
        }

        if (insertDataIntoSession) {
            session.setAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_USER_NAME", loginID);
            session.setAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_NEW_PASSWORD", newPassword);
            session.setAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_USER_ID", "" + userID);
            session.setAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_REQUEST_ID", "" + processingID);
        }

        jsonObj.put("isSecurityAndPinDisabled", isSecurityAndPinDisabled);
    }

    private void buildJsonResponse(JSONObject jsonObj) {
        jsonObj.put("isHavingError", 1);
        jsonObj.put("errorMessage", "Error while processing");
        jsonObj.put("emailBased", false);
    }

    // Returns true when the processing id is neither 1 (change password) nor 2 (unlock account)
    private boolean isValidProcessingId(int processingID) {
        return processingID != 1 && processingID != 2;
    }

    private String getRequestParam(HttpServletRequest request, String paramName, String defaultValue) {
        String paramValue = request.getParameter(paramName);
        return paramValue != null ? paramValue : defaultValue;
    }

    public boolean validateSecretAnswer(int userID, int secretQuestionID, String secretAnswer, String customerAliasName) {
        String encodedAnswer = EncryptionUtil.encrypt(Sapphire.getAesPath(customerAliasName), secretAnswer);
        Userquestiondetails userquestiondetails = userquestiondetailsRepositry.findByUserId(userID);
        return (userquestiondetails != null
                && encodedAnswer.equals(userquestiondetails.getAnswer())
                && (secretQuestionID == userquestiondetails.getQuestionId()));
    }

    private boolean validateSecretPin(int userID, String secretPin, String customerAliasName) {
        String encodedPin = EncryptionUtil.encrypt(Sapphire.getAesPath(customerAliasName), secretPin);

        Userquestiondetails userquestiondetails = userquestiondetailsRepositry.findByUserId(userID);
        return (userquestiondetails != null) && encodedPin.equals(userquestiondetails.getPinNumber());
    }

    private String getRequestAttributeAsString(HttpServletRequest request, String attributeName, String defaultValue) {
        if (request.getAttribute(attributeName) != null) {
            return request.getAttribute(attributeName).toString();
        }
        return defaultValue;
    }

}
