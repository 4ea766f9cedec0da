/*
 * Bundles six untyped values (organization tree, category list, domain list, OS, baseline
 * compliance and organization unit) behind Object accessors, with equals, hashCode and toString
 * built from all six. Because every member is an Object, equality and printing depend on the
 * runtime types callers store. Lists compare element by element, while types without their own
 * equals compare by identity.
 */
package com.mivivik.cmdb.model;

import java.io.Serializable;
import java.util.Objects;

public class AssetInventoryTemplate implements Serializable
{
    /**
     * Any object, including null, can be stored, so callers must cast on read.
     */
    private Object orgTree;
    private Object categoryList;
    private Object domainList;
    private Object os;
    private Object baseLineComplian;
    private Object orgUnit;

    public Object getOrgTree()
    {
        return orgTree;
    }

    public void setOrgTree(Object orgTree)
    {
        this.orgTree = orgTree;
    }

    public Object getCategoryList()
    {
        return categoryList;
    }

    public void setCategoryList(Object categoryList)
    {
        this.categoryList = categoryList;
    }

    public Object getDomainList()
    {
        return domainList;
    }

    public void setDomainList(Object domainList)
    {
        this.domainList = domainList;
    }

    public Object getOs()
    {
        return os;
    }

    public void setOs(Object os)
    {
        this.os = os;
    }

    public Object getBaseLineComplian()
    {
        return baseLineComplian;
    }

    public void setBaseLineComplian(Object baseLineComplian)
    {
        this.baseLineComplian = baseLineComplian;
    }

    public Object getOrgUnit()
    {
        return orgUnit;
    }

    public void setOrgUnit(Object orgUnit)
    {
        this.orgUnit = orgUnit;
    }

    @Override
    public String toString()
    {
        // Calls toString on each stored object, and null members print as null.
        return "AssetInventoryTemplate{" + "orgTree=" + orgTree + ", categoryList=" + categoryList + ", domainList=" + domainList + ", os=" + os + ", baseLineComplian=" + baseLineComplian + ", orgUnit=" + orgUnit + '}';
    }

    @Override
    public int hashCode()
    {
        // Starts at 3 and multiplies by 67 for each field, with null contributing 0, so orgTree
        // null gives 67 * 3 = 201 after the first step. The hash reads the current field values.
        // Changing a field after the object is used as a HashSet element or HashMap key leaves it
        // filed under its old hash.
        int hash = 3;
        hash = 67 * hash + Objects.hashCode(this.orgTree);
        hash = 67 * hash + Objects.hashCode(this.categoryList);
        hash = 67 * hash + Objects.hashCode(this.domainList);
        hash = 67 * hash + Objects.hashCode(this.os);
        hash = 67 * hash + Objects.hashCode(this.baseLineComplian);
        hash = 67 * hash + Objects.hashCode(this.orgUnit);
        return hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        // Requires the exact same class, so a subclass instance never equals an
        // AssetInventoryTemplate.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final AssetInventoryTemplate other = (AssetInventoryTemplate) obj;
        if (!Objects.equals(this.orgTree, other.orgTree))
        {
            return false;
        }
        if (!Objects.equals(this.categoryList, other.categoryList))
        {
            return false;
        }
        if (!Objects.equals(this.domainList, other.domainList))
        {
            return false;
        }
        if (!Objects.equals(this.os, other.os))
        {
            return false;
        }
        if (!Objects.equals(this.baseLineComplian, other.baseLineComplian))
        {
            return false;
        }
        if (!Objects.equals(this.orgUnit, other.orgUnit))
        {
            return false;
        }
        return true;
    }
}
