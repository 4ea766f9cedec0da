package com.mivivik;

import EldaTia.GenericEmailNotificationSender;

import com.mivivik.service.IConfigSettingService;
import com.pririnia.interceptor.TenantContext;
import com.pririnia.itsm.mailrouting.model.UserDetails;
import com.pririnia.login.dao.LoginDAO;
import com.pririnia.login.service.LoginService;
import com.pririnia.security.CustomAuthenticationUser;
import com.pririnia.security.encryption.EncryptionUtil;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;

import javax.sql.DataSource;

import org.apache.commons.lang.math.NumberUtils;
import org.apache.velocity.app.VelocityEngine;
import org.hibernate.SessionFactory;
import org.hibernate.dialect.MariaDBDialect;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.orm.jpa.HibernateJpaAutoConfiguration;
import org.springframework.boot.autoconfigure.security.servlet.UserDetailsServiceAutoConfiguration;
import org.springframework.boot.web.servlet.ServletComponentScan;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.annotation.Bean;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.init.DataSourceInitializer;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.orm.hibernate5.LocalSessionFactoryBean;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.authentication.dao.DaoAuthenticationProvider;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.DefaultSecurityFilterChain;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;
import org.springframework.security.web.authentication.ui.DefaultLoginPageGeneratingFilter;
import org.springframework.security.web.context.HttpSessionSecurityContextRepository;
import org.springframework.security.web.context.SecurityContextRepository;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.util.ContentCachingResponseWrapper;
import org.springframework.web.util.HtmlUtils;

/**
 * The program's start: scans the code's packages, gives the DAOs the native Hibernate
 * SessionFactory they read with getCurrentSession(), turns caching on and lets /api/** through to
 * the code's own key/token interceptor; only the code's users sign in (Boot's default user is left out).
 */
@SpringBootApplication(scanBasePackages = { "com.mivivik", "com.pririnia", "sapphire", "EldaTia" }, exclude = { HibernateJpaAutoConfiguration.class,
		UserDetailsServiceAutoConfiguration.class })
@EnableCaching
@ServletComponentScan(basePackages = { "ajax", "sapphire" })
public class Application {

	public static void main(String[] args) {
		SpringApplication.run(Application.class, args);
	}

	// The bean has both names, so anything that looks up entityManagerFactory receives this
	// factory, since JPA auto-configuration is excluded.
	@Bean(name = { "sessionFactory", "entityManagerFactory" })
	public LocalSessionFactoryBean sessionFactory(DataSource dataSource,
			@Value("${hibernate.hbm2ddl.auto:update}") String hbm2ddl) {
		LocalSessionFactoryBean factory = new LocalSessionFactoryBean();
		factory.setDataSource(dataSource);
		factory.setPackagesToScan("com.mivivik", "com.pririnia");
		Properties properties = new Properties();
		properties.setProperty("hibernate.hbm2ddl.auto", hbm2ddl);
		properties.setProperty("hibernate.dialect", SchemaDialect.class.getName());
		factory.setHibernateProperties(properties);
		return factory;
	}

	/**
	 * MariaDB with long strings kept as TEXT: the entities declare strings of several thousand
	 * characters, which as VARCHAR pass MariaDB's 65535-byte row limit.
	 */
	public static class SchemaDialect extends MariaDBDialect {
		@Override
		public int getMaxVarcharLength() {
			// Entity strings longer than 1000 characters are mapped to TEXT types instead of
			// VARCHAR; for example, a length of 4000 becomes TEXT rather than VARCHAR(4000).
			return 1000;
		}
	}

	@Bean
	public HibernateTransactionManager transactionManager(SessionFactory sessionFactory) {
		return new HibernateTransactionManager(sessionFactory);
	}

