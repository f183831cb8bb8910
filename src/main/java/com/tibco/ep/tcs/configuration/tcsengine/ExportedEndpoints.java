package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.dtm.configuration.hocon.parser.Configuration;
import com.tibco.ep.tcs.runtime.config.IExportedEndpoints;
import com.tibco.ep.tcs.runtime.config.IModuleBlockPort;

/**
 * Exported Endpoints define the inputs and outputs of the flow.
 */
final class ExportedEndpoints
extends Configuration
implements IExportedEndpoints
{
    /**
     * An array of input ports.
     */
    ModuleBlockPort[] inputs;

    /**
     * An array of output ports.
     */
    ModuleBlockPort[] outputs;

    /**
     * {@inheritDoc}
     */
    @Override
    public IModuleBlockPort[] getInputs()
    {
        // Both arrays are returned as stored, so callers share them with this configuration. Each
        // is null unless assigned.
        return inputs;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IModuleBlockPort[] getOutputs()
    {
        return outputs;
    }
}
