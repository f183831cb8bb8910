/*
 * Holds one transformation's field name and expression and exposes them through ITransformation's
 * getters.
 */
package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.dtm.configuration.hocon.parser.Configuration;
import com.tibco.ep.tcs.runtime.config.ITransformation;

class Transformation extends Configuration implements ITransformation {

    /**
     * Both fields start null and nothing here assigns them, so each getter returns null until they
     * are set.
     */
    String fieldName;
    String expression;
    
    @Override
    public String getFieldName() {
        return fieldName;
    }

    @Override
    public String getExpression() {
        return expression;
    }

}
