package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.dtm.configuration.hocon.parser.EngineAffinityConfiguration;
import com.tibco.ep.dtm.configuration.hocon.parser.Map;
import com.tibco.ep.tcs.runtime.config.IBlockInstance;
import com.tibco.ep.tcs.runtime.config.IEdge;
import com.tibco.ep.tcs.runtime.config.IExportedEndpoints;
import com.tibco.ep.tcs.runtime.config.IFlow;
import com.tibco.ep.tcs.runtime.config.IIdentification;

import java.util.HashMap;

/**
 * Configuration of a flow: its identification, exported endpoints, block instances
 * and the edges linking them.
 */
public final class Flow
    extends EngineAffinityConfiguration
    implements IFlow
{

    /**
     * Identification for this flow.
     */
    Identification identification;

    /**
     * Exported Endpoints define the inputs and outputs of the flow.
     */
    ExportedEndpoints exportedEndpoints;

    /**
     * Each instance of a block in this flow.
     */
    Map<BlockInstance> blockInstances;

    /**
     * Links between the blocks of this flow.
     */
    Edge[] edges;

    /**
     * {@inheritDoc}
     */
    @Override
    public IIdentification getIdentification()
    {
        return identification;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IExportedEndpoints getExportedEndpoints()
    {
        return exportedEndpoints;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public java.util.Map<String, IBlockInstance> getBlockInstances()
    {
        // A new map is built and every value cast on each call, so callers that loop should fetch
        // it once. A null blockInstances throws NullPointerException. A non-BlockInstance value
        // throws ClassCastException.
        java.util.Map<String, IBlockInstance> res = new HashMap<String, IBlockInstance>();
        for (java.util.Map.Entry<String, Object> ent : blockInstances.entrySet())
        {
            res.put(ent.getKey(), (IBlockInstance) ent.getValue());
        }
        return res;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IEdge[] getEdges()
    {
        // The stored array itself is returned, shared with the caller.
        return edges;
    }

}
