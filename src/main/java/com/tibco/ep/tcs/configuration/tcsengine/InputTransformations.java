package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.dtm.configuration.hocon.parser.Configuration;
import com.tibco.ep.tcs.runtime.config.IInputTransformation;
import com.tibco.ep.tcs.runtime.config.IInputTransformations;

import java.text.MessageFormat;

/**
 * Collection of input stream transformations and field controls.
 */
final class InputTransformations
    extends Configuration
    implements IInputTransformations
{
    /**
     * Specifies whether to start with all fields of the input stream or with none.
     */
    IInputTransformations.StartFieldSetType startFieldSet = IInputTransformations.StartFieldSetType.ALL;

    /**
     * Field prefix, empty by default.
     */
    String fieldPrefix = "";

    /**
     * Field suffix, empty by default.
     */
    String fieldSuffix = "";

    /**
     * Sequence of individual field controls applied to the field set.
     */
    InputTransformation[] transformations;

    /**
     * {@inheritDoc}
     */
    @Override
    public IInputTransformations.StartFieldSetType getStartFieldSet()
    {
        // Defaults to ALL, so an unconfigured edge starts from every field of the input stream. A
        // null value throws NullPointerException here.
        switch (startFieldSet)
        {
        case ALL:
            return IInputTransformations.StartFieldSetType.ALL;
        case NONE:
            return IInputTransformations.StartFieldSetType.NONE;
        }

        // Reached only when StartFieldSetType has a constant with no case above.
        throw new IllegalArgumentException(MessageFormat.format(TCSEngineMessageBundle.INPUT_TRANSFORMS_FIELD_SET_INVALID, startFieldSet));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFieldPrefix()
    {
        // Empty by default, so an unconfigured prefix returns an empty string, not null.
        return fieldPrefix;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFieldSuffix()
    {
        return fieldSuffix;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IInputTransformation[] getTransformations()
    {
        return transformations;
    }
}
