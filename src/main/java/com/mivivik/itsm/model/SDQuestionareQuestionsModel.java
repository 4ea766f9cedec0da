/*
 * Holds one questionnaire question for display: its text, its id, a mandatory flag and its list of
 * options, with a separate count of those options. It is a plain serializable bean with no logic
 * of its own.
 */
package com.mivivik.itsm.model;

import java.io.Serializable;
import java.util.List;

public class SDQuestionareQuestionsModel implements Serializable {

    private String questionName;
    private int questionId;
    private int isMandatory;
    /**
     * optionsCount is stored apart from optionsModel and never derived from it, so a caller must
     * set both to keep them equal. optionsModel is null until set.
     */
    private int optionsCount;
    private List<SDQuestionareQuestionOptionsModel> optionsModel;

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public List<SDQuestionareQuestionOptionsModel> getOptionsModel() {
        return optionsModel;
    }

    public void setOptionsModel(List<SDQuestionareQuestionOptionsModel> optionsModel) {
        this.optionsModel = optionsModel;
    }

    public int getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(int isMandatory) {
        this.isMandatory = isMandatory;
    }

    public int getOptionsCount() {
        return optionsCount;
    }

    public void setOptionsCount(int optionsCount) {
        this.optionsCount = optionsCount;
    }
}
