/*
 * Gives integer codes to questionnaire parameters and maps a code back to its constant through a
 * static table built when the class loads.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum QuestionnaireParam {
	Service(1),
	Category(2),
	SubCategory(3),
	DerivedField1(4),
	DerivedField2(5),
	DerivedField3(6),
	Role(7),
	Option(9),
	Manditory(10); 

    private int value;

    private QuestionnaireParam(int value) {
    	this.value = value;
    }

    public int getValue() {
    	return value;
    }
	
	private static Map<Integer, QuestionnaireParam> maps = new HashMap<>();

	public static Map<Integer, QuestionnaireParam> getMaps() {
		return maps;
	}

	static {
		for(QuestionnaireParam en : QuestionnaireParam.values()) {
			maps.put(en.getValue(), en);
		}
	}

	/**
	 * Codes skip 8, so 8 returns null, as does anything above 10.
	 */
	public static QuestionnaireParam getQuestionnaireParam(int value) {
			return maps.get(value);
	}
}
