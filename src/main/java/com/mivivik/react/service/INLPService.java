/*
 * Declares lookup of integer-keyed intent strings for a search string within a named project.
 */
package com.mivivik.react.service;

import java.io.IOException;
import java.util.Map;

public interface INLPService {
	
	Map<Integer, String> nlpOnKeyUpGetIntents(String searchString, String projectName) throws IOException;

}
