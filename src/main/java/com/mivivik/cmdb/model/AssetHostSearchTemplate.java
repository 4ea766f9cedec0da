/*
 * Holds host search criteria (host name, IP address, allocation, category, domain, operating
 * system, system id and site id) as a mutable bean with value-based equality. equals and hashCode
 * use the same seven fields, so equal templates hash alike. siteId takes no part in equals,
 * hashCode or toString, so templates that differ only in siteId compare equal and print the same.
 */
package com.mivivik.cmdb.model;

import java.io.Serializable;
import java.util.Objects;

public class AssetHostSearchTemplate implements Serializable
{
    private String hostName;
    private String ipAddress;
    private String allocate;
    private int categoryId;
    private String domainName;
    private String operatingSystem;
    private int systemId;
    private int siteId;

    /**
     * The explicit no-argument constructor leaves every String null and every int 0.
     */
    public AssetHostSearchTemplate()
    {
    }

    public String getHostName()
    {
        return hostName;
    }

    public void setHostName(String hostName)
    {
        this.hostName = hostName;
    }

    public String getIpAddress()
    {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    public String getAllocate()
    {
        return allocate;
    }

    public void setAllocate(String allocate)
    {
        this.allocate = allocate;
    }

    public int getCategoryId()
    {
        return categoryId;
    }

    public void setCategoryId(int categoryId)
    {
        this.categoryId = categoryId;
    }

    public String getDomainName()
    {
        return domainName;
    }

    public void setDomainName(String domainName)
    {
        this.domainName = domainName;
    }

    public String getOperatingSystem()
    {
        return operatingSystem;
    }

    public void setOperatingSystem(String operatingSystem)
    {
        this.operatingSystem = operatingSystem;
    }

    public int getSystemId()
    {
        return systemId;
    }

    public void setSystemId(int systemId)
    {
        this.systemId = systemId;
    }

    public int getSiteId()
    {
        return siteId;
    }

    public void setSiteId(int siteId)
    {
        this.siteId = siteId;
    }

    @Override
    public String toString()
    {
        // String concatenation prints null fields as the word null.
        return "AssetHostSearchTemplate{" + "hostName=" + hostName + ", ipAddress=" + ipAddress + ", allocate=" + allocate + ", categoryId=" + categoryId + ", domainName=" + domainName + ", operatingSystem=" + operatingSystem + ", systemId=" + systemId + '}';
    }

    @Override
    public int hashCode()
    {
        // Starts at 7 and multiplies by 59 before adding each field, and Objects.hashCode gives 0
        // for null. With hostName null, the first step yields 59 * 7 + 0 = 413. int overflow
        // wraps, so the result stays deterministic.
        int hash = 7;
        hash = 59 * hash + Objects.hashCode(this.hostName);
        hash = 59 * hash + Objects.hashCode(this.ipAddress);
        hash = 59 * hash + Objects.hashCode(this.allocate);
        hash = 59 * hash + this.categoryId;
        hash = 59 * hash + Objects.hashCode(this.domainName);
        hash = 59 * hash + Objects.hashCode(this.operatingSystem);
        hash = 59 * hash + this.systemId;
        return hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // The null check runs first so that obj.getClass() below cannot throw. There is no
        // identity shortcut, so x.equals(x) walks every field before returning true.
        if (obj == null)
        {
            return false;
        }
        // getClass is compared instead of using instanceof, so a subclass instance never equals a
        // base instance.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final AssetHostSearchTemplate other = (AssetHostSearchTemplate) obj;
        // Objects.equals treats two null Strings as equal and a null against a non-null as
        // different.
        if (!Objects.equals(this.hostName, other.hostName))
        {
            return false;
        }
        if (!Objects.equals(this.ipAddress, other.ipAddress))
        {
            return false;
        }
        if (!Objects.equals(this.allocate, other.allocate))
        {
            return false;
        }
        if (this.categoryId != other.categoryId)
        {
            return false;
        }
        if (!Objects.equals(this.domainName, other.domainName))
        {
            return false;
        }
        if (!Objects.equals(this.operatingSystem, other.operatingSystem))
        {
            return false;
        }
        if (this.systemId != other.systemId)
        {
            return false;
        }
        return true;
    }
}
