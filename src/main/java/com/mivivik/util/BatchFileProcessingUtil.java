/*
 * Runs an external command, given as a program and its arguments, and reports whether its standard
 * output held a line equal to "1" once double quotes are removed and surrounding whitespace is
 * stripped. The outcome is logged, and failures to start or read the process are logged and
 * returned as false rather than thrown.
 */
package com.mivivik.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@SuppressWarnings("deprecation")
@Service
public class BatchFileProcessingUtil implements Serializable {

	private static final Log logger = LogFactory.getLog("teckno.log");

	private static final String CHARSET_FOR_URL_ENCODING="UTF-8";

	private static final String SUCCESS_MESSAGE = "Batch file executed successfully";

	private static final String FAILED_MESSAGE = "BatchFileProcessingUtil : executeBat, Error processing .bat file";

	public boolean executeBat (String[] url, String tenantDb) {
		// success is reported by the batch file as an output line reading "1"
		boolean flag=false;
		try {

			// Standard error is discarded so only standard output has to be read; an undrained
			// error pipe could otherwise fill and stall the child process.
			Process process = new ProcessBuilder(url).redirectError(ProcessBuilder.Redirect.DISCARD).start();
			InputStream in = process.getInputStream();
			InputStreamReader isr = new InputStreamReader(in);
			BufferedReader br = new BufferedReader(isr);

			String line = null;
			// Reading runs until the child closes its output, and flag is never reset, so the
			// lines "\"1\"" then "done" still yield true.
			while((line = br.readLine()) != null){
				line = line.replace("\"", "");
				System.out.println(line);
				if (line.strip().equals("1")) {
					logger.info(SUCCESS_MESSAGE);
					flag = true;
				}	
			}
			in.close();
			process.destroy();
			if (!flag) {
				logger.info(FAILED_MESSAGE);
			}
			
		} catch(IOException e){
			logger.error(FAILED_MESSAGE+" - "+e.getMessage(), e);
		} catch(Exception e){
			logger.error(FAILED_MESSAGE+" - "+e.getMessage(), e);
		}
		return flag;
	}

}
