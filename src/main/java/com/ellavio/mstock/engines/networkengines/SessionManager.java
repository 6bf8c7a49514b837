/*
 * Lazily created singleton holding one Employee: getInstance() creates it on first call, and
 * setEmployee and getEmployee share that field, which is null until set.
 */
package com.ellavio.mstock.engines.networkengines;

import com.ellavio.mstock.configuration.model.Employee;

public class SessionManager {
    private static SessionManager instance;
    Employee employee;

    public static SessionManager getInstance() {
        if (instance == null){
            instance = new SessionManager();
        }
        return instance;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee){
        this.employee = employee;
    }
}
