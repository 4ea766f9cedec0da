package com.mivivik.api.interceptor;

import com.pririnia.interceptor.TenantContext;
import com.mivivik.exception.DomainException;
import com.mivivik.util.Validate;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * Checks the "key" and "token" headers on each request, sets the tenant from the "tenantName"
 * header, and clears the tenant again once the handler finishes.
 */
@Component
public class RequestInterceptor implements HandlerInterceptor {
	
	public static final String   INTIGRATION_LOG_ID = "int-log-id";
	
	@Value("${app.authKey}")
	private String appKey;

	@Value("${app.authToken}")
	private String  appToken;
	

	

	/**
	 * Returns <code>true</code> when the "key" and "token" headers match the configured
	 * credentials; otherwise throws an unauthorized {@link DomainException}.
	 */
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object object) //NOSONAR
			throws Exception {
		String token = request.getHeader("token");
		String key = request.getHeader("key");

		// Both null checks run before the compare, so the trim calls below never see a null
		// header.
		Validate.notNull(token," Token is manditory  Please send Header %s ","token");
		
		Validate.notNull(key," Key is manditory    Please send Header %s ","key");
		
		// The tenant is set before credentials are checked, so it is cleared below when the check
		// throws, since afterCompletion does not run then.
		if(request.getHeader("tenantName")!=null){
			TenantContext.setCurrentTenant(request.getHeader("tenantName"));
		}
		
		
		// Header values are trimmed but the configured values are not, so spaces in the property
		// values make every request fail.
		if (!appKey.equals(key.trim()) || !appToken.equals(token.trim()) ) {
			TenantContext.clear();
			throw new DomainException(DomainException.ErrorCode.UNAUTHORIZED);
		}
		setIntigrationLog(request, response);
		return true;
	}

	
	public void postHandle(HttpServletRequest request, HttpServletResponse response, Object object,
			ModelAndView model) throws Exception {
		// afterCompletion clears the tenant again; clearing twice is harmless and covers requests
		// whose handler threw.
		TenantContext.clear();
	}
	
	public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object object,Exception ex)
			throws Exception {
		TenantContext.clear();
	}
	
	
	private void setIntigrationLog(HttpServletRequest request, HttpServletResponse response){
		// Copies the "int-log-id" request header into a response header of the same name (before the
		// handler commits the response), or an empty value when the header is absent.
		response.setHeader(INTIGRATION_LOG_ID, request.getHeader(INTIGRATION_LOG_ID) != null ? request.getHeader(INTIGRATION_LOG_ID) : "");
		
	}

	
}