	/**
	 * After Hibernate has made the entity tables: the tables, procedures, functions and rows that
	 * the entities don't cover (src/main/resources/ims-schema.sql, statements ending in $$).
	 */
	@Bean
	public DataSourceInitializer imsSchema(DataSource dataSource, SessionFactory sessionFactory) {
		// The SessionFactory is taken only so that this bean is created after Hibernate has built
		// or updated the entity tables; without the parameter the script could run first, against
		// tables that don't exist yet.
		ResourceDatabasePopulator populator = new ResourceDatabasePopulator(new ClassPathResource("ims-schema.sql"));
		// Procedure and function bodies contain semicolons, so splitting on the default ";" would
		// cut them apart; every statement in the script must therefore end in $$.
		populator.setSeparator("$$");
		DataSourceInitializer initializer = new DataSourceInitializer();
		initializer.setDataSource(dataSource);
		initializer.setDatabasePopulator(populator);
		return initializer;
	}

	/** The queued generic e-mail notifications are sent by this job, once a minute. */
	@Bean
	public JobDetail genericEmailNotificationJob(@Value("${user.import.tenant:ims}") String tenant) {
		// The job key is prefixed with the tenant, and the trigger name is derived from it;
		// storeDurably keeps the job stored even when no trigger points at it.
		return JobBuilder.newJob(GenericEmailNotificationSender.class)
				.withIdentity(tenant + "_GenericEmailNotificationSender").usingJobData("tenantDB", tenant)
				.storeDurably().build();
	}

	@Bean
	public Trigger genericEmailNotificationTrigger(JobDetail genericEmailNotificationJob) {
		return TriggerBuilder.newTrigger().forJob(genericEmailNotificationJob)
				.withIdentity(genericEmailNotificationJob.getKey().getName() + "_Trigger")
				.withSchedule(SimpleScheduleBuilder.repeatSecondlyForever(60)).build();
	}

	@Bean
	public VelocityEngine velocityEngine() {
		VelocityEngine engine = new VelocityEngine();
		engine.init();
		return engine;
	}

