/*
 * Empty marker interface grouping the Gson-serialized criteria classes.
 */
package com.ellavio.mstock.engines.networkengines.criteria;

public interface Criteria {

}
