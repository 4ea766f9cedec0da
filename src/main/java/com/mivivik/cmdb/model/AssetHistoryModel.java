/*
 * Carries one row of an asset change history: the field that changed, its old and new values, who
 * acted and their full name, a time period string, the change type, an image name, attachment text
 * and a BigInteger count. Every method is a plain getter or setter with no checks, so unset
 * references read null and assetHistoryID reads 0.
 */
package com.mivivik.cmdb.model;

import java.io.Serializable;
import java.math.BigInteger;

public class AssetHistoryModel implements Serializable
{
    private String fieldDisplayName;
    /**
     * new_value and newValue are separate fields with their own accessors. Setting one leaves the
     * other unchanged, so callers must read whichever one was filled.
     */
    private String new_value;
    private String actionPerformedBy;
    private String userFullname;
    private String timePeriod;
    private String changeType;
    private int assetHistoryID;
    /**
     * count may be null. After a null check, compare it with compareTo; intValue keeps only the
     * low 32 bits of large values.
     */
    private BigInteger count;
    private String oldValue;
	private String newValue;
	private String imgName;

	public String getImgName() {
		return imgName;
	}

	public void setImgName(String imgName) {
		this.imgName = imgName;
	}

	public String getNewValue() {
		return newValue;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

	public String getOldValue() {
		return oldValue;
	}

	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}

	/**
	 * attachment is a plain String, unlike the Map used for attachments in
	 * AssetFixedFieldsDetails.
	 */
	private String attachment;
	public String getFieldDisplayName()
    {
        return fieldDisplayName;
    }

    public void setFieldDisplayName(String fieldDisplayName)
    {
        this.fieldDisplayName = fieldDisplayName;
    }

    public String getNew_value()
    {
        return new_value;
    }

    public void setNew_value(String new_value)
    {
        this.new_value = new_value;
    }

    public String getActionPerformedBy()
    {
        return actionPerformedBy;
    }

    public void setActionPerformedBy(String actionPerformedBy)
    {
        this.actionPerformedBy = actionPerformedBy;
    }

    public String getTimePeriod()
    {
        return timePeriod;
    }

    public void setTimePeriod(String timePeriod)
    {
        this.timePeriod = timePeriod;
    }

    public String getChangeType()
    {
        return changeType;
    }

    public void setChangeType(String changeType)
    {
        this.changeType = changeType;
    }

    public int getAssetHistoryID()
    {
        return assetHistoryID;
    }

    public void setAssetHistoryID(int assetHistoryID)
    {
        this.assetHistoryID = assetHistoryID;
    }

    public BigInteger getCount()
    {
        return count;
    }

    public void setCount(BigInteger count)
    {
        this.count = count;
    }

	public String getUserFullname() {
		return userFullname;
	}

	public void setUserFullname(String userFullname) {
		this.userFullname = userFullname;
	}

	public String getAttachment() {
		return attachment;
	}

	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}
      
}
