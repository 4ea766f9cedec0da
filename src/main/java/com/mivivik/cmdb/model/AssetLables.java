/*
 * Holds caption strings for an asset screen: an attachment label plus the save, edit, status,
 * modify, save-edit, associated-records and cancel buttons. Every method is a plain getter or
 * setter with no defaults, so each label reads null until its setter is called.
 */
package com.mivivik.cmdb.model;

import java.io.Serializable;

/**
 * The class defines no equals or hashCode, so two instances with the same labels are equal only
 * when they are the same object.
 */
public class AssetLables implements Serializable
{
    private String attchmentLable;
    private String saveBtnLabe;
    private String editBtnLable;
    private String statuBtnLable;
    private String modifyBtnCaptionLable;
    private String saveEditBtncaptionLable;
    private String associatedRecordsBtnLable;
    private String cancelBtnCaptionLable;

    public String getAttchmentLable()
    {
        return attchmentLable;
    }

    public void setAttchmentLable(String attchmentLable)
    {
        this.attchmentLable = attchmentLable;
    }

    /**
     * getSaveBtnLabe and setSaveBtnLabe match the field name saveBtnLabe. JavaBeans introspection
     * derives the property name saveBtnLabe from them, so renaming either method changes that
     * property.
     */
    public String getSaveBtnLabe()
    {
        return saveBtnLabe;
    }

    public void setSaveBtnLabe(String saveBtnLabe)
    {
        this.saveBtnLabe = saveBtnLabe;
    }

    public String getEditBtnLable()
    {
        return editBtnLable;
    }

    public void setEditBtnLable(String editBtnLable)
    {
        this.editBtnLable = editBtnLable;
    }

    public String getStatuBtnLable()
    {
        return statuBtnLable;
    }

    public void setStatuBtnLable(String statuBtnLable)
    {
        this.statuBtnLable = statuBtnLable;
    }

    public String getModifyBtnCaptionLable()
    {
        return modifyBtnCaptionLable;
    }

    public void setModifyBtnCaptionLable(String modifyBtnCaptionLable)
    {
        this.modifyBtnCaptionLable = modifyBtnCaptionLable;
    }

    public String getSaveEditBtncaptionLable()
    {
        return saveEditBtncaptionLable;
    }

    public void setSaveEditBtncaptionLable(String saveEditBtncaptionLable)
    {
        this.saveEditBtncaptionLable = saveEditBtncaptionLable;
    }

    public String getAssociatedRecordsBtnLable()
    {
        return associatedRecordsBtnLable;
    }

    public void setAssociatedRecordsBtnLable(String associatedRecordsBtnLable)
    {
        this.associatedRecordsBtnLable = associatedRecordsBtnLable;
    }

    public String getCancelBtnCaptionLable()
    {
        return cancelBtnCaptionLable;
    }

    public void setCancelBtnCaptionLable(String cancelBtnCaptionLable)
    {
        this.cancelBtnCaptionLable = cancelBtnCaptionLable;
    }
}