	/**
	 * /api/** is left to the code's own key/token interceptor; everything else signs in by form
	 * login against the user tables (password as EncryptionUtil hashes it, principal
	 * CustomAuthenticationUser). A success goes through LoginService.successAuthenticationHandler
	 * (second factor, concurrency alert), whose home-page step sets the session the servlets read
	 * (setLoggedInUserSessionData) and redirects where getRedirectionURL decides (by access profile,
	 * project, privileges, deep link and password expiry).
	 */
	@Bean
	public SecurityFilterChain securityFilterChain(HttpSecurity http, LoginService loginService, LoginDAO loginDao,
			IConfigSettingService configSettingService,
			PlatformTransactionManager transactionManager, ApplicationEventPublisher eventPublisher,
			@Value("${user.import.tenant:ims}") String tenant) throws Exception {
		TransactionTemplate transaction = new TransactionTemplate(transactionManager);
		// The lookup runs in a transaction because the DAOs read with getCurrentSession(), and the
		// user's UserMgmtMasters are read inside the same transaction.
		DaoAuthenticationProvider provider = new DaoAuthenticationProvider(userName -> transaction.execute(status -> {
			UserDetails user = loginDao.getUserDetails(userName);
			if (user == null || user.getPassword() == null) {
				throw new UsernameNotFoundException(userName);
			}
			// the code's valid user (UserStatus 0, IsLoginAllowed 0, LoginService.getProbeRedirectURLParamsMap;
			// IsLoginAllowed unset as 0) whose account is not locked (usermgmt_master.IsAccountLocked '1')
			return new CustomAuthenticationUser(user.getUserName(), user.getPassword(),
					user.getUserStatus() == 0 && (user.getIsLoginAllowed() == null || user.getIsLoginAllowed() == 0),
					user.getUserMgmtMasters().stream().noneMatch(um -> "1".equals(um.getIsAccountLocked())), List.of(), user.getUserId());
		}));
		provider.setPasswordEncoder(new PasswordEncoder() {
			@Override
			public String encode(CharSequence rawPassword) {
				return EncryptionUtil.getHashedPassword(rawPassword.toString());
			}

			@Override
			public boolean matches(CharSequence rawPassword, String encodedPassword) {
				// Case is ignored, so a stored hash that differs from the computed one only in
				// letter case still matches.
				return encode(rawPassword).equalsIgnoreCase(encodedPassword);
			}
		});
		// This same repository is handed to successAuthenticationHandler, so the context it saves
		// there is the one read on later requests.
		SecurityContextRepository contextRepository = new HttpSessionSecurityContextRepository();
		AuthenticationSuccessHandler homePage = (request, response, authentication) -> {
			loginService.setLoggedInUserSessionData(request.getSession(), request);
			// "../<context>/…" names a page of a sibling web context: beside this program's root
			String url = loginService.getRedirectionURL(request, request.getSession());
			// Removing the two dots turns "../desk/home.jsp" into "/desk/home.jsp", which the
			// redirect resolves from the server root instead of this context.
			response.sendRedirect(url.startsWith("../") ? url.substring(2) : url);
		};
		// after a failed sign-in, Spring's generated login page shows the code's message
		// (LoginService.getLoginErrorMsg) in place of its "Invalid credentials"
		http.addFilterBefore((request, response, chain) -> {
			// Only /login?error is rewritten; every other request passes through untouched.
			if (!"/login".equals(((HttpServletRequest) request).getServletPath()) || request.getParameter("error") == null) {
				chain.doFilter(request, response);
				return;
			}
			// The generated page is buffered here, so nothing reaches the client until it is
			// rewritten and written out below.
			ContentCachingResponseWrapper page = new ContentCachingResponseWrapper((HttpServletResponse) response);
			chain.doFilter(request, page);
			// The message is HTML-escaped because it goes straight into the page markup.
			response.getWriter().write(new String(page.getContentAsByteArray(), StandardCharsets.UTF_8)
					.replace("Invalid credentials", HtmlUtils.htmlEscape(loginService.getLoginErrorMsg())));
		}, DefaultLoginPageGeneratingFilter.class);
		http.csrf(csrf -> csrf.ignoringRequestMatchers("/api/**"))
				.authorizeHttpRequests(auth -> auth
						.requestMatchers("/api/**", "/error", "/v3/api-docs/**", "/swagger-ui/**", "/swagger-ui.html").permitAll()
						.anyRequest().authenticated())
				.securityContext(context -> context.securityContextRepository(contextRepository))
				.authenticationProvider(provider)
				// a failure marks the session (LoginService clears the marker after a success)
				.formLogin(form -> form.failureHandler((request, response, exception) -> {
					request.getSession().setAttribute("authenticationFailed", true);
					response.sendRedirect(request.getContextPath() + "/login?error");
				}).successHandler((request, response, authentication) -> {
					request.getSession().setAttribute("TELANTNAME", tenant);
					// the tenant's application-scope values LoginService reads (its alias, whether its
					// service catalogue is on)
					request.getServletContext().setAttribute(tenant + "_CUSTOMER_ALIAS", tenant);
					// NumberUtils.toInt gives 0 when the setting is missing or not a number.
					request.getServletContext().setAttribute(tenant + "_SD_SERVICE_CATALOGUE", transaction.execute(status ->
							NumberUtils.toInt(configSettingService.findBySettingKey("SERVICEDESK_SERVICE_CATALOG_ENABLE"))));
					// The tenant is set only for the duration of the handler; the finally block
					// clears it so that a reused thread doesn't carry it into another request.
					TenantContext.setCurrentTenant(tenant);
					try {
						loginService.successAuthenticationHandler(eventPublisher, homePage, authentication, request, response,
								contextRepository, SecurityContextHolder.getContextHolderStrategy());
					} finally {
						TenantContext.clear();
					}
				}));
		DefaultSecurityFilterChain filterChain = http.build();
		// the generated page learns its error URL only from Spring's own failure handler
		filterChain.getFilters().stream().filter(DefaultLoginPageGeneratingFilter.class::isInstance)
				.forEach(loginPage -> ((DefaultLoginPageGeneratingFilter) loginPage).setFailureUrl("/login?error"));
		return filterChain;
	}
}
