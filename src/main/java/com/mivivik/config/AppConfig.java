package com.mivivik.config;

import com.mivivik.api.interceptor.RequestInterceptor;
import com.mivivik.itsm.service.filestore.BinaryStore;
import com.mivivik.itsm.service.impl.filestore.FileBinaryStore;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.springdoc.core.models.GroupedOpenApi;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.MediaType;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class AppConfig implements WebMvcConfigurer{
	
	private static final Set<String> DEFAULT_PRODUCES_AND_CONSUMES = new HashSet<String>(Arrays.asList(MediaType.APPLICATION_JSON_VALUE));
	
	@Value("${attachment.baseDir}")
	private String baseDir;

	@Autowired
	private RequestInterceptor requestInterceptor;
	
    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // Register the request interceptor for API paths
        registry.addInterceptor(requestInterceptor).addPathPatterns("/api/**");
    }
	@Bean
	public BinaryStore getFileBinaryStore() throws IOException {
		try {
			// If the store cannot be created under the configured baseDir, the catch retries under
			// UploadFiles below the deployment path, joined with backslash separators.
			return new FileBinaryStore(new File(baseDir), true, true);
		} catch (IOException e) {
			String uploadPath =getWarFilePath() + "\\UploadFiles\\";
			return new FileBinaryStore(new File(uploadPath), true, true);

		}
	}
	
	

/**
 * Example: for a resource file "/C:/srv/app/WEB-INF/classes/com/mivivik/config/AppConfig.class"
 * the jar-form suffix is absent, so indexOf gives -1 and substring throws, leading to the plain
 * package suffix and the result "C:/srv/app/WEB-INF/classes".
 */
public static String getWarFilePath() {
    String	exactpath = new String("");
        try {
        	String myclassname = "AppConfig.class";
        	String myClassPath1= "/lib/ims-service-client.jar/com/mivivik/config/";
        	String myClassPath2= "/com/mivivik/config/";
        	String className="";
        	String file_path="";
        	URL url = AppConfig.class.getResource(myclassname);
        	className = url.getFile();
        try{
        	 file_path = className.substring(0,className.indexOf(myClassPath1+myclassname));
        }catch (IndexOutOfBoundsException e) {
        	// If this suffix is missing too, the exception escapes to the outer catch and the
        	// method returns "".
        	file_path = className.substring(0,className.indexOf(myClassPath2 + myclassname));
		}
        	// Decoding turns escapes such as %20 back into spaces before the path is used on disk.
        	String sub_string = URLDecoder.decode(file_path, "UTF8");
        	// Drops the leading slash of the URL path; an empty prefix makes substring(1) throw,
        	// which also ends in "".
        	exactpath = sub_string.substring(1);
                               
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exactpath;
    }
	
	@Bean
	public GroupedOpenApi api() {
		// One group named ims-service scans the three API packages and matches every path.
		return GroupedOpenApi.builder().group("ims-service")
				.packagesToScan("com.mivivik.api", "com.mivivik.cmdb.api", "com.mivivik.itsm.api")
				.pathsToMatch("/**").build();
	}
	

	/**
	 * Uses the last path segment of getWarFilePath to build a deployments-specific jar suffix,
	 * then cuts the class URL the same way, falling back to the plain package suffix.
	 */
	public static String getWebManagementFilePath() {
		String exactpath = new String("");
		try {

			String myclassname = "AppConfig.class";
			String myClassPath2 = "/com/mivivik/config/";
			String warFile = getWarFilePath();
			char[] warFileCharArray = warFile.toCharArray();
			int warFileLength = warFile.length();
			int isWarStarIndex = 0;
			StringBuilder warFileNameBuilder = new StringBuilder();
			StringBuilder prefixBuilder = new StringBuilder();
			// Scans backwards: characters after the last '/' are collected reversed into the file
			// name until that slash is met. For "opt/standalone/deployments/app.war" the name
			// becomes "app.war" after reverse; with no slash the whole string is the name.
			for (int i = (warFileLength - 1); i >= 0; i--) {
				if (isWarStarIndex == 0) {
					if (warFileCharArray[i] == '/') {
						isWarStarIndex = i;
					} else {
						warFileNameBuilder.append(warFileCharArray[i]);
					}
				} else {
					prefixBuilder.append(warFileCharArray[i]);
				}
			}

			String myClassPath1 = "/standalone/deployments/" + warFileNameBuilder.reverse()
					+ "/lib/ims-service-client.jar/com/mivivik/config/";
			String className = "";
			String file_path = "";
			URL url = AppConfig.class.getResource(myclassname);
			className = url.getFile();
			try {
				file_path = className.substring(0, className.indexOf(myClassPath1 + myclassname));
			} catch (IndexOutOfBoundsException e) {
				file_path = className.substring(0, className.indexOf(myClassPath2 + myclassname));
			}
			String sub_string = URLDecoder.decode(file_path, "UTF8");
			exactpath = sub_string.substring(1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return exactpath;
	}
}
