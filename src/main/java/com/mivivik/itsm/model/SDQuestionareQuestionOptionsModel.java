/*
 * Holds one answer option for a questionnaire question as text, along with the selected option
 * value. It is a plain serializable bean with no logic, and both strings stay null until set.
 */
package com.mivivik.itsm.model;

import java.io.Serializable;

public class SDQuestionareQuestionOptionsModel implements Serializable {

    private String optionValue;
    private String selectedOptionValue;

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public String getSelectedOptionValue() {
        return selectedOptionValue;
    }

    public void setSelectedOptionValue(String selectedOptionValue) {
        this.selectedOptionValue = selectedOptionValue;
    }
}
