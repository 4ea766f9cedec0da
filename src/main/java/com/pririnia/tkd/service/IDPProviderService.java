package com.pririnia.tkd.service;

import com.pririnia.login.model.IdpIcon;

import jakarta.servlet.http.HttpServletRequest;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The SAML identity providers offered on the login page (table idpprovidermaster), keyed by alias,
 * each with its display name and the sign-in URL of the alias under this context.
 */
@Service
public class IDPProviderService {

	@Autowired
	private SessionFactory sessionFactory;

	@Transactional(readOnly = true)
	public Map<String, IdpIcon> getMetaDataProviders(HttpServletRequest request, String tenantName) {
		// Only providers with Status 1, in ID order; the LinkedHashMap keeps that order for the
		// login page.
		List<Object[]> rows = sessionFactory.getCurrentSession()
				.createNativeQuery("SELECT Alias, DisplayName FROM idpprovidermaster WHERE Status = 1 ORDER BY ID", Object[].class)
				.getResultList();
		Map<String, IdpIcon> providers = new LinkedHashMap<>();
		for (Object[] row : rows) {
			String alias = (String) row[0];
			// A repeated alias replaces the earlier entry but keeps its first position. The URL
			// includes the context path: "/app" and alias "corp" give
			// "/app/saml/login/alias/corp".
			providers.put(alias, new IdpIcon((String) row[1], request.getContextPath() + "/saml/login/alias/" + alias));
		}
		return providers;
	}
}
