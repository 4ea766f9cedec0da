/*
 * Runs named imports for a project id, reporting success as a boolean.
 */
package com.mivivik.itsm.dao;

public interface IGenericProcedureCallDAO {

    public boolean importReports(String procedureName, Integer projectID);

    public boolean importInbuiltCustomWidgets(Integer projectID);
}
