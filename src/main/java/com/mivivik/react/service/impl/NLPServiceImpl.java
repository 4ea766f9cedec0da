/*
 * Scores search text with a category model read from cat_train.bin in the given directory. The
 * score map is then turned into a map from numeric id to comma-joined labels. initModel runs on
 * every call and must precede sortedScoreMap. printMap_TopN walks entries in the map's iteration
 * order, at most ten of them, and parses values of the form label__id.
 */
package com.mivivik.react.service.impl;

import com.mivivik.react.service.ICategoryDetectorService;
import com.mivivik.react.service.INLPService;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NLPServiceImpl implements INLPService
{
	@Autowired
	private ICategoryDetectorService categoryService;
	
	@Override
	public Map<Integer, String> nlpOnKeyUpGetIntents(final String searchText, final String path) throws IOException 
	{
		Map<Integer, String> intentsMap = new HashMap<Integer, String>();
		final String modelFile = Paths.get(path, "cat_train.bin").toString();
		categoryService.initModel(modelFile);
		final SortedMap<Double, Set<String>> temp = categoryService.sortedScoreMap(searchText);
		intentsMap = printMap_TopN(temp);
		return intentsMap;
	}
	
	/**
	 * A map with zero or one entry returns an empty result.
	 */
	public static <K, V> Map<Integer, String> printMap_TopN(final Map<K, V> map) 
	{
		final Map<Integer, String> intentsMap = new HashMap<Integer, String>();
	    int i=0;
	    int mapSize = map.size();
	    
	    if (mapSize>1)
	    {
	    for (final Map.Entry<K, V> entry : map.entrySet()) 
	    {
	    	if (i==10)
	    		break;
	    	// Iteration also stops at the final entry when its value's text has a space, as a
	    	// multi-element set prints "[a, b]".
	    	if ((mapSize-1 == i) && (entry.getValue().toString().contains(" ")))
				break;
	    	if (entry.getValue().toString().contains(" "))
	    	{
	    		// The brackets are stripped and the text is split on commas. Each piece is trimmed
	    		// before parsing.
	    		final String[] tempIntents = entry.getValue().toString().replaceAll("\\[", "").replaceAll("\\]", "").split(",");
	    		for (final String tempIntentsString : tempIntents)
	    		{
	    			// For example, "Reset_Password__7" splits into "Reset_Password" and "7".
	    			final String[] nodeStringArray = tempIntentsString.trim().split("__");
	    			intentsMap.putAll(setIntentsMap(intentsMap, nodeStringArray));
	    		}
	    	} else {
	    		final String[] nodeStringArray = entry.getValue().toString().replaceAll("\\[", "").replaceAll("\\]", "").split("__");
	    		intentsMap.putAll(setIntentsMap(intentsMap, nodeStringArray));
	    	}
	    	i++;
		}
	    } 
	    return intentsMap;
	}
	
	/**
	 * Mutates and returns the same map, so the caller's putAll adds nothing new.
	 * "Reset_Password__7" stores key 7 with value "Reset Password_7", and a later label for 7 is
	 * appended after a comma. A piece without "__" throws ArrayIndexOutOfBoundsException, and a
	 * non-numeric id throws NumberFormatException.
	 */
	private static Map<Integer, String> setIntentsMap(final Map<Integer, String> intentsMap, final String[] nodeStringArray) {
		nodeStringArray[0] = nodeStringArray[0].replace("_", " ");
		if (intentsMap.containsKey(Integer.parseInt(nodeStringArray[1])))
		{
			final String temp = intentsMap.get(Integer.parseInt(nodeStringArray[1]));
			intentsMap.put(Integer.parseInt(nodeStringArray[1]), temp+","+nodeStringArray[0]+"_"+nodeStringArray[1]);
		} else {
			intentsMap.put(Integer.parseInt(nodeStringArray[1]), nodeStringArray[0]+"_"+nodeStringArray[1]);
		}
		return intentsMap;
	}
}
