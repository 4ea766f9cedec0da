/*
 * Declares loading a model from a path and scoring input text against it.
 */
package com.mivivik.react.service;

import java.io.IOException;
import java.util.Set;
import java.util.SortedMap;

public interface ICategoryDetectorService {

	void initModel(String modelPath) throws IOException;
	
	SortedMap<Double, Set<String>> sortedScoreMap(String inputText);

}
