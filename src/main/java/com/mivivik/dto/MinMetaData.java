/*
 * Pairs a DataSource with a list of data items, written in JSON under the keys "datasource" and
 * "data", with a null part left out. equals and hashCode combine both parts, so equality depends
 * on DataSource's field-by-field equality and on the list's element equality.
 */
package com.mivivik.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

import java.util.List;
import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class MinMetaData {

    @JsonProperty("datasource")
    private DataSource datasource;

    /**
     * A raw List, so the element type is not checked at compile time; the items are whatever the
     * caller puts in.
     */
    @JsonProperty("data")
    private List data;

    public MinMetaData() {
    }

    public MinMetaData(DataSource datasource) {
        this.datasource = datasource;
    }

    public MinMetaData(DataSource datasource, List data) {
        this.datasource = datasource;
        this.data = data;
    }

    public DataSource getDatasource() {
        return datasource;
    }

    public void setDatasource(DataSource datasource) {
        this.datasource = datasource;
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("datasource", datasource)
                .add("data", data)
                .toString();
    }

    @Override
    public int hashCode() {
        // Hashes the list's current contents, so adding items after the object is stored in a
        // hash-based collection changes its hash.
        return Objects.hash(datasource, data);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof MinMetaData) {
            final MinMetaData that = (MinMetaData) object;
            return Objects.equals(this.datasource, that.datasource)
                    && Objects.equals(this.data, that.data);
        }
        return false;
    }

}
