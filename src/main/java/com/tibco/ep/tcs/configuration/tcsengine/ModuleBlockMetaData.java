package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.dtm.configuration.hocon.parser.Map;
import com.tibco.ep.tcs.runtime.config.IModuleBlockMetaData;
import com.tibco.ep.tcs.runtime.config.IModuleBlockPort;
import com.tibco.ep.tcs.runtime.config.ITransformation;

import java.util.HashMap;

/**
 * Meta Data properties of module block configuration.
 */
final class ModuleBlockMetaData
    extends BlockMetaDataWithSchema
    implements IModuleBlockMetaData
{
    /**
     * Declared input ports of an entry point module.
     */
    Map<ModuleBlockPort> inputPorts;

    /**
     * Declared output ports of an entry point module.
     */
    Map<ModuleBlockPort> outputPorts;

    /**
     * Fully qualified name of the entry point module for this block.
     */
    String fullyQualifiedEntryPointModuleName;

    /**
     * Transformations on module block parameters.
     */
    Transformation[] parameterTransformations;

    /**
     * {@inheritDoc}
     */
    @Override
    public java.util.Map<String, IModuleBlockPort> getInputPorts()
    {
        // Builds a new HashMap on every call, so callers' edits do not reach this configuration.
        // Each value is cast, so a non-port entry throws ClassCastException. A null inputPorts
        // throws NullPointerException.
        java.util.Map<String, IModuleBlockPort> res = new HashMap<String, IModuleBlockPort>();
        for (java.util.Map.Entry<String, Object> ent : inputPorts.entrySet())
        {
            res.put(ent.getKey(), (IModuleBlockPort) ent.getValue());
        }
        return res;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public java.util.Map<String, IModuleBlockPort> getOutputPorts()
    {
        // Same copy-and-cast as getInputPorts, applied to outputPorts.
        java.util.Map<String, IModuleBlockPort> res = new HashMap<String, IModuleBlockPort>();
        for (java.util.Map.Entry<String, Object> ent : outputPorts.entrySet())
        {
            res.put(ent.getKey(), (IModuleBlockPort) ent.getValue());
        }
        return res;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFullyQualifiedEntryPointModuleName()
    {
        return fullyQualifiedEntryPointModuleName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ITransformation[] getParameterTransformations()
    {
        // The stored array itself is returned, so a caller's element changes show here.
        return parameterTransformations;
    }
}
