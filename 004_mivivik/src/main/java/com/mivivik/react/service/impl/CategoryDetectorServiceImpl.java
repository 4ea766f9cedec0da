package com.mivivik.react.service.impl;

import com.mivivik.react.service.ICategoryDetectorService;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;
import java.util.SortedMap;

import opennlp.tools.doccat.DoccatModel;
import opennlp.tools.doccat.DocumentCategorizerME;
import opennlp.tools.tokenize.WhitespaceTokenizer;

import org.springframework.stereotype.Service;

/**
 * Category detection with an Apache OpenNLP document categorizer model (e.g. cat_train.bin): the text is
 * split on white space and every category of the model is scored.
 */
@Service
public class CategoryDetectorServiceImpl implements ICategoryDetectorService {

	private volatile DocumentCategorizerME categorizer;

	@Override
	public void initModel(String modelPath) throws IOException {
		try (InputStream in = Files.newInputStream(Paths.get(modelPath))) {
			categorizer = new DocumentCategorizerME(new DoccatModel(in));
		}
	}

	@Override
	public SortedMap<Double, Set<String>> sortedScoreMap(String inputText) {
		return categorizer.sortedScoreMap(WhitespaceTokenizer.INSTANCE.tokenize(inputText));
	}
}
