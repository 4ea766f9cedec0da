package com.mivivik.react.service.impl;

import com.mivivik.itsm.dao.ISdQuickCallTemplatesDAO;
import com.mivivik.itsm.model.SdQuickcalltemplates;
import com.mivivik.react.service.ICategoryDetectorService;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Category detection without a trained model: the categories are the intents of the quick call templates
 * (column intent, "words_projectId"), named "words__projectId" with spaces as "_". A category scores the
 * share of its words that begin with a word of the text (case ignored); the highest score comes first.
 */
@Service
public class CategoryDetectorServiceImpl implements ICategoryDetectorService {

	@Autowired
	private ISdQuickCallTemplatesDAO quickTemplatesDAO;

	/** Nothing to load: the categories are read from the templates on each call. */
	@Override
	public void initModel(String modelPath) {
	}

	@Override
	public SortedMap<Double, Set<String>> sortedScoreMap(String inputText) {
		Set<String> words = new HashSet<>(Arrays.asList(inputText.toLowerCase().split("\\s+")));
		// A leading space splits off an empty word, and every intent word starts with "", so it
		// must go.
		words.remove("");
		SortedMap<Double, Set<String>> scores = new TreeMap<>(Comparator.reverseOrder());
		for (SdQuickcalltemplates template : quickTemplatesDAO.getAll()) {
			String intent = template.getIntent();
			int sep = intent == null ? -1 : intent.lastIndexOf('_');
			// Skips intents with no "_", a leading "_", or a non-numeric project id.
			if (sep <= 0 || !intent.substring(sep + 1).matches("\\d+"))
				continue;
			String name = intent.substring(0, sep).trim();
			String[] intentWords = name.toLowerCase().split("\\s+");
			int hits = 0;
			// A text word counts when it is a prefix of the intent word: "print" hits "printer".
			for (String w : intentWords)
				if (words.stream().anyMatch(w::startsWith))
					hits++;
			// Example: "printer jam_12" with text "print" scores 1/2 = 0.5 as "printer_jam__12";
			// equal scores share one set.
			scores.computeIfAbsent((double) hits / intentWords.length, k -> new TreeSet<>())
					.add(name.replace(' ', '_') + "__" + intent.substring(sep + 1));
		}
		return scores;
	}
}
