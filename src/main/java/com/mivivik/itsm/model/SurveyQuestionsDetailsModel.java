package com.mivivik.itsm.model;

import java.io.Serializable;
import java.util.Map;

/**
 * Plain view model for one survey question with its options, separate from the SurveyQuestions
 * entity.
 */
public class SurveyQuestionsDetailsModel implements Serializable {

  private int questionId;
  private String question; 
  private int htmlType;
  private int commentRequired;
  /**
   * Options keyed by an Integer, carrying untyped values; optionList holds the options as a single
   * string, and nothing here keeps the two in sync.
   */
  private Map<Integer, Object> options;
  private String optionList;
  private String templateTitle;  
  private int displayOrder;
  /**
   * Short, matching SurveyQuestions.isMandatory, while htmlType and commentRequired are widened to
   * int.
   */
  private short isMandatory;

    /**
     * @return the questionId
     */
    public int getQuestionId() {
        return questionId;
    }

    /**
     * @param questionId the questionId to set
     */
    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    /**
     * @return the htmlType
     */
    public int getHtmlType() {
        return htmlType;
    }

    /**
     * @param htmlType the htmlType to set
     */
    public void setHtmlType(int htmlType) {
        this.htmlType = htmlType;
    }

    /**
     * @return the commentRequired
     */
    public int getCommentRequired() {
        return commentRequired;
    }

    /**
     * @param commentRequired the commentRequired to set
     */
    public void setCommentRequired(int commentRequired) {
        this.commentRequired = commentRequired;
    }

    /**
     * @return the options
     */
    public Map<Integer, Object> getOptions() {
        return options;
    }

    /**
     * @param options the options to set
     */
    public void setOptions(Map<Integer, Object> options) {
        this.options = options;
    }

    /**
     * @return the templateTitle
     */
    public String getTemplateTitle() {
        return templateTitle;
    }

    /**
     * @param templateTitle the templateTitle to set
     */
    public void setTemplateTitle(String templateTitle) {
        this.templateTitle = templateTitle;
    }

  /**
   * @return the question
   */
  public String getQuestion() {
    return question;
  }

  /**
   * @param question the question to set
   */
  public void setQuestion(String question) {
    this.question = question;
  }
    
  public String getOptionList() {
    return optionList;
  }

  public void setOptionList(String optionList) {
    this.optionList = optionList;
  }

  /**
   * @return the displayOrder
   */
  public int getDisplayOrder() {
    return displayOrder;
  }

  /**
   * @param displayOrder the displayOrder to set
   */
  public void setDisplayOrder(int displayOrder) {
    this.displayOrder = displayOrder;
  }

  /**
   * @return the isMandatory
   */
  public short getIsMandatory() {
    return isMandatory;
  }

  /**
   * @param isMandatory the isMandatory to set
   */
  public void setIsMandatory(short isMandatory) {
    this.isMandatory = isMandatory;
  }

  /**
   * isMandatory is left out of this output.
   */
  @Override
  public String toString() {
    return "SurveyQuestionsDetailsModel{" + "questionId=" + questionId + ", question=" + question + ", htmlType=" + htmlType + ", commentRequired=" + commentRequired + ", templateTitle=" + templateTitle + ", options=" + options + ", optionList=" + optionList + ", displayOrder=" + displayOrder + '}';
  }
  
}
