package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.dtm.configuration.hocon.parser.Map;
import com.tibco.ep.tcs.runtime.config.ICallFlowBlockMetaData;
import com.tibco.ep.tcs.runtime.config.IModuleBlockPort;
import com.tibco.ep.tcs.runtime.config.ITransformation;

import java.util.HashMap;

/**
 * Meta Data properties of call flow block configuration.
 */
final class CallFlowBlockMetaData
    extends BlockMetaDataWithSchema
    implements ICallFlowBlockMetaData
{
    /**
     * Declared input ports of the called flow.
     */
    Map<ModuleBlockPort> inputPorts;

    /**
     * Declared output ports of the called flow.
     */
    Map<ModuleBlockPort> outputPorts;

    /**
     * Fully qualified resource name of the flow being run.
     */
    String fullyQualifiedFlowResourceName;

    /**
     * Substitution variables used in the flow resource.
     */
    Transformation[] substitutionVariableTransformations;

    /**
     * {@inheritDoc}
     */
    @Override
    public java.util.Map<String, IModuleBlockPort> getInputPorts()
    {
        // Builds a new HashMap on every call, so callers' edits to the map do not reach this
        // configuration. Each value is cast, so a non-port entry throws ClassCastException. A null
        // inputPorts throws NullPointerException.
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
    public String getFullyQualifiedFlowResourceName()
    {
        return fullyQualifiedFlowResourceName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ITransformation[] getSubstitutionVariableTransformations()
    {
        // The stored array itself is returned, so element changes made by a caller show in this
        // configuration.
        return substitutionVariableTransformations;
    }
}
